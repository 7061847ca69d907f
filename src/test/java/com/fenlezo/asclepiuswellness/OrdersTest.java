/*
 * Drives the order screens under Robolectric against the stub API server: the two-step new-order
 * sale with OTP confirmation, the pending list with viewing, deleting and modifying, approved
 * orders and activation. Step one takes shipping details and a godown, and step two adds priced
 * product lines, shows totals and taxes, and saves after an OTP and a confirmation. Helpers let
 * tests reach step two, add lines, seed a pending order by posting to /savebill as the app does,
 * and read RecyclerView rows. breakCall and replaceCall change named server calls for a test, and
 * restoreCalls puts them back before later steps depend on them.
 */
package com.fenlezo.asclepiuswellness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenlezo.stub.ApiServer;
import com.fenlezo.stub.Data;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** New order, pending orders, modifying an order, approved orders and activation. */
public class OrdersTest extends UiTest {

    @Test
    public void newOrderIsPricedByTheServerConfirmedByOtpAndSaved() throws Exception {
        // New Order for AW1001 fills the distributor name and wallet balance once the three godown
        // spinner entries arrive; Next with empty shipping fields sets errors on them.
        signIn("AW1001");
        UserSaleActivity one = openTile("New Order");
        waitUntil("sale detail", () -> count(one, R.id.spn_franchise) == 3);
        assertEquals("Ravi Kumar", text(one, R.id.txtDistributorName));
        assertEquals("1250.00", text(one, R.id.tvWalletBalance));
        click(one, R.id.btnNext);
        assertEquals("Enter Shipping Address", field(one, R.id.txtShippingAddress).getError().toString());
        assertEquals("Please Enter Mobile No", field(one, R.id.txtShippingMobilerNo).getError().toString());
        // The address checkbox copies the member's own address into the shipping address.
        click(one, R.id.cbAddress);
        assertEquals("4 Lake Road", text(one, R.id.txtShippingAddress));
        type(one, R.id.txtShippingMobilerNo, "9810000001");
        type(one, R.id.txtShippingPinCode, "110001");
        click(one, R.id.btnNext);
        // With shipping details but no godown chosen, Next shows a dialog instead of opening step
        // two.
        waitDialog("Please Select a Franchise");

        UserSaleActivity2 two = stepTwo(one, 1);
        // Two of product 1 and one of product 2 give 625.0 with CGST 37.5 and no shipping;
        // removing row 1, the product 2 line, leaves two of P101 at 224 each, so 448.0 = 400 + 24
        // CGST + 24 SGST, BV 20, and shipping 60 is added to give the 508.0 bill.
        add(two, 1, "2");
        add(two, 2, "1");
        assertEquals("625.0", text(two, R.id.lblGrandTotalAmount));
        assertEquals("37.5", text(two, R.id.lblCGSTAmount));
        assertEquals("0", text(two, R.id.tvShippingCharge));
        cell(two.findViewById(R.id.recycle), 1, R.id.close).performClick();
        idle();
        assertEquals("448.0", text(two, R.id.lblGrandTotalAmount));
        assertEquals("24.0", text(two, R.id.lblSGSTAmount));
        assertEquals("20.0", text(two, R.id.lblGrandTotalBV));
        assertEquals("60", text(two, R.id.tvShippingCharge));
        assertEquals("508.0", text(two, R.id.etBillAmount));

        click(two, R.id.btnSave);
        // Saving sends an OTP to the shipping mobile and shows the OTP row; the code is read from
        // the stub's last SMS.
        waitDialog("We Have Send OTP To Your Mobile Number");
        assertEquals(View.VISIBLE, two.findViewById(R.id.llOTP).getVisibility());
        type(two, R.id.etOTP, otpSentTo("9810000001"));
        click(two, R.id.btnSubmit);
        // Two dialogs follow submit: a confirmation to answer yes, then the saved message, whose
        // last six characters are the bill number used below to find the order.
        answer("Are you Sure to Save this Invoice", DialogInterface.BUTTON_POSITIVE);
        String saved = answer(null, DialogInterface.BUTTON_POSITIVE);
        assertTrue(saved, saved.startsWith("Bill Saved Successfully"));
        assertTrue(two.isFinishing());
        // Step two's result is delivered to step one by hand, since Robolectric does not route it,
        // and step one then finishes too.
        shadowOf(one).receiveResult(two.getIntent(), shadowOf(two).getResultCode(), null);
        assertTrue(one.isFinishing());

        JsonObject order = server.data.find("orders", "sbillno", saved.substring(saved.length() - 6));
        assertEquals("Pending", Data.s(order, "_status"));
        assertEquals("508.0", Data.s(order, "NetAmount"));
        JsonArray lines = order.getAsJsonArray("Data");
        assertEquals(1, lines.size());
        assertEquals("P101", Data.s(lines.get(0).getAsJsonObject(), "itemcode"));
    }

