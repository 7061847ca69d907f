/*
 * Drives the onboarding screens under Robolectric against the stub server held in the base class's
 * server field: password sign-in, KYC upload, the user agreement, pre-registration and the
 * agreement tile. Each seeded account is at a different stage, so the same sign-in lands on a
 * different screen and carries different extras. Setup grants storage permissions and writes one
 * small JPEG that every image picker in the KYC tests receives. The tests then compare what the
 * screens showed and what the server stored, such as KYC rows, uploaded files, member stage and
 * tree position, with the values that were typed.
 */
package com.fenlezo.asclepiuswellness;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** Password sign-in (LoginActivity1), KYC upload, agreement, pre-registration and the agreement tile. */
public class OnboardingTest extends UiTest {
    /**
     * Temporary JPEG created before each test; every KYC image pick uses it, so uploaded bytes can
     * be compared with it directly.
     */
    private File image;

    @Before
    public void storageGrantedAndGallery() throws Exception {
        // Storage permissions are granted up front so the image pickers and the agreement download
        // into external storage run without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A blank 64x40 RGB image is enough: the tests only need it to decode into an ImageView
        // drawable and to have bytes to compare with server.files.
        image = File.createTempFile("card", ".jpg");
        ImageIO.write(new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB), "jpg", image);
    }

    /**
     * Fills both credential fields and presses sign-in without waiting; callers then wait either
     * for the started screen or for a snackbar.
     */
    private LoginActivity1 signInWith(Intent intent, String id, String password) {
        LoginActivity1 login = start(LoginActivity1.class, intent);
        type(login, R.id.txtDistributor, id);
        type(login, R.id.txtpassword, password);
        click(login, R.id.btnSignIn);
        return login;
    }

    /**
     * Signs in with a fresh intent, waits for the activity the login starts and asserts its class,
     * returning the intent so its extras can be checked.
     */
    private Intent routeOf(String id, String password, Class<?> screen) {
        Intent next = waitStarted(signInWith(new Intent(), id, password));
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits for an alert whose message starts with the text, and presses its OK. */
    private String confirm(String start) {
        // The predicate matches by prefix, so confirm works for messages with a variable tail;
        // afterwards the positive button of the latest dialog is pressed, which must be a support
        // AlertDialog.
        String message = waitDialog("starting \"" + start + "\"", shown -> shown.startsWith(start));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return message;
    }

    /**
     * Closes the dialog without pressing a button, for validation alerts whose buttons lead
     * nowhere.
     */
    private void dismiss(String message) {
        waitDialog(message);
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    public void passwordSignInRoutesEachOnboardingStage() throws Exception {
        // AW2001 is routed to KYC upload with its name and reference id as extras, AW2002 to the
        // agreement, and AW2003 to pre-registration with the id under refid.
        Intent kyc = routeOf("AW2001", "pass2001", UploadKYCActivity.class);
        assertEquals("Kiran Mehta", kyc.getStringExtra("name"));
        assertEquals("RF2001", kyc.getStringExtra("Data"));
        // The agreement screen receives this value in Data; the agreement test below starts the
        // screen with the same value.
        assertEquals("636828868299885449340305",
                routeOf("AW2002", "pass2002", UserAgreementActivity.class).getStringExtra("Data"));
        Intent pre = routeOf("AW2003", "pass2003", PreregistrationActivity.class);
        assertEquals("RF2003", pre.getStringExtra("refid"));
        // Opening the routed intent checks that pre-registration can be created from exactly the
        // extras login sent.
        assertNotNull(open(pre));

        // A fully registered member goes to the dashboard, the login screen finishes, and
        // AppController then holds the registration, other-detail and inc records for that member.
        LoginActivity1 login = signInWith(new Intent(), "AW1002", "pass1002");
        assertEquals(DashboardActivity.class.getName(), waitStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("AW1002", AppController.getReg(login).getMemberId());
        assertEquals("2", AppController.getReg(login).getMsrno());
        assertEquals("Ravi Kumar", AppController.getOtherDetail(login).getSponserName());
        assertEquals("Anita Sharma", AppController.getInc(login).getMemberName());
    }

    @Test
    public void emptyFieldsAndWrongPasswordShowSnackbarsAndWalletModeReturnsResult() {
        // Each check starts a fresh login so earlier typed fields do not mask the empty-field
        // validation.
        LoginActivity1 empty = start(LoginActivity1.class, new Intent());
        click(empty, R.id.btnSignIn);
        waitSnackbar(empty, "Enter Distributor ID");
        LoginActivity1 noPassword = start(LoginActivity1.class, new Intent());
        type(noPassword, R.id.txtDistributor, "AW2001");
        click(noPassword, R.id.btnSignIn);
        waitSnackbar(noPassword, "Enter Password");
        LoginActivity1 wrong = signInWith(new Intent(), "AW1001", "nope");
        waitSnackbar(wrong, "Unable to login please check your ID or Password");
        // A rejected password leaves the login screen open for another try.
        assertFalse(wrong.isFinishing());

        assertWalletSignIn(LoginActivity1.class, "AW1003", "pass1003");
    }

    @Test
    public void uploadKycSendsFormAndImagesThenOpensAgreement() throws Exception {
        UploadKYCActivity kyc = start(UploadKYCActivity.class,
                new Intent().putExtra("name", "Meena Joshi").putExtra("Data", "RF2004"));
        // fname is set asynchronously and names the uploaded files, so the test waits for it
        // before any upload that the server.files lookup depends on.
        waitUntil("image name", () -> kyc.fname != null);
        click(kyc, R.id.btnSignIn);
        dismiss("Please Select Pan Card OR Adhar Card");

        // A PAN already on file triggers a dialog, and the field is cleared once it is dismissed.
        type(kyc, R.id.etPanNo, "ABCPK1234F");
        dismiss("Pan Number Already Exists");
        assertEquals("", text(kyc, R.id.etPanNo));
        typeChecked(kyc, R.id.etPanNo, "MJPPJ4321K");
        type(kyc, R.id.etAadharName, "Meena Joshi");
        // Picking the Aadhar card image fills its preview and disables the PAN card button, so
        // only one of the two ID cards can be chosen.
        pick(kyc, R.id.btnAadharCard, image);
        assertNotNull(((ImageView) kyc.findViewById(R.id.imgAadharCard)).getDrawable());
        assertFalse(kyc.findViewById(R.id.btnPanCard).isEnabled());
        // The Aadhar number is copied into the address-proof number field as it is typed.
        typeChecked(kyc, R.id.etAadharNumber, "400000000004");
        assertEquals("400000000004", text(kyc, R.id.etAddresProofNo));
        typeChecked(kyc, R.id.etBankName, "State Bank of India");
        typeChecked(kyc, R.id.etIFSC, "SBIN0000691");
        typeChecked(kyc, R.id.etAcNo, "30000000044");
        pick(kyc, R.id.btnCheck, image);
        pick(kyc, R.id.btnPhoto, image);
        click(kyc, R.id.btnSignIn);
        // The success alert's OK is what starts the agreement screen, so the wait for the started
        // activity comes after it.
        confirm("Upload Success");
        Intent agreement = waitStarted(kyc);
        assertEquals(UserAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("RF2004", agreement.getStringExtra("Data"));

        // The server row for the reference is joined into one pipe-separated string so a mismatch
        // shows every field at once; AddressId and BankId hold the proof type names chosen by the
        // screen.
        JsonObject row = server.data.find("kyc", "refid", "RF2004");
        assertEquals("MJPPJ4321K|400000000004|Meena Joshi|Aadhar Card|400000000004|SBIN0000691|30000000044|Cancel Cheque",
                String.join("|", row.get("PanNo").getAsString(), row.get("AadharNo").getAsString(),
                        row.get("AadharName").getAsString(), row.get("AddressId").getAsString(),
                        row.get("PhotoIdNo").getAsString(), row.get("IFSC").getAsString(),
                        row.get("Accountno").getAsString(), row.get("BankId").getAsString()));
        // PanImg stays empty because only the Aadhar card was picked.
        assertEquals("", row.get("PanImg").getAsString());
        byte[] sent = Files.readAllBytes(image.toPath());
        // Every pick used the same file, so each of the six KYC folders must hold exactly its
        // bytes under the name fname.jpg.
        for (String folder : new String[]{"Aadhar", "Address", "Age", "Identity", "Bank", "Photo"}) {
            assertArrayEquals(folder, sent, server.files.get("KYC/" + folder + "/" + kyc.fname + ".jpg"));
        }
        // A completed upload moves the member's stage to the agreement stage, with the spelling
        // the server stores.
        assertEquals("User Aggrement", server.data.member("AW2004").get("_stage").getAsString());
    }

    @Test
    public void kycNumbersOnFileAreRefusedPanImageNeedsPanNumberAndFailedPickOrCheckIsReported() throws Exception {
        UploadKYCActivity kyc = start(UploadKYCActivity.class,
                new Intent().putExtra("name", "Kiran Mehta").putExtra("Data", "RF2001"));
        // An Aadhar number on file clears the Aadhar field and the three proof-number fields
        // filled from it.
        type(kyc, R.id.etAadharNumber, "100000000001");
        dismiss("Aadhar Number Already Exists");
        assertEquals("", text(kyc, R.id.etAadharNumber) + text(kyc, R.id.etAddresProofNo)
                + text(kyc, R.id.etAgeProofNumber) + text(kyc, R.id.etPhotoIdentityNumber));
        // An IFSC code is checked as it is typed; a rejected code is cleared after the dialog.
        type(kyc, R.id.etIFSC, "ABCD0123456");
        dismiss("Invalid IFSC code");
        assertEquals("", text(kyc, R.id.etIFSC));
        type(kyc, R.id.etAcNo, "30000000001");
        dismiss("Account Number Already Exists");
        assertEquals("", text(kyc, R.id.etAcNo));

        // Picking the PAN card disables the Aadhar button; submitting then asks for the PAN
        // number, and after that for the address-proof name.
        pick(kyc, R.id.btnPanCard, image);
        assertFalse(kyc.findViewById(R.id.btnAadharCard).isEnabled());
        click(kyc, R.id.btnSignIn);
        dismiss("Enter Pan No.");
        typeChecked(kyc, R.id.etPanNo, "KMPPM1111A");
        click(kyc, R.id.btnSignIn);
        dismiss("Enter Address Proof Name");

        // A path that does not exist makes the pick fail, and the screen reports that no image was
        // selected.
        pick(kyc, R.id.btnPhoto, new File("/document/photo"));
        dismiss("You have not selected Image");
        // With checkdetail failing, typing a PAN still starts its check, which must show the
        // server error and close its progress dialog.
        breakCall("checkdetail");
        type(kyc, R.id.etPanNo, "KMPPM2222B");
        waitServerErrorDialog();
        waitProgressClosed();
    }

    @Test
    public void agreementDownloadsViewsAndAcceptsIntoPreRegistration() throws Exception {
        UserAgreementActivity agreement = start(UserAgreementActivity.class,
                new Intent().putExtra("Data", "636828868299885449340305"));
        // Any earlier PDF is deleted so the wait below can only be satisfied by the newly written
        // file.
        File pdf = new File(Environment.getExternalStorageDirectory(), "Download/UserAgreement.pdf");
        pdf.delete();
        click(agreement, R.id.tvDownloadAgreement);
        // The file is written asynchronously, so the wait requires the trailing end-of-file
        // marker; read returns an empty array while the file is missing, which keeps the condition
        // false instead of throwing.
        waitUntil("PDF written", () -> pdf.length() > 0 && new String(read(pdf), StandardCharsets.ISO_8859_1).endsWith("%%EOF\n"));
        String text = new String(read(pdf), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF-"));
        // PDF string literals escape parentheses with backslashes, hence the doubled backslashes
        // in the Java literal.
        assertTrue(text.contains("(Member: Neha Gupta \\(AW2002\\))"));

        click(agreement, R.id.tvViewAgreement);
        // The view intent is read immediately, without waiting, and must point at the downloaded
        // file with the PDF MIME type.
        Intent view = shadowOf(agreement).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(Uri.fromFile(pdf), view.getData());

        click(agreement, R.id.tvSubmit);
        // Submitting before the terms box is ticked only prompts; ticking it and submitting again
        // opens pre-registration.
        waitDialog("Check for Terms and Conditions and Accept them");
        ((CheckBox) agreement.findViewById(R.id.cbTermsCondition)).setChecked(true);
        click(agreement, R.id.tvSubmit);
        Intent pre = waitStarted(agreement);
        assertEquals(PreregistrationActivity.class.getName(), pre.getComponent().getClassName());
        // The agreement's Data value is passed on as refid.
        assertEquals("636828868299885449340305", pre.getStringExtra("refid"));
    }

    @Test
    public void preRegistrationLooksUpSponsorAndCompletesRegistration() throws Exception {
        PreregistrationActivity pre = start(PreregistrationActivity.class, new Intent().putExtra("refid", "RF2005"));
        // The sponsor name is looked up as the ID is typed; changing the ID to an unknown one
        // clears the name, and submitting then sets an error on the name field.
        type(pre, R.id.etSponsorId, "AW1001");
        waitUntil("sponsor name", () -> text(pre, R.id.etSponsorName).equals("Ravi Kumar"));
        type(pre, R.id.etSponsorId, "AW1001X");
        waitUntil("name cleared", () -> text(pre, R.id.etSponsorName).isEmpty());
        click(pre, R.id.btnSubmit);
        assertEquals("Please Enter Correct Sponsor Id", ((EditText) pre.findViewById(R.id.etSponsorName)).getError().toString());

        type(pre, R.id.etSponsorId, "AW1001");
        waitUntil("sponsor name", () -> text(pre, R.id.etSponsorName).equals("Ravi Kumar"));
        click(pre, R.id.btnSubmit);
        // With a valid sponsor, a leg must still be chosen before registration is sent.
        dismiss("Please Select Leg");
        click(pre, R.id.radio_LeftLeg);
        click(pre, R.id.btnSubmit);
        // The confirmation text names the leg, and the server places AW2005 in AW1001's left-leg
        // list.
        assertTrue(confirm("Registration completed.").contains("on the Left leg"));
        assertTrue(server.data.legMembers("AW1001", "L").contains(server.data.member("AW2005")));
        Intent login = waitStarted(pre);
        assertEquals(LoginActivity1.class.getName(), login.getComponent().getClassName());

        // The new member signs in from the login screen that registration opened, and the cached
        // inc record names the sponsor as introducer.
        LoginActivity1 again = open(login);
        type(again, R.id.txtDistributor, "AW2005");
        type(again, R.id.txtpassword, "pass2005");
        click(again, R.id.btnSignIn);
        assertEquals(DashboardActivity.class.getName(), waitStarted(again).getComponent().getClassName());
        assertEquals("AW1001", AppController.getInc(again).getIntroId());
    }

    @Test
    public void agreementTileShowsTheAgreementInTheViewer() throws Exception {
        signIn("AW1001");
        // The viewer wraps the stub agreement page for RF1001 in the Google Docs viewer URL rather
        // than loading it directly.
        ViewAgrrementActivity viewer = openTile("Agreement");
        assertEquals("Agreement", viewer.getTitle().toString());
        String page = "http://127.0.0.1:8089/UserPages/UserregAgreementnewapi.aspx?refid=RF1001";
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + page,
                shadowOf((WebView) viewer.findViewById(R.id.web_view)).getLastLoadedUrl());
        // Fetching the wrapped page straight from the stub server confirms it serves a PDF that
        // names the signed-in member.
        try (InputStream in = new URL(page).openStream()) {
            String pdf = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            assertTrue(pdf.startsWith("%PDF-") && pdf.contains("(Member: Ravi Kumar \\(AW1001\\))"));
        }
    }

    /**
     * Returns an empty array on any failure, such as a file not yet created, so polling callers
     * see "not ready" instead of an exception.
     */
    private static byte[] read(File f) {
        try {
            return Files.readAllBytes(f.toPath());
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
