/*
 * Lets a member review and resubmit KYC details. onCreate binds views and spinners, then
 * fillKYCData posts the member id to fillkyc and fills the fields and current document previews.
 * Listeners added in onAttachedToWindow run format checks and server duplicate checks when numbers
 * reach set lengths or fields lose focus, and clear fields the server reports as taken. Gallery
 * picks go through selectImageFromGallery, onActivityResult and decodeFile, which record a file
 * path and a preview for each slot. The submit button validates the form and hands one map of
 * fields and paths to UpdateTask; getRespomse then reloads the record through getPhotograph, and
 * WResponse stores the image URLs on reg.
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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.syvivio.custom.AppActivityClass;
import com.syvivio.custom.ServerResponse;
import com.syvivio.util.UpdateTask;
import com.syvivio.util.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity listens to all four spinners and overrides getRespomse, WResponse and ErrorResponse
 * to take the results of the update and of the reload. The form state shared across listeners
 * lives in the fields below: fillKYCData, onItemSelected and onActivityResult write it, and the
 * submit handler reads it.
 */
public class UpdateKYCActivity extends AppActivityClass implements CallBackResponse, AdapterView.OnItemSelectedListener {
    private String Photo_Name;

    /**
     * One preview per document slot; the Aadhar pick also fills the age, identity and address
     * previews.
     */
    private ImageView img_photo, img_pancard, img_check, imgIdentityProof, imgAgeProof, imgAadharCard, img_address_proof;
    /**
     * Bitmaps last decoded for each slot by decodeFile; the submission sends file paths, not these
     * bitmaps.
     */
    private Bitmap bmpPhoto, bmpPancard, bmpCheck, bmpIdentityProof, bmpAgeProof, bmpAadharCard, bmpAddressProof;

    TextView tvUploadKYCHeader,tvRemark;
    private Button btnPhoto, btnPanCard, btnCheck, btnAadharCard, btnAddressProff, btnAgeProof, btnIdentityProof, btnSignIn;

    private String TYPE = null;
    /**
     * Request codes for the gallery chooser, reused as the slot argument of decodeFile. They must
     * stay distinct because onActivityResult and decodeFile both route on them with a switch.
     */
    private final int Add_PROOF = 1;
    private final int PHOTO = 2;
    private final int CHECK = 3;
    private final int PAN_CARD = 4;
    private final int AADHAR_CARD = 5;
    private final int AGE_PROOF = 6;
    private final int IDENTITY_PROOF = 7;
    /**
     * The activity itself, kept so anonymous listeners and dialogs can use it as their Context.
     */
    private Context dthis;
    private String TAG = "ERROR in Select Student";
    /**
     * Local file paths of newly picked images; each stays null until a pick for its slot succeeds.
     * Submission sends each one as its path or "", and refuses to send when all seven are null.
     */
    private String pathImgPhoto, pathImgPancard, pathImgCheck, pathImgAAdhar, pathImgProof, pathImgAge, pathImgIdentity;
    EditText etAadharName, etAadharNumber;
    /**
     * addressproof, ageproof and photoidentity hold the label chosen in each proof spinner and
     * start as "", which no text watcher matches, so no length-triggered check runs before a
     * choice is made. msrno and AddressImg come from fillkyc and are sent with the update; an
     * IsStatus of "0" hides the submit button.
     */
    String  fname, IsStatus, refidkey, msrno, AddressImg, addressproof = "", ageproof = "", photoidentity = "", bankdetails;
    Spinner spnAddressProof, spnAgeProof, spnPhotoIdentity, spnBankDetails;
    EditText etPanNo,  etAddresProofName, etAddresProofNo, etAgeProofName, etAgeProofNumber, etPhotoIdentityName, etPhotoIdentityNumber,
            etBankName, etIFSC, etAcNo;
    /**
     * Adapters are kept so decodeFile can look up the position of compareValue in each proof list.
     */
    ArrayAdapter addressProofAdapter, ageProofAdapter, photoIdentityAdapter, bankDetailsAdapter;
    /**
     * Must be spelled exactly as in the three proof arrays. getPosition finds it at index 1 of
     * AddresssProof, index 4 of AgeProof and index 2 of PhotoIdentity.
     */
    String compareValue = "Aadhar Card";
    /**
     * Request code passed with the runtime permission request.
     */
    private final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;

    /**
     * Index 0 of each of the three proof arrays is a prompt that onItemSelected treats as no
     * choice. The other labels are compared verbatim by the text watchers and sent as "Id" to
     * checkdetailnew, so renaming a label changes both its length rule and the server query.
     */
    String[] AddresssProof = {"Select Address proof", "Aadhar Card", "Electricity Bill", "Voter Card", "Ration Card", "Driving License", "Passport"};
    String[] AgeProof = {"Select Age proof", "PAN Card", "Marksheet", "Voter Card", "Aadhar Card", "Driving License", "Birth Certificate"};
    String[] PhotoIdentity = {"Select ID proof", "Voter Card", "Aadhar Card", "Driving License", "Passport"};
    /**
     * No prompt entry here, so the bank spinner always holds one of these two labels, which
     * submission sends as bankidname.
     */
    String[] BankDetails = {"Cancel Cheque", "Passbook Copy"};