    @Test
    public void pendingOrderIsListedViewedAndDeleted() throws Exception {
        signIn("AW1002");
        // Seeds a pending order dated today so the list shows it when filtered to today's dates.
        String bill = pendingOrder("AW1002");
        ModifyPurchasrOrderdActivity list = openTile("Pending Orders");
        RecyclerView rows = showToday(list);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(bill, label(rows, 1, R.id.lbl2));
        cell(rows, 1, R.id.lbl2).performClick();
        ModifyPurchasrOrderdViewOrderActivity view = open(waitStarted(list));
        RecyclerView lines = view.findViewById(R.id.recycle);
        waitUntil("lines", () -> lines.getAdapter() != null);
        assertEquals(2, lines.getAdapter().getItemCount());
        assertEquals("Aloe Vera Juice 1 L", label(lines, 1, R.id.lbl3));
        assertEquals("224.00", label(lines, 1, R.id.lbl13));

        // Pressing the delete cell rejects the bill; after the list is shown again the next reply
        // is No Data, and the adapter keeps one row.
        cell(rows, 1, R.id.lbl10).performClick();
        waitDialog("Your Bill Rejected Successfully");
        click(list, R.id.btnShowData);
        waitDialog("No Data");
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void rowListOfPendingOrdersRemovesTwoRowsDeletedBeforeTheFirstReply() throws Exception {
        signIn("AW1003");
        pendingOrder("AW1003");
        String bill2 = pendingOrder("AW1003");
        // The pending-list screen is started directly with MyPurchaseList under the key from
        // R.string.ITEM2.
        Intent pending = new Intent().putExtra(AppController.getmInstance().getString(R.string.ITEM2), "MyPurchaseList");
        RecyclerView rows = showToday(start(ModifyPurchasrOrderdActivity1.class, pending));
        assertEquals(2, rows.getAdapter().getItemCount());
        View delete = cell(rows, 0, R.id.lbl10);
        View delete2 = cell(rows, 1, R.id.lbl10);
        // Both delete cells are pressed before the first reply arrives, and both rows must still
        // be removed, including the second bill, which the server marks Rejected.
        delete.performClick();
        delete2.performClick();
        waitUntil("both rows removed", () -> rows.getAdapter().getItemCount() == 0);
        assertEquals("Rejected", Data.s(server.data.find("orders", "sbillno", bill2), "_status"));
    }

    @Test
    public void pendingOrderIsModified() throws Exception {
        signIn("AW1004");
        String bill = pendingOrder("AW1004");
        ModifyPurchasrOrderdActivity list = openTile("Pending Orders");
        // The lbl9 cell opens the modify flow; the godown spinner is disabled once the order's
        // values are filled in, which is the signal that loading finished.
        cell(showToday(list), 1, R.id.lbl9).performClick();
        UserSaleModifyActivity one = open(waitStarted(list));
        Spinner godown = one.findViewById(R.id.spn_franchise);
        waitUntil("order prefilled", () -> !godown.isEnabled());
        assertEquals(1, godown.getSelectedItemPosition());
        assertEquals("3 Civil Lines", text(one, R.id.txtShippingAddress));
        // A stored password is set before Next is pressed twice; it must be unchanged afterwards,
        // so moving to step two leaves other preferences alone.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(one);
        prefs.edit().putString("password", "pass1004").apply();
        click(one, R.id.btnNext);
        UserSaleModifyActivity2 two = open(waitStarted(one));
        click(one, R.id.btnNext);
        assertEquals("pass1004", prefs.getString("password", null));
        RecyclerView table = two.findViewById(R.id.recycle);
        // Step two starts with the order's one existing line and four product entries.
        waitUntil("order lines", () -> table.getAdapter().getItemCount() == 1 && count(two, R.id.spn_Products) == 4);
        assertOtpFailuresCloseProgress(two);
        // Replacing the P101 line with two of product 2 gives 354.0; the server then holds only
        // that line, P102 with quantity 2.
        cell(table, 0, R.id.close).performClick();
        add(two, 2, "2");
        assertEquals("354.0", text(two, R.id.lblGrandTotalAmount));
        click(two, R.id.btnSave);
        answer("Are you Sure to Save this Invoice", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Bill Updated Successfully", answer(null, DialogInterface.BUTTON_POSITIVE));

        JsonArray lines = server.data.find("orders", "sbillno", bill).getAsJsonArray("Data");
        assertEquals(1, lines.size());
        assertEquals("P102", Data.s(lines.get(0).getAsJsonObject(), "itemcode"));
        assertEquals("2", Data.s(lines.get(0).getAsJsonObject(), "Qty"));
    }

    @Test
    public void approvedOrderIsListedWithItsLines() throws Exception {
        signIn("AW1001");
        MyApprovedOrdersActivity list = openTile("Approved Orders");
        click(list, R.id.btnShowData);
        // Both missing dates are reported together in one dialog, one message per line.
        waitDialog("Please Enter a From Date\nPlease Enter a To Date");
        // The From date is set to 1 January 2024, since months are zero-based, and the To date
        // keeps the picker's own date.
        pickDate(list, R.id.btnFromDate, 2024, 0, 1);
        pickDate(list, R.id.btnToDate, 0, 0, 0);
        click(list, R.id.btnShowData);
        RecyclerView rows = list.findViewById(R.id.recycle);
        waitUntil("orders", () -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("46.00", label(rows, 1, R.id.lbl12));
        assertEquals("SB0001", label(rows, 1, R.id.lbl2));
        cell(rows, 1, R.id.lbl2).performClick();
        ApprovedOrderdViewActivity view = open(waitStarted(list));
        RecyclerView lines = view.findViewById(R.id.recycle);
        waitUntil("lines", () -> lines.getAdapter() != null);
        assertEquals(3, lines.getAdapter().getItemCount());
        assertEquals("Herbal Protein Powder 500 g", label(lines, 2, R.id.lbl3));
        assertEquals("18.00", label(lines, 2, R.id.lbl7));
        assertEquals("354.00", label(lines, 2, R.id.lbl8));
    }

    @Test
    public void activationNeedsAPackageWithinTheMembersSv() throws Exception {
        signIn("AW1001");
        ActivationPanelActivity panel = openTile("Activation");
        waitUntil("packages", () -> count(panel, R.id.level) == 3);
        // The member's total SV is 46.00; the package at position 2 is refused because it needs
        // more than 500, while position 1 activates and is stored with ItemID 1.
        assertEquals("46.00", text(panel, R.id.etTotalSV));
        click(panel, R.id.btnSubmit);
        waitDialog("Please Select Activation SV");
        select(panel, R.id.level, 2);
        click(panel, R.id.btnSubmit);
        waitDialog("Total SV Must be greater than 500");
        select(panel, R.id.level, 1);
        click(panel, R.id.btnSubmit);
        answer("Activation Successfully Done", DialogInterface.BUTTON_POSITIVE);
        assertTrue(panel.isFinishing());
        assertEquals("1", Data.s(server.data.find("activations", "MemberId", "AW1001"), "ItemID"));
    }

    @Test
    public void taxFollowsTheGodownStateShippingItsPositionAndStockAndOtpAreChecked() throws Exception {
        signIn("AW1603");
        UserSaleActivity2 delhi = stepTwo(start(UserSaleActivity.class, new Intent()), 1);
        add(delhi, 1, "2");
        // For AW1603, godown 1 charges the whole tax as IGST 48.0, with 60 shipping; godown 2
        // below splits it into CGST and SGST and charges no shipping, giving 448.0.
        assertEquals("48.0", text(delhi, R.id.lblIGSTAmount));
        assertEquals("0.0", text(delhi, R.id.lblCGSTAmount));
        assertEquals("60", text(delhi, R.id.tvShippingCharge));
        select(delhi, R.id.spn_Products, 3);
        // Five of product 3 exceed its stock, so Add is refused.
        type(delhi, R.id.input_quantity, "5");
        click(delhi, R.id.btnAdd);
        waitDialog("Insufficient Stock For Sale !");
        // Selecting a product already in the table warns at once, before Add is pressed.
        select(delhi, R.id.spn_Products, 1);
        waitDialog("This Item is already exists");
        click(delhi, R.id.btnSave);
        waitDialog("We Have Send OTP To Your Mobile Number");
        String otp = otpSentTo("9816000003");
        // Whichever of 9999 or 9998 differs from the code sent is typed, so verification is
        // certain to fail.
        type(delhi, R.id.etOTP, otp.equals("9999") ? "9998" : "9999");
        click(delhi, R.id.btnSubmit);
        waitDialog("Unable to Verify Otp Please Try Again...");
        assertOtpFailuresCloseProgress(delhi);

        UserSaleActivity2 gujarat = stepTwo(start(UserSaleActivity.class, new Intent()), 2);
        add(gujarat, 1, "2");
        assertEquals("24.0", text(gujarat, R.id.lblCGSTAmount));
        assertEquals("0.0", text(gujarat, R.id.lblIGSTAmount));
        assertEquals("0", text(gujarat, R.id.tvShippingCharge));
        assertEquals("448.0", text(gujarat, R.id.etBillAmount));
    }

    @Test
    public void saleStepsStayUsableWhenTheirCallsFailAndNextKeepsOtherSettings() throws Exception {
        signIn("AW1001");
        // With GetSaleDetail failing, both sale screens show the connection dialog, and the
        // address checkbox has no member address to copy.
        breakCall("GetSaleDetail");
        UserSaleActivity failed = start(UserSaleActivity.class, new Intent());
        waitDialog("Check your Internet Connection");
        click(failed, R.id.cbAddress);
        assertEquals("", text(failed, R.id.txtShippingAddress));
        UserSaleModifyActivity failedModify = start(UserSaleModifyActivity.class, new Intent().putExtra("itemid", "1"));
        waitDialog("Check your Internet Connection");
        click(failedModify, R.id.cbAddress);
        assertEquals("", text(failedModify, R.id.txtShippingAddress));
        restoreCalls();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(failed);
        prefs.edit().putString("password", "pass1001").apply();
        UserSaleActivity one = start(UserSaleActivity.class, new Intent());
        stepTwo(one, 1);
        // No product of the godown is in stock.
        replaceCall("GetSaleDetail", req -> "{\"Data\":[]}");
        click(one, R.id.btnNext);
        open(waitStarted(one));
        waitProgressClosed();
        assertEquals("pass1001", prefs.getString("password", null));
    }

    @Test
    public void activationListThatFailsClosesProgressAndSubmitAsksForAPackage() throws Exception {
        signIn("AW1001");
        breakCall("activatesvlist");
        ActivationPanelActivity panel = openTile("Activation");
        waitServerErrorDialog();
        waitProgressClosed();
        click(panel, R.id.btnSubmit);
        waitDialog("Please Select Activation SV");
    }

    /** Sends and verifies the order OTP while both calls fail: each closes its progress and shows the error. */
    private void assertOtpFailuresCloseProgress(Activity sale) {
        // Both OTP calls fail here; each path must show the server error and close its own
        // progress dialog, and restoreCalls runs last so later steps get working calls.
        breakCall("SendRegOtp");
        breakCall("VerifyRegOTP");
        click(sale, R.id.btnResendOtp);
        waitServerErrorDialog();
        waitProgressClosed();
        type(sale, R.id.etOTP, "1234");
        click(sale, R.id.btnSubmit);
        waitServerErrorDialog();
        waitProgressClosed();
        restoreCalls();
    }

    /** Types step one's shipping details, picks a godown, presses Next and waits for step two's products. */
    private UserSaleActivity2 stepTwo(UserSaleActivity one, int godown) throws Exception {
        // Waits for the three godown entries, since selecting a position before the adapter is
        // filled would not take effect.
        waitUntil("sale detail", () -> count(one, R.id.spn_franchise) == 3);
        type(one, R.id.txtShippingAddress, "12 Ring Road");
        type(one, R.id.txtShippingMobilerNo, "9810000009");
        type(one, R.id.txtShippingPinCode, "110001");
        select(one, R.id.spn_franchise, godown);
        click(one, R.id.btnNext);
        UserSaleActivity2 two = open(waitStarted(one));
        // More than one product entry means the godown's products have arrived.
        waitUntil("products", () -> count(two, R.id.spn_Products) > 1);
        return two;
    }

    /** Picks a product, types its quantity and adds it, waiting for the priced line. */
    private void add(Activity sale, int product, String qty) {
        RecyclerView table = sale.findViewById(R.id.recycle);
        // The line count is taken before adding so the wait detects exactly one new priced line.
        int lines = table.getAdapter().getItemCount();
        // Add stays disabled until the screen is ready, so selecting and pressing it earlier would
        // be lost.
        waitUntil("Add enabled", () -> sale.findViewById(R.id.btnAdd).isEnabled());
        select(sale, R.id.spn_Products, product);
        type(sale, R.id.input_quantity, qty);
        click(sale, R.id.btnAdd);
        waitUntil("priced line", () -> table.getAdapter().getItemCount() == lines + 1);
    }

    /** A pending order of one Aloe Vera Juice at godown G1 dated today, posted as the sale screen posts it. */
    private String pendingOrder(String memberId) throws Exception {
        // NetAmount 284.0 is the line's 224.00, that is 200 plus 12 CGST plus 12 SGST, plus 60
        // shipping.
        String a1 = "{\"Memberid\":\"" + memberId + "\",\"DateOn\":\"" + Data.today() + "\",\"totalAmount\":\"200.0\","
                + "\"NetAmount\":\"284.0\",\"GodownCode\":\"G1\",\"tPV\":\"10.0\",\"CGSTAmount\":\"12.0\",\"SGSTAmount\":\"12.0\","
                + "\"IGSTAmount\":\"0.0\",\"IsIGst\":\"0\",\"shippingcharge\":\"60\",\"shippingaddress\":\"3 Civil Lines\","
                + "\"ShippingMobile\":\"9810000004\",\"ShippingPincode\":\"110054\",\"Data\":[{\"itemcode\":\"P101\",\"Qty\":\"1\","
                + "\"Amount\":\"200.0\",\"netamount\":\"224.00\",\"Pv\":\"10.0\",\"TaxPrice\":\"200.00\",\"HSNcode\":\"2202\","
                + "\"CGSTRate\":\"6.00\",\"CGSTAmount\":\"12.00\",\"SGSTRate\":\"6.00\",\"SGSTAmount\":\"12.00\","
                + "\"IGSTRate\":\"0.00\",\"IGSTAmount\":\"0.00\",\"MRP\":\"250.0\"}]}";
        // Posts the same form the app sends, with the stub's password and the JSON in a1,
        // URL-encoded.
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + ApiServer.PORT + "/savebill").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("passwd=" + ApiServer.PASSWD + "&a1=" + URLEncoder.encode(a1, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes Scanner return the whole reply as one token.
        String reply = new Scanner(http.getInputStream(), StandardCharsets.UTF_8).useDelimiter("\\A").next();
        // The bill number is the six characters just before the reply's last two.
        return reply.substring(reply.length() - 8, reply.length() - 2);
    }

    /** Picks today as the From and To dates, shows the list and waits for it. */
    private RecyclerView showToday(Activity list) {
        pickDate(list, R.id.btnFromDate, 0, 0, 0);
        pickDate(list, R.id.btnToDate, 0, 0, 0);
        click(list, R.id.btnShowData);
        RecyclerView rows = list.findViewById(R.id.recycle);
        waitUntil("orders", () -> rows.getAdapter() != null);
        return rows;
    }

    /** Opens a date button's picker and sets the date (year 0: the picker's own, today). */
    private void pickDate(Activity a, int button, int year, int month, int day) {
        click(a, button);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // A year of 0 keeps the picker's preset date, which is today.
        if (year > 0) {
            picker.updateDate(year, month, day);
        }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper runs the date-set callback before the caller presses anything else.
        idle();
    }

    /** Waits for a dialog (with this message, or any message when null) and presses one of its buttons. */
    private String answer(String message, int button) {
        // String.valueOf turns a null message into the text "null" for the wait description; the
        // predicate also requires an AlertDialog, so date pickers and other dialogs do not match.
        String shown = waitDialog(String.valueOf(message), text -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && (message == null || message.equals(text)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
        return shown;
    }

    private void select(Activity a, int spinner, int position) {
        ((Spinner) a.findViewById(spinner)).setSelection(position);
        idle();
    }

    private View cell(RecyclerView list, int row, int id) {
        // Robolectric lays nothing out by itself, so each poll measures and lays out the list at
        // 4000x4000 to bind view holders until the row exists.
        waitUntil("row " + row, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 4000, 4000);
            return list.findViewHolderForAdapterPosition(row) != null;
        });
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    private String label(RecyclerView list, int row, int id) {
        return ((TextView) cell(list, row, id)).getText().toString();
    }

    private static int count(Activity a, int spinner) {
        Spinner s = a.findViewById(spinner);
        // Returns 0 while the spinner has no adapter, so waits can poll before the data arrives.
        return s.getAdapter() == null ? 0 : s.getAdapter().getCount();
    }

    private static TextView field(Activity a, int id) {
        View v = a.findViewById(id);
        // Unwraps a TextInputLayout to its EditText, so errors and text are read from the actual
        // input.
        return v instanceof TextInputLayout ? ((TextInputLayout) v).getEditText() : (TextView) v;
    }

    private static String text(Activity a, int id) {
        return field(a, id).getText().toString();
    }

    private String otpSentTo(String mobile) {
        String sms = server.lastSms(mobile);
        // The OTP is the last four characters of the latest SMS sent to that mobile.
        return sms.substring(sms.length() - 4);
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, such as click and selection callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
