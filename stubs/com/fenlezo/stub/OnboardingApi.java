/*
 * Members move through the _stage values set here. The KYC upload is taken only at "Upload KYC"
 * and moves the member to "User Aggrement". RegistrationPart2 is taken only at that stage or "Pre
 * Registration" and sets "Registered". Until then Checklogin answers with refid and name. Once the
 * member is registered it answers with the summary, detail, company and income rows, counting
 * pairs as the smaller of the left and right leg sizes. RegistrationPart2 walks down from the
 * binary member along the chosen leg until no child sits there, and places the member under the
 * last one reached. The agreement route returns a PDF from pdf(), whose xref offsets are the
 * buffer length taken before each object is written. getimagename draws random names until one is
 * unused in the kyc AddressImg column and the photo folder.
 */
package com.fenlezo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import static com.fenlezo.stub.Data.s;

/**
 * STAND-IN calls of the password sign-in and onboarding: Checklogin reports the member's stage
 * ("_stage": "Upload KYC", "User Aggrement", "Pre Registration" or "Registered"), the KYC upload
 * keeps the row and images and moves the member on to the agreement, the agreement PDF is made for
 * the member's refid, and RegistrationPart2 places the member under the sponsor and completes it.
 */
public class OnboardingApi {
    /** Upload part name, the folder its file is served from, and the KYC row key of its image. */
    private static final String[][] PARTS = {
            {"pancard", "KYC/Pan/", "PanImg"}, {"aadhar", "KYC/Aadhar/", "AadharImg"},
            {"address", "KYC/Address/", "AddressImg"}, {"age", "KYC/Age/", "AgeImg"},
            {"identity", "KYC/Identity/", "PhotoImg"}, {"bank", "KYC/Bank/", "BankImg"},
            {"photograph", "KYC/Photo/", "Photograph"}};

    public static void register(ApiServer server) {
        Data data = server.data;
        server.route("Checklogin", req -> {
            JsonObject m = data.login(req.p("memberid"), req.p("password"));
            if (m == null) {
                return Data.row("Data", "", "status", "Failed", "msg", "Invalid Member Id or Password", "type", "").toString();
            }
            String stage = s(m, "_stage");
            JsonObject reply = Data.row("status", "Success", "msg", stage, "type", "Member");
            if (!stage.equals("Registered")) {
                reply.addProperty("Data", s(m, "refid"));
                reply.addProperty("name", s(m, "membername"));
                return reply.toString();
            }
            String id = s(m, "MemberId");
            int pairs = Math.min(data.legMembers(id, "L").size(), data.legMembers(id, "R").size());
            reply.add("Data", array(income(data, m)));
            reply.add("Detail", array(Data.publicView(m)));
            reply.add("Company", array(LoginApi.otherDetail(data, m)));
            reply.add("Income", array(Data.row("Msrno", s(m, "Msrno"), "IsbinaryI", pairs > 0 ? "1" : "0",
                    "IsLevelI", data.sponsored(id).isEmpty() ? "0" : "1", "IsRepurchaseI", or(s(m, "IsRepurchaseI"), "0"))));
            reply.addProperty("userPanelClosed", or(s(m, "userPanelClosed"), "0"));
            reply.addProperty("Isrepurchase", or(s(m, "Isrepurchase"), "0"));
            reply.addProperty("Kycdep", kycStatus(data, m));
            reply.addProperty("red", String.valueOf(data.sponsored(id).size()));
            reply.addProperty("PV", or(s(m, "PV"), "0"));
            reply.addProperty("steps", String.valueOf(pairs));
            reply.addProperty("nexttarget", "Step " + (pairs + 1));
            reply.addProperty("totalsv", or(s(m, "totalsv"), "0"));
            return reply.toString();
        });
        server.route("getimagename", req -> {
            String name;
            do {
                name = "KYC" + (100000 + data.random.nextInt(900000));
            } while (data.find("kyc", "AddressImg", name) != null || server.files.containsKey("KYC/Photo/" + name + ".jpg"));
            return Data.row("Data", name).toString();
        });
        server.route("uploadKYNewApi.aspx", req -> {
            JsonObject m = data.find("members", "refid", req.p("refid"));
            if (m == null || !s(m, "_stage").equals("Upload KYC")) {
                return "Failed: no KYC is due for refid " + req.p("refid") + "\r\n";
            }
            JsonObject row = Data.row("refid", s(m, "refid"), "msrno", s(m, "Msrno"), "PanNo", req.p("panno"),
                    "AadharNo", req.p("aadharno"), "AadharName", req.p("nameonaadhar"),
                    "AddressId", req.p("addressidname"), "AddressIdNo", req.p("addressproofno"),
                    "AgeId", req.p("ageidname"), "AgeIdNo", req.p("ageproofno"),
                    "PhotoId", req.p("identityidname"), "PhotoIdNo", req.p("identityproofno"),
                    "BankId", req.p("bankidname"), "BankName", req.p("bankname"), "IFSC", req.p("ifsccode"),
                    "Accountno", req.p("acno"), "IsStatus", "0", "Remark", "Pending verification");
            for (String[] part : PARTS) {
                String name = req.fileNames.get(part[0]);
                row.addProperty(part[2], name == null ? "" : name);
                if (name != null) {
                    server.files.put(part[1] + name + ".jpg", req.files.get(part[0]));
                }
            }
            data.table("kyc").remove(data.find("kyc", "refid", s(m, "refid")));
            data.table("kyc").add(row);
            m.addProperty("_stage", "User Aggrement");
            return "Success\r\n";
        });
        server.route("UserregAgreementnewapi.aspx", req -> {
            JsonObject m = data.find("members", "refid", req.p("refid"));
            if (m == null) {
                return "No Data";
            }
            String company = s(data.table("company").get(0).getAsJsonObject(), "CompanyName");
            return pdf(Arrays.asList(company, "Distributor Agreement", "",
                    "Member: " + s(m, "membername") + " (" + s(m, "MemberId") + ")",
                    "Reference: " + s(m, "refid"), "Address: " + s(m, "Address") + ", " + s(m, "City"),
                    "Date: " + Data.today(), "",
                    "1. The distributor sells the company's products at the listed prices.",
                    "2. Income is paid only on the sales volume of the distributor's team.",
                    "3. The distributor keeps the KYC documents on file up to date."));
        });
        server.route("RegistrationPart2", req -> {
            JsonObject m = data.find("members", "refid", req.p("refid"));
            JsonObject sponsor = data.member(req.p("introid"));
            JsonObject binary = data.member(req.p("binaryid"));
            String leg = req.p("Leg").toUpperCase();
            String stage = s(m, "_stage");
            if (m == null || sponsor == null || binary == null || !(leg.equals("L") || leg.equals("R"))
                    || !(stage.equals("User Aggrement") || stage.equals("Pre Registration"))) {
                return Data.row("status", "Failed", "Data", "Registration could not be completed").toString();
            }
            String parent = s(binary, "MemberId");
            for (JsonObject c = child(data, parent, leg); c != null; c = child(data, parent, leg)) {
                parent = s(c, "MemberId");
            }
            m.addProperty("Introid", s(sponsor, "MemberId"));
            m.addProperty("introname", s(sponsor, "membername"));
            m.addProperty("_parent", parent);
            m.addProperty("leg", leg);
            m.addProperty("doj", Data.today());
            m.addProperty("_stage", "Registered");
            return Data.row("status", "Success", "Data", "Registration completed. " + s(m, "MemberId") + " is placed under "
                    + parent + " on the " + (leg.equals("L") ? "Left" : "Right") + " leg. Sign in with your ID and password.").toString();
        });
    }