    /**
     * Binds views, fills the four spinners and starts loading the stored KYC record; click, focus
     * and text listeners are attached later in onAttachedToWindow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_kyc);

        dthis = this;

        spnAddressProof = findViewById(R.id.spnAddressProof);
        spnAgeProof = findViewById(R.id.spnAgeProof);
        spnPhotoIdentity = findViewById(R.id.spnPhotoIdentity);
        spnBankDetails = findViewById(R.id.spnBankDetails);

        btnAddressProff = findViewById(R.id.btnAddressProff);
        btnPanCard = findViewById(R.id.btnPanCard);
        btnPhoto = findViewById(R.id.btnPhoto);
        btnCheck = findViewById(R.id.btnCheck);
        btnAadharCard = findViewById(R.id.btnAadharCard);
        btnAgeProof = findViewById(R.id.btnAgeProof);
        btnIdentityProof = findViewById(R.id.btnIdentityProof);
        btnSignIn = findViewById(R.id.btnSignIn);

        img_pancard = findViewById(R.id.img_pancard);
        img_photo = findViewById(R.id.img_photo);
        img_check = findViewById(R.id.img_check);
        img_address_proof = findViewById(R.id.img_address_proof);
        imgAadharCard = findViewById(R.id.imgAadharCard);
        imgAgeProof = findViewById(R.id.imgAgeProof);
        imgIdentityProof = findViewById(R.id.imgIdentityProof);

        etPanNo = findViewById(R.id.etPanNo);
        etAadharName = findViewById(R.id.etAadharName);
        etAadharNumber = findViewById(R.id.etAadharNumber);
        etAddresProofName = findViewById(R.id.etAddresProofName);
        etAddresProofNo = findViewById(R.id.etAddresProofNo);
        etAgeProofName = findViewById(R.id.etAgeProofName);
        etAgeProofNumber = findViewById(R.id.etAgeProofNumber);
        etPhotoIdentityName = findViewById(R.id.etPhotoIdentityName);
        etPhotoIdentityNumber = findViewById(R.id.etPhotoIdentityNumber);
        etBankName = findViewById(R.id.etBankName);
        etIFSC = findViewById(R.id.etIFSC);
        etAcNo = findViewById(R.id.etAcNo);
        tvRemark = findViewById(R.id.tvRemark);

        tvUploadKYCHeader = findViewById(R.id.tvUploadKYCHeader);

        // The launching Intent must carry extras: getExtras() returns null when it has none, and
        // both "name" and "Data" are read from it.
        String memberName = getIntent().getExtras().getString("name");
        tvUploadKYCHeader.setText("Update KYC  " +memberName);

        Photo_Name = "filename";

        // Runtime permissions exist only from API 23; older versions grant the storage permissions
        // at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkMultiplePermissions();
        }

        // One listener serves all four spinners; onItemSelected tells them apart by the parent
        // view id.
        spnAddressProof.setOnItemSelectedListener(this);
        spnAgeProof.setOnItemSelectedListener(this);
        spnPhotoIdentity.setOnItemSelectedListener(this);
        spnBankDetails.setOnItemSelectedListener(this);

        // Each adapter is backed by the same array that onItemSelected indexes by position, so the
        // shown text and the stored label always agree.
        addressProofAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, AddresssProof);
        addressProofAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnAddressProof.setAdapter(addressProofAdapter);

        ageProofAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, AgeProof);
        ageProofAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnAgeProof.setAdapter(ageProofAdapter);

        photoIdentityAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, PhotoIdentity);
        photoIdentityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnPhotoIdentity.setAdapter(photoIdentityAdapter);


        bankDetailsAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, BankDetails);
        bankDetailsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnBankDetails.setAdapter(bankDetailsAdapter);

        // Kept in refidkey; the fillKYCData request itself identifies the member by
        // reg.getMemberId().
        refidkey = getIntent().getExtras().getString("Data");
        fillKYCData();
    }

    /**
     * Posts the member id to fillkyupdate and stores the AddressImgnew value of the first Data
     * entry in fname. A response without a Data array, or with an empty one, throws inside the try
     * and only prints the stack trace, leaving fname as it was.
     */
    private void getImageName() {
        prg.show();
        String strUrl = getString(R.string.BASE_URL) + "fillkyupdate";
        StringRequest request = new StringRequest(StringRequest.Method.POST, strUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Dismissed before parsing, so a parse failure cannot leave prg showing.
                    prg.dismiss();
                    JSONObject jresponse = new JSONObject(response);
                    JSONArray jarry = jresponse.getJSONArray("Data");
                    JSONObject jrep = jarry.getJSONObject(0);
                    fname = jrep.optString("AddressImgnew");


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

                HashMap<String, String> params = new HashMap<String, String>();
                // Each request in this class sends the passwd string resource together with its
                // own key fields.
                params.put("passwd", getString(R.string.passwd));
                params.put("memberid", reg.getMemberId());


                return params;
            }
        };
        AppController.getmInstance().addToRequestQueue(request, "CHECK_IMAGE_NAME");
    }

    /**
     * Loads the member's stored KYC record and shows it. Text fields come from the first entry of
     * the Data array, and image previews are fetched from URLs built from folder values at the top
     * level of the response.
     */
    private void fillKYCData() {
        prg.show();
        String strUrl = getString(R.string.BASE_URL) + "fillkyc";
        StringRequest request = new StringRequest(StringRequest.Method.POST, strUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jresponse = new JSONObject(response);
                    JSONArray jarry = jresponse.getJSONArray("Data");
                    JSONObject jrep = jarry.getJSONObject(0);
                    // optString returns "" for an absent key, so a missing field shows as an empty
                    // box instead of throwing; a JSON null comes back as the text "null".
                    msrno = jrep.optString("msrno");
                     String refid = jrep.optString("refid");
                     String Addressid = jrep.optString("AddressId"); AddressImg = jrep.optString("AddressImg");
                     String AddressIdno = jrep.optString("AddressIdNo");String Ageid = jrep.optString("AgeId");
                     String Ageimg = jrep.optString("AgeImg");String AgeIdno = jrep.optString("AgeIdNo");
                     String Photoid = jrep.optString("PhotoId");String Photoimg = jrep.optString("PhotoImg");
                     String PhotoIdno = jrep.optString("PhotoIdNo");String bankid = jrep.optString("BankId");
                     String bankImg = jrep.optString("BankImg");String bankname = jrep.optString("BankName");
                     String ifsc = jrep.optString("IFSC");String accountno = jrep.optString("Accountno");
                     String photo = jrep.optString("Photograph");IsStatus = jrep.optString("IsStatus");
                     String PanImg = jrep.optString("PanImg");  String PanNo = jrep.optString("PanNo");
                     String AadharImg = jrep.optString("AadharImg");String AadharName = jrep.optString("AadharName");
                     String AadharNo = jrep.optString("AadharNo");String Remark = jrep.optString("Remark");

                    etPanNo.setText(PanNo);
                    etAadharName.setText(AadharName);
                    etAadharNumber.setText(AadharNo);

                    etAddresProofName.setText(Addressid);
                    etAddresProofNo.setText(AddressIdno);

                    etAgeProofName.setText(Ageid);
                    etAgeProofNumber.setText(AgeIdno);

                    etPhotoIdentityName.setText(Photoid);
                    etPhotoIdentityNumber.setText(PhotoIdno);

                    etBankName.setText(bankname);
                    etIFSC.setText(ifsc);
                    etAcNo.setText(accountno);
                    tvRemark.setText(Remark);

                    // Remark is never null here because optString falls back to ""; the remark
                    // view is made visible only when the server sent text.
                    if(!Remark.isEmpty()){
                        tvRemark.setVisibility(View.VISIBLE);
                    }

                    // With status "0" the submit button is hidden, so the form can be viewed but
                    // not resubmitted.
                    if (IsStatus.equals("0")){
                        btnSignIn.setVisibility(View.GONE);
                    }

                    // Folder values come from the top level of the response, file names from the
                    // Data entry.
                    String panurl = jresponse.optString("panurl");
                    String aadharurl = jresponse.optString("aadharurl");
                    String addressurl = jresponse.optString("addressurl");
                    String ageurl = jresponse.optString("ageurl");
                    String identityurl = jresponse.optString("identityurl");
                    String bankurl = jresponse.optString("bank");
                    String photourl = jresponse.optString("photo");


                    // Each URL is the URL string resource, then the folder, then the file name,
                    // then ".jpg"; for folder "pan/" and name "77" the request ends in
                    // "pan/77.jpg". Memory and disk caching are both off, so a file replaced under
                    // the same name is fetched again instead of shown from cache.
                    Glide.with(dthis).load(getString(R.string.URL) +panurl+PanImg +".jpg").apply(RequestOptions
                            .skipMemoryCacheOf(true)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(img_pancard);
                    Glide.with(dthis).load(getString(R.string.URL) + aadharurl + AadharImg +".jpg").apply(RequestOptions
                            .skipMemoryCacheOf(true)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(imgAadharCard);
                    Glide.with(dthis).load(getString(R.string.URL) + addressurl + AddressImg +".jpg").apply(RequestOptions
                            .skipMemoryCacheOf(true)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(img_address_proof);
                    Glide.with(dthis).load(getString(R.string.URL) + ageurl + Ageimg +".jpg").apply(RequestOptions
                            .skipMemoryCacheOf(true)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(imgAgeProof);
                    Glide.with(dthis).load(getString(R.string.URL) + identityurl + Photoimg +".jpg").apply(RequestOptions
                            .skipMemoryCacheOf(true)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(imgIdentityProof);
                    Glide.with(dthis).load(getString(R.string.URL) + bankurl + bankImg +".jpg").apply(RequestOptions
                            .skipMemoryCacheOf(true)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(img_check);
                    Glide.with(dthis).load(getString(R.string.URL) + photourl + photo +".jpg").apply(RequestOptions
                            .skipMemoryCacheOf(true)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(img_photo);


                } catch (Exception e) {
                    // Any failure, such as Data arriving as a plain string instead of an array,
                    // stops the filling at that point; later fields and previews keep their layout
                    // defaults.
                    e.printStackTrace();


                }
                // Outside the try, so the indicator closes whether parsing finished or not.
                prg.dismiss();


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

                HashMap<String, String> params = new HashMap<String, String>();
                params.put("passwd", getString(R.string.passwd));
                params.put("memberid", reg.getMemberId());


                return params;
            }
        };
        AppController.getmInstance().addToRequestQueue(request, "CHECK_FILL_KYC");
    }


    /**
     * Collects the storage permissions not yet granted and asks for them in one request; nothing
     * is asked when both are already granted.
     */
    private void checkMultiplePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // permissionsNeeded gets a label for each permission that addPermission reports
            // without a rationale; the request below is driven by permissionsList alone.
            List<String> permissionsNeeded = new ArrayList<String>();

            final List<String> permissionsList = new ArrayList<String>();
            if (!addPermission(permissionsList, Manifest.permission.READ_EXTERNAL_STORAGE))
                permissionsNeeded.add("Read Storage");
            if (!addPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                permissionsNeeded.add("Read Sms");

            if (permissionsList.size() > 0)
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                        REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            return;
        }

    }

    /**
     * Adds the permission to the list when it is not granted. Returns false only when it is
     * missing and shouldShowRequestPermissionRationale is false; granted permissions, permissions
     * with a rationale and every call below API 23 return true.
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);

                if (!shouldShowRequestPermissionRationale(permission))
                    return false;
            }
        }
        return true;
    }




    /**
     * Attaches click, focus-loss and text listeners once the window is attached. Text watchers
     * also fire on setText, so values written later by fillKYCData, checkAadharNo or the clearing
     * code pass through them. Clearing to "" never matches a trigger length, since the shortest is
     * 6.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The single onClick below handles all eight buttons by view id.
        btnAddressProff.setOnClickListener(this);
        btnCheck.setOnClickListener(this);
        btnPanCard.setOnClickListener(this);
        btnPhoto.setOnClickListener(this);
        btnAadharCard.setOnClickListener(this);
        btnIdentityProof.setOnClickListener(this);
        btnAgeProof.setOnClickListener(this);
        btnSignIn.setOnClickListener(this);

        // Losing focus runs checkIFSCCode; the submit handler clears focus from this field, so the
        // check can also run on submit.
        etIFSC.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                // code to execute when EditText loses focus
                    checkIFSCCode();
                }
            }
        });

        // Runs checkAccount on every focus loss, whatever the field holds, an empty field
        // included.
        etAcNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // code to execute when EditText loses focus
                    checkAccount();
                }
            }
        });

        etAddresProofNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Calls addressProof only when the text reaches exactly the length set for the chosen
            // type: 12 for Aadhar Card, 10 for Electricity Bill, 8 for Voter Card or Passport, 6
            // for Ration Card, 16 for Driving License. Typing a 13th Aadhar digit sends nothing,
            // and deleting back to 12 sends the check again.
            @Override
            public void afterTextChanged(Editable s) {
                // Raw length, so spaces count toward it.
                int len = s.toString().length();
                if (addressproof.equals("Aadhar Card") && len == 12){
                    addressProof();
                }else if (addressproof.equals("Electricity Bill") && len == 10){
                    addressProof();
                }else if (addressproof.equals("Voter Card") && len == 8){
                    addressProof();
                }else if (addressproof.equals("Ration Card") && len == 6){
                    addressProof();
                }else if (addressproof.equals("Driving License") && len == 16){
                    addressProof();
                }else if (addressproof.equals("Passport") && len == 8){
                    addressProof();
                }

            }
        });

        etAgeProofNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Same pattern for age proof: 10 for PAN Card, 12 for Marksheet or Aadhar Card, 8 for
            // Voter Card, 16 for Driving License, 7 for Birth Certificate. The prompt entry
            // matches none of them.
            @Override
            public void afterTextChanged(Editable s) {
                int len = s.toString().length();

                if (ageproof.equals("PAN Card") && len == 10){
                    ageProof();
                }else if (ageproof.equals("Marksheet") && len == 12){
                    ageProof();
                }else if (ageproof.equals("Voter Card") && len == 8){
                    ageProof();
                }else if (ageproof.equals("Aadhar Card") && len == 12){
                    ageProof();
                }else if (ageproof.equals("Driving License") && len == 16){
                    ageProof();
                }else if (ageproof.equals("Birth Certificate") && len == 7){
                    ageProof();
                }
            }
        });

        etPhotoIdentityNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Identity proof lengths: 8 for Voter Card or Passport, 12 for Aadhar Card, 16 for
            // Driving License.
            @Override
            public void afterTextChanged(Editable s) {
                int len = s.toString().length();
                if (photoidentity.equals("Voter Card") && len == 8){
                    photoIdentityProof();
                }else if (photoidentity.equals("Aadhar Card") && len == 12){
                    photoIdentityProof();
                }else if (photoidentity.equals("Driving License") && len == 16){
                    photoIdentityProof();
                }else if (photoidentity.equals("Passport") && len == 8){
                    photoIdentityProof();
                }

            }
        });

        etPanNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // At ten characters the PAN goes to checkPanNo for the format check and then the
            // server check.
            @Override
            public void afterTextChanged(Editable s) {
                int len = s.toString().length();
                if (len == 10){
                    checkPanNo();
                }

            }
        });

        etAadharNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // At twelve characters, spaces included, checkAadharNo runs.
            @Override
            public void afterTextChanged(Editable s) {
                int len = s.toString().length();

                if (len == 12){
                    checkAadharNo();
                }


            }
        });
    }

    /**
     * Measures the number again after trimming, while the watcher counted raw length. With "
     * 12345678901" (a space and eleven digits) the raw length is 12 but the trimmed length is 11,
     * so the error branch shows a dialog and empties the Aadhar field and all three proof number
     * fields.
     */
    private void checkAadharNo() {
        if (etAadharNumber.getText().toString().trim().length() == 12) {
            // Sends the server duplicate check, then copies the number into the three proof number
            // fields. Those copies trigger the proof watchers, so each proof spinner set to Aadhar
            // Card also sends its own checkdetailnew request for the same number.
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

    /**
     * Only an 11-character trimmed code goes to the server. A wrong length shows a dialog but
     * leaves the text in place, and the submit check rejects it again by its untrimmed length.
     */
    private void checkIFSCCode() {
        if (etIFSC.getText().toString().trim().length() == 11) {
            checkIFSC();
        } else {

            Util.showDialog(dthis, "Please Enter Correct IFSC Code", "Response");
        }
    }

    /**
     * matches() requires the whole trimmed text to fit: five capital letters, four digits, one
     * capital letter. "ABCDE1234F" passes on to checkDetails; "abcde1234f" fails, shows a dialog
     * and empties the field.
     */
    private void checkPanNo() {
        String pan = etPanNo.getText().toString().trim();
        String regex = "[A-Z]{5}[0-9]{4}[A-Z]{1}";
        Pattern pattern = Pattern.compile(regex);
        Matcher verifyPan = pattern.matcher(pan);
        if (verifyPan.matches()) {
            checkDetails();
        } else {
            Util.showDialog(dthis, "Invalid Pan No ", "Response");
            etPanNo.setText("");
        }

    }

    /**
     * Asks checkifsc about the code; only a Data value of exactly "true" keeps it. Any other
     * value, including "" when Data is absent, shows a dialog and clears the field. A reply that
     * is not JSON is only printed.
     */
    private void checkIFSC() {
        prg.show();
        String strUrl = getString(R.string.BASE_URL) + "checkifsc";
        StringRequest request = new StringRequest(StringRequest.Method.POST, strUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    prg.dismiss();
                    JSONObject jresponse = new JSONObject(response);
                    String Details = jresponse.optString("Data");

                    if (!Details.equals("true")) {
                        Util.showDialog(dthis, "Invalid IFSC code", "Response");
                        etIFSC.setText("");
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

                HashMap<String, String> params = new HashMap<String, String>();
                params.put("passwd", getString(R.string.passwd));
                // Read when Volley builds the request body, so this is the field's text at send
                // time.
                params.put("ifsccode", etIFSC.getText().toString());


                return params;
            }
        };
        AppController.getmInstance().addToRequestQueue(request, "CHECK_IFSC");
    }

    /**
     * A well-formed PAN is checked for duplicates under the type label "PAN Card".
     */
    private void checkDetails() {
        checkProofNumber(etPanNo, "PAN Card", "Pan Number Already Exists");
    }
    /**
     * Same duplicate query as checkProofNumber under the type "Aadhar Card". A taken number clears
     * the Aadhar field and the three proof number fields it was copied into, not just one field.
     */
    private void checkAdharNo() {
        prg.show();
        String strUrl = getString(R.string.BASE_URL) + "checkdetailnew";
        StringRequest request = new StringRequest(StringRequest.Method.POST, strUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    prg.dismiss();
                    JSONObject jresponse = new JSONObject(response);
                    String Details = jresponse.optString("Data");
                    // "0" means no other holder; any other value, "" for an absent Data key
                    // included, counts as taken.
                    if (!Details.equals("0")) {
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

                HashMap<String, String> params = new HashMap<String, String>();
                params.put("passwd", getString(R.string.passwd));
                params.put("no", etAadharNumber.getText().toString());
                params.put("Id", "Aadhar Card");
                params.put("msrno", reg.getMsrNo());


                return params;
            }
        };
        AppController.getmInstance().addToRequestQueue(request, "CHECK_DETAILS");
    }

    /**
     * The type sent is the spinner label current when the watcher fired. A spinner change
     * afterwards does not alter a request already queued, though the number itself is read only
     * when the request is sent.
     */
    private void addressProof() {
        checkProofNumber(etAddresProofNo, addressproof, "Address Proof Number Already Exists");
    }

    private void ageProof() {
        checkProofNumber(etAgeProofNumber, ageproof, "Age Proof Number Already Exists");
    }

    private void photoIdentityProof() {
        checkProofNumber(etPhotoIdentityNumber, photoidentity, "Identity Proof Number Already Exists");
    }

    /**
     * Asks checkdetailnew whether another member holds this proof number, and clears the field
     * when one does.
     */
    private void checkProofNumber(final EditText field, final String proofType, final String message) {
        // prg stays shown until one of the two listeners dismisses it.
        prg.show();
        String strUrl = getString(R.string.BASE_URL) + "checkdetailnew";
        StringRequest request = new StringRequest(StringRequest.Method.POST, strUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    prg.dismiss();
                    JSONObject jresponse = new JSONObject(response);
                    String Details = jresponse.optString("Data");
                    // "0" means the number is free. Any other value clears only the field passed
                    // in, which runs that field's watcher again with length 0, matching no rule.
                    if (!Details.equals("0")) {
                        Util.showDialog(dthis, message, "Response");
                        field.setText("");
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
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("passwd", getString(R.string.passwd));
                // Read at send time from the same field that is cleared on a duplicate.
                params.put("no", field.getText().toString());
                params.put("Id", proofType);
                params.put("msrno", reg.getMsrNo());
                return params;
            }
        };
        // Uses the same CHECK_DETAILS tag as checkAdharNo.
        AppController.getmInstance().addToRequestQueue(request, "CHECK_DETAILS");
    }

    /**
     * Asks checkaccountno whether the account number is taken; "0" keeps it, and any other value
     * clears the field after a dialog. It is not gated on length, so an empty field is sent too.
     */
    private void checkAccount() {
        prg.show();
        String strUrl = getString(R.string.BASE_URL) + "checkaccountno";
        StringRequest request = new StringRequest(StringRequest.Method.POST, strUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    prg.dismiss();
                    JSONObject jresponse = new JSONObject(response);
                    String Details = jresponse.optString("Data");
                    if (!Details.equals("0")) {
                        Util.showDialog(dthis, "Account Number Already Exists", "Response");
                        etAcNo.setText("");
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

                HashMap<String, String> params = new HashMap<String, String>();
                params.put("passwd", getString(R.string.passwd));
                params.put("Accountno", etAcNo.getText().toString());


                return params;
            }
        };
        AppController.getmInstance().addToRequestQueue(request, "CHECK_ACNO");
    }

    /**
     * Routes the eight buttons: seven open the gallery with their slot's request code, and
     * btnSignIn validates and submits.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnPanCard:

                // Picking a PAN image disables the Aadhar image button, and the other way round.
                // Both happen on tap, even if the pick is then cancelled, and nothing in this
                // class enables them again.
                selectImageFromGallery(PAN_CARD);
                btnAadharCard.setEnabled(false);
                break;


            case R.id.btnPhoto:

                selectImageFromGallery(PHOTO);
                break;
            case R.id.btnCheck:

                selectImageFromGallery(CHECK);
                break;
            case R.id.btnAadharCard:

                selectImageFromGallery(AADHAR_CARD);
                btnPanCard.setEnabled(false);
                break;
            case R.id.btnAddressProff:

                selectImageFromGallery(Add_PROOF);
                break;
            case R.id.btnAgeProof:

                selectImageFromGallery(AGE_PROOF);
                break;
            case R.id.btnIdentityProof:

                selectImageFromGallery(IDENTITY_PROOF);
                break;

            case R.id.btnSignIn:

            // When either field has focus, clearing it fires its focus-loss listener, so the IFSC
            // or account check is sent again. The replies arrive later and do not hold back this
            // submission.
            etIFSC.clearFocus();
            etAcNo.clearFocus();


            // The update goes to the URL resource, not the BASE_URL used by the check requests.
            String strUrl = getString(R.string.URL) + "updateKYNewApi.aspx";
            ArrayList<HashMap<String, String>> data = new ArrayList<>();
            HashMap<String, String> map = new HashMap<>();

            boolean result;
            // Default message, kept for the IFSC length branch, which sets no message of its own.
            String massage = "Enter Correct IFSC Code";

            // The three Aadhar rules apply only while no PAN image is picked; once pathImgPancard
            // is set, the Aadhar name and number may be empty or of any length. The chain stops at
            // the first failing field, marks it with setError and shows its message.
            if (etAadharName.getText().toString().isEmpty() && pathImgPancard == null) {
                etAadharName.setError("Enter Aadhar Name");
                massage = "Enter Aadhar Name";
                result = false;
            } else if (etAadharNumber.getText().toString().isEmpty() && pathImgPancard == null) {
                etAadharNumber.setError("Enter Aadhar Number");
                massage = "Enter Aadhar Number";
                result = false;
            } else if (etAadharNumber.getText().toString().length() != 12 && pathImgPancard == null) {
                etAadharNumber.setError("Enter Aadhar Proof Number");
                massage = "Please enter correct Aadhar Number";
                result = false;
            } else if (etAddresProofName.getText().toString().isEmpty()) {
                etAddresProofName.setError("Enter Address Proof Name");
                massage = "Enter Address Proof Name";
                result = false;
            } else if (etAddresProofNo.getText().toString().isEmpty()) {
                etAddresProofNo.setError("Enter Address Proof Number");
                massage = "Enter Address Proof Number";
                result = false;
            } else if (etAgeProofName.getText().toString().isEmpty()) {
                etAgeProofName.setError("Enter Age Proof Name");
                massage = "Enter Age Proof Name";
                result = false;
            } else if (etAgeProofNumber.getText().toString().isEmpty()) {
                etAgeProofNumber.setError("Enter Age Proof Number");
                massage = "Enter Age Proof Number";
                result = false;
            } else if (etPhotoIdentityName.getText().toString().isEmpty()) {
                etPhotoIdentityName.setError("Enter Identity Proof Name");
                massage = "Enter Identity Proof Name";
                result = false;
            } else if (etPhotoIdentityNumber.getText().toString().isEmpty()) {
                etPhotoIdentityNumber.setError("Enter Identity Proof Number");
                massage = "Enter Identity Proof Number";
                result = false;
            } else if (etBankName.getText().toString().isEmpty()) {
                etBankName.setError("Enter Bank Name");
                massage = "Enter Bank Name";
                result = false;
            } else if (etIFSC.getText().toString().isEmpty()) {
                etIFSC.setError("Enter IFSC Code");
                massage = "Enter IFSC Code";
                result = false;
            } else if (etIFSC.getText().toString().length()!=11) {
                etIFSC.setError("Enter Correct IFSC Code");
                result = false;
            }  else if (etAcNo.getText().toString().isEmpty()) {
                etAcNo.setError("Enter A/C No");
                massage = "Enter A/C No";
                result = false;
            }else if (etAcNo.getText().toString().length()<11) {
                etAcNo.setError("Enter Correct A/C No");
                massage = "Enter Correct A/C No";
                result = false;


            } else if (pathImgPancard != null
                    || pathImgAAdhar != null
                    || pathImgProof != null
                    || pathImgAge != null
                    || pathImgIdentity != null
                    || pathImgCheck != null
                    || pathImgPhoto != null) {
                    // Reached only when every text rule passes and at least one image was picked
                    // during this visit. Text fields are always sent in full. fname carries
                    // AddressImg from fillkyc, and it and msrno stay null if that response was
                    // never parsed.
                    map.put("url", strUrl);
                    map.put("fname", AddressImg);
                    map.put("addressidname", etAddresProofName.getText().toString());
                    map.put("ageidname", etAgeProofName.getText().toString());
                    map.put("identityidname", etPhotoIdentityName.getText().toString());
                    map.put("addressproofno", etAddresProofNo.getText().toString());
                    map.put("ageproofno", etAgeProofNumber.getText().toString());
                    map.put("identityproofno", etPhotoIdentityNumber.getText().toString());
                    map.put("bankidname", spnBankDetails.getSelectedItem().toString());
                    map.put("bankname", etBankName.getText().toString());
                    map.put("ifsccode", etIFSC.getText().toString());
                    map.put("acno", etAcNo.getText().toString());
                    map.put("panno", etPanNo.getText().toString());
                    map.put("aadharno", etAadharNumber.getText().toString());
                    map.put("nameonaadhar", etAadharName.getText().toString());
                    map.put("msrno", msrno);

                    result = true;

                    // Each of the seven image keys gets the picked path or "", so the map has the
                    // same keys whichever slots changed.
                    if (pathImgPhoto != null) {
                        map.put("photograph", pathImgPhoto);
                    } else {
                        map.put("photograph", "");
                    }
                    if (pathImgPancard != null) {
                        map.put("pancard", pathImgPancard);
                    } else {
                        map.put("pancard", "");
                    }
                    if (pathImgIdentity != null) {
                        map.put("identity", pathImgIdentity);
                    } else {
                        map.put("identity", "");
                    }

                    if (pathImgCheck != null) {
                        map.put("bank", pathImgCheck);
                    } else {
                        map.put("bank", "");
                    }
                    if (pathImgProof != null) {
                        map.put("address", pathImgProof);
                    } else {
                        map.put("address", "");
                    }
                    if (pathImgAge != null) {
                        map.put("age", pathImgAge);
                    } else {
                        map.put("age", "");
                    }


                    if (pathImgAAdhar != null) {
                        map.put("aadhar", pathImgAAdhar);
                    } else {
                        map.put("aadhar", "");
                    }
                    data.add(map);
                } else {
                    // no new image selected: nothing is sent and the message is shown
                    massage = "All Fields are Mandatory...";
                    result = false;
                }
                // UpdateTask receives the list holding the one filled map.
                if (result) {
                    new UpdateTask(dthis, data).execute();
                } else {
                    // Shows only the message of the first rule that failed, or the no-image
                    // message.
                    Util.showDialog(dthis, massage, "Data Error");
                }


                break;
        }
    }


    /**
     * Opens a chooser for any image type; requestCode comes back to onActivityResult to name the
     * slot.
     */
    public void selectImageFromGallery(int requestCode) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"),
                requestCode);
    }


    /**
     * Resolves the picked content Uri to a file path through the MediaStore DATA column, records
     * it for the slot named by requestCode and decodes a preview.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && null != data) { // checking empty selection
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // The query may return null; picturePath then stays null and the check below
                // applies.
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                String picturePath = null;
                if (cursor != null) {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    // Reads only the first row; a missing column gives index -1 and is skipped.
                    if (cursor.moveToFirst() && columnIndex >= 0) picturePath = cursor.getString(columnIndex);
                    cursor.close();
                }
                // A provider that gives no file path leaves the slot as it was, as a cancelled pick does.
                if (picturePath == null) {
                    Util.showDialog(dthis, "You have not selected Image", "Error");
                    return;
                }

                // A request code outside the seven slots falls through without effect.
                switch (requestCode) {
                    case Add_PROOF:
                        pathImgProof = picturePath;

                        decodeFile(picturePath, Add_PROOF);
                        break;

                    case PAN_CARD:
                        pathImgPancard = picturePath;
                        decodeFile(picturePath, PAN_CARD);
                        break;

                    case PHOTO:
                        pathImgPhoto = picturePath;
                        decodeFile(picturePath, PHOTO);
                        break;
                    case CHECK:
                        pathImgCheck = picturePath;
                        decodeFile(picturePath, CHECK);
                        break;

                    // One Aadhar image stands in for the address, age and identity proofs too, so
                    // four upload keys carry the same path.
                    case AADHAR_CARD:

                        pathImgAAdhar = picturePath;
                        pathImgProof = picturePath;
                        pathImgAge = picturePath;
                        pathImgIdentity = picturePath;
                        decodeFile(picturePath, AADHAR_CARD);
                        break;
                    case AGE_PROOF:

                        pathImgAge = picturePath;
                        decodeFile(picturePath, AGE_PROOF);
                        break;
                    case IDENTITY_PROOF:

                        pathImgIdentity = picturePath;
                        decodeFile(picturePath, IDENTITY_PROOF);
                        break;
                }
        } else {
            // Reached for a cancelled pick or a null result Intent; the slot's path and preview
            // keep their earlier values.
            Util.showDialog(dthis, "You have not selected Image", "Error");
        }
    }

    /**
     * Decodes in two passes to bound memory: first bounds only, then a real decode at a
     * power-of-two inSampleSize. For 4000×3000 the loop runs twice (2000×1500, then 1000×750) and
     * decodes with inSampleSize 4. An unreadable file reports sizes of -1, skips the loop and
     * decodes to null, which the slot's view then shows as empty.
     */
    public void decodeFile(String filePath, int slot) {
        Bitmap bitmap = null;
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, opt);

        int width = opt.outWidth, height = opt.outHeight;
        int size = 1;
        // Halving stops only when both sides are under 1024, so a side of exactly 1024 is halved
        // once more.
        while (width >= 1024 || height >= 1024) {
            width /= 2;
            height /= 2;
            size *= 2;
        }
        // A fresh Options object has inJustDecodeBounds false, so this pass returns pixels.
        opt = new BitmapFactory.Options();
        opt.inSampleSize = size;

        bitmap = BitmapFactory.decodeFile(filePath, opt);

        switch (slot) {
            case Add_PROOF:
                bmpAddressProof = bitmap;
                img_address_proof.setImageBitmap(bitmap);
                break;

            case PAN_CARD:
                bmpPancard = bitmap;
                img_pancard.setImageBitmap(bitmap);
                break;

            case PHOTO:
                bmpPhoto = bitmap;
                img_photo.setImageBitmap(bitmap);
                break;
            case CHECK:
                bmpCheck = bitmap;
                img_check.setImageBitmap(bitmap);
                break;
            // The Aadhar image is shown in four previews, and the Aadhar name is copied once into
            // the three proof name fields; later edits to that name are not copied.
            case AADHAR_CARD:

                bmpAadharCard = bitmap;

                imgAadharCard.setImageBitmap(bitmap);
                imgAgeProof.setImageBitmap(bitmap);
                imgIdentityProof.setImageBitmap(bitmap);
                img_address_proof.setImageBitmap(bitmap);

                etAddresProofName.setText(etAadharName.getText().toString());
                etAgeProofName.setText(etAadharName.getText().toString());
                etPhotoIdentityName.setText(etAadharName.getText().toString());

                 // compareValue is never reassigned from its literal, so this block always runs.
                 // When a spinner's selection changes to Aadhar Card, onItemSelected sets
                 // addressproof, ageproof or photoidentity, so later numbers in those fields are
                 // length-checked as Aadhar numbers (12).
                 if (compareValue != null) {
                        int spinnerPositionAddress = addressProofAdapter.getPosition(compareValue);
                        int spinnerPositionAge = ageProofAdapter.getPosition(compareValue);
                        int spinnerPositionPhoto = photoIdentityAdapter.getPosition(compareValue);

                        spnAddressProof.setSelection(spinnerPositionAddress);
                        spnAgeProof.setSelection(spinnerPositionAge);
                        spnPhotoIdentity.setSelection(spinnerPositionPhoto);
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
     * Ignores the array it receives and reloads the KYC record, so the image URLs stored on reg
     * follow the update.
     */
    @Override
    public void getRespomse(String[] updateresponse) {
        getPhotograph();
    }

    /**
     * position indexes the array that backs the changed spinner's adapter. For the three proof
     * spinners, position 0 is the prompt: its label is still stored, but the name field is
     * emptied. Any other position writes the label into the name field; picking Voter Card in the
     * identity spinner (position 1) sets both photoidentity and the field to "Voter Card".
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.spnAddressProof) {
            addressproof = AddresssProof[position];
            if(position==0){
                etAddresProofName.setText("");
            }else{
                etAddresProofName.setText(addressproof);
            }

        } else if (parent.getId() == R.id.spnAgeProof) {
            ageproof = AgeProof[position];
            if(position==0){
                etAgeProofName.setText("");
            }else{
                etAgeProofName.setText(ageproof);
            }
        } else if (parent.getId() == R.id.spnPhotoIdentity) {
            photoidentity = PhotoIdentity[position];
            if(position==0){
                etPhotoIdentityName.setText("");
            }else{
                etPhotoIdentityName.setText(photoidentity);
            }

        } else if (parent.getId() == R.id.spnBankDetails) {
            // Stored only; submission reads the spinner's selected item directly.
            bankdetails = BankDetails[position];

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Shows a dialog whose single OK button opens DashboardActivity and finishes this activity; a
     * null title becomes "Message".
     */
    public void showDialog(Context ctx, String message, String title) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ctx);
        if (title != null) {
            alertDialog.setTitle(title);
        } else {
            alertDialog.setTitle("Message");
        }
        alertDialog.setIcon(R.mipmap.ic_launcher);
        alertDialog.setMessage(message);


        alertDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {


                        // The dashboard is started before finish(), so closing this screen leads
                        // there.
                        Intent intent = new Intent(dthis, DashboardActivity.class);
                        startActivity(intent);
                        finish();

                    }
                });

        alertDialog.show();
    }

    /**
     * Sends the member id under the request name "fillkyc" through Webrequest; WResponse handles
     * the reply under that name.
     */
    private void getPhotograph() {
        prg.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("memberid", reg.getMemberId());
        Webrequest("fillkyc", map, new ServerResponse(dthis));
    }

    /**
     * For fillkyc replies, stores one full image URL per document on reg, built the same way as in
     * fillKYCData, then saves reg and shows the finish dialog. A Data value of "No Data", in any
     * case, shows an error instead. getString gives the text form of Data, so an array compares
     * unequal and parsing goes on.
     */
    @Override
    public void WResponse(String response, String requestName) {
        if (requestName.equals("fillkyc")) {
            try {
                prg.dismiss();
                JSONObject rootObj = new JSONObject(response);
                if (rootObj.getString("Data").equalsIgnoreCase("No Data"))
                    Util.showDialog(dthis, "Something went wrong please try again later", "Error");
                else {
                    JSONArray JData = rootObj.optJSONArray("Data");
                    JSONObject jrep = JData.optJSONObject(0);

                    // A name equal to "null", which optString returns for a JSON null, leaves that
                    // stored URL on reg unchanged.
                    if (jrep.optString("PanImg") != null && !jrep.optString("PanImg").equalsIgnoreCase("null"))
                        reg.setPanImage(getString(R.string.URL)+rootObj.optString("panurl")+jrep.optString("PanImg") + ".jpg");
                    if (jrep.optString("AadharImg") != null && !jrep.optString("AadharImg").equalsIgnoreCase("null"))
                        reg.setAdharImage(getString(R.string.URL)+rootObj.optString("aadharurl") + jrep.optString("AadharImg") + ".jpg");
                    if (jrep.optString("AddressImg") != null && !jrep.optString("AddressImg").equalsIgnoreCase("null"))
                        reg.setAddressImage(getString(R.string.URL)+rootObj.optString("addressurl") + jrep.optString("AddressImg") + ".jpg");
                    if (jrep.optString("AgeImg") != null && !jrep.optString("AgeImg").equalsIgnoreCase("null"))
                        reg.setAgeImage(getString(R.string.URL)+rootObj.optString("ageurl") + jrep.optString("AgeImg") + ".jpg");
                    if (jrep.optString("PhotoImg") != null && !jrep.optString("PhotoImg").equalsIgnoreCase("null"))
                        reg.setIdentityImage(getString(R.string.URL)+rootObj.optString("identityurl") + jrep.optString("PhotoImg") + ".jpg");
                    if (jrep.optString("BankImg") != null && !jrep.optString("BankImg").equalsIgnoreCase("null"))
                        reg.setChecqueImage(getString(R.string.URL)+rootObj.optString("bank") + jrep.optString("BankImg") + ".jpg");
                    if (jrep.optString("Photograph") != null && !jrep.optString("Photograph").equalsIgnoreCase("null"))
                        reg.setPhotoImage(getString(R.string.URL)+rootObj.optString("photo") + jrep.optString("Photograph") + ".jpg");

                    // reg is saved once, after all seven URLs have been considered.
                    AppController.setReg(reg, dthis);
                    Util.showDialogForFinish(dthis, "Images Updated Successfully", "Response");
                }
            } catch (Exception e) {
                // On a parse failure reg is still saved with whatever URLs were set before the
                // failure, and an error dialog takes the place of the success one.
                e.printStackTrace();
                AppController.setReg(reg, dthis);
                Util.showDialog(dthis, "Something went wrong please try again later", "Error");
            }
        }
    }

    @Override
    public void getRespomse(String resp) {

    }

    /**
     * Error callback: dismisses prg and shows the Volley error text.
     */
    @Override
    public void ErrorResponse(VolleyError error, String requestName) {
        prg.dismiss();
        error.printStackTrace();
        Util.showDialog(dthis, error.toString(), "Network Error");
    }

    /**
     * Public holder grouping an image view, a bitmap and a URL string, with no behaviour of its
     * own.
     */
    public class down {
        public ImageView img;
        public Bitmap bmp;
        public String url;
    }
}
