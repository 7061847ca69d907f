/*
 * Runs a three-step member sign-up wizard in fragments and then posts the collected details to the
 * server. onCreate reads a sponsor id from preferences and an epin from the launching intent, then
 * shows step one. Each step reports back through onFragmentInteraction with the Registration it
 * filled. That object is kept in reg and handed to the next step as its "reg" argument. When the
 * bank-detail step reports, registration() sends every field as a form POST and shows the server's
 * answer in a dialog. Steps stack on the back stack, so Back returns to the previous step and Back
 * on step one closes the activity.
 */
package com.fenlezo.asclepiuswellness;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.android.interfaces.OnFragmentInteractionListener;
import com.android.model.PrefrencesShared;
import com.android.model.Registration;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.syvivio.custom.AppActivityClass;
import com.syvivio.util.Util;
import com.fenlezo.fragment.Registartion_Step_bankDetail;
import com.fenlezo.fragment.Registration_Step1;
import com.fenlezo.fragment.Registration_Step2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegistrationActivity extends AppActivityClass implements OnFragmentInteractionListener {
    private Context dthis;
    private ProgressDialog prg;

    private FragmentManager frm;
    private LinearLayout container;

    private Registration reg;
    private PrefrencesShared shared;
    /**
     * Both start empty and are filled in onCreate; they are used only to build step one's
     * arguments.
     */
    String epinTemp="",sponsorIdTemp="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        dthis = this;
        shared = new PrefrencesShared(dthis);
        // If the intent has no extras, getExtras() returns null and the lookup throws, so the
        // catch below resets both values, including a sponsor id already read from preferences.
        try {
            sponsorIdTemp = shared.getPrefrenceString("memberid");
            epinTemp = getIntent().getExtras().getString("epin", "");
        }catch (Exception ex){
            epinTemp="";
            sponsorIdTemp="";
            ex.fillInStackTrace();
        }
        frm = getSupportFragmentManager();
        container = (LinearLayout) findViewById(R.id.container);
        // One dialog is built here and reused: registration() shows it and both Volley listeners
        // dismiss it. It is not cancelable, so Back cannot hide it while the request is pending.
        prg = new ProgressDialog(dthis);
        prg.setTitle(R.string.Prg_title);
        prg.setMessage(getString(R.string.Prg_Message));
        prg.setIndeterminate(true);
        prg.setCancelable(false);

        // Step one is shown first, with the sponsor id and epin passed as its arguments. A
        // recreated activity keeps the steps that its fragment manager restored.
        if (savedInstanceState == null) setView(0);
    }

    @Override
    public void WResponse(String jsonStr, String flag) {

    }

    @Override
    public void ErrorResponse(VolleyError error, String flag) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    public void onFragmentInteraction(Fragment fragment, Registration reg) {
        this.reg = reg;
        if (fragment instanceof Registration_Step1) {
            setView(1);
        }
        if (fragment instanceof Registration_Step2) {
            setView(2);
        }
        if (fragment instanceof Registartion_Step_bankDetail) {
            registration();
        }
    }

    /**
     * Index 0, 1 and 2 pick step one, step two and the bank-detail step; any other index builds no
     * fragment, so nothing is committed.
     */
    private void setView(int i) {
        frm = getSupportFragmentManager();
        FragmentTransaction trn = frm.beginTransaction();

        Fragment frc = null;
        switch (i) {
            case 0: {
                Bundle bndle = new Bundle();
                bndle.putString("sponsorId", sponsorIdTemp);
                bndle.putString("epin", epinTemp);
                frc = new Registration_Step1();
                frc.setArguments(bndle);
            }
            break;
            case 1: {
                Bundle bndle = new Bundle();
                bndle.putSerializable("reg", reg);
                frc = new Registration_Step2();
                frc.setArguments(bndle);
                // Custom animations apply only to operations added after them, so this call must
                // come before replace; step one gets no animation.
                trn.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
            }
            break;
            case 2: {
                Bundle bndle = new Bundle();
                bndle.putSerializable("reg", reg);
                frc = new Registartion_Step_bankDetail();
                frc.setArguments(bndle);
                trn.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
            }
            break;
        }
        if (frc != null) {
            trn.replace(R.id.container, frc);
            // Every step goes on the back stack, so after step one and step two are shown the
            // count is 2 and Back pops to step one.
            trn.addToBackStack(null);
            trn.commit();
        }
    }
    /**
     * Sends the collected Registration as a form POST to BASE_URL plus "Registration" and reports
     * the reply in a dialog; onFragmentInteraction calls it only after the bank-detail step
     * reports back.
     */
    private void registration() {

        prg.show();

        String url = getString(R.string.BASE_URL) + "Registration";

        // A null shopping point or product id becomes an empty string here, outside the request,
        // so getParams can read both values from inside the anonymous class.
        String godown_code = reg.getShoppingPoint() == null ? "" : reg.getShoppingPoint();
        String itemId=reg.getProductId() == null ? "" : reg.getProductId();
        StringRequest sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    prg.dismiss();
                    JSONObject jobj = new JSONObject(response);
                    // The reply's "Data" value, compared ignoring case, picks the dialog:
                    // "Success" shows the server's "msg", "No Data" shows a fixed not-registered
                    // text, and any other value is shown as it is. All three use the finishing
                    // dialog.
                    if (jobj.optString("Data").equalsIgnoreCase("Success")) {
                        Util.showDialogForFinish(dthis, "" + jobj.optString("msg"), "Sample Health Club");
                    } else if (jobj.optString("Data").equalsIgnoreCase("No Data")) {
                        Util.showDialogForFinish(dthis, "Member Not Registered", "Response");

                    } else {
                        Util.showDialogForFinish(dthis, jobj.optString("Data"), "Response");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // A reply that is not a JSON object lands here and gets a plain dialog instead
                    // of the finishing one.
                    Util.showDialog(dthis, "Something went wrong please try again later", "Error");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The progress dialog is dismissed before the message so the screen is usable
                // again; the step data stays in reg for another attempt.
                prg.dismiss();
                error.printStackTrace();
                Util.showDialog(dthis, "Check your Internet Connection", "Network Error");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                HashMap<String, String> param = new HashMap<>();
                param.put("passwd", getString(R.string.passwd));
                param.put("Leg", reg.getLeg() == null ? "" : reg.getLeg());
                param.put("NamePrefix", reg.getNamePrefix() == null ? "" : reg.getNamePrefix());
                param.put("MemberName", reg.getMembername() == null ? "" : reg.getMembername());
                param.put("CareOfTitle", reg.getCareOfTitle() == null ? "" : reg.getCareOfTitle());
                param.put("CareOfName", reg.getCareOfName() == null ? "" : reg.getCareOfName());
                param.put("Dob", reg.getDob() == null ? "" : reg.getDob());
                param.put("Sex", reg.getSex() == null ? "" : reg.getSex());
                param.put("Address", reg.getAddress() == null ? "" : reg.getAddress());
                param.put("state", reg.getState() == null ? "" : reg.getState());
                param.put("City", reg.getCity1() == null ? "" : reg.getCity1());
                param.put("PinCode", reg.getPinCode() == null ? "" : reg.getPinCode());
                param.put("Mobile", reg.getMobile() == null ? "" : reg.getMobile());
                param.put("MStatus", reg.getMStatus() == null ? "" : reg.getMStatus());
                param.put("NName", reg.getNName() == null ? "" : reg.getNName());

                param.put("NRelation", reg.getNRelation() == null ? "" : reg.getNRelation());
                param.put("NDOB", reg.getNDOB() == null ? "" : reg.getNDOB());

                param.put("BankName", reg.getBankName() == null ? "" : reg.getBankName());
                param.put("BranchName", reg.getBranchName() == null ? "" : reg.getBranchName());
                param.put("AcNo", reg.getAcNo() == null ? "" : reg.getAcNo());
                param.put("PanNo", reg.getPanNo() == null ? "" : reg.getPanNo());
                param.put("IFSC", reg.getIFSC() == null ? "" : reg.getIFSC());
                param.put("Profession", reg.getProfession() == null ? "" : reg.getProfession());
                param.put("email", reg.getEmail() == null ? "" : reg.getEmail());
                // Epin is posted as an empty string in every case.
                param.put("Epin", "");
                // District takes reg.getCity(), while City above takes reg.getCity1().
                param.put("District", reg.getCity() == null ? "" : reg.getCity());
                param.put("GodownCode", godown_code);
                param.put("DateOfMarriage", reg.getDom() == null ? "" : reg.getDom());

                param.put("AdharNo", reg.getAdharno() == null ? "" : reg.getAdharno());
                param.put("itemid",itemId);
                return param;
            }
        };
        // The request is queued through AppController under the tag "REGISTER"; Volley runs one of
        // the two listeners once it finishes.
        AppController.getmInstance().addToRequestQueue(sr, "REGISTER");

    }
    @Override
    public void onBackPressed() {
        // With one entry left, step one is showing, and finishing here avoids popping it and
        // leaving an empty container. For example, once steps one and two are shown there are 2
        // entries: the first Back pops to step one and the second closes the activity.
        if (frm.getBackStackEntryCount() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The lifecycle overrides below only call through to the superclass and write a debug log
     * line.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("onStartActivity", "onStartActiviyt");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("onPauseActivity", "onPauseActiviyt");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("ONResume", "ONResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("onStop", "onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("onDestroy", "onDestroy");
    }

}
