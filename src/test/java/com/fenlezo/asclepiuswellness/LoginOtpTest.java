/*
 * Robolectric tests of password sign-in, the OTP step, the wallet sign-in and the dashboard, run
 * against the fake server held by UiTest. Each OTP is read back from the server's SMS outbox, and
 * the dashboard tests check which tiles exist and what logout clears.
 */
package com.fenlezo.asclepiuswellness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** OTP sign-in, the OTP read from the SMS, the wallet re-login and the dashboard. */
public class LoginOtpTest extends UiTest {

    /**
     * Signs in with the id and password and checks that the next screen is OtpActivity, then opens
     * it.
     */
    private OtpActivity toOtpScreen(String id, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.txtDistributor, id);
        type(login, R.id.txtpassword, password);
        click(login, R.id.btnSignIn);
        Intent otp = waitStarted(login);
        assertEquals(OtpActivity.class.getName(), otp.getComponent().getClassName());
        return open(otp);
    }

    private String otpSentTo(String mobile) {
        String sms = server.lastSms(mobile);
        // The OTP is the last four characters of the SMS, matching the "... is dddd" form asserted
        // in the resend test.
        return sms.substring(sms.length() - 4);
    }

    @Test
    public void signInWithOtpOpensDashboardAndStoresMember() throws Exception {
        OtpActivity otp = toOtpScreen("AW1001", "pass1001");
        // The password arrives as ITEM1 without ITEM2, so the base class must not show it as the
        // title.
        assertNotEquals("pass1001", otp.getTitle().toString());
        type(otp, R.id.txtOtp, otpSentTo("9810000001"));
        click(otp, R.id.btnSubmit);
        Intent dashboard = waitStarted(otp);
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        assertEquals("AW1001", AppController.getReg(otp).getMemberId());
        assertEquals("Ravi Kumar", AppController.getOtherDetail(otp).getDitributorName());
        // this sign-in stores no income figures, so the dashboard offers no My Details
        assertThrows(AssertionError.class, () -> openTile("My Details"));
    }

    @Test
    public void wrongPasswordShowsDialog() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.txtDistributor, "AW1001");
        type(login, R.id.txtpassword, "nope");
        click(login, R.id.btnSignIn);
        waitDialog("Unable to login please check your user name or Password");
    }

    @Test
    public void emptyAndWrongOtpShowSnackbarsAndResendSendsNewOtp() throws Exception {
        OtpActivity otp = toOtpScreen("AW1002", "pass1002");
        click(otp, R.id.btnSubmit);
        waitSnackbar(otp, "Enter OTP");
        String first = otpSentTo("9810000002");
        // Picks a code guaranteed to differ from the real one: 9998 if the OTP is 9999, otherwise
        // 9999.
        type(otp, R.id.txtOtp, first.equals("9999") ? "9998" : "9999");
        click(otp, R.id.btnSubmit);
        waitSnackbar(otp, "Please enter correct OTP");
        int sent = server.outbox.size();
        click(otp, R.id.btnResendOtp);
        waitDialog("We Sent a New otp to your mobile Number");
        // A resend must add exactly one SMS to the outbox.
        assertEquals(sent + 1, server.outbox.size());
        assertTrue(server.lastSms("9810000002").matches(".* is \\d{4}"));
    }

    @Test
    public void otpSmsFillsTheOtpField() throws Exception {
        OtpActivity otp = toOtpScreen("AW1003", "pass1003");
        String code = otpSentTo("9810000003");
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        // The PDU is built from the text the server sent, so the receiver sees the real OTP
        // message.
        sms.putExtra("pdus", new Object[]{deliverPdu("+919800000001", server.lastSms("9810000003"))});
        sms.putExtra("format", "3gpp");
        otp.sendBroadcast(sms);
        EditText field = ((android.support.design.widget.TextInputLayout) otp.findViewById(R.id.txtOtp)).getEditText();
        // The field is filled by the SMS receiver in the background, so the test polls for it
        // instead of checking once.
        waitUntil("OTP filled", () -> code.equals(field.getText().toString()));
    }

    @Test
    public void walletModeReturnsResultOfThePassword() {
        assertWalletSignIn(LoginActivity.class, "AW1004", "pass1004");
    }

    @Test
    public void dashboardShowsTilesAndLogoutClearsMember() {
        signIn("AW1001");
        DashboardActivity dashboard = start(DashboardActivity.class, new Intent());
        RecyclerView grid = dashboard.findViewById(R.id.recycle);
        // Logout is the last tile added, so its position is the item count minus one; requiring it
        // to be non-zero ensures other tiles came first.
        int logout = grid.getAdapter().getItemCount() - 1;
        assertNotEquals(0, logout);
        clickItem(grid, logout);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The logout branch must also clear the stored member and finish the dashboard.
        assertNull(AppController.getReg(dashboard));
        assertTrue(dashboard.isFinishing());
    }

    /** An SMS-DELIVER PDU from a phone number with a UCS-2 body, as the phone receives it. */
    static byte[] deliverPdu(String sender, String body) {
        // The sender's digits are written two per byte with the nibbles swapped, padded with F
        // when the count is odd.
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);
        pdu.write(0x04);
        String digits = sender.replace("+", "");
        pdu.write(digits.length());
        pdu.write(0x91);
        // For example, "+919800000001" gives 12 digits, no padding, and the first pair "91"
        // becomes byte 0x19.
        String padded = digits.length() % 2 == 0 ? digits : digits + "F";
        for (int i = 0; i < padded.length(); i += 2) {
            pdu.write(Character.digit(padded.charAt(i + 1), 16) << 4 | Character.digit(padded.charAt(i), 16));
        }
        pdu.write(0x00);
        pdu.write(0x08);
        // These bytes are written exactly as given.
        byte[] stamp = {0x62, 0x21, 0x71, 0x21, 0x00, 0x00, 0x00};
        pdu.write(stamp, 0, stamp.length);
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        // The body length goes in a single byte counted in UTF-16BE bytes, so the body must stay
        // within 127 characters.
        pdu.write(text.length);
        pdu.write(text, 0, text.length);
        return pdu.toByteArray();
    }
}
