package com.fenlezo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static com.fenlezo.stub.Data.s;

/**
 * STAND-IN calls of the reward, trip, payout and grievance screens: the reward and trip catalogues
 * and their achievers in the member's team (both legs of the binary tree), the member's payout rows
 * of the bonus plan and the two repurchase plans with totals summed from those rows, and complaints
 * lodged with a new token and listed by date.
 */
public class PayoutApi {

    public static void register(ApiServer server) {
        Data data = server.data;
        server.route("RewardName", req -> Data.rows("Data", list(data, "rewards")));
        server.route("Reward", req -> achievers(data, "rewardAchievers", "RewardId", req.p("rewardid"), req.p("Memberid")));
        server.route("tripname", req -> Data.rows("Data", list(data, "trips")));
        server.route("triplist", req -> achievers(data, "tripAchievers", "TripId", req.p("tripid"), req.p("Memberid")));
        server.route("SalesBonusPayout", req -> payout(data, "bonusPayouts", req.p("memberid"),
                "totalAmount", "TotalAmount", "TDS", "TDS", "Admin", "Admin", "TotalDiscount", "Discount", "NetAmount1", "NetAmount1"));
        server.route("UserRepPayout", req -> payout(data, "repPayouts", req.p("memberid"),
                "TotalAmount", "TotalAmount", "TDS", "TDS", "Admin", "Admin", "TotalDiscount", "Discount", "NetAmount", "NetAmount"));
        server.route("UserRepurchasePayout", req -> payout(data, "repurchasePayouts", req.p("memberid"),
                "TotalAmount", "TotalAmount", "TDS", "TDS", "Admin", "Admin", "TotalDiscount", "Discount", "NetAmount", "NetAmount"));
        server.route("AddComplaint", req -> {
            JsonObject m = data.member(req.p("MemberId"));
            if (m == null) {
                return Data.row("Data", "Invalid Member Id").toString();
            }
            String token = "GRV" + (1001 + data.table("complaints").size());
            data.table("complaints").add(Data.row("Id", String.valueOf(data.table("complaints").size() + 1),
                    "Token", token, "Complainant", req.p("Name"), "MemberId", s(m, "MemberId"), "Name", req.p("Name"),
                    "Father", req.p("Father"), "Address", req.p("Address"), "Mobile", req.p("MobileNo"),
                    "Email", req.p("Email"), "ReceivedThrought", req.p("ReceivedThrought"), "Complain", req.p("Complain"),
                    "ComDate", Data.today(), "Status", "Open", "Replay", "", "RepDate", ""));
            return Data.row("Data", "Your complaint is registered. Token No. " + token).toString();
        });
        server.route("ComplaintList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : data.where("complaints", "MemberId", req.p("memberid"))) {
                if (Data.between(s(c, "ComDate"), req.p("fromdate"), req.p("todate"))) {
                    rows.add(c);
                }
            }
            return Data.rows("Data", rows);
        });
    }

    private static List<JsonObject> list(Data data, String table) {
        List<JsonObject> rows = new ArrayList<>();
        data.table(table).forEach(e -> rows.add(e.getAsJsonObject()));
        return rows;
    }

    /** The achievers of one reward or trip who are in the member's team, numbered from 1. */
    private static String achievers(Data data, String table, String key, String id, String memberId) {
        List<JsonObject> team = data.legMembers(memberId, "L");
        team.addAll(data.legMembers(memberId, "R"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : data.where(table, key, id)) {
            JsonObject m = data.member(s(a, "MemberId"));
            if (team.contains(m)) {
                rows.add(Data.row("sno", String.valueOf(rows.size() + 1), "DirectSellerId", s(m, "MemberId"),
                        "DirectSellerName", s(m, "membername"), "City", s(m, "City"), "AchieveDate", s(a, "AchieveDate")));
            }
        }
        return Data.rows("Data", rows);
    }

    /** The member's payout rows (with the member's name) and, per reply key, the sum of a row key. */
    private static String payout(Data data, String table, String memberId, String... totals) {
        List<JsonObject> rows = data.where(table, "memberid", memberId);
        JsonArray list = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject row = r.deepCopy();
            row.addProperty("membername", s(data.member(memberId), "membername"));
            list.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("Data", list);
        for (int i = 0; i + 1 < totals.length; i += 2) {
            BigDecimal sum = BigDecimal.ZERO.setScale(2);
            for (JsonObject row : rows) {
                String v = s(row, totals[i + 1]);
                sum = sum.add(v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v));
            }
            reply.addProperty(totals[i], sum.toPlainString());
        }
        return reply.toString();
    }
}
