/*
 * Robolectric tests for the member screens: profile, my details, change password, news, contact us
 * and update KYC. Each test signs a member in, opens a screen directly or through its dashboard
 * tile, and drives it through the fake server. The tests wait on dialogs and polled conditions
 * rather than fixed delays. Results are checked both in the server's stored data and in the member
 * that AppController keeps.
 */
package com.fenlezo.asclepiuswellness;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenlezo.stub.Data;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** Profile, my details, change password, news, contact us and update KYC. */
public class MemberScreensTest extends UiTest {

    /**
     * Reads the shown text of any TextView at that id.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when the spinner has no selection yet, for example while its list is still
     * loading.
     */
    private static String selected(Activity a, int id) {
        Object item = ((Spinner) a.findViewById(id)).getSelectedItem();
        return item == null ? null : item.toString();
    }

    /**
     * Selects the spinner item equal to the given text and waits until the selection has taken
     * effect.
     */
    private void choose(Activity a, int id, String item) {
        Spinner spinner = a.findViewById(id);
        @SuppressWarnings("unchecked")
        int position = ((ArrayAdapter<String>) spinner.getAdapter()).getPosition(item);
        spinner.setSelection(position);
        waitUntil(item + " chosen", () -> item.equals(spinner.getSelectedItem()));
    }

    /** Answers OK on the newest dialog. */
    private void ok() {
        // button1 is the positive button of the latest dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(android.R.id.button1).performClick();
        // Idling the main looper runs what the click posted, such as finishing the activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void profileOpensFilledAndSavesTheNewAddress() {
        signIn("AW1005");
        ProfileActivity profile = start(ProfileActivity.class, new Intent());
        // City and bank lists load by separate web calls, so both are awaited before the form is
        // read.
        waitUntil("lists loaded", () -> "Ludhiana".equals(selected(profile, R.id.spn_City))
                && "Punjab National Bank".equals(selected(profile, R.id.spn_BankName)));
        assertEquals("Punjab", selected(profile, R.id.spn_State));
        assertEquals("Business", selected(profile, R.id.spn_profession));
        assertEquals("Wife", selected(profile, R.id.spn_Nomineerelation));
        assertEquals("Deepak Singh", text(profile, R.id.txtName));
        assertEquals("14/04/1988", text(profile, R.id.btnDob));

        type(profile, R.id.txtAddress, "21 Ferozepur Road");
        click(profile, R.id.btnUpdate);
        waitDialog("Profile updated Successfully");
        // The new address must reach the server and the stored member, while the city stays as
        // loaded.
        assertEquals("21 Ferozepur Road", Data.s(server.data.member("AW1005"), "Address"));
        assertEquals("Ludhiana", Data.s(server.data.member("AW1005"), "City"));
        assertEquals("21 Ferozepur Road", AppController.getReg(profile).getAddress());
        assertEquals("India", AppController.getReg(profile).getCountry());
    }

    @Test
    public void profileUpdateWaitsForTheCityListThatFailedToLoad() {
        signIn("AW1005");
        // The CityList call fails, so the city spinner stays empty.
        breakCall("CityList");
        ProfileActivity profile = start(ProfileActivity.class, new Intent());
        waitServerErrorDialog();
        waitProgressClosed();
        type(profile, R.id.txtAddress, "5 Canal Road");
        click(profile, R.id.btnUpdate);
        waitDialog("Please Select Bank Name, State and City");
        // The update is refused with no city chosen, so the server keeps the old address.
        assertNotEquals("5 Canal Road", Data.s(server.data.member("AW1005"), "Address"));
    }

    @Test
    public void myDetailsShowsIncomeDataAndMember() throws Exception {
        // LoginActivity1 goes straight to the dashboard without the OTP step and leaves income
        // data behind, which makes the My Details tile appear.
        LoginActivity1 login = start(LoginActivity1.class, new Intent());
        type(login, R.id.txtDistributor, "AW1005");
        type(login, R.id.txtpassword, "pass1005");
        click(login, R.id.btnSignIn);
        assertEquals(DashboardActivity.class.getName(), waitStarted(login).getComponent().getClassName());
        MyDetailsActivity details = openTile("My Details");
        assertEquals("Deepak Singh", text(details, R.id.tvName));
        assertEquals("20/06/2024", text(details, R.id.tvDOJ));
        assertEquals("EFGPS5678K", text(details, R.id.tvPanCard));
        assertEquals("Approved", text(details, R.id.tvKYCStatus));
        assertEquals("Approved", text(details, R.id.tvPHYKYCStatus));
    }

