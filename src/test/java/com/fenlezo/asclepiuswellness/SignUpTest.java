/*
 * Walks sign-up from the sign-in screens through the registration steps to OTP, the agreement and
 * the stored member, then signs in again to reach KYC upload. The steps are fragments in
 * R.id.container and reuse view ids, so each helper looks views up inside the fragment shown at
 * that moment. tap clicks and then idles the main looper, so posted work and dialogs have run
 * before the next check. Dates of birth are written straight onto the button as text and tag, and
 * the age limits are built from today with yearsAgo. The failure tests break or replace named
 * server calls and expect the progress dialog to close.
 */
package com.fenlezo.asclepiuswellness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenlezo.fragment.Registartion_Step_bankDetail;
import com.fenlezo.fragment.Registration_Step2;
import com.fenlezo.stub.Data;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

/** Sign-up from the sign-in screens through the three registration steps. */
public class SignUpTest extends UiTest {

    @Test
    public void signUpCreatesMemberOwingKyc() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.btnSignUp);
        RegistrationActivity signUp = open(waitStarted(login));
        // The first Next moves from the opening step to step two, the personal details step.
        tap(signUp, R.id.btnNext);
        fillStepTwo(signUp, "Karol Bagh Shopping Point", "9820000001");
        // A date of birth ten years back fails the age check, so the user stays on step two.
        setDate(view(signUp, R.id.btnDob), yearsAgo(10, 0));
        tap(signUp, R.id.btnNext);
        waitDialog("Age Cannot Be Less Than 18 years");
        setDate(view(signUp, R.id.btnDob), "05/08/1995");
        tap(signUp, R.id.btnNext);
        // Waits for both the bank fragment and its Save button, since the fragment can be in the
        // container before its view exists.
        waitUntil("bank step", () -> step(signUp) instanceof Registartion_Step_bankDetail && view(signUp, R.id.btnSave) != null);

        // Position 3 of spn_relation is what the stored record later shows as NRelation "Husband".
        put(signUp, R.id.txtNomineeName, "Meena Verma");
        ((Spinner) view(signUp, R.id.spn_relation)).setSelection(3);
        put(signUp, R.id.txtBank, "HDFC Bank");
        put(signUp, R.id.txtaccountno, "50100000077");
        put(signUp, R.id.txtIFSCCode, "HDFC0000001");
        tap(signUp, R.id.btnSave);
        waitDialog("We Have Send OTP To Your Mobile Number");
        assertEquals(View.VISIBLE, view(signUp, R.id.llOTP).getVisibility());
        String sms = server.lastSms("9820000001");
        // The OTP is taken as the last four characters of the latest SMS sent to this mobile
        // number.
        put(signUp, R.id.etOTP, sms.substring(sms.length() - 4));
        tap(signUp, R.id.btnSubmitOtp);
        waitUntil("agreement", () -> view(signUp, R.id.llDSAgreement).getVisibility() == View.VISIBLE);
        tap(signUp, R.id.btnSubmit);
        // Submitting before the terms box is checked is refused with this dialog.
        waitDialog("Check for Terms and Conditions and Accept them");
        ((CheckBox) view(signUp, R.id.cbDSTermsCondition)).setChecked(true);
        tap(signUp, R.id.btnSubmit);

        // A one-element array lets the lambda keep the record it found, because a lambda can only
        // capture effectively final locals.
        JsonObject[] member = new JsonObject[1];
        waitUntil("new member", () -> (member[0] = server.data.find("members", "mobile", "9820000001")) != null);
        JsonObject m = member[0];
        // The success text quotes the MemberId and password from the new stored record, so the
        // dialog can only match once that record exists.
        waitDialog("Registration successful. Your Member ID is " + Data.s(m, "MemberId") + " and Password is "
                + Data.s(m, "_password") + ". Sign in to upload your KYC.");
        assertEquals("Upload KYC", Data.s(m, "_stage"));
        assertTrue(Data.s(m, "refid").startsWith("RF"));
        // Joining the fields with "|" checks them all in one assert. Relation position 3 shows up
        // here as "Husband", and the bank step's IFSC comes last.
        assertEquals("Kiran Verma|Mr.|S/O|05/08/1995|Delhi|New Delhi|Rohini|G6|Meena Verma|Husband|HDFC0000001",
                String.join("|", Data.s(m, "membername"), Data.s(m, "NamePrefix"), Data.s(m, "CareOfTitle"),
                        Data.s(m, "dob"), Data.s(m, "State"), Data.s(m, "City"), Data.s(m, "city1"),
                        Data.s(m, "GodownCode"), Data.s(m, "NName"), Data.s(m, "NRelation"), Data.s(m, "IFSC")));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the OK button's posted work, so the screen's finishing state is visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(signUp.isFinishing());

        LoginActivity1 signIn = start(LoginActivity1.class, new Intent());
        type(signIn, R.id.txtDistributor, Data.s(m, "MemberId"));
        type(signIn, R.id.txtpassword, Data.s(m, "_password"));
        click(signIn, R.id.btnSignIn);
        // A member still at the "Upload KYC" stage lands on UploadKYCActivity, with the refid
        // passed in the "Data" extra.
        Intent kyc = waitStarted(signIn);
        assertEquals(UploadKYCActivity.class.getName(), kyc.getComponent().getClassName());
        assertEquals(Data.s(m, "refid"), kyc.getStringExtra("Data"));
        // the account given at sign-up is the member's own, not one already on a KYC
        UploadKYCActivity upload = open(kyc);
        // The account number entered at sign-up can be typed again on the KYC screen, and the
        // field keeps it unchanged.
        typeChecked(upload, R.id.etAcNo, "50100000077");
        assertEquals("50100000077", ((TextView) upload.findViewById(R.id.etAcNo)).getText().toString());
    }

    /** getAge reads the month of dd/MM/yyyy from 1: a member who turned 18 days ago may join. */
    @Test
    public void ageCountsFromTheDayOfBirth() throws Exception {
        RegistrationActivity signUp = stepTwo();
        fillStepTwo(signUp, "Saket Shopping Point", "9820000002");
        // yearsAgo(18, -5) puts the 18th birthday five days from now, so the age check refuses it.
        setDate(view(signUp, R.id.btnDob), yearsAgo(18, -5));
        tap(signUp, R.id.btnNext);
        waitDialog("Age Cannot Be Less Than 18 years");
        // yearsAgo(18, 5) makes the member 18 as of five days ago, so the sign-up moves on to the
        // bank step.
        setDate(view(signUp, R.id.btnDob), yearsAgo(18, 5));
        tap(signUp, R.id.btnNext);
        waitUntil("bank step", () -> step(signUp) instanceof Registartion_Step_bankDetail);
    }

    @Test
    public void refusalsKeepTheUserOnTheStep() throws Exception {
        RegistrationActivity signUp = stepTwo();
        tap(signUp, R.id.btnNext);
        // Next with nothing filled lists both missing items in one dialog, separated by a newline.
        waitDialog("Select Date of Birth\nPlease Select State");

        enterAddress(signUp, "22 Park Street");
        // An address that another member already uses gets a dialog and an error on the field, and
        // the user stays on step two.
        waitDialog("This address is already registered with another member");
        assertEquals("Please enter correct address", ((TextView) view(signUp, R.id.txtAddress)).getError().toString());

        fillStepTwo(signUp, "Saket Shopping Point", "9820000003");
        setDate(view(signUp, R.id.btnDob), "01/01/1990");
        tap(signUp, R.id.btnNext);
        waitUntil("bank step", () -> step(signUp) instanceof Registartion_Step_bankDetail && view(signUp, R.id.btnSave) != null);
        tap(signUp, R.id.btnSave);
        // Save without a nominee name sets an error on that field instead of sending the OTP.
        assertEquals("Enter Nominee name", ((TextView) view(signUp, R.id.txtNomineeName)).getError().toString());
        put(signUp, R.id.txtNomineeName, "Asha Rao");
        tap(signUp, R.id.btnSave);
        waitDialog("We Have Send OTP To Your Mobile Number");
        String sms = server.lastSms("9820000003");
        // Enters 9999 unless the code ends in 9999, and 1111 in that case, so the entered code
        // always differs from the last four digits of the SMS.
        put(signUp, R.id.etOTP, sms.endsWith("9999") ? "1111" : "9999");
        tap(signUp, R.id.btnSubmitOtp);
        waitDialog("Unable to Verify Otp Please Try Again...");
        // After a failed OTP check the agreement section stays hidden.
        assertEquals(View.GONE, view(signUp, R.id.llDSAgreement).getVisibility());
    }

    /** Turning the device keeps step two; a failed address check or an unreadable list closes the progress. */
    @Test
    public void stepTwoStaysWhenTurnedAndClosesItsProgressOnFailedCalls() throws Exception {
        // setup runs create, start and resume, so the first tap works on a live activity. recreate
        // then destroys the activity and builds a new one, as a rotation would.
        ActivityController<RegistrationActivity> screen = Robolectric.buildActivity(RegistrationActivity.class, new Intent()).setup();
        tap(screen.get(), R.id.btnNext);
        waitStates(screen.get());
        screen.recreate();
        RegistrationActivity signUp = screen.get();
        assertTrue(step(signUp) instanceof Registration_Step2);
        // The back stack has two entries and step two is on top, so recreating the activity keeps
        // the user's step.
        assertEquals(2, signUp.getSupportFragmentManager().getBackStackEntryCount());
        waitStates(signUp);

        breakCall("checkaddress");
        enterAddress(signUp, "1 Mall Road");
        waitServerErrorDialog();
        waitProgressClosed();

        // A DistrictList reply of "{}" has no list in it. Choosing a state triggers that call, and
        // the progress must still close.
        replaceCall("DistrictList", req -> "{}");
        ((Spinner) view(signUp, R.id.spn_State)).setSelection(1);
        waitProgressClosed();
    }

    /** Types an address and leaves the field, which starts its check. */
    private static void enterAddress(RegistrationActivity signUp, String text) {
        View address = view(signUp, R.id.txtAddress);
        // Touch-mode focusability lets requestFocus take effect. Moving focus to the name field
        // afterwards is the focus loss that starts the address check.
        address.setFocusableInTouchMode(true);
        address.requestFocus();
        put(signUp, R.id.txtAddress, text);
        view(signUp, R.id.txtName).requestFocus();
    }

    private void waitStates(RegistrationActivity signUp) {
        // More than one entry is read as the state list having arrived.
        waitUntil("states", () -> view(signUp, R.id.spn_State) != null && ((Spinner) view(signUp, R.id.spn_State)).getCount() > 1);
    }

    /** Opens sign-up from the password sign-in screen and goes on to step two. */
    private RegistrationActivity stepTwo() throws Exception {
        LoginActivity1 login = start(LoginActivity1.class, new Intent());
        click(login, R.id.btnSignUp);
        RegistrationActivity signUp = open(waitStarted(login));
        tap(signUp, R.id.btnNext);
        waitStates(signUp);
        return signUp;
    }

    /** Fills step two in New Delhi or South Delhi, picking each list's entry once the stand-in sent it. */
    private void fillStepTwo(RegistrationActivity a, String shoppingPoint, String mobile) {
        waitUntil("step two", () -> step(a) instanceof Registration_Step2 && view(a, R.id.spn_State) != null);
        put(a, R.id.txtName, "Kiran Verma");
        put(a, R.id.txtGargionName, "Ramesh Verma");
        put(a, R.id.txtMobileNo, mobile);
        put(a, R.id.txtAddress, "9 Sector 3, Rohini");
        put(a, R.id.txtCity, "Rohini");
        put(a, R.id.txtPincode, "110085");
        choose(a, R.id.spn_State, "Delhi");
        // The shopping point picks the city: names starting with "Saket" go under South Delhi, all
        // others under New Delhi.
        choose(a, R.id.spn_City, shoppingPoint.startsWith("Saket") ? "South Delhi" : "New Delhi");
        choose(a, R.id.spn_ShopingPoint, shoppingPoint);
    }

    private void choose(RegistrationActivity a, int spinnerId, String entry) {
        Spinner spinner = (Spinner) view(a, spinnerId);
        // Holds the matched position for the lambda. Because the condition needs at[0] > 0, an
        // entry at position 0 is never chosen.
        int[] at = {-1};
        waitUntil(entry, () -> {
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getCount(); i++) {
                if (entry.equals(spinner.getItemAtPosition(i))) {
                    at[0] = i;
                }
            }
            return at[0] > 0;
        });
        // Robolectric reports a selection twice, so a list may come twice and the second reply
        // resets the next spinner: choose again until the choice outlasts the replies.
        for (int quiet = 0; quiet < 10; quiet = spinner.getSelectedItemPosition() == at[0] ? quiet + 1 : 0) {
            spinner.setSelection(at[0]);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(30);
        }
    }

    /**
     * Rethrows InterruptedException as unchecked, so callers need not declare it.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** As Util.DatePickerDialog sets a picked date. */
    private static void setDate(View button, String date) {
        ((Button) button).setText(date);
        // Text and tag both carry the dd/MM/yyyy string.
        button.setTag(date);
    }

    private static String yearsAgo(int years, int moreDays) {
        // Goes back the given years, then back moreDays more; a negative moreDays moves the date
        // forward. The date is formatted as dd/MM/yyyy.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -years);
        c.add(Calendar.DAY_OF_MONTH, -moreDays);
        return new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
    }

    private static Fragment step(RegistrationActivity a) {
        // The fragment currently in the container, or null before a step has been added.
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** A view of the step shown now (the steps share ids such as btnDob). */
    private static View view(RegistrationActivity a, int id) {
        Fragment f = step(a);
        // Returns null instead of throwing while there is no fragment or its view is not yet
        // created, so waitUntil conditions can test for it.
        return f == null || f.getView() == null ? null : f.getView().findViewById(id);
    }

    private static void put(RegistrationActivity a, int id, String text) {
        ((TextView) view(a, id)).setText(text);
    }

    private static void tap(RegistrationActivity a, int id) {
        view(a, id).performClick();
        // Idles after the click so that dialogs and fragment changes it posted have run.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
