/*
 * Collects a member's KYC details (PAN and Aadhar numbers, address, age and identity proofs, bank
 * details and a photo), checks them against the server while they are typed, and hands the
 * complete set to UploadTask. onCreate binds the views, fills the four spinners, asks for storage
 * permissions on Android 6 and later, and fetches a server-issued file name into fname. The
 * watchers attached in onAttachedToWindow start duplicate or validity checks once a field reaches
 * a target length, and each check clears its field when the server rejects the value. Each picker
 * button opens a gallery chooser whose request code routes the result to a path field and a
 * preview through decodeFile. The submit button runs a chain of checks, builds one map of values
 * and paths, and starts the upload; the success dialog then opens UserAgreementActivity.
 */
package com.fenlezo.asclepiuswellness;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.interfaces.CallBackResponse;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.syvivio.custom.AppActivityClass;
import com.syvivio.util.UploadTask;
import com.syvivio.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * The buttons register this activity with setOnClickListener(this), and it overrides onClick, so
 * the base AppActivityClass must supply the View.OnClickListener type; prg, the progress dialog
 * used by every request, also comes from that base. One onItemSelected serves all four spinners by
 * checking the parent's id, and CallBackResponse receives the upload result.
 */
public class UploadKYCActivity extends AppActivityClass implements CallBackResponse,AdapterView.OnItemSelectedListener {

