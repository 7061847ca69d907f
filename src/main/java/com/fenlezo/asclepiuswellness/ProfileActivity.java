/*
 * Shows and edits a member's profile, reading every starting value from the shared `reg` object
 * and sending changes to the server. onCreate binds the views, locks a few controls and requests
 * the bank list. onStart requests the state list, and picking a state requests that state's
 * cities. onAttachedToWindow fills the fields from `reg`, registers the click handlers and then
 * asks the server for the sponsor's name. Update posts the form through Webrequest, and WResponse
 * copies the sent values back into `reg` only when the server answers "Success".
 */
package com.fenlezo.asclepiuswellness;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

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

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the item-selected listener for the spinners it fills from server lists, and as the click
 * handler for the date and update buttons.
 */
public class ProfileActivity extends AppActivityClass implements AdapterView.OnItemSelectedListener {


    private EditText txtName,txtFname,txtAddress,txtProduct,txtSponserId,txtPincode,txtPanno,txtBranch_name,txtAccNo,txtIFsccode,txtSponserName,txtNominee_name,
            txtMobile,txtAadhar,txtDSId,txtDSName,txtdoj,txtPhone_or,txtEmail;
    private Spinner spn_MatrialStatus,spn_profession,spn_Country,spn_State,spn_City,spn_Sex,spn_Nomineerelation,spn_BankName;
    private Button btnDob,btnNomineeDOB,btnDoMarrige,btnUpdate;
    private String[] state,city,country,bankname;
    private RadioGroup rad_group;
    RadioButton radio_LeftLeg,radio_RightLeg;
    private JSONObject jsonOBJ;
    private ImageView image;
    /**
     * Holds the activity as a Context so the anonymous Volley listeners below can pass it to
     * dialogs and adapters, since `this` inside them is the listener object.
     */
    private Context dthis;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        dthis=this;


        txtProduct=findViewById(R.id.txtProduct);
        txtSponserId=findViewById(R.id.txtSponserId);
        txtSponserName=findViewById(R.id.txtSponserName);
        txtAddress=findViewById(R.id.txtAddress);
        txtName=findViewById(R.id.txtName);
        txtPhone_or=findViewById(R.id.txtPhone_or);
        txtNominee_name=findViewById(R.id.txtNominee_name);
        txtFname=findViewById(R.id.txtFname);
        txtMobile=findViewById(R.id.txtMobile);
        txtEmail=findViewById(R.id.txtEmail);
        txtdoj=findViewById(R.id.txtdoj);
        txtPincode=findViewById(R.id.txtPincode);
        txtBranch_name=findViewById(R.id.txtBranch_name);
        txtAccNo=findViewById(R.id.txtAccNo);
        txtIFsccode=findViewById(R.id.txtIFsccode);
        txtPanno=findViewById(R.id.txtPanno);
        txtAadhar=findViewById(R.id.txtAadhar);
        txtDSId=findViewById(R.id.txtDSId);
        txtDSName=findViewById(R.id.txtDSName);

        rad_group=findViewById(R.id.rad_group);
        radio_LeftLeg=findViewById(R.id.radio_LeftLeg);
        radio_RightLeg=findViewById(R.id.radio_RightLeg);


        spn_profession=findViewById(R.id.spn_profession);
        spn_MatrialStatus=findViewById(R.id.spn_MatrialStatus);
        spn_Sex=findViewById(R.id.spn_Sex);
        spn_State=findViewById(R.id.spn_State);
        spn_Country=findViewById(R.id.spn_Country);
        spn_BankName=findViewById(R.id.spn_BankName);

        spn_City=findViewById(R.id.spn_City);
        spn_Nomineerelation=findViewById(R.id.spn_Nomineerelation);


        btnDob=findViewById(R.id.btnDob);
        // A disabled button delivers no clicks, so the listener attached later never opens a
        // picker for date of birth; nominee DOB is locked the same way, while the marriage date
        // stays editable.
        btnDob.setEnabled(false);

        btnDoMarrige=findViewById(R.id.btnDoMarrige);
        btnNomineeDOB=findViewById(R.id.btnNomineeDOB);
        btnNomineeDOB.setEnabled(false);
        btnUpdate=findViewById(R.id.btnUpdate);

