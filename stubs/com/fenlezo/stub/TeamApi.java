package com.fenlezo.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.fenlezo.stub.Data.s;

/**
 * STAND-IN team reports of the back office: the direct downline (sponsor links), the left and
 * right team (legs of the binary tree), one level of the tree, the step pendency and the bonanza
 * levels. Points come from each member's purchases in the "sp_ledger" table (BonusSP and
 * IncentiveSP on a dd/MM/yyyy date); a member's team is both legs under it.
 */
public class TeamApi {
    /** Rows per page of the paged reports. */
    static final int PAGE = 5;

    public static void register(ApiServer server) {
        Data data = server.data;
        server.route("UserDownlineDirect", req -> {
            String from = req.p("datefrom"), to = req.p("dateto");
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> joined = page(joined(data.sponsored(req.p("Memberid")), from, to), req.p("pageindex"));
            for (JsonObject m : joined) {
                String id = s(m, "MemberId");
                List<JsonObject> team = team(data, id);
                int[] self = points(data, List.of(m), "", "");
                int before = sum(points(data, team, "", dayBefore(from)));
                int during = sum(points(data, team, from, to));
                rows.add(Data.row("Sno", s(m, "_sno"), "MemberId", id, "MemberName", s(m, "membername"),
                        "doj", s(m, "doj"), "IntroId", s(m, "Introid"), "selfpv", "" + sum(self),
                        "SelfBvInv", "" + self[0], "PtotalBvInv", "" + (self[0] + points(data, team, "", "")[0]),
                        "PreviousDownSale", "" + before, "PreviousCurrSale", "" + during,
                        "onper", before + during == 0 ? "0" : "" + during * 100 / (before + during)));
            }
            return Data.rows("Data", rows);
        });
        server.route("LeftTeam", req -> leg(data, req, "L"));
        server.route("RightTeam", req -> leg(data, req, "R"));
        server.route("BinaryTree", req -> {
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> under = data.children(req.p("introid"));
            under.sort(Comparator.comparing(m -> s(m, "leg")));
            for (JsonObject m : under) {
                String id = s(m, "MemberId");
                int[] self = points(data, List.of(m), "", "");
                rows.add(Data.row("MemberId", id, "DistributorId", id, "DitributorName", s(m, "membername"),
                        "Sponserid", s(m, "Introid"), "SponserName", s(data.member(s(m, "Introid")), "membername"),
                        "BinaryId", s(m, "_parent"), "DateOfJoin", s(m, "doj"), "PaidDate", paidDate(data, id),
                        "SelfBvInv", "" + self[0], "PtotalBvInv", "" + (self[0] + points(data, team(data, id), "", "")[0])));
            }
            return Data.rows("Data", rows);
        });
        server.route("levelpendinglist", req -> {
            JsonObject m = data.member(req.p("memberid"));
            List<JsonObject> rows = new ArrayList<>();
            if (m != null) {
                int[] done = achieved(data, m);
                int id = 0;
                for (JsonElement e : data.table("step_plan")) {
                    JsonObject step = e.getAsJsonObject();
                    int needB = Integer.parseInt(s(step, "TotalBonusSP")), needI = Integer.parseInt(s(step, "TotalIncentiveSP"));
                    int leftB = Math.max(0, needB - done[0]), leftI = Math.max(0, needI - done[1]);
                    rows.add(Data.row("Id", "" + ++id, "Step", s(step, "Step"), "TotalBonusSP", "" + needB,
                            "TotalIncentiveSP", "" + needI, "BonusSP", "" + done[0], "IncentiveSP", "" + done[1],
                            "RemainBonusSP", "" + leftB, "RemainIncentiveSP", "" + leftI,
                            "Status", leftB + leftI == 0 ? "Achieved" : "Pending"));
                }
            }
            return Data.rows("Data", rows);
        });
        server.route("ShimlaBonanza", req -> {
            JsonObject m = data.member(req.p("Memberid"));
            List<JsonObject> rows = new ArrayList<>();
            if (m != null) {
                int[] done = achieved(data, m);
                int no = 0;
                String[][] groups = {{"ReqBonusSelf", "ReqIncentiveSelf", "", "StatusSelf"},
                        {"BonusSideSelfSpouse", "IncentiveSideSelfSpouse", "1", "StatusSelfSpouse"},
                        {"ReqBonusSelfwife2Children", "ReqIncentiveSelfwife2Children", "2", "StatusSelfWife2Children"}};
                for (JsonElement e : data.table("bonanza_levels")) {
                    JsonObject level = e.getAsJsonObject();
                    JsonObject row = Data.row("SNo", "" + ++no, "Levelno", s(level, "Levelno"), "Designation", s(level, "Designation"));
                    for (String[] g : groups) {
                        int needB = Integer.parseInt(s(level, g[0])), needI = Integer.parseInt(s(level, g[1]));
                        int leftB = Math.max(0, needB - done[0]), leftI = Math.max(0, needI - done[1]);
                        row.addProperty(g[0], "" + needB);
                        row.addProperty(g[1], "" + needI);
                        row.addProperty("BonusPending" + g[2], "" + leftB);
                        row.addProperty("IncentivePending" + g[2], "" + leftI);
                        row.addProperty(g[3], leftB + leftI == 0 ? "Qualified" : "Pending");
                    }
                    rows.add(row);
                }
            }
            return Data.rows("Data", rows);
        });
    }