    /** The member's summary row (the app's IncomeData). */
    private static JsonObject income(Data data, JsonObject m) {
        JsonObject parent = data.member(s(m, "_parent"));
        return Data.row("MemberId", s(m, "MemberId"), "mobile", s(m, "mobile"), "MemberName", s(m, "membername"),
                "DOJ", s(m, "doj"), "IntroId", s(m, "Introid"), "IntroName", s(m, "introname"),
                "BinaryId", s(m, "_parent"), "BinaryName", s(parent, "membername"), "Address", s(m, "Address"),
                "City", s(m, "City"), "State", s(m, "State"), "PinCode", s(m, "PinCode"), "Email", s(m, "Email"),
                "CareOfTitle", s(m, "CareOfTitle"), "CareOfName", s(m, "CareOfName"), "PANNO", s(m, "PanNo"),
                "GodownCode", s(m, "GodownCode"), "msrno", s(m, "Msrno"), "Status", "Active",
                "kycApprove", kycStatus(data, m),
                "PhykycApprove", or(s(m, "PhykycApprove"), "Pending"), "Totalsv", or(s(m, "totalsv"), "0"), "CurrentSv", or(s(m, "PV"), "0"));
    }

    /** "Approved", "Pending" or "Not Uploaded", from the member's KYC row. */
    private static String kycStatus(Data data, JsonObject m) {
        JsonObject k = data.find("kyc", "refid", s(m, "refid"));
        return k == null ? "Not Uploaded" : s(k, "IsStatus").equals("1") ? "Approved" : "Pending";
    }

    /** The member placed directly under parent on that leg, or null. */
    private static JsonObject child(Data data, String parent, String leg) {
        for (JsonObject c : data.children(parent)) {
            if (s(c, "leg").equalsIgnoreCase(leg)) {
                return c;
            }
        }
        return null;
    }

    private static JsonArray array(JsonObject row) {
        JsonArray a = new JsonArray();
        a.add(row);
        return a;
    }

    private static String or(String value, String otherwise) {
        return value.isEmpty() ? otherwise : value;
    }

    /** A one-page PDF (Helvetica, one line of text each). */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
