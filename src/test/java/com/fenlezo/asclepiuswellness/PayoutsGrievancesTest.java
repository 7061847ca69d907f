/*
 * Drives the rewards, trips, payout and grievance screens after signing a member in, and checks
 * the rows, totals and stored records that come back from the server. The helpers lay the window
 * out at 1080 by 1920 so the RecyclerView binds its rows, then read cells by adapter position and
 * label id. Row 0 is the header row, so data rows start at 1. The payout tests compare the totals
 * strip with sums of the row cells. The grievance tests lodge a complaint, find the stored record
 * by the token in the reply, and find it again in the date-ranged list.
 */
package com.fenlezo.asclepiuswellness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenlezo.stub.Data;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/** Rewards, trips, the three payout statements and grievances. */
public class PayoutsGrievancesTest extends UiTest {

    /** Lays the screen out, as a frame would, and runs what that posts. */
    private void layout(Activity a) {
        // Measuring and laying out the decor view gives the RecyclerView real bounds, so it
        // creates and binds view holders that findViewHolderForAdapterPosition can then return.
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Idling the main looper runs whatever the layout pass posted before any cell is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView waitRows(Activity a, int rows) {
        RecyclerView list = a.findViewById(R.id.recycle);
        // The count includes the header row. The layout runs only after the count matches, so the
        // rows it binds are the final ones.
        waitUntil(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        layout(a);
        return list;
    }

    private String cell(RecyclerView list, int row, int lbl) {
        // Only bound rows have a view holder, so call this after waitRows. A row that is not laid
        // out makes this line throw a NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(lbl)).getText().toString();
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks a spinner entry once the server has filled it, then taps the show button. */
    private void pickAndShow(Activity a, String entry) {
        Spinner spinner = a.findViewById(R.id.level);
        // More than one entry is taken to mean the server's list has arrived. The loop below keeps
        // the last matching position and leaves the selection unchanged if no entry matches.
        waitUntil("spinner filled", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 1);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (entry.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
            }
        }
        // Lays the screen out after selecting, so the new selection is in place before the show
        // button is tapped.
        layout(a);
        click(a, R.id.btnShowLevelData);
    }

    /** Checks the four totals shown under a payout table against the sums of its rows' cells. */
    private void assertTotalsAreSums(Activity a, RecyclerView list, int total, int tds, int admin, int net) {
        // Columns and labels pair up by index. tv4, the discount total, is not summed here; only
        // the literal asserts in the tests check it.
        int[] columns = {total, tds, admin, net};
        int[] labels = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv5};
        for (int c = 0; c < columns.length; c++) {
            // Starting at scale 2 makes an empty table sum to "0.00". BigDecimal keeps the
            // decimals exact, so 2300.00 + 2250.50 gives 4550.50 with no floating-point drift.
            BigDecimal sum = BigDecimal.ZERO.setScale(2);
            for (int row = 1; row < list.getAdapter().getItemCount(); row++) {
                sum = sum.add(new BigDecimal(cell(list, row, columns[c])));
            }
            String shown = text(a, labels[c]);
            // Compares only the text after the first colon: "Total Amount :4550.50" gives
            // "4550.50". toPlainString keeps the sum out of exponent notation.
            assertEquals(sum.toPlainString(), shown.substring(shown.indexOf(':') + 1));
        }
    }

    /**
     * Skips the date picker: the button's text and tag both get the same dd/MM/yyyy string.
     */
    private void setDate(Activity a, int id, String date) {
        Button b = a.findViewById(id);
        b.setText(date);
        b.setTag(date);
    }

    /** Types a complaint on the Add Grievance screen, submits it and returns the reply's dialog. */
    private AlertDialog lodge(AddGravienceActivity add, String message) {
        type(add, R.id.etMessage, message);
        click(add, R.id.btnSubmit);
        // Waits until the latest dialog is an AlertDialog that is showing. That dialog is taken to
        // be the server's reply.
        waitUntil("reply", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private String dialogText(Dialog d) {
        // android.R.id.message is the view that holds an AlertDialog's message text.
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void rewardListsItsAchieversInTheTeam() throws Exception {
        signIn("AW1001");
        MyRewardsActivity rewards = openTile("My Rewards");
        pickAndShow(rewards, "Star Achiever");
        // Three rows: the header plus AW1002 and AW1004, the two Star Achievers in AW1001's team.
        RecyclerView list = waitRows(rewards, 3);
        assertEquals("Seller Id", cell(list, 0, R.id.lbl2));
        assertEquals("1", cell(list, 1, R.id.lbl1));
        assertEquals("AW1002", cell(list, 1, R.id.lbl2));
        assertEquals("Anita Sharma", cell(list, 1, R.id.lbl3));
        assertEquals("20/04/2024", cell(list, 1, R.id.lbl5));
        assertEquals("AW1004", cell(list, 2, R.id.lbl2));
    }

    @Test
    public void tripListsItsAchieversInTheTeam() throws Exception {
        signIn("AW1001");
        MyTripListActivity trips = openTile("My Trips");
        pickAndShow(trips, "Dubai Trip");
        // Header plus two trip achievers; row 1 is AW1003 and row 2 is the member named in the
        // lbl3 assert below.
        RecyclerView list = waitRows(trips, 3);
        assertEquals("AW1003", cell(list, 1, R.id.lbl2));
        assertEquals("Ahmedabad", cell(list, 1, R.id.lbl4));
        assertEquals("Pooja Verma", cell(list, 2, R.id.lbl3));
    }

    @Test
    public void achieversOutsideTheTeamAreLeftOutAndNoneShowsNoData() throws Exception {
        signIn("AW1002");
        MyRewardsActivity rewards = openTile("My Rewards");
        pickAndShow(rewards, "Star Achiever");
        // From AW1002's team only AW1004 is listed, so the table is the header plus one row.
        RecyclerView list = waitRows(rewards, 2);
        assertEquals("AW1004", cell(list, 1, R.id.lbl2));
        pickAndShow(rewards, "Gold Club");
        // A reward with no achievers in the team shows the No Data dialog and leaves a header-only
        // table of one row.
        waitDialog("No Data");
        waitRows(rewards, 1);
    }

    @Test
    public void bonusIncentiveShowsRowsAndTheirTotals() throws Exception {
        signIn("AW1001");
        BonusIncentivePaymentsActivity bonus = openTile("Bonus Incentive");
        RecyclerView list = waitRows(bonus, 3);
        assertEquals("Ravi Kumar", cell(list, 1, R.id.lbl3));
        assertEquals("2300.00", cell(list, 1, R.id.lbl15));
        assertEquals("16/04/2024-30/04/2024", cell(list, 2, R.id.lbl16));
        // With row 1 at 2300.00, the 4550.50 total means row 2's amount must be 2250.50 for the
        // sum check below to pass.
        assertEquals("Total Amount :4550.50", text(bonus, R.id.tv1));
        assertEquals("Total Discount :50.00", text(bonus, R.id.tv4));
        assertEquals("Total Net Amount :4045.44", text(bonus, R.id.tv5));
        // Each total label must equal the sum of its column over rows 1 and 2.
        assertTotalsAreSums(bonus, list, R.id.lbl15, R.id.lbl17, R.id.lbl18, R.id.lbl19);
    }

    @Test
    public void repurchasePayoutsShowRowsAndTheirTotals() throws Exception {
        signIn("AW1001");
        MyRepurcahsePaymentsActivity payments = openTile("Repurchase Payments");
        RecyclerView list = waitRows(payments, 3);
        assertEquals("May 2024", cell(list, 2, R.id.lbl25));
        assertEquals("480.25", cell(list, 2, R.id.lbl8));
        assertEquals("Depot Joining Comm.", cell(list, 0, R.id.lbl20));
        assertEquals("40.00", cell(list, 1, R.id.lbl20));
        assertEquals("60.00", cell(list, 1, R.id.lbl23));
        assertEquals("Total Amount :2230.25", text(payments, R.id.tv1));
        assertEquals("Total Discount :20.00", text(payments, R.id.tv4));
        // The repurchase screen's total, TDS, admin and net columns sit at lbl26, lbl29, lbl30 and
        // lbl32. This differs from both other payout layouts.
        assertTotalsAreSums(payments, list, R.id.lbl26, R.id.lbl29, R.id.lbl30, R.id.lbl32);
    }

    @Test
    public void secondPlanRepurchasePayoutsShowRowsAndTheirTotals() throws Exception {
        signIn("AW1001");
        MyRepurcahsePaymentsActivity1 payments = openTile("Repurchase Payments 2");
        RecyclerView list = waitRows(payments, 3);
        assertEquals("900.00", cell(list, 1, R.id.lbl5));
        assertEquals("160.00", cell(list, 2, R.id.lbl12));
        assertEquals("Total Net Amount :1800.00", text(payments, R.id.tv5));
        // The second plan's columns are lbl19, lbl22, lbl23 and lbl25, so each payout screen
        // passes its own ids.
        assertTotalsAreSums(payments, list, R.id.lbl19, R.id.lbl22, R.id.lbl23, R.id.lbl25);
    }

    @Test
    public void payoutsListOnlyTheMembersRowsAndNoneShowsNoData() throws Exception {
        signIn("AW1002");
        BonusIncentivePaymentsActivity bonus = openTile("Bonus Incentive");
        // AW1002 has one bonus row, and its single net value, 900.00, is also the whole net total.
        RecyclerView list = waitRows(bonus, 2);
        assertEquals("AW1002", cell(list, 1, R.id.lbl2));
        assertEquals("Total Net Amount :900.00", text(bonus, R.id.tv5));
        MyRepurcahsePaymentsActivity payments = openTile("Repurchase Payments");
        waitDialog("No Data");
        // With no repurchase rows, the table keeps only its header and the totals read 0.00.
        waitRows(payments, 1);
        assertEquals("Total Amount :0.00", text(payments, R.id.tv1));
    }

    @Test
    public void payoutsAndGrievanceCloseTheirProgressWhenTheCallFails() throws Exception {
        signIn("AW1001");
        // Breaks the three server calls before any screen is opened, so each screen meets a
        // failing call on its first request.
        breakCall("SalesBonusPayout");
        breakCall("UserRepPayout");
        breakCall("AddComplaint");
        openTile("Bonus Incentive");
        waitProgressClosed();
        openTile("Repurchase Payments");
        waitProgressClosed();
        AddGravienceActivity add = openTile("Add Grievance");
        type(add, R.id.etMessage, "Wrong size delivered");
        click(add, R.id.btnSubmit);
        waitServerErrorDialog();
        waitProgressClosed();
        // After the server-error dialog, the grievance screen stays open rather than finishing.
        assertFalse(add.isFinishing());
    }

    @Test
    public void grievanceIsPrefilledCheckedAndStoredAsTyped() throws Exception {
        signIn("AW1002");
        AddGravienceActivity add = openTile("Add Grievance");
        // The name, father's name, mobile and address are filled in from the signed-in member's
        // record before anything is typed.
        assertEquals("Anita Sharma", text(add, R.id.etName));
        assertEquals("Vikas Sharma", text(add, R.id.etFather));
        assertEquals("9810000002", text(add, R.id.etMobileNo));
        assertEquals("22 Park Street", text(add, R.id.etAddress));
        click(add, R.id.btnSubmit);
        // Submitting with an empty message puts this error on the message field.
        assertEquals("Please enter Message..", ((EditText) add.findViewById(R.id.etMessage)).getError().toString());

        // The message has spaces before and after it. The stored Complain value below has them
        // trimmed, so what is stored is the trimmed text.
        AlertDialog reply = lodge(add, "  My order is late ");
        String message = dialogText(reply);
        assertTrue(message, message.startsWith("Your complaint is registered. Token No. GRV"));
        // The token is the reply's last space-separated word; a reply ending "Token No. GRV2001"
        // would give "GRV2001".
        JsonObject stored = server.data.find("complaints", "Token", message.substring(message.lastIndexOf(' ') + 1));
        assertEquals("My order is late", Data.s(stored, "Complain"));
        assertEquals("Anita Sharma", Data.s(stored, "Name"));
        assertEquals("22 Park Street", Data.s(stored, "Address"));
        // Pressing OK starts the dashboard and finishes the grievance screen.
        reply.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(DashboardActivity.class.getName(), waitStarted(add).getComponent().getClassName());
        assertTrue(add.isFinishing());
    }

    @Test
    public void lodgedGrievanceIsListedWithItsToken() throws Exception {
        signIn("AW1001");
        String message = dialogText(lodge(openTile("Add Grievance"), "Wrong size delivered"));
        ViewGreivianceListActivity grievances = openTile("My Grievances");
        // From and To are both today, so the range holds the complaint just lodged.
        setDate(grievances, R.id.btnFromDate, Data.today());
        setDate(grievances, R.id.btnToDate, Data.today());
        click(grievances, R.id.btnShowData);
        RecyclerView list = waitRows(grievances, 2);
        // The list's token cell must match the end of the reply message, which ties the listed row
        // to the lodged complaint.
        assertTrue(message.endsWith(cell(list, 1, R.id.lbl2)));
        assertEquals("Wrong size delivered", cell(list, 1, R.id.lbl3));
        assertEquals("Open", cell(list, 1, R.id.lbl5));
    }

    @Test
    public void grievanceListNeedsBothDatesAndKeepsToTheRange() throws Exception {
        signIn("AW1001");
        ViewGreivianceListActivity grievances = openTile("My Grievances");
        // To Date stays disabled until a From Date has been set.
        assertFalse(grievances.findViewById(R.id.btnToDate).isEnabled());
        click(grievances, R.id.btnShowData);
        waitDialog("Please Enter a From Date");
        setDate(grievances, R.id.btnFromDate, "01/03/2024");
        // Setting the From button's text and tag is enough to enable To Date.
        assertTrue(grievances.findViewById(R.id.btnToDate).isEnabled());
        click(grievances, R.id.btnShowData);
        waitDialog("Please Enter a To Date");
        setDate(grievances, R.id.btnToDate, "31/03/2024");
        click(grievances, R.id.btnShowData);
        RecyclerView list = waitRows(grievances, 2);
        assertEquals("GRV1001", cell(list, 1, R.id.lbl2));
        assertEquals("A replacement was sent", cell(list, 1, R.id.lbl6));
        // A range in which AW1001 has no grievance gives the No Data dialog and a header-only
        // list.
        setDate(grievances, R.id.btnFromDate, "01/01/2023");
        setDate(grievances, R.id.btnToDate, "31/01/2023");
        click(grievances, R.id.btnShowData);
        waitDialog("No Data");
        waitRows(grievances, 1);
    }
}
