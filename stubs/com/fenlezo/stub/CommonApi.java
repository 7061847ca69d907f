package com.fenlezo.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.fenlezo.stub.Data.s;

/**
 * STAND-IN lookups that several screens share: states, a member's name by id, IFSC codes, and
 * whether an account or KYC document number is already on file. KYC rows (table "kyc", one per
 * refid) use the field names the app reads back from fillkyc.
 */
public class CommonApi {

    public static void register(ApiServer server) {
        Data data = server.data;
        server.route("StateList", req -> Data.column(data.table("states"), "State"));
        server.route("CheckID", req -> {
            JsonObject m = data.member(req.p("Id"));
            return Data.row("Data", m == null ? "No Data" : s(m, "membername")).toString();
        });
        server.route("checkifsc", req ->
                Data.row("Data", String.valueOf(data.find("ifsc", "IFSC", req.p("ifsccode").trim()) != null)).toString());
        server.route("checkaccountno", req ->
                Data.row("Data", accountUsed(data, req.p("Accountno").trim()) ? "1" : "0").toString());
        server.route("checkdetail", req ->
                Data.row("Data", documentUsed(data, req.p("Id"), req.p("no").trim(), null) ? "1" : "0").toString());
        server.route("checkdetailnew", req ->
                Data.row("Data", documentUsed(data, req.p("Id"), req.p("no").trim(), req.p("msrno")) ? "1" : "0").toString());
    }

    /** True when a KYC row already holds this bank account number. */
    static boolean accountUsed(Data data, String accountNo) {
        return !accountNo.isEmpty() && data.find("kyc", "Accountno", accountNo) != null;
    }

    /**
     * True when a KYC row other than that of member msrno (null: any row) holds document type id
     * with number no: the PAN, the Aadhar, or an address, age or identity proof of that type.
     */
    static boolean documentUsed(Data data, String id, String no, String exceptMsrno) {
        for (JsonElement e : data.table("kyc")) {
            JsonObject k = e.getAsJsonObject();
            if (no.isEmpty() || s(k, "msrno").equals(exceptMsrno)) {
                continue;
            }
            boolean used = id.equalsIgnoreCase("PAN Card") ? no.equalsIgnoreCase(s(k, "PanNo"))
                    : id.equalsIgnoreCase("Aadhar Card") ? no.equals(s(k, "AadharNo"))
                    : id.equalsIgnoreCase(s(k, "AddressId")) && no.equalsIgnoreCase(s(k, "AddressIdNo"))
                    || id.equalsIgnoreCase(s(k, "AgeId")) && no.equalsIgnoreCase(s(k, "AgeIdNo"))
                    || id.equalsIgnoreCase(s(k, "PhotoId")) && no.equalsIgnoreCase(s(k, "PhotoIdNo"));
            if (used) {
                return true;
            }
        }
        return false;
    }
}