    private Button btnAddressProff,btnPanCard,btnPhoto,btnCheck,btnAadharCard,btnAgeProof,btnIdentityProof,btnSignIn;
    private ImageView img_address_proof,img_pancard,img_photo,img_check,imgAadharCard,imgAgeProof,imgIdentityProof;
    private String TYPE = null,Photo_Name;
    /**
     * Each picker uses one of these values (1 to 7) as its request code, and the same value later
     * serves as decodeFile's flag. onActivityResult and decodeFile both switch on them, so the
     * values must stay distinct.
     */
    private final int Add_PROOF = 1,PHOTO = 2,CHECK = 3,PAN_CARD = 4,AADHAR_CARD=5,AGE_PROOF=6,IDENTITY_PROOF=7;
    /**
     * Holds the activity as a Context so that the anonymous Volley listeners and the dialog
     * builder can show dialogs and start activities without qualifying this.
     */
    private Context dthis;
    EditText etPanNo,etAadharName,etAadharNumber,etAddresProofName,etAddresProofNo;
    EditText etAgeProofNumber,etAgeProofName,etPhotoIdentityName,etPhotoIdentityNumber,etBankName;
    Spinner spnAddressProof,spnAgeProof,spnPhotoIdentity,spnBankDetails;
    EditText etIFSC,etAcNo;
    /**
     * Absolute file paths of the chosen images, one per document. Null means nothing has been
     * picked yet, and the submit checks rely on that. Picking an Aadhar image sets the Aadhar,
     * address, age and identity paths together.
     */
    private String pathImgProof,pathImgPhoto,pathImgCheck,pathImgPancard,pathImgAAdhar,pathImgAge,pathImgIdentity;
    /**
     * Latest downsampled bitmap decoded for each document. decodeFile assigns them alongside the
     * preview ImageViews.
     */
    private Bitmap bmpAddressProof,bmpPhoto,bmpCheck,bmpPancard,bmpAadharCard,bmpAgeProof,bmpIdentityProof;
    private String TAG = "ERROR in Select Student";
    /**
     * Kept as fields because decodeFile asks the three proof adapters for the position of
     * compareValue after an Aadhar image is chosen.
     */
    ArrayAdapter addressProofAdapter, ageProofAdapter, photoIdentityAdapter,bankDetailsAdapter;
    /**
     * File name returned by the getimagename request. It stays null until that request succeeds
     * and is sent as "fname" with the upload.
     */
    String fname;
    /**
     * Must match an entry in AddresssProof, AgeProof and PhotoIdentity exactly. If it does not,
     * ArrayAdapter.getPosition returns -1 for that adapter.
     */
    String compareValue ="Aadhar Card";
    /**
     * Reference id passed in under the "Data" extra. The success dialog forwards it to
     * UserAgreementActivity.
     */
    String refidkey;
    /**
     * Request code for the runtime storage-permission prompt raised by checkMultiplePermissions.
     */
    private final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;
    TextView tvUploadKYCHeader;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_kyc);

        dthis = this;
        spnAddressProof = (Spinner)findViewById(R.id.spnAddressProof);
        spnAgeProof = (Spinner)findViewById(R.id.spnAgeProof);
        spnPhotoIdentity = (Spinner)findViewById(R.id.spnPhotoIdentity);
        spnBankDetails = (Spinner)findViewById(R.id.spnBankDetails);
        btnAddressProff = (Button)findViewById(R.id.btnAddressProff);
        btnPanCard = (Button)findViewById(R.id.btnPanCard);
        btnPhoto = (Button)findViewById(R.id.btnPhoto);
        btnCheck = (Button)findViewById(R.id.btnCheck);
        btnAadharCard = (Button)findViewById(R.id.btnAadharCard);
        btnAgeProof = (Button)findViewById(R.id.btnAgeProof);
        btnIdentityProof = (Button)findViewById(R.id.btnIdentityProof);
        btnSignIn = (Button)findViewById(R.id.btnSignIn);
        img_pancard = (ImageView)findViewById(R.id.img_pancard);
        img_photo = (ImageView)findViewById(R.id.img_photo);
        img_check = (ImageView)findViewById(R.id.img_check);
        img_address_proof = (ImageView)findViewById(R.id.img_address_proof);
        imgAadharCard = (ImageView)findViewById(R.id.imgAadharCard);
        imgAgeProof = (ImageView)findViewById(R.id.imgAgeProof);
        imgIdentityProof = (ImageView)findViewById(R.id.imgIdentityProof);

        etPanNo = (EditText)findViewById(R.id.etPanNo);
        etAadharName = (EditText)findViewById(R.id.etAadharName);
        etAadharNumber =(EditText)findViewById(R.id.etAadharNumber);
        etAddresProofName = (EditText)findViewById(R.id.etAddresProofName);
        etAddresProofNo = (EditText)findViewById(R.id.etAddresProofNo);
        etAgeProofName = (EditText)findViewById(R.id.etAgeProofName);
        etAgeProofNumber = (EditText)findViewById(R.id.etAgeProofNumber);
        etPhotoIdentityName = (EditText)findViewById(R.id.etPhotoIdentityName);
        etPhotoIdentityNumber = (EditText)findViewById(R.id.etPhotoIdentityNumber);
        etBankName = (EditText)findViewById(R.id.etBankName);
        etIFSC = (EditText)findViewById(R.id.etIFSC);
        etAcNo = (EditText)findViewById(R.id.etAcNo);
        tvUploadKYCHeader = (TextView)findViewById(R.id.tvUploadKYCHeader);

        // getExtras() is dereferenced directly, so starting this activity without any extras
        // throws a NullPointerException here. The "name" extra only feeds the header text.
        String name = getIntent().getExtras().getString("name");
        // Concatenating "Update KYC " with " " puts two spaces before the name.
        tvUploadKYCHeader.setText("Update KYC "+" "+name);

        Photo_Name = "filename";

        // Runtime permission requests only exist from API 23 (M). Older devices grant the manifest
        // permissions at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkMultiplePermissions();
        }

        // Spinner reports its initial selection (position 0) to onItemSelected after layout. That
        // first callback gives addressproof, ageproof and photoidentity their starting labels,
        // which the text watchers compare with equals.
        spnAddressProof.setOnItemSelectedListener(this);
        spnAgeProof.setOnItemSelectedListener(this);
        spnPhotoIdentity.setOnItemSelectedListener(this);
        spnBankDetails.setOnItemSelectedListener(this);

        // Every proof array starts with a prompt entry at index 0, so a fresh screen shows the
        // prompt rather than a real document type.
        addressProofAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, AddresssProof);
        addressProofAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnAddressProof.setAdapter(addressProofAdapter);

        ageProofAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, AgeProof);
        ageProofAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnAgeProof.setAdapter(ageProofAdapter);

        photoIdentityAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, PhotoIdentity);
        photoIdentityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnPhotoIdentity.setAdapter(photoIdentityAdapter);

        bankDetailsAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, BankDetails);
        bankDetailsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnBankDetails.setAdapter(bankDetailsAdapter);

        // Read from the same "Data" extra that the submit branch reads again for the "refid"
        // upload value.
        refidkey = getIntent().getExtras().getString("Data");

        // Started on every creation. Its reply fills fname, which the upload map needs before
        // submit.
        getImageName();
    }

    /**
     * Labels currently chosen in the three proof spinners and the bank spinner. The watchers match
     * on them to choose a target length, and the proof checks send them as the "Id" parameter.
     */
    String addressproof,ageproof,photoidentity,bankdetails;

    /**
     * The watchers and onItemSelected compare these labels literally, so renaming an entry changes
     * which length rule applies to it.
     */
    String[] AddresssProof = {"Select Address proof", "Aadhar Card", "Electricity Bill",
            "Voter Card","Ration Card","Driving License","Passport"};

    String[] AgeProof = {"Select Age proof", "PAN Card", "Marksheet",
            "Voter Card","Aadhar Card","Driving License","Birth Certificate"};

    String[] PhotoIdentity = {"Select ID proof", "Voter Card", "Aadhar Card",
            "Driving License","Passport"};

    /**
     * This array has no prompt entry, so position 0 ("Cancel Cheque") is a real choice. The
     * selected label is sent as "bankidname".
     */
    String[] BankDetails = {"Cancel Cheque","Passbook Copy"};

    /**
     * POSTs only the passwd parameter to BASE_URL + "getimagename" and stores the reply's "Data"
     * string in fname. Both the success and error listeners dismiss prg, so the progress dialog
     * closes either way. A reply that is not JSON or lacks "Data" is only printed, and fname stays
     * null.
     */
    private void getImageName() {
        prg.show();
        String url = getString(R.string.BASE_URL) + "getimagename";
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    prg.dismiss();

                    // Unlike the other replies, which use optString, getString here throws
                    // JSONException when "Data" is missing, and the catch below absorbs it.
                    JSONObject object = new JSONObject(response);

                    fname = object.getString("Data");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                prg.dismiss();
                // Network failures surface as a dialog showing VolleyError's text. fname keeps its
                // previous value.
                Util.showDialog(dthis, error.toString(), "Network Error");
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap<>();
                map.put("passwd",getString(R.string.passwd));
                return map;
            }
        };

        // The tag labels this request in the shared AppController queue.
        AppController.getmInstance().addToRequestQueue(request, "CHECK_IMAGE_NAME");
    }

    /**
     * Gathers the storage permissions that are not yet granted through addPermission and asks for
     * all of them in one system prompt with request code 124. When both are already granted the
     * list stays empty and no prompt appears.
     */
    private void checkMultiplePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsNeeded = new ArrayList<String>();

            // Declared final and filled by addPermission. Its size decides whether a prompt is
            // shown at all.
            final List<String> permissionsList = new ArrayList<String>();
            if (!addPermission(permissionsList, Manifest.permission.READ_EXTERNAL_STORAGE))
                permissionsNeeded.add("Read Storage");
            if (!addPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                permissionsNeeded.add("Read Sms");
            if (permissionsList.size() > 0) {
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                        REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
                return;
            }
        }
    }

    /**
     * Appends the permission to the list whenever it is not granted. It returns false only when
     * the permission is missing and no rationale should be shown, and true otherwise, that is when
     * it is granted or when a rationale is advised. The list, not the return value, drives the
     * request.
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
                // Check for Rationale Option
                if (!shouldShowRequestPermissionRationale(permission))
                    return false;
            }
        return true;
    }


    /**
     * Attaches every button click and field watcher once the window is attached, which happens
     * after onCreate has bound all the view fields used here.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        btnAddressProff.setOnClickListener(this);
        btnCheck.setOnClickListener(this);
        btnPanCard.setOnClickListener(this);
        btnPhoto.setOnClickListener(this);
        btnAadharCard.setOnClickListener(this);
        btnIdentityProof.setOnClickListener(this);
        btnAgeProof.setOnClickListener(this);
        btnSignIn.setOnClickListener(this);

        // The PAN field is validated only at the moment its text reaches exactly 10 characters. A
        // longer or shorter value never triggers the check, and the setText("") done on rejection
        // fires this watcher again with length 0, which does nothing.
        etPanNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 10 matches the length of the PAN pattern in checkPanNo: five letters, four
                // digits and one letter.
                if (editable.toString().length() == 10)
                {
                    checkPanNo();
                }
            }
        });

        // checkAadharNo copies a 12-character Aadhar number into the address, age and identity
        // number fields, and those setText calls run their own watchers. With "Aadhar Card" chosen
        // as address proof, for example, the copied 12 digits also start addressProof().
        etAadharNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() == 12)
                {
                        checkAadharNo();
                }
            }
        });

        etIFSC.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // IFSC codes are checked when the text reaches exactly 11 characters.
                // checkIFSCCode repeats the test on the trimmed text.
                if (editable.toString().length() == 11)
                {
                    checkIFSCCode();
                }
            }
        });

        etAcNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Accepted account lengths are 11, 12, 14 and 16. Typing a 16-digit number one
                // character at a time passes through 11, 12, 14 and 16, so up to four
                // checkaccountno requests are sent, each with the text current when Volley builds
                // its parameters.
                if (editable.toString().length() == 11)
                {
                    checkAccount();
                }

                if (editable.toString().length() == 12)
                {
                    checkAccount();
                }

                if (editable.toString().length() == 14)
                {
                    checkAccount();
                }

                if (editable.toString().length() == 16)
                {
                    checkAccount();
                }
            }
        });

        etAddresProofNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The required length depends on the chosen address proof: Aadhar Card 12,
                // Electricity Bill 10, Voter Card 8, Ration Card 6, Driving License 16, Passport
                // 8. The prompt label matches none of these, so nothing is sent while it is
                // selected.
                int addreslen = editable.toString().length();

                if (addressproof.equals("Aadhar Card") && addreslen == 12)
                {
                    addressProof();
                }
                else if(addressproof.equals("Electricity Bill") && addreslen == 10)
                {
                    addressProof();
                }
                else if( addressproof.equals("Voter Card") && addreslen == 8)
                {
                    addressProof();
                }
                else if( addressproof.equals("Ration Card") && addreslen == 6)
                {
                    addressProof();
                }
                else if( addressproof.equals("Driving License") && addreslen == 16)
                {
                    addressProof();
                }
                else if( addressproof.equals("Passport") && addreslen == 8)
                {
                    addressProof();
                }
            }
        });

        etAgeProofNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Age proof lengths: PAN Card 10, Marksheet 12, Voter Card 8, Aadhar Card 12,
                // Driving License 16, Birth Certificate 7. Exactly one request is sent as the text
                // reaches that length.
                int agelength = editable.toString().length();

                if(ageproof.equals("PAN Card") && agelength == 10)
                {
                    ageProof();
                }
                else if(ageproof.equals("Marksheet") && agelength == 12)
                {
                    ageProof();
                }
                else if( ageproof.equals("Voter Card") && agelength == 8)
                {
                    ageProof();
                }
                else if( ageproof.equals("Aadhar Card") && agelength == 12)
                {
                    ageProof();
                }
                else if( ageproof.equals("Driving License") && agelength == 16)
                {
                    ageProof();
                }
                else if( ageproof.equals("Birth Certificate") && agelength == 7)
                {
                    ageProof();
                }
            }
        });

        etPhotoIdentityNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Identity proof lengths: Voter Card 8, Aadhar Card 12, Driving License 16,
                // Passport 8. Other labels, including the prompt, never trigger
                // photoIdentityProof.
                int photoidentitylength = editable.toString().length();

                if(photoidentity.equals("Voter Card") && photoidentitylength == 8)
                {
                    photoIdentityProof();
                }
                else if( photoidentity.equals("Aadhar Card") && photoidentitylength == 12)
                {
                    photoIdentityProof();
                }
                else if( photoidentity.equals("Driving License") && photoidentitylength == 16)
                {
                    photoIdentityProof();
                }
                else if( photoidentity.equals("Passport") && photoidentitylength == 8)
                {
                    photoIdentityProof();
                }
            }
        });

    }

    /**
     * The watcher tests the raw length, but this method tests the trimmed length. Twelve
     * characters ending in a space therefore trim to 11, which shows the error and clears the
     * Aadhar field and the three proof number fields.
     */
    private void checkAadharNo()
    {
        if (etAadharNumber.getText().toString().trim().length() == 12) {

            // The server check is queued first, then the number is copied into the address, age
            // and identity number fields. If the server later reports a duplicate, the response
            // handler clears all four fields again.
            checkAdharNo();
            etAddresProofNo.setText(etAadharNumber.getText().toString());
            etAgeProofNumber.setText(etAadharNumber.getText().toString());
            etPhotoIdentityNumber.setText(etAadharNumber.getText().toString());
        } else {
            Util.showDialog(dthis, "Please Enter Correct Aadhar No", "Response");
            etAadharNumber.setText("");
            etAddresProofNo.setText("");
            etAgeProofNumber.setText("");
            etPhotoIdentityNumber.setText("");
        }
    }

    private void checkIFSCCode()
    {
        // A trimmed length of 11 sends the code to the server. Any other length only shows a
        // dialog and leaves the text in place.
        if (etIFSC.getText().toString().trim().length() == 11) {
            checkIFSC();
        } else {
            Util.showDialog(dthis, "Please Enter Correct IFSC Code", "Response");
            return;
        }
    }

    private void checkPanNo()
    {
        // The text is trimmed before matching. matches() requires the whole string to fit the
        // pattern, so "ABCDE1234F" passes, while "abcde1234f" fails because only uppercase letters
        // are allowed and the field is cleared.
        String pan = etPanNo.getText().toString().trim();
        Pattern pattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
        Matcher matcher = pattern.matcher(pan);

        if (matcher.matches()) {

            checkDetails();
        } else {
            Util.showDialog(dthis, "Invalid Pan No ", "Response");
            etPanNo.setText("");
        }
    }

    /**
     * POSTs the IFSC code to BASE_URL + "checkifsc". Only a "Data" value equal to the string
     * "true" is accepted. Any other value, including the "" that optString returns when the key is
     * missing, shows "Invalid IFSC code" and clears the field.
     */
    private void checkIFSC() {
        prg.show();
        String url = getString(R.string.BASE_URL)+"checkifsc";
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    prg.dismiss();

                    JSONObject object = new JSONObject(response);
                    String status = object.optString("Data");
                    if (!status.equals("true"))
                    {
                        Util.showDialog(dthis, "Invalid IFSC code", "Response");
                        etIFSC.setText("");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                prg.dismiss();
                Util.showDialog(dthis, error.toString(), "Network Error");
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap<>();

                map.put("passwd", getString(R.string.passwd));
                map.put("ifsccode",etIFSC.getText().toString());

                return map;
            }
        };

        AppController.getmInstance().addToRequestQueue(request, "CHECK_IFSC");
    }

    /**
     * Asks the shared checkdetail endpoint whether this PAN number is already registered, passing
     * "PAN Card" as the document type in "Id".
     */
    private void checkDetails() {
        prg.show();
        String url = getString(R.string.BASE_URL)+"checkdetail";
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    prg.dismiss();
                    JSONObject object = new JSONObject(response);
                    String status = object.optString("Data");

                    // "0" means the number is free. Any other value, including an empty string
                    // from a missing key, is treated as a duplicate and clears the PAN field.
                    if (!status.equals("0"))
                    {
                        Util.showDialog(dthis, "Pan Number Already Exists", "Response");
                        etPanNo.setText("");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                prg.dismiss();
                Util.showDialog(dthis, error.toString(), "Network Error");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap<>();

                map.put("passwd", getString(R.string.passwd));
                map.put("no",etPanNo.getText().toString());
                map.put("Id","PAN Card");
                return map;
            }
        };

        AppController.getmInstance().addToRequestQueue(request, "CHECK_DETAILS");
    }

    /**
     * Same checkdetail query for the Aadhar number with "Id" set to "Aadhar Card". A duplicate
     * clears the Aadhar field and the three proof number fields that checkAadharNo filled from it.
     */
    private void checkAdharNo() {
        prg.show();
        String url = getString(R.string.BASE_URL)+"checkdetail";
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    prg.dismiss();
                    JSONObject object = new JSONObject(response);
                    String status = object.optString("Data");

                    if (!status.equals("0"))
                    {
                        Util.showDialog(dthis, "Aadhar Number Already Exists", "Response");
                        etAadharNumber.setText("");
                        etAddresProofNo.setText("");
                        etAgeProofNumber.setText("");
                        etPhotoIdentityNumber.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                prg.dismiss();
                Util.showDialog(dthis, error.toString(), "Network Error");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap<>();

                map.put("passwd", getString(R.string.passwd));
                map.put("no",etAadharNumber.getText().toString());
                map.put("Id","Aadhar Card");
                return map;
            }
        };

        AppController.getmInstance().addToRequestQueue(request, "CHECK_DETAILS");
    }

    /**
     * Sends the address proof number together with the current address spinner label as "Id". One
     * endpoint serves every document type, and the label tells the server which kind of number it
     * received.
     */
    private void addressProof() {
        prg.show();
        String url = getString(R.string.BASE_URL)+"checkdetail";
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    prg.dismiss();
                    JSONObject object = new JSONObject(response);
                    String status = object.optString("Data");

                    if (!status.equals("0"))
                    {
                        Util.showDialog(dthis, "Address Proof Number Already Exists", "Response");
                        // Only the address number is cleared. The spinner choice and the proof
                        // name stay as they were.
                        etAddresProofNo.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                prg.dismiss();
                Util.showDialog(dthis, error.toString(), "Network Error");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap<>();

                map.put("passwd", getString(R.string.passwd));
                map.put("no",etAddresProofNo.getText().toString());
                map.put("Id",addressproof);
                return map;
            }
        };

        AppController.getmInstance().addToRequestQueue(request, "CHECK_DETAILS");
    }

    /**
     * Same duplicate check for the age proof number, with "Id" taken from the age spinner label at
     * the moment Volley builds the parameters.
     */
    private void ageProof() {
        prg.show();
        String url = getString(R.string.BASE_URL)+"checkdetail";
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    prg.dismiss();
                    JSONObject object = new JSONObject(response);
                    String status = object.optString("Data");

                    if (!status.equals("0"))
                    {
                        Util.showDialog(dthis, "Age Proof Number Already Exists", "Response");
                        etAgeProofNumber.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                prg.dismiss();
                Util.showDialog(dthis, error.toString(), "Network Error");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap<>();

                map.put("passwd", getString(R.string.passwd));
                map.put("no",etAgeProofNumber.getText().toString());
                map.put("Id",ageproof);
                return map;
            }
        };

        AppController.getmInstance().addToRequestQueue(request, "CHECK_DETAILS");
    }

    /**
     * Same duplicate check for the identity proof number, keyed by the photo identity spinner
     * label.
     */
    private void photoIdentityProof() {
        prg.show();
        String url = getString(R.string.BASE_URL)+"checkdetail";
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    prg.dismiss();
                    JSONObject object = new JSONObject(response);
                    String status = object.optString("Data");

                    if (!status.equals("0"))
                    {
                        Util.showDialog(dthis, "Identity Proof Number Already Exists", "Response");
                        etPhotoIdentityNumber.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                prg.dismiss();
                Util.showDialog(dthis, error.toString(), "Network Error");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap<>();

                map.put("passwd", getString(R.string.passwd));
                map.put("no",etPhotoIdentityNumber.getText().toString());
                map.put("Id",photoidentity);
                return map;
            }
        };

        AppController.getmInstance().addToRequestQueue(request, "CHECK_DETAILS");
    }

    /**
     * POSTs the account number to BASE_URL + "checkaccountno". A "Data" value of "0" means the
     * number is unused. Anything else shows the duplicate dialog and clears the field, which
     * restarts the length-based checks from zero.
     */
    private void checkAccount() {
        prg.show();
        String url = getString(R.string.BASE_URL)+"checkaccountno";
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    prg.dismiss();

                    JSONObject object = new JSONObject(response);
                    String status = object.optString("Data");
                    if (!status.equals("0"))
                    {
                        Util.showDialog(dthis, "Account Number Already Exists", "Response");
                        etAcNo.setText("");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                prg.dismiss();
                Util.showDialog(dthis, error.toString(), "Network Error");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap<>();

                map.put("passwd", getString(R.string.passwd));
                map.put("Accountno", etAcNo.getText().toString());

                return map;
            }
        };

        AppController.getmInstance().addToRequestQueue(request, "CHECK_ACNO");
    }

    /**
     * Image buttons open the gallery chooser under their own request code. The submit button
     * validates everything and starts the upload.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.btnAddressProff:
                selectImageFromGallery(Add_PROOF);
                break;
            case R.id.btnPanCard:
                selectImageFromGallery(PAN_CARD);
                // Opening the PAN picker disables the Aadhar picker, and opening the Aadhar picker
                // disables the PAN picker. No code in this class enables either button again, so
                // one choice holds for the rest of the activity's life.
                btnAadharCard.setEnabled(false);
                break;
            case R.id.btnPhoto:
                selectImageFromGallery(PHOTO);
                break;
            case R.id.btnCheck:
                selectImageFromGallery(CHECK);
                break;
            case R.id.btnIdentityProof:
                selectImageFromGallery(IDENTITY_PROOF);
                break;
            case R.id.btnAgeProof:
                selectImageFromGallery(AGE_PROOF);
                break;
            case R.id.btnAadharCard:
                selectImageFromGallery(AADHAR_CARD);
                btnPanCard.setEnabled(false);
                break;
            case R.id.btnSignIn:

                // The upload target is built from R.string.URL, not the BASE_URL used by the check
                // requests.
                String url = getString(R.string.URL) +"uploadKYNewApi.aspx";

                String err_message = "All Fields are Mandatory...";
                // success becomes true only in the final else branch, after every earlier check
                // has passed. err_message keeps the text of the single failing check.
                boolean success = false;

                ArrayList<HashMap<String,String>> values = new ArrayList<>();

                HashMap<String,String> hashmap = new HashMap<>();

                // Only the first failing check is reported
                if (pathImgPancard == null && pathImgAAdhar == null)
                {
                    // At least one of the PAN card and Aadhar card images is required before any
                    // other field is looked at.
                    err_message = "Please Select Pan Card OR Adhar Card";
                }
                else if ((etPanNo.getText().toString() == null || etPanNo.getText().toString().equals("")) && pathImgAAdhar == null) {
                    etPanNo.setError("Enter Pan No.");
                    err_message = "Enter Pan No.";
                }
                else if ((etAadharName.getText().toString() == null || etAadharName.getText().toString().equals("")) && pathImgPancard == null) {
                    etAadharName.setError("Enter Aadhar Name");
                    err_message = "Enter Aadhar Name";
                }
                else if ((etAadharNumber.getText().toString() == null || etAadharNumber.getText().toString().equals("")) && pathImgPancard == null) {
                    etAadharNumber.setError("Enter Aadhar Number");
                    err_message = "Enter Aadhar Number";
                }
                else if (etAadharNumber.getText().toString().length() != 12 && pathImgPancard == null) {
                    etAadharNumber.setError("Enter Aadhar Proof Number");
                    err_message = "Please enter correct Aadhar Number";
                }
                else if (etAddresProofName.getText().toString() == null || etAddresProofName.getText().toString().equals("")) {

                    etAddresProofName.setError("Enter Address Proof Name");
                    err_message = "Enter Address Proof Name";

                }
                else if (etAddresProofNo.getText().toString() == null || etAddresProofNo.getText().toString().equals("")) {

                    etAddresProofNo.setError("Enter Address Proof Number");
                    err_message = "Enter Address Proof Number";

                }
                else if (pathImgProof == null)
                {
                        err_message = "Please Select Address Proof";

                }
                else if (etAgeProofName.getText().toString() == null || etAgeProofName.getText().toString().equals("")) {

                    etAgeProofName.setError("Enter Age Proof Name");
                    err_message = "Enter Age Proof Name";

                }
                else if (etAgeProofNumber.getText().toString() == null || etAgeProofNumber.getText().toString().equals("")) {

                    etAgeProofNumber.setError("Enter Age Proof Number");
                    err_message = "Enter Age Proof Number";

                }
                else if (pathImgAge == null)
                {
                    err_message = "Please Select Age Proof";

                }
                else if (etPhotoIdentityName.getText().toString() == null || etPhotoIdentityName.getText().toString().equals("")) {

                    etPhotoIdentityName.setError("Enter Identity Proof Name");
                    err_message = "Enter Identity Proof Name";

                }
                else if (etPhotoIdentityNumber.getText().toString() == null || etPhotoIdentityNumber.getText().toString().equals("")) {

                    etPhotoIdentityNumber.setError("Enter Identity Proof Number");
                    err_message = "Enter Identity Proof Number";

                }
                else if (pathImgIdentity == null)
                {
                    err_message = "Please Select Identity Proof";

                }
                else if (etBankName.getText().toString() == null || etBankName.getText().toString().equals("")) {

                    etBankName.setError("Enter Bank Name");
                    err_message = "Enter Bank Name";

                }
                else if (etIFSC.getText().toString() == null || etIFSC.getText().toString().equals("")) {

                    etIFSC.setError("Enter IFSC Code");
                    err_message = "Enter IFSC Code";

                }
                else if (etIFSC.getText().toString().length() != 11)
                {
                    etIFSC.setError("Enter Correct IFSC Code");
                    err_message = "Enter Correct IFSC Code";
                }
                else if (etAcNo.getText().toString() == null || etAcNo.getText().toString().equals("")) {

                    etAcNo.setError("Enter A/C No");
                    err_message = "Enter A/C No";

                }
                else if (etAcNo.getText().toString().length() < 11)
                {
                    etAcNo.setError("Enter Correct A/C No");
                    err_message = "Enter Correct A/C No";
                }
                else if (pathImgCheck == null)
                {
                    err_message = "Please Select Cheque Proof";
                }
                else if (pathImgPhoto == null)
                {
                    err_message = "Please Select Photo";
                }
                else
                {
                    success = true;

                    if (pathImgPancard != null || pathImgAAdhar != null && pathImgProof != null && pathImgAge != null && pathImgIdentity != null && pathImgCheck != null && pathImgPhoto != null ) {

                        // The map holds the destination url together with every text value and
                        // image path as strings. Spinner labels such as the bank document type go
                        // in as text.
                        hashmap.put("url", url);
                        hashmap.put("fname",fname);
                        hashmap.put("addressidname", etAddresProofName.getText().toString());
                        hashmap.put("ageidname", etAgeProofName.getText().toString());
                        hashmap.put("identityidname", etPhotoIdentityName.getText().toString());
                        hashmap.put("addressproofno", etAddresProofNo.getText().toString());
                        hashmap.put("ageproofno", etAgeProofNumber.getText().toString());
                        hashmap.put("identityproofno", etPhotoIdentityNumber.getText().toString());
                        hashmap.put("bankidname", spnBankDetails.getSelectedItem().toString());
                        hashmap.put("bankname", etBankName.getText().toString());
                        hashmap.put("ifsccode", etIFSC.getText().toString());

                        hashmap.put("acno", etAcNo.getText().toString());
                        hashmap.put("panno", etPanNo.getText().toString());
                        hashmap.put("aadharno", etAadharNumber.getText().toString());
                        hashmap.put("nameonaadhar", etAadharName.getText().toString());

                        // The reference id is read again from the intent extra. It is the same
                        // "Data" value that onCreate stored in refidkey.
                        hashmap.put("refid",getIntent().getExtras().getString("Data"));

                        hashmap.put("photograph",pathImgPhoto);
                        // A missing PAN or Aadhar image is sent as an empty string rather than
                        // omitted, so the "pancard" and "aadhar" keys are always present in the
                        // map.
                        if (pathImgPancard != null)
                        {
                            hashmap.put("pancard",pathImgPancard);
                        }
                        else
                        {
                            hashmap.put("pancard","");
                        }
                        hashmap.put("identity",pathImgIdentity);
                        hashmap.put("bank",pathImgCheck);
                        hashmap.put("address",pathImgProof);
                        hashmap.put("age",pathImgAge);
                        if (pathImgAAdhar != null)
                        {
                            hashmap.put("aadhar",pathImgAAdhar);
                        }
                        else
                        {
                            hashmap.put("aadhar","");
                        }
                        values.add(hashmap);

                    }
                }

                // On failure only the first problem is shown. On success UploadTask receives the
                // list holding the map built above, and its outcome comes back through
                // getRespomse.
                if (!success)
                    Util.showDialog(dthis, err_message, "Data Error");
                else
                {
                    new UploadTask(dthis, values).execute();
                }
                break;
        }
    }


    /**
     * Asks for any image through ACTION_GET_CONTENT wrapped in a chooser. The flag becomes the
     * request code, so the picked file lands in the matching document's fields.
     */
    public void selectImageFromGallery(int flag)
    {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), flag);
    }

    /**
     * Turns the returned content Uri into a file path through the MediaStore DATA column, then
     * stores it under the request code. A cancelled pick or null data shows the same "not
     * selected" dialog and changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null ) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = { MediaStore.Images.Media.DATA };

            Cursor cursor = getContentResolver().query(selectedImage,
                    filePathColumn, null, null, null);
            String picturePath = null;
            if (cursor != null) {
                // getColumnIndex returns -1 when the provider has no DATA column. The guard leaves
                // picturePath null in that case and also when the cursor is empty.
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                if (cursor.moveToFirst() && columnIndex >= 0) picturePath = cursor.getString(columnIndex);
                cursor.close();
            }
            // A provider that gives no file path leaves every stored path as it was.
            if (picturePath == null) {
                Util.showDialog(UploadKYCActivity.this,"You have not selected Image","Error");
                return;
            }

            switch (requestCode) {
                case Add_PROOF:
                    // Each branch records the path that the submit checks look for and then
                    // decodes a preview for the matching ImageView.
                    pathImgProof = picturePath;
                    decodeFile(picturePath,Add_PROOF);
                    break;
                case PHOTO:
                    pathImgPhoto  = picturePath;
                    decodeFile(picturePath,PHOTO);
                    break;
                case PAN_CARD:
                    pathImgPancard = picturePath;
                    decodeFile(picturePath,PAN_CARD);
                    break;
                case CHECK:
                    pathImgCheck = picturePath;
                    decodeFile(picturePath,CHECK);
                    break;
                case AADHAR_CARD:
                    // The Aadhar card also serves as address, age and identity proof
                    pathImgAAdhar = picturePath;
                    pathImgProof = picturePath;
                    pathImgAge = picturePath;
                    pathImgIdentity = picturePath;
                    decodeFile(picturePath,AADHAR_CARD);
                    break;
                case AGE_PROOF:
                    pathImgAge = picturePath;
                    decodeFile(picturePath,AGE_PROOF);
                    break;
                case IDENTITY_PROOF:
                    pathImgIdentity = picturePath;
                    decodeFile(picturePath,IDENTITY_PROOF);
                    break;
            }
        }
        else  {
            Util.showDialog(UploadKYCActivity.this,"You have not selected Image","Error");
        }
    }

    /**
     * Reads only the image bounds first, then halves both sides until each is under 1024 px,
     * doubling inSampleSize each time. For a 4000x3000 image: 2000x1500 (2), then 1000x750 (4),
     * which stops, so it decodes at about 1000x750. When the file cannot be read, the bounds come
     * back as -1, the loop stops at once with inSampleSize 1, and the full decode returns null,
     * which is then set on the views.
     */
    public void decodeFile(String imgPath, int flag)
    {
        final int REQUIRED_SIZE = 1024;
        int inSampleSize = 1;
        BitmapFactory.Options o = new BitmapFactory.Options();
        // With inJustDecodeBounds set, this call fills outWidth and outHeight without allocating
        // pixel memory.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, o);
        int width_tmp = o.outWidth, height_tmp = o.outHeight;
        while (true) {
            if (width_tmp < REQUIRED_SIZE && height_tmp < REQUIRED_SIZE) {
                break;
            }
            width_tmp /= 2;
            height_tmp /= 2;
            inSampleSize *= 2;
        }
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath, o2);
        switch (flag) {
            case Add_PROOF:
                bmpAddressProof = bitmap;
                img_address_proof.setImageBitmap(bitmap);
                break;
            case PHOTO:
                bmpPhoto = bitmap;
                img_photo.setImageBitmap(bitmap);
                break;
            case PAN_CARD:
                bmpPancard = bitmap;
                img_pancard.setImageBitmap(bitmap);
                break;
            case CHECK:
                bmpCheck = bitmap;
                img_check.setImageBitmap(bitmap);
                break;
            // One Aadhar image becomes the preview for the Aadhar, age, identity and address
            // slots, and the Aadhar name is copied into the three proof name fields.
            case AADHAR_CARD:
                bmpAadharCard = bitmap;
                imgAadharCard.setImageBitmap(bitmap);
                imgAgeProof.setImageBitmap(bitmap);
                imgIdentityProof.setImageBitmap(bitmap);
                img_address_proof.setImageBitmap(bitmap);
                etAddresProofName.setText(etAadharName.getText().toString());
                etAgeProofName.setText(etAadharName.getText().toString());
                etPhotoIdentityName.setText(etAadharName.getText().toString());

                // The positions of "Aadhar Card" are 1 in AddresssProof, 4 in AgeProof and 2 in
                // PhotoIdentity, so each spinner moves to its own index for the same label. Any
                // selection change is reported through onItemSelected, which updates the stored
                // labels used by the watchers.
                if (compareValue != null) {
                    int spinnerPosition = addressProofAdapter.getPosition(compareValue);
                    int spinnerPosition1 = ageProofAdapter.getPosition(compareValue);
                    int spinnerPosition2 = photoIdentityAdapter.getPosition(compareValue);
                    //set the default according to value

                    spnAddressProof.setSelection(spinnerPosition);
                    spnAgeProof.setSelection(spinnerPosition1);
                    spnPhotoIdentity.setSelection(spinnerPosition2);
                }
                break;
            case AGE_PROOF:
                bmpAgeProof = bitmap;
                imgAgeProof.setImageBitmap(bitmap);
                break;
            case IDENTITY_PROOF:
                bmpIdentityProof = bitmap;
                imgIdentityProof.setImageBitmap(bitmap);
                break;
        }
    }

    /**
     * Plain holder that groups a bitmap with an ImageView and a url string. It has no behaviour of
     * its own.
     */
    public class down {
        public Bitmap bmp;
        public ImageView img;
        public String url;
    }

    /**
     * Receives the string-array result callback and shows this class's own dialog rather than
     * Util's, so pressing OK continues to the agreement screen.
     */
    @Override
    public void getRespomse(String[] results) {
        showDialog(dthis, "Upload Success","Response");
    }

    /**
     * The remaining CallBackResponse callbacks have empty bodies, so a call to any of them changes
     * nothing in this activity.
     */
    @Override
    public void getRespomse(String results) {

    }

    @Override
    public void ErrorResponse(VolleyError error, String type) {

    }

    @Override
    public void WResponse(String result, String type) {

    }

    /**
     * Identifies the spinner by its view id and records the chosen label by position. For the
     * three proof spinners, the prompt at position 0 clears the proof name field and any other
     * position writes the label into it. The bank spinner only records its label.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        if (parent.getId() == R.id.spnAddressProof) {
            addressproof = AddresssProof[position];
            if(position == 0)
            {
                etAddresProofName.setText("");
            }else
                {
                    etAddresProofName.setText(addressproof);
                }
        } else if (parent.getId() == R.id.spnAgeProof) {
            ageproof = AgeProof[position];
            if(position == 0)
            {
                etAgeProofName.setText("");
            }
            else
                {
                    etAgeProofName.setText(ageproof);
                }
        } else if (parent.getId() == R.id.spnPhotoIdentity) {
            photoidentity = PhotoIdentity[position];
            if(position == 0)
            {
                etPhotoIdentityName.setText("");
            }
            else
                {
                    etPhotoIdentityName.setText(photoidentity);
                }
        } else if (parent.getId() == R.id.spnBankDetails) {
            bankdetails = BankDetails[position];
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Shows an OK dialog titled tittle, or "Message" when tittle is null. OK opens
     * UserAgreementActivity with refidkey under "Data" and finishes this activity, so Back does
     * not return to the filled form.
     */
    public void showDialog(Context ctx, String msg, String tittle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        if (tittle != null)
            builder.setTitle(tittle);
        else
            builder.setTitle("Message");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage(msg);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {

                        Intent in = new Intent(dthis, UserAgreementActivity.class);
                        in.putExtra("Data",refidkey);
                        startActivity(in);
                        finish();
                    }
                });
        builder.show();
    }
}