    /**
     * First the wrong old password is refused; then the correct one changes the password, and the
     * new password must get a later sign-in as far as the OTP screen.
     */
    @Test
    public void changePasswordRefusesWrongOldOneAndNewOneSignsIn() throws Exception {
        signIn("AW1005");
        ChangePasswordActivity change = start(ChangePasswordActivity.class, new Intent());
        type(change, R.id.password, "wrong");
        type(change, R.id.conPassword, "new1005");
        click(change, R.id.btnSubmit);
        waitDialog("Old password does not match. Please Enter Correct Password And Try Again.");
        type(change, R.id.password, "pass1005");
        click(change, R.id.btnSubmit);
        waitDialog("Your password has been changed successfully");
        // Pressing OK on the success dialog is what finishes the screen.
        ok();
        assertTrue(change.isFinishing());

        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.txtDistributor, "AW1005");
        type(login, R.id.txtpassword, "new1005");
        click(login, R.id.btnSignIn);
        assertEquals(OtpActivity.class.getName(), waitStarted(login).getComponent().getClassName());
    }

    @Test
    public void newsShowsTheNewsText() {
        signIn("AW1005");
        NewsActivity news = start(NewsActivity.class, new Intent());
        // The news text arrives by a web call, so the test waits for its first entry before
        // checking for a later one.
        waitUntil("news", () -> text(news, R.id.tvNews).startsWith("15/07/2024: The monsoon bonanza"));
        assertTrue(text(news, R.id.tvNews).contains("New wellness kits"));
    }

    @Test
    public void contactUsOpensWithItsForm() {
        signIn("AW1005");
        ContactUsActivity contact = start(ContactUsActivity.class, new Intent());
        // The screen makes no call the test can await; it only checks that the form's fields and
        // button are visible.
        for (int id : new int[]{R.id.etName, R.id.etEmailId, R.id.etMobileNo, R.id.etMessage, R.id.btnSubmit}) {
            assertEquals(View.VISIBLE, contact.findViewById(id).getVisibility());
        }
    }

    /**
     * Signs in, opens Update KYC from its dashboard tile and waits until the KYC details fill the
     * bank name.
     */
    private UpdateKYCActivity openUpdateKyc(String memberId) throws Exception {
        signIn(memberId);
        UpdateKYCActivity kyc = openTile("Update KYC");
        waitUntil("KYC filled", () -> text(kyc, R.id.etBankName).length() > 0);
        return kyc;
    }

    @Test
    public void updateKycRefusesOthersNumberAndUploadsNewImage() throws Exception {
        UpdateKYCActivity kyc = openUpdateKyc("AW1005");
        // The header joins the title and the member's name with two spaces.
        assertEquals("Update KYC  Deepak Singh", text(kyc, R.id.tvUploadKYCHeader));
        assertEquals("EFGPS5678K", text(kyc, R.id.etPanNo));
        assertEquals(View.VISIBLE, kyc.findViewById(R.id.tvRemark).getVisibility());
        waitUntil("images loaded", () -> ((ImageView) kyc.findViewById(R.id.img_photo)).getDrawable() != null
                && ((ImageView) kyc.findViewById(R.id.img_pancard)).getDrawable() != null);

        // when fillkyc answers before the spinners' first selection, that selection clears the proof names
        // fillkyc wrote, so each proof is chosen as the user would
        choose(kyc, R.id.spnAgeProof, "Aadhar Card");
        // Only the address proof is switched to Passport, so the next number is checked against
        // other members' passports.
        choose(kyc, R.id.spnPhotoIdentity, "Aadhar Card");
        choose(kyc, R.id.spnAddressProof, "Passport");
        type(kyc, R.id.etAddresProofNo, "P1000001");
        // P1000001 belongs to another member, so it is refused and the field is cleared.
        waitDialog("Address Proof Number Already Exists");
        assertEquals("", text(kyc, R.id.etAddresProofNo));
        ok();
        type(kyc, R.id.etAddresProofNo, "P5000005");
        type(kyc, R.id.etBankName, "ICICI Bank");
        // with no new image nothing is sent
        click(kyc, R.id.btnSignIn);
        waitDialog("All Fields are Mandatory...");
        ok();
        // A path to a file that does not exist counts as no image.
        pick(kyc, R.id.btnPhoto, new File("/document/photo"));
        waitDialog("You have not selected Image");
        ok();

        File picked = File.createTempFile("picked", ".jpg");
        // A real 64x48 JPEG is written so that the uploaded bytes can be compared with what the
        // server stored.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        byte[] image = Files.readAllBytes(picked.toPath());
        pick(kyc, R.id.btnPhoto, picked);
        click(kyc, R.id.btnSignIn);
        waitDialog("Images Updated Successfully");

        JsonObject row = server.data.find("kyc", "refid", "RF1005");
        assertEquals("ICICI Bank", Data.s(row, "BankName"));
        assertEquals("P5000005", Data.s(row, "AddressIdNo"));
        // The photo is stored under the member's id; the server must keep exactly the picked
        // file's bytes.
        assertArrayEquals(image, server.files.get("KYC/Photo/AW1005KYC.jpg"));
        // The stored member's image addresses must be rebuilt from the base URL, the photo under
        // KYC/Photo and the PAN under KYC/Pan.
        assertEquals(getUrl() + "KYC/Photo/AW1005KYC.jpg", AppController.getReg(kyc).getPhotoImage());
        assertEquals(getUrl() + "KYC/Pan/AW1005KYC.jpg", AppController.getReg(kyc).getPanImage());
        ok();
        // OK on the success dialog closes the screen.
        assertTrue(kyc.isFinishing());
    }

    @Test
    public void kycNumbersOfOtherMembersAreRefusedOwnAcceptedAndAFailedCheckClosesProgress() throws Exception {
        UpdateKYCActivity kyc = openUpdateKyc("AW1005");
        // the own PAN and Aadhar, checked again as fillkyc filled them, stay
        assertEquals("EFGPS5678K", text(kyc, R.id.etPanNo));
        // The member's own Aadhar number, filled in by fillkyc and checked again, must stay.
        assertEquals("100000000005", text(kyc, R.id.etAadharNumber));
        // ABCPK1234F is another member's PAN, so it is refused and cleared.
        type(kyc, R.id.etPanNo, "ABCPK1234F");
        waitDialog("Pan Number Already Exists");
        assertEquals("", text(kyc, R.id.etPanNo));

        // An Aadhar number that belongs to another member is refused both as age proof and as
        // photo identity.
        choose(kyc, R.id.spnAgeProof, "Aadhar Card");
        type(kyc, R.id.etAgeProofNumber, "100000000001");
        waitDialog("Age Proof Number Already Exists");
        assertEquals("", text(kyc, R.id.etAgeProofNumber));

        choose(kyc, R.id.spnPhotoIdentity, "Aadhar Card");
        type(kyc, R.id.etPhotoIdentityNumber, "100000000001");
        waitDialog("Identity Proof Number Already Exists");
        assertEquals("", text(kyc, R.id.etPhotoIdentityNumber));

        // With PAN Card as age proof, the number is checked against PANs and another member's PAN
        // is refused.
        choose(kyc, R.id.spnAgeProof, "PAN Card");
        type(kyc, R.id.etAgeProofNumber, "ABCPK1234F");
        waitDialog("Age Proof Number Already Exists");
        assertEquals("", text(kyc, R.id.etAgeProofNumber));

        // With the check call failing, the error dialog must appear and the progress dialog must
        // still be closed.
        breakCall("checkdetailnew");
        type(kyc, R.id.etPanNo, "ZZZPZ9999Z");
        waitServerErrorDialog();
        waitProgressClosed();
    }

    /**
     * The base URL from resources, the same value the app uses to build image addresses.
     */
    private static String getUrl() {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.URL);
    }
}
