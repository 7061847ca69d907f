/*
 * Registering first puts a generated scan() JPEG in server.files for each non-empty image name in
 * the kyc table, so those paths exist before any upload. The routes then change the shared Data
 * rows in place. Updateprofile and the KYC update copy only the parameters present in the request,
 * using the PROFILE and KYC pairs. An uploaded KYC image is stored under its IMAGES folder with
 * the request's file name, or with the row's refid when that name is missing, empty or "null".
 * fillkyc pairs its url keys with IMAGES by position, so the order of IMAGES matters there.
 */
package com.fenlezo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static com.fenlezo.stub.Data.s;

/**
 * STAND-IN for the back office's member calls: bank and city lists, the profile update, the
 * password change, the news, the member's KYC row (fillkyc) and the KYC update page
 * (updateKYNewApi.aspx), whose images are kept in server.files under the KYC folders.
 */
public class MemberApi {
    /** Upload part, KYC row field and folder of each KYC image. */
    static final String[][] IMAGES = {{"pancard", "PanImg", "KYC/Pan/"}, {"aadhar", "AadharImg", "KYC/Aadhar/"},
            {"address", "AddressImg", "KYC/Address/"}, {"age", "AgeImg", "KYC/Age/"},
            {"identity", "PhotoImg", "KYC/Identity/"}, {"bank", "BankImg", "KYC/Bank/"},
            {"photograph", "Photograph", "KYC/Photo/"}};
    /** Updateprofile fields and the member fields they set. */
    static final String[][] PROFILE = {{"CareOfName", "CareOfName"}, {"Dob", "dob"}, {"email", "Email"},
            {"Address", "Address"}, {"PanNo", "PanNo"}, {"IFSC", "IFSC"}, {"AcNo", "AcNo"},
            {"BranchName", "BranchName"}, {"BankName", "BankName"}, {"MStatus", "MStatus"}, {"Phones", "mobile"},
            {"PinCode", "PinCode"}, {"City", "City"}, {"state", "State"}, {"Sex", "Sex"},
            {"Profession", "Profession"}, {"dom", "dom"}, {"adharno", "adharno"}};
    /** KYC update fields and the KYC row fields they set. */
    static final String[][] KYC = {{"addressidname", "AddressId"}, {"addressproofno", "AddressIdNo"},
            {"ageidname", "AgeId"}, {"ageproofno", "AgeIdNo"}, {"identityidname", "PhotoId"},
            {"identityproofno", "PhotoIdNo"}, {"bankidname", "BankId"}, {"bankname", "BankName"},
            {"ifsccode", "IFSC"}, {"acno", "Accountno"}, {"panno", "PanNo"}, {"aadharno", "AadharNo"},
            {"nameonaadhar", "AadharName"}};

    public static void register(ApiServer server) {
        Data data = server.data;
        for (JsonElement e : data.table("kyc")) {
            for (String[] image : IMAGES) {
                String name = s(e.getAsJsonObject(), image[1]);
                if (!name.isEmpty()) {
                    server.files.put(image[2] + name + ".jpg", scan());
                }
            }
        }
        server.route("banklist", req -> Data.column(data.table("banks"), "BankName"));
        server.route("CityList", req -> Data.column(data.where("cities", "State", req.p("state")), "city"));
        server.route("Updateprofile", req -> {
            JsonObject m = data.member(req.p("memberid"));
            if (m == null) {
                return Data.row("Message", "Invalid Member Id").toString();
            }
            for (String[] f : PROFILE) {
                if (req.params.containsKey(f[0])) {
                    m.addProperty(f[1], req.p(f[0]));
                }
            }
            return Data.row("Message", "Success").toString();
        });
        server.route("changepassword", req -> {
            JsonObject m = data.login(req.p("Memberid"), req.p("password"));
            if (m == null || req.p("newpassword").isEmpty()) {
                return Data.row("Data", "Old password does not match").toString();
            }
            m.addProperty("_password", req.p("newpassword"));
            return Data.row("Data", "Your password has been changed successfully").toString();
        });
        server.route("news", req -> {
            List<JsonObject> news = new ArrayList<>();
            data.table("news").forEach(e -> news.add(e.getAsJsonObject()));
            news.sort((a, b) -> Data.date(s(b, "Date")).compareTo(Data.date(s(a, "Date"))));
            StringBuilder text = new StringBuilder();
            for (JsonObject n : news) {
                text.append(text.length() == 0 ? "" : "\n\n").append(s(n, "Date")).append(": ").append(s(n, "News"));
            }
            JsonObject reply = new JsonObject();
            reply.add("row2", Data.row("Column1", text.toString()));
            return reply.toString();
        });
        server.route("fillkyc", req -> {
            JsonObject m = data.member(req.p("memberid"));
            JsonObject kyc = m == null ? null : data.find("kyc", "refid", s(m, "refid"));
            if (kyc == null) {
                return Data.row("Data", "No Data").toString();
            }
            JsonObject reply = new JsonObject();
            JsonArray rows = new JsonArray();
            rows.add(kyc);
            reply.add("Data", rows);
            String[] keys = {"panurl", "aadharurl", "addressurl", "ageurl", "identityurl", "bank", "photo"};
            for (int i = 0; i < keys.length; i++) {
                reply.addProperty(keys[i], IMAGES[i][2]);
            }
            return reply.toString();
        });
        server.route("updateKYNewApi.aspx", req -> {
            JsonObject kyc = req.p("msrno").isEmpty() ? null : data.find("kyc", "msrno", req.p("msrno"));
            if (kyc == null) {
                return "No KYC record for this member\r\n";
            }
            for (String[] f : KYC) {
                if (req.params.containsKey(f[0])) {
                    kyc.addProperty(f[1], req.p(f[0]));
                }
            }
            for (String[] image : IMAGES) {
                if (req.files.containsKey(image[0])) {
                    String name = req.fileNames.get(image[0]);
                    if (name == null || name.isEmpty() || name.equals("null")) {
                        name = s(kyc, "refid");
                    }
                    server.files.put(image[2] + name + ".jpg", req.files.get(image[0]));
                    kyc.addProperty(image[1], name);
                }
            }
            return "KYC Updated Successfully\r\n";
        });
    }

    /** A small JPEG standing for a scanned document: a card with a photo box and text lines. */
    static byte[] scan() {
        BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xE3F2FD));
        g.fillRect(0, 0, 320, 200);
        g.setColor(new Color(0x1565C0));
        g.fillRect(16, 40, 80, 100);
        for (int y = 50; y < 140; y += 22) {
            g.fillRect(112, y, 180, 8);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
