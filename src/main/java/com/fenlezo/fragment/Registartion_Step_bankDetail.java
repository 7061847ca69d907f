/*
 * Collects nominee and bank details for a registration and confirms them with an SMS one-time
 * password before the step is handed back to the host activity. The screen has three sections
 * shown one at a time. The save button validates the form, copies the fields into the shared
 * Registration object, switches to the OTP section and posts a send-OTP request. A successful
 * verify-OTP request switches to the agreement section. The submit button then checks the terms
 * box and passes the fragment and the Registration to the host listener. The views, the
 * Registration and the progress dialog all come from onCreateView, so it must run before any click
 * arrives.
 */
package com.fenlezo.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.android.interfaces.OnFragmentInteractionListener;
import com.android.model.Registration;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.syvivio.util.Util;
import com.fenlezo.asclepiuswellness.AppController;
import com.fenlezo.asclepiuswellness.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles every button on this screen itself through onClick, dispatching on the view id.
 */
public class Registartion_Step_bankDetail extends Fragment implements View.OnClickListener{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Set in onAttach and cleared in onDetach; the submit branch of onClick reports the finished
     * step through it.
     */
    private OnFragmentInteractionListener mListener;

    private Spinner spn_relation;
    private EditText txtNomineeName, txtBank, txtBranch, txtaccountno, txtpanno, txtIFSCCode, etOTP;
    private Button btnDob;
    private Button btnSave, btnSubmitOtp, btnResendOtp, btnSubmit;
    /**
     * The nominee, OTP and agreement sections, swapped by visibility changes in onClick and
     * callReg so that only the current step is visible.
     */
    LinearLayout llNomoniDetails, llOTP, llDSAgreement;
    /**
     * Taken from the arguments under the key "reg". onClick fills it with the form values, and
     * both requests read the mobile number and member name from it.
     */
    private Registration reg;
    /**
     * One dialog shared by both requests: shown before each request is queued and dismissed in
     * both the success and error listeners. It is not cancelable, so the user waits for the
     * server.
     */
    private ProgressDialog prg;
    CheckBox cbDSTermsCondition;
    private CheckBox chk_apply_for_pan;
    private CheckBox chk_terms_condition;


    /**
     * Stores only the two strings under param1 and param2. onCreateView also reads a Serializable
     * under "reg", which this method does not add, so the caller must put it into the arguments.
     */
    public static Registartion_Step_bankDetail newInstance(String param1, String param2) {
        Registartion_Step_bankDetail fragment = new Registartion_Step_bankDetail();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public Registartion_Step_bankDetail() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        reg = (Registration) getArguments().getSerializable("reg");
        // Builds the whole screen at once; the later steps start hidden or shown according to this
        // layout and are toggled afterwards.
        View v = inflater.inflate(R.layout.fragment_registartion__step3, container, false);

        spn_relation = (Spinner) v.findViewById(R.id.spn_relation);
        txtNomineeName = (EditText) v.findViewById(R.id.txtNomineeName);
        btnDob = (Button) v.findViewById(R.id.btnDob);
        txtBank = (EditText) v.findViewById(R.id.txtBank);
        txtBranch = (EditText) v.findViewById(R.id.txtBranch);
        txtaccountno = (EditText) v.findViewById(R.id.txtaccountno);
        txtpanno = (EditText) v.findViewById(R.id.txtpanno);
        txtIFSCCode = (EditText) v.findViewById(R.id.txtIFSCCode);
        etOTP = (EditText) v.findViewById(R.id.etOTP);

        llNomoniDetails = (LinearLayout) v.findViewById(R.id.llNomoniDetails);
        llOTP = (LinearLayout) v.findViewById(R.id.llOTP);
        cbDSTermsCondition = (CheckBox) v.findViewById(R.id.cbDSTermsCondition);
        llDSAgreement = (LinearLayout) v.findViewById(R.id.llDSAgreement);

        btnSubmit = (Button) v.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);

        chk_terms_condition = (CheckBox) v.findViewById(R.id.chk_terms_condition);
        btnDob.setOnClickListener(this);
        btnSave = (Button) v.findViewById(R.id.btnSave);
        btnSubmitOtp = (Button) v.findViewById(R.id.btnSubmitOtp);
        btnResendOtp = (Button) v.findViewById(R.id.btnResendOtp);
        btnSave.setOnClickListener(this);
        btnSubmitOtp.setOnClickListener(this);
        btnResendOtp.setOnClickListener(this);

        // Created once per view creation as an indeterminate spinner with the app's title and
        // message strings.
        prg = new ProgressDialog(getContext());
        prg.setTitle(R.string.Prg_title);
        prg.setMessage(getString(R.string.Prg_Message));
        prg.setIndeterminate(true);
        prg.setCancelable(false);

        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails at once with a RuntimeException,
        // instead of failing later when submit is pressed.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSave) {
            boolean valid = true;
            // Only the nominee name is required; bank, branch, account, PAN and IFSC are copied as
            // typed, even when they are empty.
            if (txtNomineeName.getText().toString().isEmpty()) {
                txtNomineeName.setError("Enter Nominee name");
                valid = false;
            }

