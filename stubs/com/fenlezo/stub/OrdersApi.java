package com.fenlezo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.fenlezo.stub.Data.s;

/**
 * STAND-IN calls of the order flow and the activation panel: the sale screens' member, godown and
 * product lookups, line pricing with GST and a stock check, bills saved, listed by
 * status and dates, updated and rejected, and SV activation packages. An order row is the app's a1
 * bill (header and "Data" lines) plus Id, sbillno and the server's own _status (Pending, Approved,
 * Rejected); approval happens in the back office, never through the app. A member's totalsv (read
 * by the activation panel) is the SV of the member's approved orders, set at start where no seed
 * gives one. The order OTP uses sign-up's SendRegOtp and VerifyRegOTP (SignupApi).
 */
public class OrdersApi {

    public static void register(ApiServer server) {
        Data data = server.data;
        for (JsonElement e : data.table("members")) {
            JsonObject m = e.getAsJsonObject();
            if (!m.has("totalsv")) {
                m.addProperty("totalsv", money(approvedSv(data, s(m, "MemberId"))));
            }
        }
        server.route("GetSaleDetail", req -> {
            JsonObject m = data.member(req.p("Memberid"));
            JsonObject reply = new JsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement e : data.table("products")) {
                JsonObject p = e.getAsJsonObject();
                if (req.p("godowncode").isEmpty() || stock(data, req.p("godowncode"), s(p, "itemcode")) > 0) {
                    items.add(Data.row("itemcode", s(p, "itemcode"), "ItemName", s(p, "ItemName")));
                }
            }
            reply.add("Data", items);
            JsonArray godowns = new JsonArray();
            data.table("godowns").forEach(godowns::add);
            reply.add("GodownDetail", godowns);
            JsonArray member = new JsonArray();
            if (m != null) {
                JsonObject md = Data.row("Memberid", s(m, "MemberId"), "membername", s(m, "membername"),
                        "introid", s(m, "Introid"), "introname", s(data.member(s(m, "Introid")), "membername"),
                        "Address", s(m, "Address"), "Mobile", s(m, "mobile"));
                md.addProperty("msrno", Integer.parseInt(s(m, "Msrno")));
                member.add(md);
            }
            reply.add("MemberDetail", member);
            reply.addProperty("TransactionId", billNo(nextId(data)));
            JsonObject wallet = data.find("wallets", "MemberId", req.p("Memberid"));
            reply.addProperty("walletbalance", wallet == null ? "0.00" : s(wallet, "walletbalance"));
            return reply.toString();
        });
        server.route("AddItem", req -> {
            JsonObject m = data.member(req.p("Memberid"));
            JsonObject p = data.find("products", "itemcode", req.p("itemcode"));
            JsonObject godown = data.find("godowns", "GodownCode", req.p("godowncode"));
            int qty;
            try {
                qty = Integer.parseInt(req.p("qty").trim());
            } catch (NumberFormatException e) {
                qty = 0;
            }
            if (m == null || p == null || godown == null || qty <= 0) {
                return Data.row("msg", "Invalid Item or Quantity").toString();
            }
            if (qty > stock(data, s(godown, "GodownCode"), s(p, "itemcode"))) {
                return Data.row("msg", "Insufficient Stock For Sale !").toString();
            }
            double price = d(s(p, "Billprice")), gst = d(s(p, "gst")), amount = price * qty, tax = amount * gst / 100;
            boolean local = s(godown, "state").equalsIgnoreCase(s(m, "State"));
            JsonObject line = Data.row("itemcode", s(p, "itemcode"), "itemname", s(p, "ItemName"),
                    "HSNCode", s(p, "HSNCode"), "Billprice", money(price), "qty", String.valueOf(qty),
                    "sv", money(d(s(p, "sv"))), "totalsv", money(d(s(p, "sv")) * qty),
                    "totalBillprice", money(amount), "SaleRate", money(amount + tax),
                    "CGST", money(local ? gst / 2 : 0), "SGST", money(local ? gst / 2 : 0), "IGST", money(local ? 0 : gst),
                    "Cgstamount", money(local ? tax / 2 : 0), "Sgstamount", money(local ? tax / 2 : 0),
                    "Igstamount", money(local ? 0 : tax));
            line.addProperty("MRP", d(s(p, "MRP")));
            JsonObject reply = new JsonObject();
            reply.add("Data", line);
            return reply.toString();
        });
        server.route("savebill", req -> {
            JsonObject bill = bill(data, req.p("a1"));
            if (bill == null) {
                return Data.row("msg", "Invalid Bill").toString();
            }
            int id = nextId(data);
            bill.addProperty("Id", String.valueOf(id));
            bill.addProperty("sbillno", billNo(id));
            bill.addProperty("_status", "Pending");
            data.table("orders").add(bill);
            return Data.row("msg", "Bill Saved Successfully. Bill No " + billNo(id)).toString();
        });
        server.route("updatebill", req -> {
            JsonObject order = data.find("orders", "Id", req.p("invid"));
            JsonObject bill = bill(data, req.p("a1"));
            if (order == null || bill == null || !s(order, "_status").equals("Pending")
                    || !s(order, "Memberid").equalsIgnoreCase(s(bill, "Memberid"))) {
                return Data.row("msg", "This Bill Can Not Be Modified").toString();
            }
            for (String key : new ArrayList<>(bill.keySet())) {
                order.add(key, bill.get(key));
            }
            return Data.row("msg", "Bill Updated Successfully").toString();
        });
        server.route("rejectbill", req -> {
            JsonObject order = data.find("orders", "Id", req.p("invid"));
            if (order == null || !s(order, "_status").equals("Pending")
                    || !s(order, "Memberid").equalsIgnoreCase(req.p("Memberid"))) {
                return Data.row("Data", "This Bill Can Not Be Rejected").toString();
            }
            order.addProperty("_status", "Rejected");
            return Data.row("Data", "Your Bill Rejected Successfully").toString();
        });
        server.route("MyPurchaseList", req -> Data.rows("Data", orderList(data, req, "Pending")));
        server.route("MyPurchaseListAp", req -> Data.rows("Data", orderList(data, req, "Approved")));
        server.route("Order", req -> {
            JsonObject order = data.find("orders", "Id", req.p("id"));
            JsonObject reply = new JsonObject();
            JsonArray header = new JsonArray();
            JsonArray sale = new JsonArray();
            if (order != null) {
                JsonObject m = data.member(s(order, "Memberid"));
                header.add(Data.row("Id", s(order, "Id"), "sBillNo", s(order, "sbillno"), "DateOn", s(order, "DateOn"),
                        "memberid", s(order, "Memberid"), "membername", s(m, "membername"),
                        "GodownCode", s(order, "GodownCode"),
                        "godownname", s(data.find("godowns", "GodownCode", s(order, "GodownCode")), "GodownName"),
                        "shippingaddress", s(order, "shippingaddress"), "ShippingPincode", s(order, "ShippingPincode"),
                        "ShippingMobile", s(order, "ShippingMobile"), "shippingcharge", s(order, "shippingcharge"),
                        "totalAmount", s(order, "totalAmount"), "NetAmount", s(order, "NetAmount"), "tpv", s(order, "tPV"),
                        "PayMode", s(order, "paymentmode"), "IsIGst", s(order, "IsIGst"), "remarks", s(order, "Remark")));
                List<JsonObject> lines = lines(order);
                for (int i = 0; i < lines.size(); i++) {
                    JsonObject l = lines.get(i);
                    JsonObject p = data.find("products", "itemcode", s(l, "itemcode"));
                    double qty = d(s(l, "Qty"));
                    JsonObject row = Data.row("Sno", String.valueOf(i + 1), "itemcode", s(l, "itemcode"),
                            "itemname", s(p, "ItemName"), "HSNCode", s(l, "HSNcode"), "unit", s(p, "unit"),
                            "qty", s(l, "Qty"), "Billprice", money(d(s(l, "TaxPrice"))),
                            "totalBillprice", money(d(s(l, "Amount"))), "Amount", money(d(s(l, "Amount"))),
                            "sv", money(qty > 0 ? d(s(l, "Pv")) / qty : 0), "totalsv", money(d(s(l, "Pv"))),
                            "tPV", money(d(s(l, "Pv"))), "SaleRate", money(d(s(l, "netamount"))),
                            "CGST", s(l, "CGSTRate"), "SGST", s(l, "SGSTRate"), "IGST", s(l, "IGSTRate"),
                            "Cgstamount", s(l, "CGSTAmount"), "Sgstamount", s(l, "SGSTAmount"),
                            "Igstamount", s(l, "IGSTAmount"));
                    row.addProperty("MRP", d(s(l, "MRP")));
                    sale.add(row);
                }
            }
            reply.add("Data", header);
            reply.add("sale", sale);
            return reply.toString();
        });
        server.route("purchasedetail", req -> {
            JsonObject order = data.find("orders", "Id", req.p("invid"));
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> lines = order == null ? List.of() : lines(order);
            for (int i = 0; i < lines.size(); i++) {
                JsonObject l = lines.get(i);
                JsonObject p = data.find("products", "itemcode", s(l, "itemcode"));
                rows.add(Data.row("sno", String.valueOf(i + 1), "Id", s(order, "Id"), "ItemCode", s(l, "itemcode"),
                        "ItemName", s(p, "ItemName"), "unit", s(p, "unit"), "Price", money(d(s(l, "TaxPrice"))),
                        "Qty", s(l, "Qty"), "Amount", money(d(s(l, "Amount"))),
                        "taxrate", money(d(s(l, "CGSTRate")) + d(s(l, "SGSTRate")) + d(s(l, "IGSTRate"))),
                        "Netamount", money(d(s(l, "netamount"))), "Dateon", s(order, "DateOn")));
            }
            return Data.rows("Data", rows);
        });
        server.route("activatesvlist", req -> {
            List<JsonObject> rows = new ArrayList<>();
            data.table("activationPackages").forEach(e -> rows.add(e.getAsJsonObject()));
            return Data.rows("Data", rows);
        });
        server.route("UserSVTopUp", req -> {
            JsonObject m = data.member(req.p("memberid"));
            JsonObject pack = data.find("activationPackages", "ItemID", req.p("itemid"));
            if (m == null || pack == null) {
                return Data.row("Data", "Invalid Member or Package").toString();
            }
            if (d(s(m, "totalsv")) < d(s(pack, "pv"))) {
                return Data.row("Data", "Insufficient SV For This Package").toString();
            }
            data.table("activations").add(Data.row("MemberId", s(m, "MemberId"), "ItemID", s(pack, "ItemID"),
                    "DateOn", req.p("dateon")));
            return Data.row("Data", "Activation Successfully Done").toString();
        });
    }

    /** The a1 bill as the app posts it, when it is JSON for a member, a godown and at least one known item. */
    static JsonObject bill(Data data, String a1) {
        try {
            JsonObject bill = JsonParser.parseString(a1).getAsJsonObject();
            if (data.member(s(bill, "Memberid")) == null || data.find("godowns", "GodownCode", s(bill, "GodownCode")) == null
                    || lines(bill).isEmpty()) {
                return null;
            }
            for (JsonObject l : lines(bill)) {
                if (data.find("products", "itemcode", s(l, "itemcode")) == null) {
                    return null;
                }
            }
            return bill;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static List<JsonObject> lines(JsonObject order) {
        List<JsonObject> lines = new ArrayList<>();
        if (order.has("Data") && order.get("Data").isJsonArray()) {
            order.getAsJsonArray("Data").forEach(e -> lines.add(e.getAsJsonObject()));
        }
        return lines;
    }

    /** The member's orders of one status dated within fromdate..todate, as the order lists show them. */
    static List<JsonObject> orderList(Data data, ApiServer.Req req, String status) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : data.where("orders", "Memberid", req.p("Memberid"))) {
            if (!s(o, "_status").equals(status) || !Data.between(s(o, "DateOn"), req.p("fromdate"), req.p("todate"))) {
                continue;
            }
            double cgst = d(s(o, "CGSTAmount")), sgst = d(s(o, "SGSTAmount")), igst = d(s(o, "IGSTAmount"));
            rows.add(Data.row("sno", String.valueOf(rows.size() + 1), "sbillno", s(o, "sbillno"), "Id", s(o, "Id"),
                    "Date", s(o, "DateOn"), "GodownName",
                    s(data.find("godowns", "GodownCode", s(o, "GodownCode")), "GodownName"),
                    "PayMode", s(o, "paymentmode"), "TotalAmount", money(d(s(o, "totalAmount"))),
                    "TaxAmount", money(cgst + sgst + igst), "CGST", money(cgst), "SGST", money(sgst), "IGST", money(igst),
                    "Grossamount", money(d(s(o, "NetAmount"))), "NetAmount", money(d(s(o, "NetAmount"))),
                    "shippingaddress", s(o, "shippingaddress"), "shippingcharge", money(d(s(o, "shippingcharge"))),
                    "tpv", money(d(s(o, "tPV")))));
        }
        return rows;
    }

    /** The member's SV: the SV of the member's approved orders. */
    static double approvedSv(Data data, String memberId) {
        double sv = 0;
        for (JsonObject o : data.where("orders", "Memberid", memberId)) {
            if (s(o, "_status").equals("Approved")) {
                sv += d(s(o, "tPV"));
            }
        }
        return sv;
    }

    static int stock(Data data, String godownCode, String itemcode) {
        for (JsonObject row : data.where("stock", "GodownCode", godownCode)) {
            if (s(row, "itemcode").equalsIgnoreCase(itemcode)) {
                return Integer.parseInt(s(row, "qty"));
            }
        }
        return 0;
    }

    static int nextId(Data data) {
        int max = 0;
        for (JsonElement e : data.table("orders")) {
            max = Math.max(max, Integer.parseInt(s(e.getAsJsonObject(), "Id")));
        }
        return max + 1;
    }

    static String billNo(int id) {
        return String.format(Locale.ROOT, "SB%04d", id);
    }

    static double d(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
