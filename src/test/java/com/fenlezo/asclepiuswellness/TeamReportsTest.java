/*
 * Checks the team reports by turning each bound row of a report table into a "|"-joined string of
 * its visible text cells, header row first. Each test signs a member in, opens the dashboard tile,
 * sets the date buttons directly, shows the data and pages with the options menu's next and
 * previous items. Row strings are compared whole or by prefix, and the header's column count pins
 * the table's width. The failure tests break or empty a named server call and expect the progress
 * dialog to close; the empty-result test expects No Data.
 */
package com.fenlezo.asclepiuswellness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Direct downline, left and right team, team matrix, step pendency and bonanza. */
public class TeamReportsTest extends UiTest {

    /** Signs the member in, opens the dashboard and taps the tile with this title. */
    private <T extends Activity> T openTile(String member, String title) throws Exception {
        signIn(member);
        // Signs in first, then hands the title to the single-argument openTile.
        return openTile(title);
    }

    private static void layout(View v) {
        // Lays out only the given view, at 4000 by 1920, so the RecyclerView has bounds and binds
        // view holders for its rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 4000, 1920);
    }

    /** Sets a date button as the date picker does: the text and the tag, dd/MM/yyyy. */
    private void pickDate(Activity a, int id, String date) {
        Button b = a.findViewById(id);
        b.setText(date);
        b.setTag(date);
    }

    /** Waits for a table of this many rows (the header row included) and returns its rows' shown cells. */
    private List<String> table(Activity a, int rows) {
        RecyclerView list = a.findViewById(R.id.recycle);
        // The count includes the header row, so a header-only table waits for 1.
        waitUntil(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            // Each row's item view is treated as a ViewGroup whose direct children are the cells.
            // Cells nested deeper would not be read.
            ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(i).itemView;
            StringBuilder cells = new StringBuilder();
            for (int c = 0; c < row.getChildCount(); c++) {
                View cell = row.getChildAt(c);
                // Hidden children and children that are not text are skipped, and "|" is added
                // only between cells, so a row with two cells reads "a|b".
                if (cell.getVisibility() == View.VISIBLE && cell instanceof TextView) {
                    cells.append(cells.length() == 0 ? "" : "|").append(((TextView) cell).getText());
                }
            }
            out.add(cells.toString());
        }
        return out;
    }