            // The button's placeholder text means no date was picked, so an empty string is
            // stored. Any other text on the button is stored as the nominee's date of birth.
            if(btnDob.getText().toString().equalsIgnoreCase("Date of Birth"))
                reg.setNDOB("");
            else
                reg.setNDOB(btnDob.getText().toString());


            // Same placeholder rule for the relation spinner: the "Relation" entry is stored as an
            // empty string.
            if(spn_relation.getSelectedItem().toString().equalsIgnoreCase("Relation"))
                reg.setNRelation("");
            else
                reg.setNRelation(spn_relation.getSelectedItem().toString());

            // These copies run even when validation failed, so reg always holds the latest input.
            reg.setNName(txtNomineeName.getText().toString());
            reg.setBankName(txtBank.getText().toString());
            reg.setBranchName(txtBranch.getText().toString());
            reg.setAcNo(txtaccountno.getText().toString());
            reg.setPanNo(txtpanno.getText().toString());
            reg.setIFSC(txtIFSCCode.getText().toString());

            // The sections switch before the OTP request returns, so the OTP section is shown even
            // if sending fails; the resend button covers that case.
            if (valid) {
                llNomoniDetails.setVisibility(View.GONE);
                llOTP.setVisibility(View.VISIBLE);
                sendOTP();
            }

        } else if (view.getId() == R.id.btnSubmitOtp) {
            // An empty OTP is flagged on the field and no request is sent.
            if (etOTP.getText().toString().isEmpty())
                etOTP.setError("Please enter OTP");
            else
                verifyOTP();
        }
        else if (view.getId() == R.id.btnSubmit) {
            // The agreement checkbox must be ticked before reg is handed to the host.
            if(!cbDSTermsCondition.isChecked()){
                Util.showDialog(getContext(), "Check for Terms and Conditions and Accept them", "registration.example says.");
            }
            else {
                mListener.onFragmentInteraction(this,reg);
            }
        }
        else if (view.getId() == R.id.btnResendOtp) {
            // Resend posts the same send-OTP request again with the current mobile number and
            // name.
            sendOTP();
        }
        else if (view.getId() == R.id.btnDob) {
            Util.DatePickerDialog(getContext(), view);
        }
    }

    /**
     * Posts the typed OTP with the mobile number. The reply must be JSON whose "Data" array has a
     * first element with "Status" equal to "Success".
     */
    private void verifyOTP()
    {
        prg.show();
        String url = getString(R.string.BASE_URL) + "VerifyRegOTP";

        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    prg.dismiss();
                    JSONObject obj = new JSONObject(s);
                    JSONArray arr = obj.getJSONArray("Data");
                    // An empty "Data" array makes getJSONObject(0) throw, and the catch below
                    // handles it. The dialog is already dismissed, but no message is shown.
                    if (arr.getJSONObject(0).optString("Status").equals("Success"))
                    {
                        callReg();
                    }
                    else
                    {
                        Util.showDialog(getContext(),"Unable to Verify Otp Please Try Again...","Response");
                    }
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject json = arr.getJSONObject(i);
                    }

                } catch (Exception er) {
                    // Parse errors are only printed; dismissing the dialog first keeps the screen
                    // from staying blocked.
                    er.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Transport or HTTP errors close the dialog and show the VolleyError text to the
                // user.
                prg.dismiss();
                volleyError.printStackTrace();
                Util.showDialog(getContext(), volleyError.toString(), "Network Error");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<String, String>();
                map.put("passwd", getString(R.string.passwd));
                map.put("otp", etOTP.getText().toString());
                map.put("mobileno", reg.getMobile());
                return map;
            }
        };
        // Queued on the app-wide request queue with the tag "VERIFY_OTP".
        AppController.getmInstance().addToRequestQueue(request, "VERIFY_OTP");

    }

    /**
     * Runs only after a successful verification; it changes only the visible section and makes no
     * network call.
     */
    private void callReg() {
        llOTP.setVisibility(View.GONE);
        llDSAgreement.setVisibility(View.VISIBLE);
    }

    /**
     * Asks the server to text an OTP to reg's mobile number. Unlike verify, this reply carries
     * "Data" as a plain string.
     */
    private void sendOTP()
    {
        prg.show();
        String url = getString(R.string.BASE_URL) + "SendRegOtp";

        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    prg.dismiss();
                    JSONObject obj = new JSONObject(s);
                    // optString gives an empty string when "Data" is missing, so a reply without
                    // it shows the failure dialog.
                    if (obj.optString("Data").equals("Success"))
                    {
                        Util.showDialog(getContext(),"We Have Send OTP To Your Mobile Number","Response");
                    }
                    else
                    {
                        Util.showDialog(getContext(),"Unable to Send OTP To Users Phone Please Try Again...","Response");
                    }
                } catch (Exception er) {
                    er.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                prg.dismiss();
                volleyError.printStackTrace();
                Util.showDialog(getContext(), volleyError.toString(), "Network Error");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<String, String>();
                map.put("passwd", getString(R.string.passwd));
                // The mobile number and member name must already be set on reg by the earlier
                // registration steps.
                map.put("mobileno", reg.getMobile());
                map.put("name", reg.getMembername());
                return map;
            }
        };
        // Queued under the tag "SEND_OTP", separate from the verify request's tag.
        AppController.getmInstance().addToRequestQueue(request, "SEND_OTP");
    }

}
