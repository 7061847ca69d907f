package com.fenlezo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.fenlezo.stub.Data.s;

/**
 * STAND-IN for the back office's sign-up calls: districts of a state, the shopping points
 * (table "joining_godowns") of a district, the address check, the registration OTP (table
 * "reg_otps", texted through the outbox) and Registration, which creates a member who still owes
 * the KYC upload.
 */
public class SignupApi {

    /** Registration form field, then the member row's key (the Registration model's JSON name). */
    private static final String[] FIELDS = {
            "Leg", "leg", "NamePrefix", "NamePrefix", "MemberName", "membername", "CareOfTitle", "CareOfTitle",
            "CareOfName", "CareOfName", "Dob", "dob", "Sex", "Sex", "Address", "Address", "state", "State",
            "District", "City", "City", "city1", "PinCode", "PinCode", "Mobile", "mobile", "MStatus", "MStatus",
            "NName", "NName", "NRelation", "NRelation", "NDOB", "NDOB", "BankName", "BankName",
            "BranchName", "BranchName", "AcNo", "AcNo", "PanNo", "PanNo", "IFSC", "IFSC",
            "Profession", "Profession", "email", "Email", "GodownCode", "GodownCode",
            "DateOfMarriage", "dom", "AdharNo", "adharno", "itemid", "productId"};

    public static void register(ApiServer server) {
        Data data = server.data;
        server.route("DistrictList", req -> Data.column(data.where("districts", "State", req.p("state")), "District"));
        server.route("JoiningGodown", req -> {
            List<JsonObject> godowns = new ArrayList<>();
            for (JsonObject g : data.where("joining_godowns", "District", req.p("district"))) {
                godowns.add(Data.row("GodownName", s(g, "GodownName"), "GodownCode", s(g, "GodownCode")));
            }
            return Data.rows("Data", godowns);
        });
        server.route("checkaddress", req -> {
            String address = req.p("address").trim();
            if (!address.isEmpty() && data.find("members", "Address", address) != null) {
                return Data.row("Data", "No Data", "msg", "This address is already registered with another member").toString();
            }
            return Data.row("Data", "Success", "msg", "").toString();
        });
        server.route("SendRegOtp", req -> {
            String mobile = req.p("mobileno").trim();
            if (!mobile.matches("\\d{10}")) {
                return Data.row("Data", "Invalid mobile number").toString();
            }
            String otp = String.valueOf(1000 + data.random.nextInt(9000));
            data.table("reg_otps").remove(data.find("reg_otps", "mobile", mobile));
            data.table("reg_otps").add(Data.row("mobile", mobile, "otp", otp, "verified", "0"));
            server.sms(mobile, "Dear " + req.p("name") + ", your registration OTP is " + otp);
            return Data.row("Data", "Success").toString();
        });
        server.route("VerifyRegOTP", req -> {
            JsonObject sent = data.find("reg_otps", "mobile", req.p("mobileno").trim());
            boolean ok = sent != null && s(sent, "otp").equals(req.p("otp").trim());
            if (ok) {
                sent.addProperty("verified", "1");
            }
            JsonArray status = new JsonArray();
            status.add(Data.row("Status", ok ? "Success" : "Invalid OTP"));
            JsonObject reply = new JsonObject();
            reply.add("Data", status);
            return reply.toString();
        });
        server.route("Registration", req -> {
            JsonObject verified = data.find("reg_otps", "mobile", req.p("Mobile"));
            if (verified == null || !s(verified, "verified").equals("1")) {
                return Data.row("Data", "Mobile number " + req.p("Mobile") + " is not verified", "msg", "").toString();
            }
            data.table("reg_otps").remove(verified);
            int number = 0, msrno = 0;
            for (JsonElement e : data.table("members")) {
                number = Math.max(number, Integer.parseInt("0" + s(e.getAsJsonObject(), "MemberId").replaceAll("\\D", "")));
                msrno = Math.max(msrno, Integer.parseInt("0" + s(e.getAsJsonObject(), "Msrno")));
            }
            String id = "AW" + (number + 1);
            String password = String.valueOf(100000 + data.random.nextInt(900000));
            JsonObject m = Data.row("MemberId", id, "_password", password, "_parent", "", "_stage", "Upload KYC",
                    "refid", "RF" + (number + 1), "Msrno", String.valueOf(msrno + 1), "MsrNo", String.valueOf(msrno + 1),
                    "Introid", "", "introname", "", "doj", Data.today());
            for (int i = 0; i < FIELDS.length; i += 2) {
                m.addProperty(FIELDS[i + 1], req.p(FIELDS[i]).trim());
            }
            data.table("members").add(m);
            return Data.row("Data", "Success", "msg", "Registration successful. Your Member ID is " + id
                    + " and Password is " + password + ". Sign in to upload your KYC.").toString();
        });
    }
}