        // Sex and nominee relation only show the values from `reg` and cannot be changed here.
        spn_Sex.setEnabled(false);

        spn_Nomineerelation.setEnabled(false);

        // The bank list is requested once per creation, while the state list is requested in
        // onStart until it has loaded.
        callBankNAmeApi();
    }

    /**
     * Posts the shared passwd form value to BASE_URL + "banklist". A reply goes to parsing1, which
     * fills spn_BankName and dismisses prg in both of its paths; a network error dismisses prg and
     * shows the error text.
     */
    private void callBankNAmeApi() {
        prg.show();
        String url = getString(R.string.BASE_URL) + "banklist";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String str) {
                parsing1(bankname, str, "BankName", spn_BankName, "BankName");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                prg.dismiss();
                error.printStackTrace();
                Util.showDialog(dthis, error.toString(), "Network Error");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("passwd", getString(R.string.passwd));

                return map;
            }
        };

        AppController.getmInstance().addToRequestQueue(stringRequest, "GET_BANKNAME");
    }

    /**
     * Runs once the window is attached and copies each profile value from `reg` into its view
     * before the click handlers are registered.
     */
    @Override
    public void onAttachedToWindow() {

            txtProduct.setText(reg.getPackage());
            txtSponserId.setText(reg.getIntroid());
            txtName.setText(reg.getMembername());
            // Both txtPhone_or and txtMobile show reg.getMobile(); only txtMobile is read back on
            // update.
            txtPhone_or.setText(reg.getMobile());
            txtNominee_name.setText(reg.getNName());
            txtFname.setText(reg.getCareOfName());
            txtAddress.setText( reg.getAddress());
            txtMobile.setText(reg.getMobile());
            txtEmail.setText(reg.getEmail());
            txtdoj.setText(reg.getDoj());
            txtPincode.setText(reg.getPinCode());
            txtBranch_name.setText(reg.getBranchName());
            txtAccNo.setText(reg.getAcNo());
            txtIFsccode.setText(reg.getIFSC());
            txtPanno.setText(reg.getPanNo());
            btnDob.setText(reg.getDob());
            btnDoMarrige.setText(reg.getDom());
            txtAadhar.setText(reg.getAdharno());
            btnNomineeDOB.setText(reg.getNDOB());
            txtDSId.setText(reg.getIntroid());
            txtDSName.setText(reg.getIntroname());

            // Any leg other than exactly "L", null included, checks the right-leg button;
            // "L".equals avoids an exception on null.
            if ("L".equals(reg.getLeg()))
            {
                radio_LeftLeg.setChecked(true);
                radio_LeftLeg.setEnabled(true);
            }
            else
            {
                radio_RightLeg.setChecked(true);
                radio_RightLeg.setEnabled(true);
            }

            // These four spinners get no adapter anywhere in this class, so the cast relies on one
            // being set before the window attaches. ArrayAdapter.getPosition returns -1 when the
            // value from `reg` is not among the entries.
            int spinnerPosition = ((ArrayAdapter) spn_profession.getAdapter()).getPosition(reg.getProfession());
        spn_profession.setSelection(spinnerPosition);
        int spinnerPosition1 = ((ArrayAdapter) spn_MatrialStatus.getAdapter()).getPosition(reg.getMStatus());
        spn_MatrialStatus.setSelection(spinnerPosition1);
        int spinnerPosition2 = ((ArrayAdapter) spn_Sex.getAdapter()).getPosition(reg.getSex());
        spn_Sex.setSelection(spinnerPosition2);
        int spinnerPosition3 = ((ArrayAdapter) spn_Nomineerelation.getAdapter()).getPosition(reg.getNRelation());
        spn_Nomineerelation.setSelection(spinnerPosition3);
            btnDob.setOnClickListener(this);
            btnDoMarrige.setOnClickListener(this);
            btnNomineeDOB.setOnClickListener(this);
            btnUpdate.setOnClickListener(this);

            // Lock bank and tax fields once they already hold a value
            if(txtPanno.length()>3)
            {
                txtPanno.setFocusable(false);
                txtPanno.setClickable(false);

            }
            if(txtIFsccode.length()>=5)
            {
                txtIFsccode.setFocusable(false);
                txtIFsccode.setClickable(false);
            }
            if(txtAccNo.length()>8)
            {
                txtAccNo.setFocusable(false);
                txtAccNo.setClickable(false);
            }
            if(txtBranch_name.length()>2)
            {
                txtBranch_name.setFocusable(false);
                txtBranch_name.setClickable(false);
            }

        // Called last because the request reads txtSponserId, which was filled from
        // reg.getIntroid() above.
        getSponserName();
    }
    

    /**
     * Posts passwd and the sponsor id to BASE_URL + "CheckID" and puts the string under "Data"
     * into txtSponserName. A reply that cannot be parsed is only logged. This request never shows
     * or dismisses prg.
     */
    private void getSponserName() {

        String url = getString(R.string.BASE_URL) + "CheckID";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {


                    JSONObject jobj=new JSONObject(response);
                    txtSponserName.setText(jobj.getString("Data"));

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
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("passwd", getString(R.string.passwd));
                map.put("Id",txtSponserId.getText().toString());

                return map;
            }
        };

        AppController.getmInstance().addToRequestQueue(stringRequest, "GET_SPONSERNAME");
    }

    @Override
    public void onStart() {
        // Runs on every start, but the state list is fetched only until it has loaded, so a state
        // or city picked and not yet saved stays when the screen comes back.
        super.onStart();
        // parsing sets the adapter only after a reply parses, so a failed or unparsable load
        // leaves it null and the next onStart tries again.
        if (spn_State.getAdapter() != null) {
            return;
        }


        prg.show();
        String url = getString(R.string.BASE_URL) + "StateList";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String str) {
                // State rows are read from the "State" key, and row 0 becomes the placeholder
                // "State".
                parsing(state, str, "State", spn_State, "State");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                prg.dismiss();
                error.printStackTrace();
                Util.showDialog(dthis, error.toString(), "Network Error");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("passwd", getString(R.string.passwd));

                return map;
            }
        };

        AppController.getmInstance().addToRequestQueue(stringRequest, "GET_STATES");
    }

    /**
     * Posts the chosen state name to BASE_URL + "CityList". The reply goes through parsing with
     * key "city" into spn_City, with "City" as the placeholder at index 0.
     */
    private void getCities(String state) {


        prg.show();
        String url = getString(R.string.BASE_URL) + "CityList";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String str) {
                parsing(city, str, "city", spn_City, "City");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                prg.dismiss();
                error.printStackTrace();
                Util.showDialog(dthis, error.toString(), "Network Error");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("passwd", getString(R.string.passwd));
                map.put("state", state);

                return map;
            }
        };

        AppController.getmInstance().addToRequestQueue(stringRequest, "GET_CITIES");
    }

    /**
     * Builds the spinner entries with `value` as a placeholder at index 0 and the server rows
     * after it. For example, a Data array of 3 rows gives an array of 4: the placeholder, then the
     * rows at 1 to 3. `key` is matched with case, so state rows use "State" and city rows use
     * "city".
     */
    private void parsing(String[] group, String str, String key, Spinner spn_group, String value) {
        try {
            JSONObject jobj = new JSONObject(str);
            // optJSONArray returns null when "Data" is missing or is not an array; jar.length()
            // then throws, and the catch below dismisses prg.
            JSONArray jar = jobj.optJSONArray("Data");

            String arr[] = new String[jar.length() + 1];
            arr[0] = value;

            for (int i = 0; i < jar.length(); i++) {
                JSONObject jobj1 = jar.getJSONObject(i);
                // optString returns an empty string when a row lacks the key, so that row shows as
                // a blank entry.
                arr[i + 1] = jobj1.optString(key);
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(dthis, android.R.layout.simple_spinner_item, arr);
            // Drop down layout style
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // attaching data adapter to spinner
            spn_group.setAdapter(adapter);
            // The position is looked up from reg.getState() whichever spinner is being filled;
            // getPosition gives -1 when that value is absent.
            spn_group.setSelection(adapter.getPosition(reg.getState()));

            // With this listener attached, choosing a real state (index above 0) makes
            // onItemSelected request that state's cities.
            spn_group.setOnItemSelectedListener(this);

            if (key.equals("state")) {
                int i = -1;
                do {
                    i++;
                }while (!arr[i].equals(reg.getState()));
                spn_group.setSelection(i);
            }

            // Searches for reg.getCity() from index 0. If that city is not in the list, or is
            // null, the index runs past the array end and the exception goes to the catch, which
            // still dismisses prg. The adapter is already attached by then, so the list still
            // shows.
            if (key.equals("city")) {
                int j = -1;
                do {
                    j++;
                } while (!arr[j].equals(reg.getCity()));
                spn_City.setSelection(j);
                // When the city is found, getPosition returns the same index the loop reached.
                spn_City.setSelection(adapter.getPosition(reg.getCity()));
                spn_City.setOnItemSelectedListener(this);
            }

            prg.dismiss();
        } catch (Exception e) {
            prg.dismiss();
            e.printStackTrace();
        }
    }
    /**
     * Builds bank entries the same way as parsing, but always uses "Select Bank Name" as the
     * index-0 placeholder and selects the entry matching reg.getBankName().
     */
    private void parsing1(String[] group, String str, String key, Spinner spn_group, String value) {
        try {
            JSONObject jobj = new JSONObject(str);
            JSONArray jar = jobj.optJSONArray("Data");

            String arr[] = new String[jar.length() + 1];
            arr[0] = "Select Bank Name";

            for (int i = 0; i < jar.length(); i++) {
                JSONObject jobj1 = jar.getJSONObject(i);
                arr[i + 1] = jobj1.optString(key);
            }
            ArrayAdapter<String> adapter1 = new ArrayAdapter<>(dthis, android.R.layout.simple_spinner_item, arr);
            // Drop down layout style
            adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // attaching data adapter to spinner
            spn_group.setAdapter(adapter1);
            spn_group.setSelection(adapter1.getPosition(reg.getBankName()));

            spn_group.setOnItemSelectedListener(this);

            if (key.equals("bankname")) {

                int j = 1;
                do {
                    j++;
                } while (!arr[j].equals(reg.getBankName()));
                spn_group.setSelection(j);
            }

            // prg is dismissed on success and on failure, so the spinner that callBankNAmeApi
            // showed does not stay up.
            prg.dismiss();
        } catch (Exception e) {
            prg.dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Each date button passes itself to Util.DatePickerDialog; the button's text is what
        // Update later sends as that date.
        if (v.getId() == R.id.btnDob) {
            Util.DatePickerDialog(dthis, v);
        } else if (v.getId() == R.id.btnNomineeDOB) {
            Util.DatePickerDialog(dthis, v);
        } else if (v.getId() == R.id.btnDoMarrige) {
            Util.DatePickerDialog(dthis, v);
        }
        else if(v.getId() == R.id.btnUpdate) {

            // getSelectedItem is null on a spinner with no items, so Update waits until the bank,
            // state and city lists have loaded.
            if (spn_BankName.getSelectedItem() == null || spn_State.getSelectedItem() == null
                    || spn_City.getSelectedItem() == null) {
                Util.showDialog(dthis, "Please Select Bank Name, State and City", "Data Error");
                return;
            }
            // The null check above passes for placeholder rows because they are real items, so an
            // untouched "State" or "City" entry is sent as that text.
            prg.show();

            // Keys must match the server's field names, case included. Name, nominee and country
            // are not part of this payload, and "whatapp" is always sent empty.
            HashMap<String, String> data = new HashMap<String, String>();
            data.put("memberid",reg.getMemberId());
            data.put("CareOfName",txtFname.getText().toString());
            data.put("Dob",btnDob.getText().toString());
            data.put("email",txtEmail.getText().toString() );
            data.put("Address", txtAddress.getText().toString());
            data.put("PanNo",txtPanno.getText().toString());
            data.put("whatapp","");
            data.put("IFSC", txtIFsccode.getText().toString());
            data.put("AcNo",txtAccNo.getText().toString());
            data.put("BranchName",txtBranch_name.getText().toString());
            data.put("BankName", spn_BankName.getSelectedItem().toString());
            data.put("MStatus", spn_MatrialStatus.getSelectedItem().toString());
            data.put("Phones", txtMobile.getText().toString());
            data.put("PinCode", txtPincode.getText().toString());
            data.put("City",spn_City.getSelectedItem().toString());
            data.put("state", spn_State.getSelectedItem().toString());
            data.put("Sex", spn_Sex.getSelectedItem().toString());
            data.put("Profession",spn_profession.getSelectedItem().toString());
            data.put("dom", btnDoMarrige.getText().toString());
            data.put("adharno", txtAadhar.getText().toString());

            // The reply comes back through WResponse with the api name "Updateprofile", and prg is
            // dismissed there.
            Webrequest("Updateprofile", data, new ServerResponse(dthis));

        }
    }

    /**
     * Handles only the "Updateprofile" reply. prg is dismissed before parsing, so a malformed
     * reply cannot leave it showing.
     */
    @Override
    public void WResponse(String response, String apiName) {

        if(apiName.equals("Updateprofile"))
        {
            prg.dismiss();
            try
            {
                JSONObject jobjct=new JSONObject(response);

                // optString returns an empty string when "Message" is missing, so any reply
                // without exactly "Success" takes the failure branch and `reg` is left unchanged.
                if(jobjct.optString("Message").equals("Success"))
                {
                    // Copies back the values that were just sent so `reg` matches the server.
                    // Country is also set here, from spn_Country, although it was not in the
                    // payload.
                    reg.setCareOfName(txtFname.getText().toString());
                    reg.setMobile(txtMobile.getText().toString());
                    reg.setEmail(txtEmail.getText().toString());
                    reg.setAddress(txtAddress.getText().toString());
                    reg.setCountry(spn_Country.getSelectedItem().toString());
                    reg.setState(spn_State.getSelectedItem().toString());
                    reg.setCity(spn_City.getSelectedItem().toString());
                    reg.setPinCode(txtPincode.getText().toString());
                    reg.setDob(btnDob.getText().toString());
                    reg.setDom(btnDoMarrige.getText().toString());
                    reg.setSex(spn_Sex.getSelectedItem().toString());
                    reg.setProfession(spn_profession.getSelectedItem().toString());

                    reg.setMStatus(spn_MatrialStatus.getSelectedItem().toString());
                    reg.setBankName(spn_BankName.getSelectedItem().toString());
                    reg.setBranchName(txtBranch_name.getText().toString());
                    reg.setAcNo(txtAccNo.getText().toString());
                    reg.setIFSC(txtIFsccode.getText().toString());
                    reg.setPanNo(txtPanno.getText().toString());

                    reg.setAdharno(txtAadhar.getText().toString());

                    // Hands the updated `reg` to AppController, together with the context, before
                    // the success dialog is shown.
                    AppController.setReg(reg,dthis);

                    displayDialog(true, dthis, "Profile updated Successfully","");
                }
                else
                {
                    displayDialog(true, dthis, "Profile Not updated ","");
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only dismisses prg and logs the error. Unlike the Volley error listeners above, it shows no
     * dialog.
     */
    @Override
    public void ErrorResponse(VolleyError error, String apiName) {
        prg.dismiss();
        error.printStackTrace();

    }

    /**
     * Shared by every spinner that parsing or parsing1 gave this listener. Only state selections
     * act; bank and city selections match no case.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId()) {
            case R.id.spn_Name_prefix:
                break;
            case R.id.spn_State:
                // Index 0 is the "State" placeholder and is skipped. For example, choosing the
                // second state (index 2) requests its cities, and the reply replaces the city
                // adapter with a new one.
                if (i > 0) {
                    String state = (String) adapterView.getSelectedItem();
                    getCities(state);
                }
        }
    }

    /**
     * Nothing happens when a selection is cleared, so the city list from the previous state stays
     * as it was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
