/*
 * Lets a member revise an existing sale order before passing it to UserSaleModifyActivity2. When
 * the window attaches, a Volley POST to GetSaleDetail returns member details, items and godowns.
 * parsing() fills MDetail, arrItems and arrGodown, and setData() shows them. Only then does
 * getModifyData() ask for the order, whose reply in WResponse prefills the shipping fields and
 * fixes the godown choice. Next validates the shipping fields and forwards the collected state,
 * and a RESULT_OK from the next screen closes this one. The order matters because WResponse
 * searches arrGodown and the spinner adapter, which exist only after setData().
 */
package com.fenlezo.asclepiuswellness;

import android.app.Activity;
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
import com.android.model.ModifyPurchaseViewData;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.syvivio.custom.AppActivityClass;
import com.syvivio.custom.ServerResponse;
import com.syvivio.util.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserSaleModifyActivity extends AppActivityClass {

    /**
     * These wrappers come from the layout, and onCreate fetches each one's inner EditText into the
     * matching field below.
     */
    private TextInputLayout indate,inTranjectionId,inDistributorName,inDistributorId,inSponserId,
        inSponserName,inMobileNo,inAddress,inShippingMobilerNo,inShippingAddress,inShippingPinCode;
    private EditText
            txtdate,txtTranjectionId,txtDistributorName,
            txtDistributorId,txtSponserId,txtSponserName,txtMobilerNo,txtAddress,txtShippingMobilerNo,
            txtShippingAddress,txtShippingPinCode;
    private Button btnNext;
    CheckBox cbAddress;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private Context dthis;
    /**
     * Member and order details built by parsing(); onClick adds the chosen godown and the date,
     * and the object travels to the next screen as an extra.
     */
    private MemberDetail MDetail;
    /**
     * Item code and name pairs from the GetSaleDetail "Data" array, passed unchanged to the next
     * screen.
     */
    private ArrayList<ItemData>arrItems;
    /**
     * Godown choices for the spinner, with a "Select" placeholder at index 0. ClosingModel is
     * reused here: closingSno holds the godown code, paydate holds the name and state holds the
     * state.
     */
    private ArrayList<ClosingModel>arrGodown;
    ModifyPurchaseViewData modifyPurchaseViewData;
    private Spinner spn_franchise,spnPayMode;
    TextView tvWalletBalance;
    SpnAdapter adapter;
    String godownName,orderid;
    EditText etBankName, etCheckNo, etTransactionNo, etBranchName;
    /**
     * Spinner order for the payment mode; the listener maps a position straight back into this
     * array.
     */
    String[] bankNames={"CASH","CHEQUE","DD"};
    /**
     * Last payment mode reported by the spinner; it stays empty until the spinner's listener
     * fires.
     */
    String paymentmode1="";
    private ArrayList arrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_sale);
        dthis=this;
        preferences= PreferenceManager.getDefaultSharedPreferences(dthis);
        editor=preferences.edit();
        spnPayMode = (Spinner) findViewById(R.id.spnPayMode);
        ArrayAdapter<String> aa = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,bankNames);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnPayMode.setAdapter(aa);
        spnPayMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This works because the adapter was built from bankNames, so the positions agree:
                // position 1 gives "CHEQUE".
                paymentmode1 = bankNames[position];
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        indate = (TextInputLayout)findViewById(R.id.txtdate);
        inTranjectionId = (TextInputLayout) findViewById(R.id.txtTranjectionId);
        inDistributorName = (TextInputLayout) findViewById(R.id.txtDistributorName);
        inDistributorId = (TextInputLayout) findViewById(R.id.txtDistributorId);
        inSponserId = (TextInputLayout) findViewById(R.id.txtSponserId);
        inSponserName = (TextInputLayout) findViewById(R.id.txtSponserName);
        inMobileNo = (TextInputLayout)findViewById(R.id.txtMobilerNo);
        inAddress = (TextInputLayout) findViewById(R.id.txtAddress);
        inShippingAddress = (TextInputLayout) findViewById(R.id.txtShippingAddress);
        inShippingMobilerNo = (TextInputLayout) findViewById(R.id.txtShippingMobilerNo);
        inShippingPinCode = (TextInputLayout) findViewById(R.id.txtShippingPinCode);
        spn_franchise= (Spinner) findViewById(R.id.spn_franchise);
        tvWalletBalance = (TextView) findViewById(R.id.tvWalletBalance);
        txtdate= indate.getEditText();
        txtTranjectionId= inTranjectionId.getEditText();
        txtDistributorName=inDistributorName.getEditText();
        txtDistributorId=inDistributorId.getEditText();
        txtSponserId = inSponserId.getEditText();
        txtSponserName=inSponserName.getEditText();
        txtMobilerNo=inMobileNo.getEditText();
        txtAddress=inAddress.getEditText();
        txtShippingAddress = inShippingAddress.getEditText();
        txtShippingMobilerNo=inShippingMobilerNo.getEditText();
        txtShippingPinCode=inShippingPinCode.getEditText();
        etBankName = (EditText) findViewById(R.id.etBankName);
        etCheckNo = (EditText) findViewById(R.id.etCheckNo);
        etTransactionNo = (EditText) findViewById(R.id.etTransactionNo);
        etBranchName = (EditText) findViewById(R.id.etBranchName);
        arrItems = new ArrayList<>();
        arrGodown = new ArrayList<>();
        // Prefills today's date as day/month/four-digit year; onClick later stores this text as
        // the order's current date.
        final Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String currentDate = sdf.format(c.getTime());
        txtdate.setText(currentDate);
        btnNext = (Button) findViewById(R.id.btnNext);
        // The activity itself handles the click, in onClick.
        btnNext.setOnClickListener(this);
        cbAddress=(CheckBox) findViewById(R.id.cbAddress);
        cbAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // MDetail is filled by parsing(); until then there is no address to copy. Checking
                // copies the member's own address into the shipping field, and unchecking blanks it.
                if(isChecked){
                    if (MDetail != null) {
                        txtShippingAddress.setText(MDetail.getAddress());
                    }
                }else{
                    txtShippingAddress.setText("");
                }
            }
        });
        modifyPurchaseViewData=new ModifyPurchaseViewData();
        // The order id comes from the "itemid" extra. It keys the Order request and is forwarded
        // to the next screen as "orderid".
        orderid = getIntent().getStringExtra("itemid");

    }

    /**
     * Requests the existing order by id through the base class helper; the reply comes back to
     * WResponse under the method "Order".
     */
    private void getModifyData() {
        prg.show();
        HashMap<String ,String>map=new HashMap<>();
        map.put("id",orderid);
        Webrequest("Order",map,new ServerResponse(dthis));
    }

    /**
     * Loads the sale detail once the window is attached, using a Volley POST queued on the
     * app-wide request queue. A network failure hides the progress dialog and shows an error
     * dialog instead.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        prg.show();
        String url = getString(R.string.BASE_URL) + "GetSaleDetail";
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Parsing first builds arrGodown and the spinner adapter that the order reply
                // searches, so the order request has to follow it.
                parsing(response);
                getModifyData();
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
                Map<String, String> map = new HashMap<>();
                map.put("passwd",getString(R.string.passwd));
                map.put("Memberid",reg.getMemberId());
                map.put("godowncode","");

                return map;
            }
        };
        AppController.getmInstance().addToRequestQueue(request, "TAG_USER_SALE DETAIL");
    }

    /**
     * Reads the GetSaleDetail JSON. The first MemberDetail object, plus the top-level
     * TransactionId and walletbalance, go into MDetail. Each Data entry becomes an ItemData, and
     * each GodownDetail entry becomes a ClosingModel after the placeholder. optJSONArray returns
     * null for an absent key, so a missing array ends in an exception, which the outer catch turns
     * into the parsing error dialog.
     */
    private void parsing(String response) {
        try {

            JSONObject jsonObject=new JSONObject(response);
            JSONArray array=jsonObject.optJSONArray("Data");
            JSONArray godownArray=jsonObject.optJSONArray("GodownDetail");
            JSONArray memberArray=jsonObject.optJSONArray("MemberDetail");
            JSONObject jO1=memberArray.optJSONObject(0);

            godownArray.optJSONObject(0);

            MDetail=new MemberDetail();
            MDetail.setMemberid(jO1.optString("Memberid"));
            MDetail.setMembername(jO1.optString("membername"));
            MDetail.setMsrno(jO1.optInt("msrno"));
            MDetail.setIntroid(jO1.optString("introid"));
            MDetail.setIntroname(jO1.optString("introname"));
            MDetail.setAddress(jO1.optString("Address"));
            MDetail.setMobile(jO1.optString("Mobile"));
            MDetail.setTransactionId(jsonObject.optString("TransactionId"));
            MDetail.setWalletbalance(jsonObject.optString("walletbalance"));
            for (int m=0;m<array.length();m++){

                // A bad item entry is skipped on its own, so the remaining items still load.
                try {
                    JSONObject JO=array.getJSONObject(m);
                    ItemData itemData=new ItemData();
                    itemData.setItemcode1(JO.optString("itemcode"));
                    itemData.setItemname1(JO.optString("ItemName"));
                    arrItems.add(itemData);
                }catch (Exception e){
                    e.fillInStackTrace();
                }
            }
            // Placeholder at index 0, so onClick can treat position 0 as no godown chosen.
            ClosingModel model1=new ClosingModel();
            model1.setClosingSno("0");
            model1.setPaydate("Select");
            arrGodown.add(model1);
        for (int m=0;m<godownArray.length();m++) {

            // Unlike the items, a godown entry that is not an object aborts the whole parse
            // through the outer catch.
            JSONObject JO = godownArray.getJSONObject(m);
            ClosingModel model2 = new ClosingModel();
            model2.setClosingSno(JO.optString("GodownCode"));
            model2.setPaydate(JO.optString("GodownName"));
            model2.setState(JO.optString("state"));
            arrGodown.add(model2);
        }
            // Runs only after both lists are complete, since setData binds arrGodown to the
            // spinner.
            setData();
        }catch (Exception e){
            e.printStackTrace();
            prg.dismiss();
            Util.showDialog(dthis,"Error in Data Parsing","Error");
        }
    }

    /**
     * Copies MDetail into the form fields and the wallet label, then binds arrGodown to the
     * franchise spinner through SpnAdapter.
     */
    private void setData() {
               txtTranjectionId.setText(MDetail.getTransactionId());
               txtDistributorName.setText(MDetail.getMembername());
               txtDistributorId.setText(MDetail.getMemberid());
               txtSponserId.setText(MDetail.getIntroid());
               txtSponserName.setText(MDetail.getIntroname());
               txtMobilerNo.setText(MDetail.getMobile());
               txtAddress.setText(MDetail.getAddress());
               tvWalletBalance.setText(MDetail.getWalletbalance());
               adapter=new SpnAdapter(dthis,android.R.layout.simple_spinner_item,arrGodown);
               adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
               adapter.setClassName("GridData");
               spn_franchise.setAdapter(adapter);



    }

    /**
     * Next checks every shipping field before deciding, so all errors show at once. It then
     * requires a real godown choice and opens the next screen.
     */
    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.btnNext){
            boolean check=true;
            if(txtShippingAddress.getText().toString().isEmpty()){
                check=false;
                txtShippingAddress.setError("Enter Shipping Address");
            }

            if(txtShippingPinCode.getText().toString().isEmpty()){
                check=false;
                txtShippingPinCode.setError("Enter Pin Code");
            }else if(txtShippingPinCode.getText().toString().length()!=6){
                check=false;
                txtShippingPinCode.setError("Please Enter Correct Pin Code");
            }
            if(txtShippingMobilerNo.getText().toString().isEmpty()){
                check=false;
                txtShippingMobilerNo.setError("Please Enter Mobile No");
            }else if(txtShippingMobilerNo.getText().toString().length()!=10){
                check=false;
                txtShippingMobilerNo.setError("Please Enter Correct Mobile No");
            }

            if(check){
                // Index 0 is the placeholder, so only a real godown passes.
                if(spn_franchise.getSelectedItemPosition()>0){
                    int pos=spn_franchise.getSelectedItemPosition();
                    // Saves the chosen index as text under "go" in the default shared preferences.
                    editor.putString("go",String.valueOf(spn_franchise.getSelectedItemPosition()));
                    editor.apply();
                    // A fresh editor, so a later Next applies only "go" again.
                    editor=preferences.edit();
                    // pos indexes arrGodown directly because the spinner adapter was built over
                    // that same list.
                    String fstate=arrGodown.get(pos).getState();
                    ClosingModel model=(ClosingModel) spn_franchise.getSelectedItem();
                    MDetail.setSelectedFranchise(model);
                    MDetail.setCurrent_date(txtdate.getText().toString());
                    Intent intent=new Intent(dthis,UserSaleModifyActivity2.class);
                    // reg, tit and method come from the base class and are passed on together with
                    // the items and MDetail.
                    intent.putExtra(getString(R.string.ITEM),reg);
                    intent.putExtra(getString(R.string.ITEM1),tit);
                    intent.putExtra(getString(R.string.ITEM2),method);
                    intent.putExtra(getString(R.string.ITEM3),arrItems);
                    intent.putExtra(getString(R.string.ITEM4),MDetail);
                    intent.putExtra("Fstate",fstate);
                    intent.putExtra("paymode1",paymentmode1);
                    intent.putExtra("branchname", etBranchName.getText().toString());
                    intent.putExtra("trnsactionno", etTransactionNo.getText().toString());
                    intent.putExtra("shippingmobile",txtShippingMobilerNo.getText().toString());
                    intent.putExtra("shippingaddress",txtShippingAddress.getText().toString());
                    intent.putExtra("shippingpincode",txtShippingPinCode.getText().toString());
                    intent.putExtra("orderid",orderid);
                    // Request code 0 is what onActivityResult checks.
                    startActivityForResult(intent,0);
                }else {
                    Util.showDialog(dthis,"Please Select a Franchise","Data Error");
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closing here when the next screen reports RESULT_OK takes the user past this form; any
        // other result leaves it open for changes.
        if(requestCode==0&&resultCode==Activity.RESULT_OK)
            finish();
    }



    /**
     * Handles the Order reply. The first Data entry fills the shipping fields, and the godown
     * whose name matches is selected and the spinner disabled, so the order keeps its godown. Any
     * exception is only logged.
     */
    @Override
    public void WResponse(String response, String method) {
        prg.dismiss();
        if (method.equals("Order")) {
            try {

                JSONObject jsonObject = new JSONObject(response);
                JSONArray array = jsonObject.getJSONArray("Data");

                JSONObject jO = array.optJSONObject(0);
                txtShippingAddress.setText(jO.optString("shippingaddress"));
                txtShippingPinCode.setText(jO.optString("ShippingPincode"));
                txtShippingMobilerNo.setText(jO.optString("ShippingMobile"));
                // Compared with getPaydate(), where parsing() stored GodownName.
                godownName = jO.optString("godownname");

                // If several godowns share the name, each match sets the selection and the last
                // one wins.
                for(ClosingModel c:arrGodown) {
                    if(c.getPaydate().equals(godownName)) {
                        int position = adapter.getPosition(c);
                        spn_franchise.setSelection(position);
                        spn_franchise.setEnabled(false);
                    }
                }

                if (arrls.size() < 1) {
                    Util.showDialog(dthis, "No Data", "");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * A failed Order request only hides the progress dialog; the shipping fields stay as typed.
     */
    @Override
    public void ErrorResponse(VolleyError error, String method) {
        prg.dismiss();
    }
}
