/*
 * SendOtp and GetUserData both find the member by id and password through data.login. SendOtp
 * stores a random code from 1000 to 9999 in the member's _otp field. GetUserData replies with rows
 * only when _otp is set and equals otpno, so SendOtp has to come first.
 */
package com.fenlezo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.fenlezo.stub.Data.s;

/**
 * STAND-IN calls of the OTP sign-in: SendOtp texts a new 4-digit OTP to the member's mobile, and
 * GetUserData checks it and answers with the member and its other details.
 */
public class LoginApi {

    public static void register(ApiServer server) {
        Data data = server.data;
        server.route("SendOtp", req -> {
            JsonObject m = data.login(req.p("memberid"), req.p("password"));
            if (m == null) {
                return Data.row("Data", "Invalid Member Id or Password").toString();
            }
            String otp = String.valueOf(1000 + data.random.nextInt(9000));
            m.addProperty("_otp", otp);
            server.sms(s(m, "mobile"), "Dear " + s(m, "membername") + ", your login OTP is " + otp);
            return Data.row("Data", "Success").toString();
        });
        server.route("GetUserData", req -> {
            JsonObject m = data.login(req.p("memberid"), req.p("password"));
            JsonObject reply = new JsonObject();
            JsonArray status = new JsonArray();
            boolean ok = m != null && !s(m, "_otp").isEmpty() && s(m, "_otp").equals(req.p("otpno"));
            status.add(Data.row("Status", ok ? "Success" : "Invalid OTP"));
            reply.add("Data", status);
            if (ok) {
                JsonArray rows = new JsonArray();
                rows.add(Data.publicView(m));
                reply.add("rows", rows);
                JsonArray other = new JsonArray();
                other.add(otherDetail(data, m));
                reply.add("Otherdetail", other);
            }
            return reply.toString();
        });
    }

    /** The member's UserOtherDetail: the company's contact row and the member's team figures. */
    public static JsonObject otherDetail(Data data, JsonObject m) {
        JsonObject company = data.table("company").get(0).getAsJsonObject();
        JsonObject o = company.deepCopy();
        String id = s(m, "MemberId");
        JsonObject sponsor = data.member(s(m, "Introid"));
        int left = data.legMembers(id, "L").size();
        int right = data.legMembers(id, "R").size();
        o.addProperty("MemberId", id);
        o.addProperty("DistributorId", id);
        o.addProperty("DitributorName", s(m, "membername"));
        o.addProperty("Sponserid", s(m, "Introid"));
        o.addProperty("SponserName", s(sponsor, "membername"));
        o.addProperty("DateOfJoin", s(m, "doj"));
        o.addProperty("LCount", String.valueOf(left));
        o.addProperty("RCount", String.valueOf(right));
        o.addProperty("TotalMembers", String.valueOf(left + right));
        o.addProperty("Status", s(m, "_stage"));
        return o;
    }
}