    private void menu(Activity a, int id) {
        // Fires the options item as a user tap would, then idles so the next page's request is
        // made.
        shadowOf(a).clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void directDownlineNeedsDatesThenListsSponsoredMembersPageByPage() throws Exception {
        DownlineDirectActivity screen = openTile("AW1001", "Direct Downline");
        click(screen, R.id.btnShowData);
        waitDialog("Please Enter a From Date");
        pickDate(screen, R.id.btnFromDate, "01/01/2024");
        pickDate(screen, R.id.btnToDate, "31/12/2025");
        click(screen, R.id.btnShowData);
        // Six rows are the header plus S.No 1 to 5, so each page holds five members.
        List<String> page1 = table(screen, 6);
        assertEquals("S.No|Member Id|Member Name|Date of Joining|Sponsor Id|Self PV|Self BV|Total BV"
                + "|Team Sale Before|Team Sale In Period|% In Period", page1.get(0));
        // AW1002 bought 105 points itself (70 bonus); its team AW1004, AW1601, AW1604, AW1606 bought 185 (130 bonus).
        assertEquals("1|AW1002|Anita Sharma|10/02/2024|AW1001|105|70|200|0|185|100", page1.get(1));
        assertTrue(page1.get(5).startsWith("5|AW1604|"));
        menu(screen, R.id.action_next);
        // Page 2 carries on the numbering at S.No 6, and has two members in this range.
        List<String> page2 = table(screen, 3);
        assertTrue(page2.get(1).startsWith("6|AW1605|Neha Gupta|14/11/2024|AW1001|"));
        assertTrue(page2.get(2).startsWith("7|AW1607|"));
        // a new range shown from page 2 starts again at page 1: 2024 alone holds S.No 1 to 6
        pickDate(screen, R.id.btnToDate, "31/12/2024");
        click(screen, R.id.btnShowData);
        assertTrue(table(screen, 6).get(1).startsWith("1|AW1002|"));
        menu(screen, R.id.action_next);
        // The narrower range leaves page 2 with only S.No 6 after its header.
        assertTrue(table(screen, 2).get(1).startsWith("6|AW1605|"));
        menu(screen, R.id.action_prev);
        assertTrue(table(screen, 6).get(1).startsWith("1|AW1002|"));
    }

    @Test
    public void leftAndRightTeamListTheirOwnLegInTheDateRange() throws Exception {
        // Pairs of tile title and expected member ids in row order; the loop steps by 2 to take
        // one pair per pass.
        String[] expected = {"Left Team", "AW1002 AW1004 AW1601 AW1604", "Right Team", "AW1003 AW1602 AW1603 AW1605"};
        for (int t = 0; t < expected.length; t += 2) {
            LeftTeamActivity screen = openTile("AW1001", expected[t]);
            pickDate(screen, R.id.btnFromDate, "01/01/2024");
            pickDate(screen, R.id.btnToDate, "31/12/2024");
            click(screen, R.id.btnShowData);
            List<String> rows = table(screen, 5);
            // The header row has 16 columns.
            assertEquals(16, rows.get(0).split("\\|").length);
            StringBuilder ids = new StringBuilder();
            for (String row : rows.subList(1, rows.size())) {
                ids.append(ids.length() == 0 ? "" : " ").append(row.split("\\|")[1]);
            }
            // The tile title is the assertion message, so a failure names the leg that went wrong.
            assertEquals(expected[t], expected[t + 1], ids.toString());
            // Next goes past the last page; Show Data starts again from page 1
            menu(screen, R.id.action_next);
            table(screen, 1);
            click(screen, R.id.btnShowData);
            // Show Data after paging past the end gives the same rows as the first listing.
            assertEquals(rows, table(screen, 5));
        }
    }

    @Test
    public void teamMatrixOpensTheNextLevelAndShowsMemberDetails() throws Exception {
        TeamMatrixActivity top = openTile("AW1001", "Team Matrix");
        RecyclerView list = top.findViewById(R.id.recycle);
        // AW1001's matrix holds two members.
        waitUntil("members under AW1001", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        clickItem(list, 0);
        // Tapping row 0 starts another TeamMatrixActivity and passes the member id under the ITEM2
        // string's extra key.
        Intent next = shadowOf(top).getNextStartedActivity();
        assertEquals("AW1002", next.getStringExtra(top.getString(R.string.ITEM2)));
        TeamMatrixActivity level2 = open(next);
        RecyclerView list2 = level2.findViewById(R.id.recycle);
        waitUntil("members under AW1002", () -> list2.getAdapter() != null && list2.getAdapter().getItemCount() == 2);
        layout(list2);
        View row = list2.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("AW1004", ((TextView) row.findViewById(R.id.lblID)).getText().toString());
        assertEquals("AW1601", ((TextView) list2.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lblID)).getText().toString());
        // View Detail opens a popup; its eight fields are read from tv1 to tv8.
        row.findViewById(R.id.btnViewDetail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        StringBuilder fields = new StringBuilder();
        int[] ids = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8};
        for (int id : ids) {
            fields.append(((TextView) popup.findViewById(id)).getText()).append(";");
        }
        // Each field is followed by ";", so the expected text ends with one too.
        assertEquals("AW1004;Pooja Verma;05/05/2024;10/05/2024;AW1002;Anita Sharma;30;75;", fields.toString());
    }

    @Test
    public void stepPendencyListsTheMembersSteps() throws Exception {
        StepPendencyActivity screen = openTile("AW1002", "Step Pendency");
        // The header plus four steps.
        List<String> rows = table(screen, 5);
        assertEquals("Id|Step|Total Bonus SP|Total Incentive SP|Bonus SP|Incentive SP|Remaining Bonus SP"
                + "|Remaining Incentive SP|Status", rows.get(0));
        // AW1002 and its team bought 200 bonus and 90 incentive points.
        assertEquals("1|Step 1|100|50|200|90|0|0|Achieved", rows.get(1));
        // Remaining is required minus achieved, floored at zero: step 2 gives 250 - 200 = 50 and
        // 120 - 90 = 30, while step 1 needs only 100 and 50 and so shows 0 and Achieved.
        assertEquals("2|Step 2|250|120|200|90|50|30|Pending", rows.get(2));
    }

    @Test
    public void bonanzaListsTheMembersLevels() throws Exception {
        WinterBonanzaActivity screen = openTile("AW1001", "Bonanza");
        List<String> rows = table(screen, 3);
        // The header has 18 columns: number, level, designation, then three groups of five.
        assertEquals(18, rows.get(0).split("\\|").length);
        // Each group is required bonus, required incentive, remaining bonus, remaining incentive
        // and status. The third group needs 450 and 180 against 370 and 180, which leaves 80 and
        // 0, so it is Pending.
        assertTrue(rows.get(0).startsWith("No.|Level No.|Designation|Self: Required Bonus|"));
        // The whole tree bought 370 bonus and 180 incentive points.
        assertEquals("1|1|Star|150|60|0|0|Qualified|300|120|0|0|Qualified|450|180|80|0|Pending", rows.get(1));
    }

    @Test
    public void reportsCloseTheirProgressWhenTheReplyFailsOrLacksItsRows() throws Exception {
        // Bonanza loads without dates, so breaking its call is enough to test its progress.
        breakCall("ShimlaBonanza");
        openTile("AW1001", "Bonanza");
        waitProgressClosed();
        // A "{}" reply holds no rows, and the downline screen must still close its progress.
        replaceCall("UserDownlineDirect", req -> "{}");
        DownlineDirectActivity screen = openTile("AW1001", "Direct Downline");
        pickDate(screen, R.id.btnFromDate, "01/01/2024");
        pickDate(screen, R.id.btnToDate, "31/12/2024");
        click(screen, R.id.btnShowData);
        waitProgressClosed();
    }

    @Test
    public void toDateWaitsForFromDateAndIsRequired() throws Exception {
        // The Right Team tile opens LeftTeamActivity too, as in the left-and-right test.
        LeftTeamActivity screen = openTile("AW1001", "Right Team");
        Button to = screen.findViewById(R.id.btnToDate);
        assertFalse(to.isEnabled());
        pickDate(screen, R.id.btnFromDate, "01/01/2024");
        assertTrue(to.isEnabled());
        click(screen, R.id.btnShowData);
        waitDialog("Please Enter a To Date");
    }

    @Test
    public void emptyResultsShowNoDataAndAHeaderOnlyTable() throws Exception {
        DownlineDirectActivity screen = openTile("AW1001", "Direct Downline");
        pickDate(screen, R.id.btnFromDate, "01/01/2025");
        pickDate(screen, R.id.btnToDate, "31/12/2025");
        click(screen, R.id.btnShowData);
        // The 2025-only range holds one member, AW1607, at S.No 1.
        assertTrue(table(screen, 2).get(1).startsWith("1|AW1607|"));
        menu(screen, R.id.action_next);
        waitDialog("No Data");
        // Paging past it shows No Data and leaves a header-only table.
        assertEquals(1, table(screen, 1).size());

        // The matrix is started directly for AW1606, who has no one under them.
        Intent leaf = new Intent(screen, TeamMatrixActivity.class).putExtra(screen.getString(R.string.ITEM2), "AW1606");
        TeamMatrixActivity matrix = start(TeamMatrixActivity.class, leaf);
        waitDialog("No Data");
        // An empty matrix has an adapter with no items at all, not even a header row, unlike the
        // report tables.
        assertEquals(0, ((RecyclerView) matrix.findViewById(R.id.recycle)).getAdapter().getItemCount());
    }
}
