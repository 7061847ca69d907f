/*
 * Second registration step: the user enters a sponsor ID, picks a left or right leg, and submits.
 * Typing in the ID field triggers a direct Volley POST to "CheckID", whose answer fills the
 * sponsor name and sets isSponsorID. onClick requires that flag before it sends
 * "RegistrationPart2" with the leg, the sponsor ID and the refid passed in the intent. A success
 * reply shows the server's message in a dialog whose OK leads to LoginActivity1.
 */
package com.fenlezo.asclepiuswellness;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.android.model.Registration;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.syvivio.custom.AppActivityClass;
import com.syvivio.custom.ServerResponse;
import com.syvivio.util.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PreregistrationActivity extends AppActivityClass {
    Registration reg;
    private RadioGroup rad_group;
    private EditText etSponsorId, etSponsorName;
    private Button btnSubmit;
    String leg;
    String introid;
    String introname;
    String refid;
    /**
     * True only after a CheckID answer returned a name. A "No Data" answer resets it, and onClick
     * refuses to submit while it is false.
     */
    private boolean isSponsorID;
    private int checkedRadioButtonId = -1;
    private String tempSponsorId = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_registration);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        rad_group = (RadioGroup) findViewById(R.id.rad_group);
        etSponsorId = (EditText) findViewById(R.id.etSponsorId);
        etSponsorName = (EditText) findViewById(R.id.etSponsorName);
        btnSubmit.setOnClickListener(this);
        // Throws if the activity is started without extras. refid is passed unchanged to
        // RegistrationPart2.
        refid = getIntent().getExtras().getString("refid");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The watcher is added each time the window attaches.
        etSponsorId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // From the third character on, every edit sends a lookup, so typing "A123" sends
                // one for "A12" and another for "A123".
                if (s.toString().length() >= 3) {
                    getSponserName();
                }
            }
        });
    }

    private void getSponserName() {
        // This lookup bypasses Webrequest and the progress dialog, posting straight to BASE_URL
        // plus "CheckID".
        final String url = getString(R.string.BASE_URL) + "CheckID";
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // "Data" holds either the sponsor's name or the literal "No Data". A missing
                    // key throws and is only logged, leaving the name and the flag as they were.
                    if (!object.getString("Data").equalsIgnoreCase("No Data")) {
                        etSponsorName.setText(object.optString("Data"));
                        isSponsorID = true;
                    } else {
                        tempSponsorId = etSponsorId.getText().toString();
                        etSponsorName.setText("");
                        isSponsorID = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Util.showDialog(dthis, error.toString(), "Network Error");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> data = new HashMap<>();
                data.put("passwd", getString(R.string.passwd));
                // The ID is read from the field when Volley asks for the parameters, not captured
                // when the request was created.
                data.put("Id", etSponsorId.getText().toString());
                return data;
            }
        };
        // Queued on the shared AppController request queue under the "GET_SPONSERNAME" tag.
        AppController.getmInstance().addToRequestQueue(request, "GET_SPONSERNAME");
    }

    @Override
    public void ErrorResponse(VolleyError volleyError, String ReqTag) {

    }

    @Override
    public void onClick(View v) {
        // A fresh Registration is built on every tap and only its leg and sponsor ID are set. The
        // request itself is built from the leg, introid and refid fields.
        reg = new Registration();
        introid = etSponsorId.getText().toString();
        introname = etSponsorName.getText().toString();
        // If neither radio is checked, leg keeps its earlier value. While it is null nothing is
        // sent.
        int legId = rad_group.getCheckedRadioButtonId();
        switch (legId) {
            case R.id.radio_LeftLeg:
                reg.setLeg("L");
                leg = "L";
                break;
            case R.id.radio_RightLeg:
                reg.setLeg("R");
                leg = "R";
        }
        // The ID is checked first. The name must come from a CheckID answer for the ID, so a blank
        // or typed name blocks submission, and so does a missing leg.
        if (introid.isEmpty()) {
            etSponsorId.setError("Please Enter Correct Sponsor Id");
        } else if (introname.isEmpty() || !isSponsorID) {
            etSponsorName.setError("Please Enter Correct Sponsor Id");
        } else if (leg == null) {
            Util.showDialog(dthis, "Please Select Leg", "Data Error");
        } else {
            reg.setIntroid(etSponsorId.getText().toString());
            FinalRegistration();
        }

    }

    private void FinalRegistration() {


        prg.show();
        HashMap<String, String> data = new HashMap<>();
        data.put("passwd", getString(R.string.passwd));
        data.put("Leg", leg);
        data.put("introid", introid);
        // The sponsor ID is sent twice, as both introid and binaryid.
        data.put("binaryid", introid);
        data.put("refid", refid);
        Webrequest("RegistrationPart2", data, new ServerResponse(dthis));

    }

    @Override
    public void WResponse(String response, String ReqTag) {
        if (ReqTag.equals("RegistrationPart2")) {
            try {
                prg.dismiss();
                JSONObject object = new JSONObject(response);
                // The success key here is lower-case "status", matched exactly. Anything else
                // gives a generic message, and a parse failure shows the raw reply.
                if (object.optString("status").equals("Success")) {
                    showDialog(dthis,object.optString("Data"),"Response");
                } else {

                    Util.showDialog(dthis, "Something Went Wrong!", "Response");

                }
            } catch (Exception e) {
                e.printStackTrace();
                displayDialog(dthis, response, "Error");
            }
        }
    }

    /**
     * Unlike Util.showDialog, OK here closes this screen and opens LoginActivity1. A null title
     * falls back to "Message".
     */
    public void showDialog(Context context, String message, String title) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null)
            builder.setTitle(title);
        else
            builder.setTitle("Message");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent gotologin = new Intent(dthis, LoginActivity1.class);
                startActivity(gotologin);
                finish();
            }
        });
        builder.show();
    }





}