    /** The members of one leg under Memberid, joined in fromdate..todate, one page. */
    private static String leg(Data data, ApiServer.Req req, String leg) {
        String from = req.p("fromdate"), to = req.p("todate");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : page(joined(data.legMembers(req.p("Memberid"), leg), from, to), req.p("pageindex"))) {
            String id = s(m, "MemberId");
            int[] self = points(data, List.of(m), "", "");
            int[] team = points(data, team(data, id), "", "");
            String paid = paidDate(data, id);
            rows.add(Data.row("SNo", s(m, "_sno"), "DirectSellerId", id, "DirectSellerName", s(m, "membername"),
                    "SponserId", s(m, "Introid"), "DSID", s(m, "_parent"), "BonusTeam", "" + team[0],
                    "IncentiveTeam", "" + team[1], "CurrentSV", "" + sum(points(data, List.of(m), from, to)),
                    "DOJ", s(m, "doj"), "Status", paid.isEmpty() ? "Inactive" : "Active", "PaidDate", paid,
                    "SelfPoints", "" + sum(self), "TotalPoints", "" + (sum(self) + sum(team)),
                    "SelfBonousPoint", "" + self[0], "SelfIncentivePoint", "" + self[1], "PurchasePoint", "" + sum(self)));
        }
        return Data.rows("Data", rows);
    }

    /** The members who joined in from..to, oldest first, each copied with its serial number "_sno". */
    private static List<JsonObject> joined(List<JsonObject> members, String from, String to) {
        List<JsonObject> in = new ArrayList<>();
        for (JsonObject m : members) {
            if (Data.between(s(m, "doj"), from, to)) {
                in.add(m.deepCopy());
            }
        }
        in.sort(Comparator.comparing(m -> Data.date(s(m, "doj"))));
        for (int i = 0; i < in.size(); i++) {
            in.get(i).addProperty("_sno", "" + (i + 1));
        }
        return in;
    }

    /** Page pageindex (from 1) of PAGE rows; a page past the end is empty. */
    private static List<JsonObject> page(List<JsonObject> rows, String pageindex) {
        int start = (Math.max(1, Integer.parseInt(pageindex.isEmpty() ? "1" : pageindex)) - 1) * PAGE;
        return rows.subList(Math.min(start, rows.size()), Math.min(start + PAGE, rows.size()));
    }

    /** Everyone in both legs under a member. */
    private static List<JsonObject> team(Data data, String memberId) {
        List<JsonObject> team = data.legMembers(memberId, "L");
        team.addAll(data.legMembers(memberId, "R"));
        return team;
    }

    /** {bonus, incentive} points bought by these members on dates in from..to (an empty bound is open). */
    private static int[] points(Data data, List<JsonObject> members, String from, String to) {
        int[] total = new int[2];
        for (JsonObject m : members) {
            for (JsonObject sale : data.where("sp_ledger", "MemberId", s(m, "MemberId"))) {
                if (Data.between(s(sale, "date"), from, to)) {
                    total[0] += Integer.parseInt(s(sale, "BonusSP"));
                    total[1] += Integer.parseInt(s(sale, "IncentiveSP"));
                }
            }
        }
        return total;
    }

    /** A member's own points plus its team's: what the steps and the bonanza levels ask for. */
    private static int[] achieved(Data data, JsonObject m) {
        List<JsonObject> all = team(data, s(m, "MemberId"));
        all.add(m);
        return points(data, all, "", "");
    }

    private static int sum(int[] points) {
        return points[0] + points[1];
    }

    /** The date of the member's first purchase, or "" when it has bought nothing yet. */
    private static String paidDate(Data data, String memberId) {
        List<JsonObject> sales = data.where("sp_ledger", "MemberId", memberId);
        sales.sort(Comparator.comparing(sale -> Data.date(s(sale, "date"))));
        return sales.isEmpty() ? "" : s(sales.get(0), "date");
    }

    /** The day before a dd/MM/yyyy date; "" stays "" (open). */
    private static String dayBefore(String date) {
        java.util.Date d = Data.date(date);
        return d == null ? "" : new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date(d.getTime() - 86400000L));
    }
}
