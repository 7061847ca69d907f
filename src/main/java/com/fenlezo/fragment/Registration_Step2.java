/*
 * Collects a member's personal details on the second registration screen, checks them and hands
 * the filled Registration object to the host activity. Location choices load as a chain of POST
 * requests through the app's shared Volley queue. onStart fetches the states, choosing a state
 * fetches its districts, and choosing a district fetches shopping points along with their godown
 * codes. Each request shows the shared progress dialog, and either parsing or the error listener
 * dismisses it. The Next button checks every field, writes values into reg and calls the listener
 * only when all required checks pass. Separately, the address is checked with the server whenever
 * its field loses focus.
 */
package com.fenlezo.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles its own button clicks and spinner selections; onItemSelected drives the state, district
 * and shopping point chain.
 */
public class Registration_Step2 extends Fragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener,
        AdapterView.OnItemClickListener{

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Godown codes kept in the same order as the shopping point spinner entries, with "0" at index
     * 0 for the placeholder, so a spinner position maps straight to its code.
     */
    ArrayList<String> GodownCode;
    private String mParam1;
    private String mParam2;
    private Spinner spn_Mrs;
    private Spinner spn_sex,spn_Sonof;
    private Spinner spn_city;
    private Spinner spn_state;
    private Spinner spn_meritalStatus;
    private Spinner spn_profession;
    private Spinner spn_ShopingPoint;
    private EditText txtAddress;
    private EditText txtName;
    private EditText txtFName;
    private EditText txtMobile;
    private EditText txtWhatsAppNo;
    private EditText txtEmail;
    private EditText txtPinCode;
    private EditText txtCity;
    private EditText txtpanno;
    /**
     * Registration record taken from the fragment arguments. onClick and the shopping point
     * selection write into it, and it goes to the listener after a successful Next.
     */
    private Registration reg;
    private OnFragmentInteractionListener mListener;
    private Button btnNext;
    private Button btnDob;
    private Button btnDoMarrige;
    private String[] state;
    private String[] city;
    private String[] shoppingPoint;
    private ProgressDialog prg;
    private EditText txtCountry;

    /**
     * Age in whole years from the last parsed birth date. It stays 0 until a date has been parsed,
     * so the under-18 test in onClick also holds when no date was ever chosen.
     */
    int calculateage;

    public Registration_Step2() {
        // Required empty public constructor
    }

    /**
     * Puts both strings into the argument bundle, which the fragment keeps across re-creation;
     * onCreate reads them back.
     */
    public static Registration_Step2 newInstance(String param1, String param2) {
        Registration_Step2 fragment = new Registration_Step2();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // One progress dialog is shared by all requests. Because it is not cancelable, it blocks
        // input until a response or error handler dismisses it.
        prg = new ProgressDialog(getContext());
        prg.setTitle(R.string.Prg_title);
        prg.setMessage(getString(R.string.Prg_Message));
        prg.setIndeterminate(true);
        prg.setCancelable(false);
    }

    @SuppressLint("WrongViewCast")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // reg must be stored in the arguments under the key "reg" before onClick or a shopping
        // point selection uses it.
        reg = (Registration)getArguments().getSerializable("reg");
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_registration__step2, container, false);
        spn_Mrs = (Spinner) v.findViewById(R.id.spn_Name_prefix);
        spn_Sonof = (Spinner) v.findViewById(R.id.spn_gargionName_prefix);
        spn_sex = (Spinner) v.findViewById(R.id.spn_Sex);
        spn_city = (Spinner) v.findViewById(R.id.spn_City);
        spn_ShopingPoint = (Spinner) v.findViewById(R.id.spn_ShopingPoint);
        spn_state = (Spinner) v.findViewById(R.id.spn_State);
        spn_meritalStatus = (Spinner) v.findViewById(R.id.spn_MatrialStatus);
        spn_profession = (Spinner) v.findViewById(R.id.spn_profession);
        txtAddress = (EditText) v.findViewById(R.id.txtAddress);
        txtName = (EditText) v.findViewById(R.id.txtName);
        txtFName = (EditText) v.findViewById(R.id.txtGargionName);
        txtMobile = (EditText) v.findViewById(R.id.txtMobileNo);
        txtCity = (EditText) v.findViewById(R.id.txtCity);
        txtWhatsAppNo = (EditText) v.findViewById(R.id.txtWhatsAppNo);
        txtEmail = (EditText) v.findViewById(R.id.txtEmail);
        txtpanno = (EditText) v.findViewById(R.id.txtpanno);
        txtCountry = (EditText) v.findViewById(R.id.txtCountry);
        btnDob = (Button) v.findViewById(R.id.btnDob);
        btnDoMarrige = (Button) v.findViewById(R.id.btnDoMarrige);
        txtPinCode = (EditText) v.findViewById(R.id.txtPincode);
        btnNext = (Button) v.findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);
        btnDob.setOnClickListener(this);
        btnDoMarrige.setOnClickListener(this);
        // Spinner changes go to onItemSelected, which loads the next level of the location chain.
        spn_state.setOnItemSelectedListener(this);
        spn_city.setOnItemSelectedListener(this);
        spn_ShopingPoint.setOnItemSelectedListener(this);
        // Starts empty and is refilled by each shopping point response.
        GodownCode = new ArrayList<>();
        return v;
    }

    /**
     * Asks the server to verify the typed address. When the JSON reply has Data equal to "No
     * Data", the server's msg is shown in a dialog and the address field gets an error; any other
     * reply leaves the field as it is.
     */
    private void checkAddress(){
        prg.show();
        String url = getString(R.string.BASE_URL)+"checkaddress";
        StringRequest checkAddress = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    // Dismissed before parsing so the dialog closes even if the reply is not valid
                    // JSON.
                    prg.dismiss();
                    JSONObject jsonObject = new JSONObject(response);
                    if(jsonObject.optString("Data").equals("No Data")){
                        Util.showDialog(getContext(),jsonObject.optString("msg"),"Response");
                        txtAddress.setError("Please enter correct address");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                prg.dismiss();
                error.printStackTrace();
                Util.showDialog(getContext(), error.toString(), "Network Error");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String>params = new HashMap<>();
                // Every request in this class sends the passwd string resource alongside its own
                // parameters.
                params.put("passwd", getString(R.string.passwd));
                params.put("address",txtAddress.getText().toString());
                return params;
            }
        };
        AppController.getmInstance().addToRequestQueue(checkAddress,"CHECK_ADDRESS");
    }

    @Override
    public void onStart(){
        super.onStart();

        // Registered on each start. Each time the address field loses focus, checkAddress runs, so
        // every focus loss sends another request.
        txtAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    checkAddress();
                }
            }
        });
        // Starts the location chain on every start. parsing puts the state list into spn_state
        // with "Select State" at position 0.
        prg.show();
        String url = getString(R.string.BASE_URL)+"StateList";
        StringRequest requestStates = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // parsing also dismisses the progress dialog, whether or not the response parses.
                parsing(state,response,"State",spn_state,"Select State");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                prg.dismiss();
                error.printStackTrace();
                Util.showDialog(getContext(), error.toString(), "Network Error");
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String>params = new HashMap<>();
                params.put("passwd", getString(R.string.passwd));
                return params;
            }
        };
        AppController.getmInstance().addToRequestQueue(requestStates,"GET_STATES");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; otherwise attaching fails at once with a
        // RuntimeException, instead of failing later when Next is pressed.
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
        // Cleared so the fragment keeps no reference to the activity after detaching.
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btnNext){
            String err = null;
            // The button keeps its placeholder text until a date is picked. A picked date is split
            // as day/month/year, and getAge turns it into a whole-year age.
            if(!btnDob.getText().toString().equalsIgnoreCase("Date of Birth")){
                String[] split = btnDob.getText().toString().split("/");
                day = split[0];
                month = split[1];
                year = split[2];
                calculateage = Integer.parseInt(getAge(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day)));
            }
            // status becomes false on any failed check. err collects messages, one per line, for
            // the checks that have no field of their own (birth date and the three location
            // spinners); text fields show their own inline error instead.
            boolean status = true;
            reg.setNamePrefix((String) spn_Mrs.getSelectedItem());

            // Names need at least two characters, so a one-letter name fails.
            if(txtName.length()<=1){
                txtName.setError("Please Enter a Member Name");
                status = false;
            }else {
                reg.setMembername(txtName.getText().toString());
            }

            reg.setCareOfTitle((String) spn_Sonof.getSelectedItem());
            if(txtFName.length()<=1){
                txtFName.setError("Please Enter a Care of Name");
                status = false;
            }else {
                reg.setCareOfName(txtFName.getText().toString());
            }
            if(btnDob.getText().toString().equalsIgnoreCase("Date of Birth")) {
                reg.setDob("");
                status = false;
                err = "Select Date of Birth";
            }else {
                // For example, an age of 17 clears dob and sets the error message; an age of 18 or
                // more stores the button text unchanged.
                if(calculateage<18){
                    reg.setDob("");
                    status = false;
                    err = "Age Cannot Be Less Than 18 years";
                }
                else{
                    reg.setDob(btnDob.getText().toString());
                }
            }

            // The marriage date is optional. The placeholder text becomes an empty string and no
            // check fails.
            if(btnDoMarrige.getText().toString().equalsIgnoreCase("Date of Marriage")) {
                reg.setDom("");
            }else {
                reg.setDom(btnDoMarrige.getText().toString());
            }
            // Position 0 of each location spinner holds the placeholder added by parsing, so it
            // means nothing has been chosen.
            if(spn_state.getSelectedItemPosition() == 0){
                status = false;
                if(err == null) {
                    err = "Please Select State";
                }else{
                    err += "\n"+"Please Select State";
                }
            }else {
                reg.setState((String) spn_state.getSelectedItem());
            }
            if(spn_city.getSelectedItemPosition() == 0){
                status = false;
                if(err == null) {
                    err = "Please Select District";
                }else{
                    err += "\n"+"Please Select District";
                }
            }else {
                // The district goes into the city field of reg; the typed city further down goes
                // into city1.
                reg.setCity((String) spn_city.getSelectedItem());
            }
            // The chosen shopping point's code is not written here, because onItemSelected already
            // stored it in reg when it was picked.
            if(spn_ShopingPoint.getSelectedItemPosition()==0){
                status = false;
                if(err == null) {
                    err = "Please Select Shopping Point";
                }else{
                    err += "\n"+"Please Select Shopping Point";
                }
            }
            // The mobile number must be exactly 10 characters long; 9 or 11 both fail.
            if(txtMobile.length()!=10){
                txtMobile.setError("Please Enter a Valid mobile No");
                status = false;
            }else {
                reg.setMobile(txtMobile.getText().toString());
            }
            if(txtCity.getText().toString().isEmpty()){
                txtCity.setError("Please Enter City");
                status = false;
            }else {
                reg.setCity1(txtCity.getText().toString());
            }
            // These fields are optional and are copied without checks. Values that passed are
            // written to reg even when status is false, so they are already there on the next
            // attempt.
            reg.setAddress(txtAddress.getText().toString());
            reg.setWhatsApp(txtWhatsAppNo.getText().toString());
            reg.setEmail(txtEmail.getText().toString());
            reg.setPinCode(txtPinCode.getText().toString());
            reg.setMStatus(spn_meritalStatus.getSelectedItem().toString());
            reg.setProfession(spn_profession.getSelectedItem().toString());
            reg.setSex(spn_sex.getSelectedItem().toString());
            reg.setPanNo(txtpanno.getText().toString());
            reg.setCountry(txtCountry.getText().toString());

            // Only a form that passes every check reaches the host. Otherwise the dialog appears
            // only when one of the checks that fill err failed, since failed text fields already
            // show inline errors.
            if(status){
                mListener.onFragmentInteraction(this, reg);
            }else{
                if(spn_state.getSelectedItemPosition() == 0 ||
                        spn_city.getSelectedItemPosition() == 0 ||
                          spn_ShopingPoint.getSelectedItemPosition() == 0 ||
                            btnDob.getText().toString().equalsIgnoreCase("Date of Birth") ||
                            calculateage < 18){
                    Util.showDialog(getContext(),err,"Please Fill All Entries");
                }
            }
        }else
            if(v.getId() == R.id.btnDob){
            // Both date buttons open the same picker, which receives the clicked button's view.
            Util.DatePickerDialog(getContext(),v);
        }else
            if(v.getId() == R.id.btnDoMarrige){
                Util.DatePickerDialog(getContext(),v);
            }
    }
    /**
     * Parts of the birth date as split from the button text in onClick.
     */
    String day,month,year;
    /**
     * Subtracts the birth year from the current year, then takes one off if today's day of the
     * year comes before the birth date's day of the year, meaning the birthday is still ahead. For
     * example, a birth year 18 years back with the birthday still ahead gives 18 - 1 = 17.
     */
    private static String getAge(int year, int month, int day) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        // Calendar months start at 0, so the 1-based month from the text is lowered by one.
        dob.set(year, month - 1, day);

        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return Integer.toString(age);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 is the placeholder, which the spinner shows after a new adapter is set.
            // Only real choices therefore start a request or store a code.
            switch (parent.getId()){
                case R.id.spn_City:
                    if(position>0) {
                        getShoppingPoint((String) parent.getSelectedItem());
                    }
                    break;
                case R.id.spn_ShopingPoint:
                    if(position>0){
                        // For example, with codes ["0", "A", "B"], picking spinner position 2
                        // stores "B".
                        String godownCode = GodownCode.get(position);
                        reg.setShoppingPoint(godownCode);
                    }
                    break;
                case R.id.spn_State:
                    if(position>0){
                        getDistrict((String) parent.getSelectedItem());
                    }
                    break;
            }
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    /**
     * Fetches the districts for the chosen state name and, through parsing, fills spn_city with
     * "Select District" first. Picking a district then loads its shopping points.
     */
    private void getDistrict(final String state){
        prg.show();
        String url = getString(R.string.BASE_URL)+"DistrictList";
        StringRequest requestCity = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parsing(city,response,"District",spn_city,"Select District");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                prg.dismiss();
                error.printStackTrace();
                Util.showDialog(getContext(), error.toString(), "Network Error");
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> params = new HashMap<>();
                params.put("passwd", getString(R.string.passwd));
                params.put("state",state);
                return params;
            }
        };
        AppController.getmInstance().addToRequestQueue(requestCity,"GET_DISTRICT");
    }
    /**
     * Fetches shopping points for the chosen district. The same response fills the spinner names
     * from GodownName and the parallel GodownCode list from GodownCode.
     */
    private void getShoppingPoint(final String city){
        prg.show();
        String url = getString(R.string.BASE_URL)+"JoiningGodown";
        StringRequest requestSP = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parsing(shoppingPoint,response,"GodownName",spn_ShopingPoint,"Select Shopping Point");
                try{
                    JSONObject object = new JSONObject(response);
                    JSONArray array = object.getJSONArray("Data");
                    // Codes are indexed like the spinner entries, so drop the previous district's codes
                    GodownCode.clear();
                    GodownCode.add("0");
                    // For example, a Data array of two godowns gives three spinner entries and
                    // three codes, with the placeholder and "0" at index 0. A missing GodownCode
                    // key throws into the catch below and leaves the list only partly filled.
                    for(int i =0;i<array.length();i++){
                        JSONObject jsonObject = array.getJSONObject(i);
                        GodownCode.add(jsonObject.getString("GodownCode"));
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                prg.dismiss();
                error.printStackTrace();
                Util.showDialog(getContext(), error.toString(), "Network Error");
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> params = new HashMap<>();
                params.put("passwd", getString(R.string.passwd));
                params.put("district",city);
                return params;
            }
        };
        AppController.getmInstance().addToRequestQueue(requestSP,"GET_SHOPPINGPOINT");
    }
    /**
     * Builds a spinner list from the JSON Data array. Entry 0 is the placeholder text dat, and
     * each later entry is the head value of one array element, or an empty string when that key is
     * missing. For example, three elements give an array of four. A missing Data array or
     * unreadable JSON ends in the catch.
     */
    private void parsing(String[] items, String response, String head, Spinner spinner,String dat) {
        try {
            JSONObject jobj = new JSONObject(response);
            JSONArray jArry = jobj.optJSONArray("Data");
            items = new String[jArry.length() + 1];
            items[0] = dat;
            for (int i = 0; i < jArry.length(); i++) {
                JSONObject jObjct = jArry.getJSONObject(i);
                items[i + 1] = jObjct.optString(head);
            }
            ArrayAdapter<String> adp = new ArrayAdapter<String>(getContext(),
                    android.R.layout.simple_spinner_item,items);
            adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Setting a new adapter shows position 0, so any earlier choice in this spinner is
            // replaced by the placeholder.
            spinner.setAdapter(adp);
            // The progress dialog is dismissed here only after the adapter is set, or when the
            // response cannot be read.
            prg.dismiss();
        } catch (Exception ex) {
            prg.dismiss();
            ex.printStackTrace();
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(parent.getId() == R.id.spn_State){
                    getDistrict(state[spn_state.getSelectedItemPosition()]);
                }
                else if(parent.getId() == R.id.spn_ShopingPoint){
                    getShoppingPoint(city[spn_city.getSelectedItemPosition()]);
                }
    }
}
