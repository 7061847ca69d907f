/*
 * Lets a member edit an existing sale order: on start it loads the products that can be sold into
 * a spinner and fetches the saved order, whose rows fill the product list. Picked items are sent
 * one at a time to the "AddItem" call, and each reply becomes a new row in the recycler adapter,
 * which also keeps the running totals. Item codes are tracked in productList in the same order as
 * the adapter rows, so adding and deleting keep both lists aligned. Saving asks for confirmation,
 * builds one JSON invoice from the adapter totals, the rows and values passed in the intent, and
 * posts it to "updatebill" under the order id. A separate OTP path sends and verifies a code
 * against the member's mobile number before the same confirmation.
 */
package com.fenlezo.asclepiuswellness;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.adapter.ProductRecyclerAdapter;
import com.android.interfaces.ItemRemove;
import com.android.model.ItemData;
import com.android.model.MemberDetail;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.syvivio.custom.AppActivityClass;
import com.syvivio.custom.ServerResponse;
import com.syvivio.util.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for changing a saved order; it listens for spinner selections and, through ItemRemove,
 * for row deletions from the product adapter.
 */
public class UserSaleModifyActivity2 extends  AppActivityClass  implements AdapterView.OnItemSelectedListener, ItemRemove {

    /**
     * Result of the duplicate scan in the add handler; it is reset to false after a request is
     * sent and after a row is deleted.
     */
    private boolean ifIsSameProduct = false;
    private Spinner spnProducts;
    private Context dthis;
    /**
     * Serialized item list taken from the intent, with a "Select Product" placeholder put in at
     * index 0.
     */
    private ArrayList<ItemData> arrItemList;
    /**
     * Item codes of the rows now in the adapter, kept at the same indices as the adapter rows so
     * that ItemDelete can remove the same position from both.
     */
    private ArrayList<String> productList;
    private EditText txtcode,txtbv,txtprice,txtqty;
    private Button btnAdd,btnSubmit,btnSave,btnResendOtp,btnMAkePayment;
    private EditText etRemark,etBillAmount,etPayWalletBalance;
    private RecyclerView recycle;
    private ProductRecyclerAdapter adapter;
    /**
     * Member and franchise details from the intent; they supply the franchise state, the closing
     * serial sent as godowncode, the sale type and the header fields of the invoice.
     */
    private MemberDetail MDetail ;
    EditText etOTP;
    LinearLayout llOTP,llPayment;
    SharedPreferences prefs;
    ItemData itemData;
    private TextView lblTotalAmount,lblTotalPrice,lblTotalQty,lblTotalBV,lblGrandTotalBV,lblGrandTotalAmount,lblCGSTAmount,lblSGSTAmount,lblIGSTAmount, tvShippingCharge ;
    CardView cvProduct;
    /**
     * Item codes at the same indices as the spinner entries in IName; index 0 holds "0" for the
     * "Select product" prompt.
     */
    ArrayList<String> ICode;
    ArrayList<String> IName;
    String saletype,selectedItemCode,amount,netamount,remark;
    /**
     * Read from the "go" shared preference, defaulting to empty; only the value "1" turns on the
     * 60 surcharge in getJSONData.
     */
    String godowncode;
    /**
     * Taken once in onCreate, before the user can type anything, so it holds the field's initial
     * text.
     */
    String walletBalance;
    /**
     * Id of the order being edited, from the "orderid" extra; it is sent to fetch the order and as
     * invid when saving.
     */
    TextView tvWalletBalance;String orderid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_sale2);

        dthis=this;
        // A missing ITEM3 extra makes this null, and the add on the next line then throws.
        arrItemList = (ArrayList<ItemData>)getIntent().getSerializableExtra(getString(R.string.ITEM3));
        // Puts a placeholder at position 0, following the same rule as the spinner, where index 0
        // is never a real product.
        ItemData placeholder =new ItemData();
        placeholder.setItemname("Select Product");
        arrItemList.add(0,placeholder);
        itemData=new ItemData();
        MDetail= (MemberDetail) getIntent().getSerializableExtra(getString(R.string.ITEM4));
        spnProducts=(Spinner)this.findViewById(R.id.spn_Products);
        btnAdd=(Button)this.findViewById(R.id.btnAdd);
        btnSubmit=(Button)this.findViewById(R.id.btnSubmit);
        btnMAkePayment=(Button)this.findViewById(R.id.btnMAkePayment);
        llPayment = (LinearLayout)this.findViewById(R.id.llPayment);

        txtcode=((TextInputLayout)this.findViewById(R.id.input_code)).getEditText();
        txtbv=((TextInputLayout)this.findViewById(R.id.input_BV)).getEditText();
        txtprice=((TextInputLayout)this.findViewById(R.id.input_rs)).getEditText();
        txtqty=((TextInputLayout)this.findViewById(R.id.input_quantity)).getEditText();
        btnSave=(Button)this.findViewById(R.id.btnSave);
        btnResendOtp = (Button)this.findViewById(R.id.btnResendOtp);
        etOTP = (EditText)this.findViewById(R.id.etOTP);
        llOTP = (LinearLayout)this.findViewById(R.id.llOTP);
        cvProduct=(CardView)this.findViewById(R.id.cvProduct);
        lblTotalAmount=(TextView)this.findViewById(R.id.lblamount);
        lblTotalPrice=(TextView)this.findViewById(R.id.lblTotalPrice);
        lblTotalQty=(TextView)this.findViewById(R.id.lblTotalQty);
        lblTotalBV=(TextView)this.findViewById(R.id.lblTotalBV);
        lblGrandTotalBV=(TextView)this.findViewById(R.id.lblGrandTotalBV);
        lblGrandTotalAmount=(TextView)this.findViewById(R.id.lblGrandTotalAmount);
        lblCGSTAmount=(TextView)this.findViewById(R.id.lblCGSTAmount);
        lblSGSTAmount=(TextView)this.findViewById(R.id.lblSGSTAmount);
        lblIGSTAmount=(TextView)this.findViewById(R.id.lblIGSTAmount);
        tvShippingCharge=(TextView)this.findViewById(R.id.tvShippingCharge);
        etRemark=(EditText)this.findViewById(R.id.etRemark);
        etPayWalletBalance=(EditText)this.findViewById(R.id.etPayWalletBalance);
        etBillAmount=(EditText)this.findViewById(R.id.etBillAmount);
        tvWalletBalance=(TextView)this.findViewById(R.id.tvWalletBalance);
        recycle=(RecyclerView)this.findViewById(R.id.recycle);

        // One adapter holds all rows, both those loaded from the saved order and those added here,
        // and its sum_of_* fields feed the totals check and the invoice.
        adapter=new ProductRecyclerAdapter(dthis, R.layout.item_product);
        recycle.setAdapter(adapter);
        walletBalance = etPayWalletBalance.getText().toString().trim();

        productList=new ArrayList<>();
        prefs = PreferenceManager.getDefaultSharedPreferences(dthis);
        godowncode=prefs.getString("go", "");
        ICode=new ArrayList<>();
        IName=new ArrayList<>();
        // Both requests are queued before any listeners are attached. Their replies come back
        // separately: the product list goes to the inline Volley listener, and the "Order" reply
        // goes to WResponse.
        callProductList();
        orderid=getIntent().getStringExtra("orderid");
        getModifyData();
    }

    /**
     * Asks for the saved order by id. The reply is handled in the "Order" branch of WResponse,
     * which fills the shipping charge, the bill amount and the existing rows.
     */
    private void getModifyData() {
        prg.show();
        Map<String, String> params=new HashMap<>();
        params.put("id",orderid);
        Webrequest("Order",params,new ServerResponse(dthis));
    }

    /**
     * Posts the member id and the franchise closing serial to GetSaleDetail, then builds the
     * spinner from the returned Data array. IName and ICode are appended together, so each spinner
     * position maps to ICode at the same index.
     */
    public void callProductList( ) {
        super.onAttachedToWindow();
        prg.show();
        String url = getString(R.string.BASE_URL) + "GetSaleDetail";
        StringRequest sr= new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    prg.dismiss();
                    JSONObject jq=new JSONObject(response);
                    JSONArray ja = jq.getJSONArray("Data");
                    // The prompt goes in first so that real products start at position 1, which
                    // onItemSelected and the add handler rely on.
                    IName.add("Select product");
                    ICode.add("0");
                    // With an empty Data array the loop never runs, so the spinner gets no adapter
                    // and shows no entries.
                    for (int i=0;i<ja.length();i++){
                        JSONObject jo = ja.getJSONObject(i);
                        String itemcode=jo.getString("itemcode");
                        String itemname=jo.getString("ItemName");
                        ICode.add(itemcode);
                        IName.add(itemname);
                        // This is overwritten on every pass, so the field ends up holding the code
                        // of the last row returned.
                        itemData.setItemcode1(jo.getString("itemcode"));
                        // The adapter wraps the live IName list; after the last pass it shows the
                        // prompt followed by every returned product name.
                        ArrayAdapter<String> adapter =new ArrayAdapter<String>(dthis,android.R.layout.simple_spinner_item,IName);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spnProducts.setAdapter(adapter);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                prg.dismiss();
                error.printStackTrace();
                // Any Volley failure is reported as a connectivity problem, whatever its cause.
                Util.showDialog(dthis,"Check your Internet Connection","Network Error");

            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("passwd", getString(R.string.passwd));
                params.put("Memberid", reg.getMemberId());
                // The closing serial is sent as godowncode, not the value stored in the godowncode
                // field.
                params.put("godowncode",""+MDetail.getSelectedFranchise().getClosingSno());
                return params;
            }
        };

        AppController.getmInstance().addToRequestQueue(sr,"TAG_USER_SALE DETAIL");
    }
    /**
     * Click and selection listeners are attached only once the window is attached, so taps before
     * that do nothing.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        btnAdd.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        btnResendOtp.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnMAkePayment.setOnClickListener(this);

        spnProducts.setOnItemSelectedListener(this);
        // Cached here; it is not read again anywhere in this class.
        saletype=MDetail.getSaleType();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAdd:
                // Timer tasks run on a background thread, so the button is re-enabled through
                // runOnUiThread, because views may only be changed on the UI thread.
                btnAdd.setEnabled(false);
                // Re-enable the add button shortly after to avoid double taps
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                btnAdd.setEnabled(true);
                            }
                        });
                    }
                }, 600);


                // Scans the codes already added and stops at the first match. For example, with
                // productList ["A1","B2"] and "B2" selected, the flag becomes true. With an empty
                // list the loop is skipped and the flag keeps its earlier value.
                for (String product : productList) {
                    if (product.equals(selectedItemCode)) {
                        ifIsSameProduct = true;
                        break;
                    } else {
                        ifIsSameProduct = false;
                    }
                }
                {

                    if (ifIsSameProduct) {
                        Util.showDialog(dthis, "This Item is already exists", "Data Error");
                    } else {

                        // Position 0 is the prompt. This check must come before selectedItemCode
                        // is used, because choosing the prompt does not clear the last code
                        // picked.
                        if (spnProducts.getSelectedItemPosition() == 0) {
                            Util.showDialog(dthis, "Please select atleast one product", "Data Error");
                        } else if (spnProducts.getSelectedItemPosition() > 0) {
                            if (txtqty.getText().toString().length() == 0) {
                                txtqty.setError("Please enter Quantity.");

                            } else {
                                // The item is not added to productList here; that happens only
                                // when WResponse gets a successful "AddItem" reply, so a failed
                                // request leaves no trace.
                                ifIsSameProduct = false;
                                Map<String, String> params = new HashMap<>();
                                params.put("Memberid", reg.getMemberId());
                                params.put("FranchiseState", MDetail.getSelectedFranchise().getState());
                                params.put("itemcode", selectedItemCode);
                                params.put("qty", txtqty.getText().toString());
                                params.put("godowncode", "" + MDetail.getSelectedFranchise().getClosingSno());
                                // The server prices the item for the franchise state and checks
                                // stock for this quantity. The reply comes back in WResponse under
                                // "AddItem".
                                Webrequest("AddItem", params, new ServerResponse(dthis));
                            }
                        }
                    }
                }
                break;

            case R.id.btnResendOtp:
                sendOTP();
                break;
            case R.id.btnSave:
                // Saving needs at least one row, and productList is the count checked. The
                // confirmation dialog then calls SubmitData.
                if (productList.isEmpty()) {
                    Util.showDialog(dthis, "Please Add Atleast one Item", "Error");
                } else {

                    showDialogForFinish("Are you Sure to Save this Invoice");

                }
                break;

            case R.id.btnSubmit:
                // Verification runs only when the OTP field has text; otherwise an inline error is
                // shown on the field.
                if (etOTP.getText().toString().isEmpty()) {
                    etOTP.setError("Enter OTP");
                }else{
                    verifyOTP();
                }
                break;
        }
    }

    /**
     * Posts the typed OTP and the member's mobile number to VerifyRegOTP and reads Status from the
     * first Data entry. Only the exact text "Success" leads on to the save confirmation.
     */
    private void verifyOTP() {
        prg.show();
        String url = getString(R.string.BASE_URL) + "VerifyRegOTP";
        StringRequest sr= new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    prg.dismiss();
                    JSONObject jq=new JSONObject(response);
                    JSONArray ja = jq.getJSONArray("Data");

                    // An empty Data array makes this throw. The exception is caught below, the
                    // progress dialog has already been dismissed, and no message is shown.
                    JSONObject jo = ja.getJSONObject(0);
                    String status=jo.optString("Status");
                    if (status.equals("Success")){
                        callReg();
                    } else Util.showDialog(dthis,"Unable to Verify Otp Please Try Again...","Response");
                    for (int i=0;i<ja.length();i++ ) {

                        jo = ja.getJSONObject(i);

                    }



                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
                , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                prg.dismiss();
                error.printStackTrace();
                Util.showDialog(dthis, error.toString(), "Network Error");

            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("passwd", getString(R.string.passwd));
                params.put("otp", etOTP.getText().toString());
                params.put("mobileno",reg.getMobile() );
                return params;
            }
        };

        AppController.getmInstance().addToRequestQueue(sr,"VERIFY_OTP");


    }

    /**
     * After a successful OTP check, this opens the same confirmation that the Save button shows.
     */
    private void callReg() {
        showDialogForFinish("Are you Sure to Save this Invoice");


    }

    /**
     * Asks SendRegOtp to text a code to the member's mobile number. Unlike verification, this
     * reply carries its status directly as the Data string.
     */
    private void sendOTP() {
        prg.show();
        String url = getString(R.string.BASE_URL) + "SendRegOtp";
        StringRequest sr= new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    prg.dismiss();
                    JSONObject jq=new JSONObject(response);
                    String status=jq.optString("Data");
                    if (status.equals("Success")){
                        Util.showDialog(dthis,"We Have Send OTP To Your Mobile Number","Response");
                    } else Util.showDialog(dthis,"Unable to Send OTP To Users Phone Please Try Again...","Response");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
                , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                prg.dismiss();
                error.printStackTrace();
                Util.showDialog(dthis, error.toString(), "Network Error");
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("passwd", getString(R.string.passwd));
                params.put("mobileno", reg.getMobile());
                params.put("name", reg.getMembername());
                return params;
            }
        };

        AppController.getmInstance().addToRequestQueue(sr,"SEND_OTP");
    }

    /**
     * Maps the spinner position to an item code and clears the quantity. If that code is already
     * in the list, it warns and jumps back to the prompt. That jump fires this callback again with
     * position 0, which changes nothing, so selectedItemCode still holds the rejected code.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        if(position > 0) {
            selectedItemCode = ICode.get(position);
            btnAdd.setEnabled(true);
            txtqty.setText("");
            for (String product : productList) {
                if (product.equals(selectedItemCode)) {
                    Util.showDialog(dthis, "This Item is already exists", "Selection :-");
                    spnProducts.setSelection(0);
                }
            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Asks CheckPendingOrder whether the member has an open order and submits only when none is
     * pending. A missing Pendingorder field reads as 0 through optInt, so it counts as no pending
     * order.
     */
    public void checkData() {
        prg.show();
        String url = getString(R.string.BASE_URL) + "CheckPendingOrder";
        StringRequest sr= new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    prg.dismiss();
                    JSONObject jq=new JSONObject(response);

                    if (jq.optInt("Pendingorder")==0) {

                        // A positive GreenYN skips the minimum. Otherwise the net total must be
                        // strictly above 500: a total of exactly 500 is refused, while 500.5
                        // passes.
                        if (jq.optInt("GreenYN")>0) {
                            SubmitData();

                        } else {
                            if(adapter.sum_of_netAmt > 500) {
                                SubmitData();
                            } else {
                                Util.showDialog(dthis, "Minimum Amount Limit is 500", "Message");
                            }
                        }

                    } else  {
                        Util.showDialog(dthis,"Previous Order is Pending","Message");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    prg.dismiss();
                    Util.showDialog(dthis,"Check your Internet Connection","Network Error");

                }

            }
        }
                , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                prg.dismiss();
                error.printStackTrace();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("passwd", getString(R.string.passwd));
                params.put("Memberid", reg.getMemberId());
                return params;

            }
        };

        AppController.getmInstance().addToRequestQueue(sr,"TAG_CHECK");
    }

    /**
     * Does nothing when the adapter has no rows. Otherwise it posts the order id and the
     * serialized invoice to updatebill and, on any parseable reply, marks the result RESULT_OK and
     * shows the server's msg.
     */
    private void SubmitData() {
        if(adapter.getItemCount()>0) {
            prg.show();
            // The remark must be captured before the request is queued, because getJSONData reads
            // this field rather than the text box.
            remark = etRemark.getText().toString();
            String url = getString(R.string.BASE_URL) + "updatebill";
            StringRequest sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Set before the dialog appears, so the caller sees success for any JSON
                        // reply, even one whose msg reports a problem.
                        setResult(RESULT_OK);
                        Util.showDialogForFinish(dthis, jsonObject.optString("msg"), "Result");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        prg.dismiss();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    prg.dismiss();
                    prg.dismiss();
                    // The first matching instanceof branch wins. An error type not listed here
                    // closes the progress dialog without showing any message.
                    if (error instanceof NetworkError) {
                        Util.showDialog(dthis, "Cannot connect to Internet... \nPlease check your connection!", "NetworkError");
                    } else if (error instanceof ServerError) {
                        Util.showDialog(dthis, "The server could not be found. \nPlease try again after some time!!", "ServerError!");
                    } else if (error instanceof AuthFailureError) {
                        Util.showDialog(dthis, "Cannot connect to Internet... \nPlease check your connection!", "AuthFailureError!");
                    } else if (error instanceof ParseError) {
                        Util.showDialog(dthis, "Parsing error! Please try again after some time!!", "ParseError!");
                    } else if (error instanceof NoConnectionError) {
                        Util.showDialog(dthis, "Cannot connect to Internet... \nPlease check your connection!", "NoConnectionError!");
                    } else if (error instanceof TimeoutError) {
                        Util.showDialog(dthis, "Connection TimeOut! Please check your internet connection.", "TimeoutError!");
                    }

                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("passwd", getString(R.string.passwd));
                    params.put("invid", orderid);
                    // Volley calls getParams when it sends the request, so the invoice is built at
                    // that moment from the adapter's current rows and sums.
                    params.put("a1", getJSONData().toString());
                    return params;

                }
            };

            AppController.getmInstance().addToRequestQueue(sr, "TAG_UPDATEBILL");
        }

    }

    /**
     * Builds the invoice: header totals come from the adapter sums, payment and shipping details
     * come from intent extras, and there is one child object per selected row. Every value is sent
     * as a string. If anything throws, the exception is caught and the object is returned as far
     * as it was filled.
     */
    private JSONObject getJSONData() {
        JSONObject parentObj=new JSONObject();
        try{
            parentObj.put("Memberid",MDetail.getMemberid());
            parentObj.put("DateOn",MDetail.getCurrent_date());
            parentObj.put("totalAmount",""+adapter.sum_of_amount);
            parentObj.put("TaxAmount","0");
            // Adds 60 to small orders only when the godown preference is "1": a net of 450 is sent
            // as 510, while 500 or 0 is sent unchanged.
            if (adapter.sum_of_netAmt < 500 && adapter.sum_of_netAmt > 0 && godowncode.equals("1")) {
                parentObj.put("NetAmount", "" + (adapter.sum_of_netAmt + 60));
            } else {
                parentObj.put("NetAmount", "" + adapter.sum_of_netAmt);
            }
            parentObj.put("GodownCode", ""+MDetail.getSelectedFranchise().getClosingSno());
            parentObj.put("tPV",""+adapter.sum_of_TotBV);
            parentObj.put("Discount","0");
            parentObj.put("CGSTAmount",""+adapter.sum_of_cgst);
            parentObj.put("SGSTAmount",""+adapter.sum_of_sgst);
            parentObj.put("IGSTAmount",""+adapter.sum_of_igst);
            // IsIGst is "1" whenever any IGST was summed, so the server can tell interstate tax
            // from the CGST and SGST split.
            if (adapter.sum_of_igst>0) {
                parentObj.put("IsIGst","1");
            } else {
                parentObj.put("IsIGst","0");
            }
            parentObj.put("Remark",remark);

            // getExtras() must not be null here; if it is, the exception skips the shipping fields
            // and the item array.
            parentObj.put("paymentmode",getIntent().getExtras().getString("paymode1"));
            parentObj.put("BranchName",getIntent().getExtras().getString("branchname"));
            parentObj.put("TransactionNo",getIntent().getExtras().getString("trnsactionno"));
            parentObj.put("shippingcharge",tvShippingCharge.getText().toString());
            parentObj.put("shippingaddress",getIntent().getExtras().getString("shippingaddress"));
            parentObj.put("ShippingMobile",getIntent().getExtras().getString("shippingmobile"));
            parentObj.put("ShippingPincode",getIntent().getExtras().getString("shippingpincode"));




            ArrayList<ItemData> selectedProduct = adapter.getSelectedProduct();
            JSONArray dataArray=new JSONArray();
            for(ItemData d:selectedProduct){
                JSONObject child=new JSONObject();
                child.put("itemcode",""+d.getitemcode());
                child.put("Qty",""+d.getqty());
                // The bill price text is parsed as a float and widened to a double, so "120" is
                // sent as "120.0". Text that is not a number throws and leaves out the whole Data
                // array.
                child.put("Amount",""+(double) Float.parseFloat(d.getTotalBillprice()));
                child.put("netamount",""+d.getSaleRate());
                // PV is the per-unit SV times the quantity, both parsed from text. For example, SV
                // "2.5" and quantity "4" give "10.0".
                child.put("Pv",String.valueOf(((double) (Float.parseFloat(d.getSv()) * Float.parseFloat(d.getqty())))));
                child.put("DP",""+d.getMRP());
                child.put("TaxPrice",""+d.getBillprice());
                child.put("HSNcode",""+d.getHSNCode());
                child.put("CGSTRate",""+d.getCGST());
                child.put("CGSTAmount",""+d.getCgstamount());
                child.put("SGSTRate",""+d.getSGST());
                child.put("SGSTAmount",""+d.getSgstamount());
                child.put("IGSTRate",""+d.getIGST());
                child.put("IGSTAmount",""+d.getIgstamount());
                child.put("Discount","0");
                child.put("Netdiscount","0");
                child.put("MRP",""+d.getMRP());
                dataArray.put(child);
            }
            parentObj.put("Data",dataArray);




        }catch (Exception e){
            e.printStackTrace();
        }
        return parentObj;

    }

    /**
     * Called by the adapter when a row is removed. The same index is removed from productList,
     * which relies on both lists having been appended in step. The flag is then cleared so the
     * item can be added again, and the totals and labels are recomputed.
     */
    @Override
    public void ItemDelete(int position) {
        adapter.removeProduct(position);
        productList.remove(position);
        ifIsSameProduct = false;
        adapter.getSum(lblTotalAmount,lblTotalPrice,lblTotalQty,lblTotalBV,lblGrandTotalBV,lblGrandTotalAmount,lblCGSTAmount,lblSGSTAmount,lblIGSTAmount, etBillAmount, tvShippingCharge);
    }

    public void showDialogForFinish1(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(dthis);
        builder.setTitle("Message");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage(message);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The wallet balance must be an integer string, or parseInt throws inside the
                // click handler. A balance of 0 makes the pay-from-wallet field read-only.
                int walletbalance1 = Integer.parseInt(MDetail.getWalletbalance());
                prefs = PreferenceManager.getDefaultSharedPreferences(dthis);
                // The bill amount is taken from the "netamo" preference, defaulting to empty, and
                // not from the adapter totals.
                netamount = prefs.getString("netamo", "");
                etBillAmount.setText(netamount);
                if (walletbalance1==0){
                    etPayWalletBalance.setFocusable(false);
                    etPayWalletBalance.setClickable(false);
                }else{
                    etPayWalletBalance.setFocusable(true);
                    etPayWalletBalance.setClickable(true);
                }

                dialog.dismiss();

            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();


    }

    /**
     * Confirmation shown before saving; choosing Yes calls SubmitData directly, without the
     * pending-order and minimum checks in checkData.
     */
    public void showDialogForFinish(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(dthis);
        builder.setTitle("Message");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage(message);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SubmitData();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();


    }

    /**
     * Receives replies to requests sent through Webrequest, routed by tag. The progress dialog is
     * closed first for every tag, including tags this method does not handle.
     */
    @Override
    public void WResponse(String result, String TAG) {
        prg.dismiss();
        if(TAG.equals("AddItem")){
            try {
                JSONObject jsonObject=new JSONObject(result);
                // Only this exact message text is treated as a stock refusal; any other reply is
                // expected to carry a Data object for the new row.
                if (jsonObject.optString("msg").equals("Insufficient Stock For Sale !")) {
                    Util.showDialog(dthis,jsonObject.optString("msg"),"Response");

                } else {


                    JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
                    Gson gson=new Gson();
                    // This local variable hides the itemData field, so the field is left
                    // untouched.
                    ItemData itemData = gson.fromJson(jsonObject1.toString(), ItemData.class);
                    adapter.AddProduct(itemData);
                    // The code is added only after the adapter accepts the row, which keeps
                    // productList at the same indices as the adapter rows.
                    productList.add(itemData.getitemcode());
                    adapter.getSum(lblTotalAmount, lblTotalPrice, lblTotalQty, lblTotalBV, lblGrandTotalBV, lblGrandTotalAmount, lblCGSTAmount, lblSGSTAmount, lblIGSTAmount, etBillAmount, tvShippingCharge);
                }
            }catch (Exception e){
                e.fillInStackTrace();
            }
        }else if(TAG.equals("Order")){
            try {
                 JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray = jsonObject.getJSONArray("Data");
                // The first Data entry holds the order header; the shipping charge and net amount
                // stored there are shown before the sale rows are loaded.
                JSONObject jsonObject1 = jsonArray.optJSONObject(0);
                tvShippingCharge.setText(jsonObject1.optString("shippingcharge"));
                etBillAmount.setText((jsonObject1.optString("NetAmount")));
                JSONArray jsonArray1 = jsonObject.getJSONArray("sale");
                // Each saved sale row is loaded like an added item and recorded in productList, so
                // the duplicate checks also block items already on the order. The totals are
                // recomputed after every row.
                for (int i = 0;i < jsonArray1.length();i++) {
                    JSONObject jsonObject2 = jsonArray1.optJSONObject(i);
                    Gson gson1=new Gson();
                    ItemData itemData1 = gson1.fromJson(jsonObject2.toString(), ItemData.class);
                    adapter.AddProduct(itemData1);
                    productList.add(itemData1.getitemcode());
                    adapter.getSum(lblTotalAmount, lblTotalPrice, lblTotalQty, lblTotalBV, lblGrandTotalBV, lblGrandTotalAmount, lblCGSTAmount, lblSGSTAmount, lblIGSTAmount, etBillAmount, tvShippingCharge);

                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Failed Webrequest calls only close the progress dialog; nothing is shown to the user for
     * either tag.
     */
    @Override
    public void ErrorResponse(VolleyError error, String TAG) {
        prg.dismiss();
    }
}
