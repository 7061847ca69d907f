/*
 * First step of a member sale: it loads the member's details, the item list and the franchise
 * (godown) list, then collects shipping and payment input. On attach it POSTs the member id to
 * GetSaleDetail; parsing builds a MemberDetail, the ItemData list and the godown list, and setData
 * puts them into the form and the franchise spinner. Next validates the shipping fields, requires
 * a real franchise choice, saves its spinner index under "go" in default shared preferences, and
 * starts UserSaleActivity2 for a result with the items, member detail and payment and shipping
 * values. A RESULT_OK reply from that screen closes this one.
 */
package com.fenlezo.asclepiuswellness;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.adapter.SpnAdapter;
import com.android.model.ClosingModel;
import com.android.model.ItemData;
import com.android.model.MemberDetail;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.syvivio.custom.AppActivityClass;
import com.syvivio.util.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserSaleActivity extends AppActivityClass {

    /**
     * Each EditText below is taken from the TextInputLayout with the matching id in onCreate, so
     * the layout and its text field always refer to the same input.
     */
    private EditText txtdate, txtTranjectionId, txtDistributorName, txtDistributorId, txtSponserId, txtSponserName;
    private EditText txtMobilerNo, txtAddress, txtShippingAddress, txtShippingMobilerNo, txtShippingPinCode;
    private TextInputLayout indate, inTranjectionId, inDistributorName, inDistributorId, inSponserId, inSponserName;
    private TextInputLayout inMobileNo, inAddress, inShippingAddress, inShippingMobilerNo, inShippingPinCode;
    private Spinner spn_franchise;
    private Button btnNext;
    /**
     * Built from the response's Data array and handed whole to the next screen as an intent extra.
     */
    private ArrayList<ItemData> arrItems;
    /**
     * Index 0 is always the Select placeholder, so spinner positions map directly onto this list.
     */
    private ArrayList<ClosingModel> arrGodown;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    private Spinner spnPayMode;
    /**
     * The payment-mode spinner is built from this array, so a spinner position is also an index
     * into it.
     */
    String[] bankNames = {"CASH", "CHEQUE", "DD"};

    EditText etBankName, etBranchName, etTransactionNo, etCheckNo;
    /**
     * Holds the chosen payment mode and is updated by the spinner listener; it is passed to the
     * next screen as paymode1.
     */
    String paymentmode1 = "";
    TextView tvWalletBalance;
    CheckBox cbAddress;

    /**
     * Stays null until the sale-detail response is parsed; the address checkbox and Next both use
     * it.
     */
    private MemberDetail MDetail;
    /**
     * Set to this activity in onCreate; used as the context for dialogs, preferences and intents.
     */
    private Context dthis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_sale);
        dthis = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(dthis);
        editor = preferences.edit();

        spnPayMode = (Spinner) findViewById(R.id.spnPayMode);
        ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_spinner_item, bankNames);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnPayMode.setAdapter(aa);
        spnPayMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                // For example, position 1 gives CHEQUE.
                paymentmode1 = bankNames[position];


            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        indate = findViewById(R.id.txtdate);
        inTranjectionId = findViewById(R.id.txtTranjectionId);
        inDistributorName = findViewById(R.id.txtDistributorName);
        inDistributorId = findViewById(R.id.txtDistributorId);
        inSponserId = findViewById(R.id.txtSponserId);
        inSponserName = findViewById(R.id.txtSponserName);
        inMobileNo = findViewById(R.id.txtMobilerNo);
        inAddress = findViewById(R.id.txtAddress);
        inShippingAddress = findViewById(R.id.txtShippingAddress);
        inShippingMobilerNo = findViewById(R.id.txtShippingMobilerNo);
        inShippingPinCode = findViewById(R.id.txtShippingPinCode);
        spn_franchise = findViewById(R.id.spn_franchise);
        tvWalletBalance = findViewById(R.id.tvWalletBalance);

        txtdate = indate.getEditText();
        txtTranjectionId = inTranjectionId.getEditText();
        txtDistributorName = inDistributorName.getEditText();
        txtDistributorId = inDistributorId.getEditText();
        txtSponserId = inSponserId.getEditText();
        txtSponserName = inSponserName.getEditText();
        txtMobilerNo = inMobileNo.getEditText();
        txtAddress = inAddress.getEditText();
        txtShippingAddress = inShippingAddress.getEditText();
        txtShippingMobilerNo = inShippingMobilerNo.getEditText();
        txtShippingPinCode = inShippingPinCode.getEditText();

        etBankName = (EditText) findViewById(R.id.etBankName);
        etCheckNo = (EditText) findViewById(R.id.etCheckNo);
        etTransactionNo = (EditText) findViewById(R.id.etTransactionNo);
        etBranchName = (EditText) findViewById(R.id.etBranchName);


        arrItems = new ArrayList<>();
        arrGodown = new ArrayList<>();

        Calendar c = Calendar.getInstance();
        // Today's date as two-digit day, two-digit month and four-digit year, separated by
        // slashes; this text later becomes the member detail's current date.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        String formattedDate = df.format(c.getTime());
        txtdate.setText(formattedDate);

        btnNext = (Button) findViewById(R.id.btnNext);
        // The activity itself is the listener, so Next is handled in onClick below by checking the
        // view id.
        btnNext.setOnClickListener(this);
        cbAddress = (CheckBox) findViewById(R.id.cbAddress);
        // Ticking copies the member's billing address into the shipping field; unticking clears
        // the field even if the user typed something there.
        cbAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                {
                    // MDetail is set only after the sale-detail response is parsed; until then
                    // there is no address to copy.
                    if (MDetail != null) {
                        txtShippingAddress.setText(MDetail.getAddress());
                    }
                }
                else
                {
                    txtShippingAddress.setText("");
                }
            }
        });

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        prg.show();
        final String url = getString(R.string.BASE_URL) + "GetSaleDetail";
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // parsing dismisses the progress dialog itself when it fails, so both paths end
                // with it hidden.
                parsing(response);
                prg.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                prg.dismiss();
                error.printStackTrace();
                Util.showDialog(dthis, "Check your Internet Connection", "Network Error");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap<>();
                map.put("passwd", getString(R.string.passwd));
                // godowncode is sent empty on this call; the franchise is chosen later from the
                // returned list.
                map.put("Memberid", reg.getMemberId());
                map.put("godowncode", "");
                return map;
            }
        };
        AppController.getmInstance().addToRequestQueue(request, "TAG_USER_SALE DETAIL");
    }

    private void parsing(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            JSONArray arrItem = obj.optJSONArray("Data");
            JSONArray arrGD = obj.optJSONArray("GodownDetail");
            JSONArray arrMD = obj.optJSONArray("MemberDetail");
            // If MemberDetail or GodownDetail is absent, the dereference here or on the next line
            // throws before MDetail is created; an empty MemberDetail array instead throws at the
            // first setter. Either way the outer catch shows the parsing-error dialog and setData
            // is skipped.
            JSONObject objMD = arrMD.optJSONObject(0);
            arrGD.optJSONObject(0);

            MDetail = new MemberDetail();
            MDetail.setMemberid(objMD.optString("Memberid"));
            MDetail.setMembername(objMD.optString("membername"));
            MDetail.setMsrno(objMD.optInt("msrno"));
            MDetail.setIntroid(objMD.optString("introid"));
            MDetail.setIntroname(objMD.optString("introname"));
            MDetail.setAddress(objMD.optString("Address"));
            MDetail.setMobile(objMD.optString("Mobile"));
            // TransactionId and walletbalance come from the top-level object, not from the member
            // entry.
            MDetail.setTransactionId(obj.optString("TransactionId"));
            MDetail.setWalletbalance(obj.optString("walletbalance"));

            for (int i = 0; i < arrItem.length(); i++) {
                // Each item has its own try, so a bad element is skipped and the rest are still
                // added; optString yields an empty string for a missing key.
                try {
                    JSONObject obj1 = arrItem.getJSONObject(i);
                    ItemData data = new ItemData();
                    data.setItemcode1(obj1.optString("itemcode"));
                    data.setItemname1(obj1.optString("ItemName"));
                    arrItems.add(data);
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }

            // First entry is the "Select" placeholder for the franchise spinner
            ClosingModel model = new ClosingModel();
            // The placeholder gets ClosingSno 0 and no state; onClick rejects position 0, so its
            // state is never read.
            model.setClosingSno("0");
            model.setPaydate("Select");
            arrGodown.add(model);
            for (int i = 0; i < arrGD.length(); i++) {
                JSONObject obj1 = arrGD.getJSONObject(i);
                model = new ClosingModel();
                // ClosingModel is reused for godowns: ClosingSno holds the godown code, Paydate
                // the godown name and State the state, which onClick later sends as Fstate.
                model.setClosingSno(obj1.optString("GodownCode"));
                model.setPaydate(obj1.optString("GodownName"));
                model.setState(obj1.optString("state"));
                arrGodown.add(model);
            }

            // Runs only after both lists are complete, so the spinner adapter sees the full godown
            // list.
            setData();
        } catch (Exception e) {
            e.printStackTrace();
            prg.dismiss();
            Util.showDialog(dthis, "Error in Data Parsing", "Error");
        }
    }



    /**
     * The franchise spinner has no adapter until this runs, so it stays empty until a response has
     * been parsed.
     */
    private void setData() {
        txtDistributorName.setText(MDetail.getMembername());
        txtDistributorId.setText(MDetail.getMemberid());
        txtTranjectionId.setText(MDetail.getTransactionId());
        txtAddress.setText(MDetail.getAddress());
        txtSponserId.setText(MDetail.getIntroid());
        txtSponserName.setText(MDetail.getIntroname());
        txtMobilerNo.setText(MDetail.getMobile());

        tvWalletBalance.setText(MDetail.getWalletbalance());

        // The adapter uses arrGodown itself, which keeps spinner positions and list indexes
        // aligned.
        SpnAdapter adapGodown = new SpnAdapter(UserSaleActivity.this, android.R.layout.simple_spinner_item, arrGodown);
        adapGodown.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapGodown.setClassName("GridData");
        spn_franchise.setAdapter(adapGodown);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnNext) {

            // Every check runs even after one fails, so all invalid fields show their errors at
            // once.
            boolean check = true;
            if (txtShippingAddress.getText().toString().isEmpty()) {
                txtShippingAddress.setError("Enter Shipping Address");
                check = false;
            }

            if (txtShippingPinCode.getText().toString().isEmpty()) {
                txtShippingPinCode.setError("Enter Pin Code");
                check = false;
            } else if (txtShippingPinCode.getText().toString().length() != 6) {
                txtShippingPinCode.setError("Please Enter Correct Pin Code");
                check = false;
            }

            if (txtShippingMobilerNo.getText().toString().isEmpty()) {
                txtShippingMobilerNo.setError("Please Enter Mobile No");
                check = false;
            } else if (txtShippingMobilerNo.getText().toString().length() != 10) {
                txtShippingMobilerNo.setError("Please Enter Correct Mobile No");
                check = false;
            }

            if (check) {
                // Position 0 is the Select placeholder added in parsing, so only a real franchise
                // gets past this check.
                if (spn_franchise.getSelectedItemPosition() > 0) {
                    int position = spn_franchise.getSelectedItemPosition();
                    // The position is stored as a string, so the third entry is saved as 2.
                    editor.putString("go", String.valueOf(spn_franchise.getSelectedItemPosition()));
                    editor.apply();
                    // A fresh editor, so a later Next applies only "go" again.
                    editor = preferences.edit();
                    // Because the adapter is built on arrGodown, the spinner position indexes the
                    // same godown here.
                    String Fstate = arrGodown.get(position).getState();
                    ClosingModel cm = (ClosingModel) spn_franchise.getSelectedItem();
                    // The shared MDetail is updated in place with the franchise and date before it
                    // is sent as an extra.
                    MDetail.setSelectedFranchise(cm);
                    MDetail.setCurrent_date(txtdate.getText().toString());
                    Intent intent = new Intent(dthis, UserSaleActivity2.class);
                    intent.putExtra(getString(R.string.ITEM), reg);
                    intent.putExtra(getString(R.string.ITEM1), tit);
                    intent.putExtra(getString(R.string.ITEM2), method);
                    intent.putExtra(getString(R.string.ITEM3), arrItems);
                    intent.putExtra(getString(R.string.ITEM4), MDetail);

                    intent.putExtra("Fstate", Fstate);
                    intent.putExtra("paymode1", paymentmode1);
                    intent.putExtra("branchname", etBranchName.getText().toString());
                    intent.putExtra("trnsactionno", etTransactionNo.getText().toString());
                    intent.putExtra("shippingmobile", txtShippingMobilerNo.getText().toString());
                    intent.putExtra("shippingaddress", txtShippingAddress.getText().toString());
                    intent.putExtra("shippingpincode", txtShippingPinCode.getText().toString());
                    // Request code 0 is the code onActivityResult checks.
                    startActivityForResult(intent, 0);
                } else {
                    Util.showDialog(dthis, "Please Select a Franchise", "Data Error");
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful finish of the second step closes this screen; backing out of it
        // returns to the form with its entries kept.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void WResponse(String response, String TAG) {

    }

    @Override
    public void ErrorResponse(VolleyError error, String TAG) {

    }
}
