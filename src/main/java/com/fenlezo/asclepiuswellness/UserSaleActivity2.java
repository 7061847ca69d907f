/*
 * Runs the member sale screen: it loads the sellable products for the chosen franchise, builds a
 * cart from server-priced items, confirms the member by OTP and posts the finished bill. onCreate
 * reads the cart list and member details from the intent, binds the views and requests the product
 * list, which fills the spinner. Picking a product and pressing Add sends an AddItem request;
 * WResponse turns the reply into an ItemData row, appends it to the adapter and to productList,
 * and refreshes the totals. Save opens the OTP panel and sends a code; Submit verifies it, asks
 * for confirmation, and SubmitData posts the bill JSON built by getJSONData from the adapter's
 * rows and sums.
 */
package com.fenlezo.asclepiuswellness;

import android.app.Activity;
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
 * The spinner listener drives product selection, and ItemRemove delivers row deletions from the
 * cart list. productList and the adapter must stay in step, because deletions remove the same
 * index from both.
 */
public class UserSaleActivity2 extends AppActivityClass implements AdapterView.OnItemSelectedListener,ItemRemove {

    /**
     * Totals labels that adapter.getSum rewrites after every add or delete, together with
     * etBillAmount and tvShippingCharge.
     */
    private TextView lblTotalAmount, lblTotalPrice, lblTotalQty, lblIGSTAmount, lblSGSTAmount,
            lblCGSTAmount, lblTotalBV, lblGrandTotalBV, lblGrandTotalAmount, tvShippingCharge;
    private Spinner spnProducts;
    private Button btnMAkePayment;
    private Button btnAdd, btnSubmit;
    private Context dthis;
    /**
     * Item codes already in the cart, in the same order as the adapter rows. It is used to block
     * duplicates and is trimmed by index in ItemDelete.
     */
    private ArrayList<String> productList;
    private ArrayList<ItemData> arrItemList;
    ItemData itemData;
    private EditText txtcode, txtbv, txtprice, txtqty;
    /**
     * Set by the duplicate scan in onClick and reset to false before each AddItem request and
     * after each delete, so a stale true cannot block the next add.
     */
    private boolean ifIsSameProduct = false;
    Button btnSave;
    CardView cvProduct;
    Button btnResendOtp;
    LinearLayout llPayment;
    EditText etOTP;
    LinearLayout llOTP;
    private EditText etBillAmount, etRemark, etPayWalletBalance;
    String amount, remark, walletBalance;
    TextView tvWalletBalance;
    /**
     * ICode and IName are parallel lists whose index 0 holds the placeholder ("0" / "Select
     * product"), so a spinner position can be used directly as an ICode index.
     */
    ArrayList<String> ICode;
    ArrayList<String> IName;
    private MemberDetail MDetail;
    private ProductRecyclerAdapter adapter;
    private RecyclerView recycle;
    /**
     * Set only when a real product (position above 0) is picked; until then it is null and the Add
     * path stops on the position check first.
     */
    String selectedItemCode;
    String saletype;
    SharedPreferences prefs;
    String netamount;
    /**
     * Read from the "go" preference, with an empty string as the default; getJSONData compares it
     * with "1" to decide the small-order surcharge.
     */
    String godowncode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_sale2);
        dthis = UserSaleActivity2.this;
        // Requires the ITEM3 extra. If it is missing, arrItemList is null and the add on the next
        // lines throws.
        arrItemList = (ArrayList<ItemData>) getIntent().getSerializableExtra(getString(R.string.ITEM3));
        ItemData itemData1 = new ItemData();
        itemData1.setItemname("Select Product");
        // Puts a placeholder entry at index 0 so the list lines up with a spinner whose first row
        // is a prompt.
        arrItemList.add(0, itemData1);
        itemData = new ItemData();
        // MDetail supplies the selected franchise (state, closing serial used as godown code), the
        // sale type, the wallet balance and the bill date, so later requests depend on this extra
        // being present.
        MDetail = (MemberDetail) getIntent().getSerializableExtra(getString(R.string.ITEM4));

        spnProducts = (Spinner) findViewById(R.id.spn_Products);
        btnAdd = (Button) findViewById(R.id.btnAdd);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        btnMAkePayment = (Button) findViewById(R.id.btnMAkePayment);
        llPayment = (LinearLayout) findViewById(R.id.llPayment);

        TextInputLayout txtlcode = (TextInputLayout) findViewById(R.id.input_code);
        txtcode = txtlcode.getEditText();

        TextInputLayout txtlbv = (TextInputLayout) findViewById(R.id.input_BV);
        txtbv = txtlbv.getEditText();

        TextInputLayout txtlprice = (TextInputLayout) findViewById(R.id.input_rs);
        txtprice = txtlprice.getEditText();

        TextInputLayout txtlqty = (TextInputLayout) findViewById(R.id.input_quantity);
        txtqty = txtlqty.getEditText();

        btnSave = (Button) findViewById(R.id.btnSave);
        btnResendOtp = (Button) findViewById(R.id.btnResendOtp);
        etOTP = (EditText) findViewById(R.id.etOTP);

        llOTP = (LinearLayout) findViewById(R.id.llOTP);
        cvProduct = (CardView) findViewById(R.id.cvProduct);
        lblTotalAmount = (TextView) findViewById(R.id.lblamount);
        lblTotalPrice = (TextView) findViewById(R.id.lblTotalPrice);
        lblTotalQty = (TextView) findViewById(R.id.lblTotalQty);

        lblTotalBV = (TextView) findViewById(R.id.lblTotalBV);
        lblGrandTotalBV = (TextView) findViewById(R.id.lblGrandTotalBV);
        lblGrandTotalAmount = (TextView) findViewById(R.id.lblGrandTotalAmount);
        lblCGSTAmount = (TextView) findViewById(R.id.lblCGSTAmount);
        lblSGSTAmount = (TextView) findViewById(R.id.lblSGSTAmount);
        lblIGSTAmount = (TextView) findViewById(R.id.lblIGSTAmount);
        tvShippingCharge = (TextView) findViewById(R.id.tvShippingCharge);
        etRemark = (EditText) findViewById(R.id.etRemark);
        etPayWalletBalance = (EditText) findViewById(R.id.etPayWalletBalance);
        etBillAmount = (EditText) findViewById(R.id.etBillAmount);
        tvWalletBalance = (TextView) findViewById(R.id.tvWalletBalance);


        recycle = (RecyclerView) findViewById(R.id.recycle);
        // The adapter owns the cart rows and the running sums (sum_of_netAmt, sum_of_amount, tax
        // sums) that the submit path reads later.
        adapter = new ProductRecyclerAdapter(dthis, R.layout.item_product);
        recycle.setAdapter(adapter);

        // Read once here, when the field still holds its initial text; nothing in this class reads
        // the field into this variable again.
        walletBalance = etPayWalletBalance.getText().toString().trim();

        productList = new ArrayList<>();
        prefs = PreferenceManager.getDefaultSharedPreferences(UserSaleActivity2.this);
        godowncode = prefs.getString("go", "");
        // The name and code lists must exist before callProductList runs, because its response
        // handler appends to them.
        ICode = new ArrayList<String>();
        IName = new ArrayList<String>();

        callProductList();

    }

    /**
     * Posts GetSaleDetail for this member and franchise, then fills the product spinner from the
     * Data array in the reply.
     */
    public void callProductList() {
        super.onAttachedToWindow();
        // The progress dialog is dismissed on both the success path and the error path.
        prg.show();
        String url = getString(R.string.BASE_URL) + "GetSaleDetail";
        StringRequest req = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            prg.dismiss();
                            JSONObject jobj = new JSONObject(response);
                            JSONArray jsonarray = jobj.getJSONArray("Data");
                            // The placeholder is appended before the server items so that position
                            // 0 in the spinner is always the prompt.
                            IName.add("Select product");
                            ICode.add("0");
                            // Each iteration stores the code and name at the same index and
                            // rebuilds the spinner adapter over the growing IName list. The
                            // adapter set on the last pass therefore shows every product. If Data
                            // is empty, no adapter is set by this loop.
                            for (int i = 0; i < jsonarray.length(); i++) {
                                JSONObject object = jsonarray.getJSONObject(i);
                                String IdData = object.getString("itemcode");
                                String Name = object.getString("ItemName");
                                ICode.add(IdData);
                                IName.add(Name);
                                // This field is overwritten on each pass and ends up holding the
                                // last item's code.
                                itemData.setItemcode1(object.getString("itemcode"));

                                ArrayAdapter<String> arrayadapter = new ArrayAdapter<String>(dthis,
                                        android.R.layout.simple_spinner_item, IName);
                                arrayadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spnProducts.setAdapter(arrayadapter);
                            }
                        } catch (Exception ee) {
                            // A malformed reply is only logged. The progress dialog has already
                            // been dismissed at the top of the try block.
                            ee.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        prg.dismiss();
                        error.printStackTrace();
                        Util.showDialog(dthis, "Check your Internet Connection", "Network Error");
                    }
                })
        {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The godown code sent here is the selected franchise's closing serial number, not
                // the godowncode preference.
                Map<String, String> parmas = new HashMap<String, String>();
                parmas.put("passwd", getString(R.string.passwd));
                parmas.put("Memberid", reg.getMemberId());
                parmas.put("godowncode", "" + MDetail.getSelectedFranchise().getClosingSno());
                return parmas;
            }

        };

        AppController.getmInstance().addToRequestQueue(req, "TAG_USER_SALE DETAIL");
    }


    /**
     * Click and selection listeners are attached once the window is attached, after onCreate has
     * bound all the views.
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
        // Stores the member's sale type. No method shown here reads this value.
        saletype = MDetail.getSaleType();
    }

    /**
     * A single dispatcher handles the Add, Save, Resend OTP and Submit buttons.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAdd:
                // Disables Add and re-enables it after 600 ms to absorb rapid repeat taps. Timer
                // runs on a background thread, so the re-enable is posted back through
                // runOnUiThread, because views may only be touched on the UI thread.
                btnAdd.setEnabled(false);
                // re-enable the add button shortly after a click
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

                // The scan breaks on the first match so the flag stays true. For example, with
                // productList [A, B] and B selected, A sets false and B sets true and stops. With
                // an empty list, the flag keeps its previous value.
                for (String i : productList) {

                    if (i.equals(selectedItemCode)) {
                        ifIsSameProduct = true;
                        break;
                    } else {
                        ifIsSameProduct = false;
                    }

                }

                if (!ifIsSameProduct) {
                    // Position 0 is the "Select product" prompt, so nothing is sent for it.
                    if (spnProducts.getSelectedItemPosition() == 0) {
                        Util.showDialog(UserSaleActivity2.this, "Please select atleast one product", "Data Error");
                        return;
                    } else if (spnProducts.getSelectedItemPosition() > 0) {
                        // Only emptiness is checked here; the server decides whether the quantity
                        // can be sold.
                        if (txtqty.getText().toString().length() == 0) {
                            txtqty.setError("Please enter Quantity.");
                            return;
                        }
                        ifIsSameProduct = false;
                        // Request body for AddItem. A reply carrying a Data object is turned into
                        // a cart row by WResponse, and a reply whose msg reports insufficient
                        // stock is shown as a dialog.
                        final HashMap<String, String> map = new HashMap<String, String>();
                        map.put("Memberid", reg.getMemberId());
                        map.put("FranchiseState",MDetail.getSelectedFranchise().getState());
                        map.put("itemcode", selectedItemCode);
                        map.put("qty", txtqty.getText().toString());
                        map.put("godowncode", ""+MDetail.getSelectedFranchise().getClosingSno());
                        Webrequest("AddItem", map, new ServerResponse(dthis));
                    }
                } else {
                    Util.showDialog(UserSaleActivity2.this, "This Item is already exists", "Data Error");
                }
                break;
            case R.id.btnSave:
                // OTP is sent only when the cart has at least one item. The product card is hidden
                // so the cart can no longer change while the member is verifying.
                if (!productList.isEmpty()) {
                    llOTP.setVisibility(View.VISIBLE);
                    cvProduct.setVisibility(View.GONE);
                    sendOTP();
                } else {
                    Util.showDialog(UserSaleActivity2.this, "Please Add Atleast one Item", "Error");
                }
                break;

            case R.id.btnResendOtp:
                sendOTP();
                break;

            case R.id.btnSubmit:
                // An empty code is rejected locally; any non-empty text is sent to the server for
                // checking.
                if (!etOTP.getText().toString().isEmpty()) {
                    verifyOTP();
                } else {
                    etOTP.setError("Enter OTP");
                }
                break;
        }
    }

    /**
     * Posts the typed OTP with the member's mobile number to VerifyRegOTP. A reply whose first
     * Data element has Status "Success" leads to the save confirmation.
     */
    private void verifyOTP() {
        prg.show();
        String url = getString(R.string.BASE_URL) + "VerifyRegOTP";
        StringRequest req = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            prg.dismiss();
                            JSONObject jobj = new JSONObject(response);
                            JSONArray jsonarray = jobj.getJSONArray("Data");
                            // If Data is empty, getJSONObject(0) throws a JSONException, which is
                            // caught and logged, so no dialog appears.
                            if (jsonarray.getJSONObject(0).optString("Status").equals("Success")) {
                                callReg();
                            } else {
                                Util.showDialog(dthis, "Unable to Verify Otp Please Try Again...", "Response");
                            }
                            for (int i = 0; i < jsonarray.length(); i++) {
                                JSONObject arr = jsonarray.getJSONObject(i);
                            }

                        } catch (Exception ee) {
                            ee.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        prg.dismiss();
                        error.printStackTrace();
                        Util.showDialog(dthis, error.toString(), "Network Error");
                    }
                })
        {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> parmas = new HashMap<String, String>();
                parmas.put("passwd", getString(R.string.passwd));
                parmas.put("otp", etOTP.getText().toString());
                parmas.put("mobileno", reg.getMobile());
                return parmas;
            }

        };

        AppController.getmInstance().addToRequestQueue(req, "VERIFY_OTP");
    }

    /**
     * Verification success does not save directly; the user must confirm first, and Yes calls
     * SubmitData.
     */
    private void callReg() {
        showDialogForFinish("Are you Sure to Save this Invoice");

    }

    /**
     * Asks SendRegOtp to text a code to the member's registered mobile, sending the member name
     * along with it.
     */
    private void sendOTP() {
        prg.show();
        String url = getString(R.string.BASE_URL) + "SendRegOtp";
        StringRequest req = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            prg.dismiss();
                            JSONObject jobj = new JSONObject(response);

                            // Here Data is compared as a plain string, unlike verifyOTP where Data
                            // is an array. A missing key gives "" from optString and falls into
                            // the failure dialog.
                            if (jobj.optString("Data").equals("Success")) {
                                Util.showDialog(dthis, "We Have Send OTP To Your Mobile Number", "Response");
                            } else {
                                Util.showDialog(dthis, "Unable to Send OTP To Users Phone Please Try Again...", "Response");
                            }

                        } catch (Exception ee) {
                            ee.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        prg.dismiss();
                        error.printStackTrace();
                        Util.showDialog(dthis, error.toString(), "Network Error");
                    }
                })
        {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> parmas = new HashMap<String, String>();
                parmas.put("passwd", getString(R.string.passwd));
                parmas.put("mobileno", reg.getMobile());
                parmas.put("name", reg.getMembername());
                return parmas;
            }

        };

        AppController.getmInstance().addToRequestQueue(req, "SEND_OTP");
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the prompt and is ignored, which also keeps the setSelection(0) call below
        // from looping.
        if (position > 0) {
            selectedItemCode = ICode.get(position);
            btnAdd.setEnabled(true);
            // The quantity is cleared so an amount typed for the previous product is not reused.
            txtqty.setText("");
            // If the picked item is already in the cart, the user is warned and the spinner is
            // reset to the prompt. selectedItemCode still holds that code, but the Add path
            // rescans productList and rejects it.
            for (String i : productList) {
                if (i.equals(selectedItemCode)) {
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
     * Asks CheckPendingOrder whether the member may order now. It submits only when no order is
     * pending, and then only if GreenYN is positive or the cart's net amount is above 500.
     */
    public void checkData() {
        prg.show();
        String url = getString(R.string.BASE_URL) + "CheckPendingOrder";
        StringRequest req = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            prg.dismiss();
                            JSONObject jobj = new JSONObject(response);
                            // optInt returns 0 for a missing key, so a reply without Pendingorder
                            // counts as nothing pending, and one without GreenYN falls through to
                            // the amount check.
                            if (jobj.optInt("Pendingorder") == 0) {
                                    if (jobj.optInt("GreenYN") > 0) {
                                    SubmitData();
                                } else if (adapter.sum_of_netAmt > 500) {
                                    SubmitData();
                                } else
                                    Util.showDialog(UserSaleActivity2.this, "Minimum Amount Limit is 500", "Message");
                            } else
                                Util.showDialog(UserSaleActivity2.this, "Previous Order is Pending", "Message");


                        } catch (Exception ee) {
                            ee.printStackTrace();
                            prg.dismiss();
                            Util.showDialog(dthis, "Check your Internet Connection", "Network Error");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                      // On a network failure, this path only closes the progress dialog; no
                      // message is shown.
                      prg.dismiss();
                        error.printStackTrace();

                    }
                })
        {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> parmas = new HashMap<String, String>();
                parmas.put("passwd", getString(R.string.passwd));
                parmas.put("Memberid", reg.getMemberId());

                return parmas;
            }

        };

        AppController.getmInstance().addToRequestQueue(req, "TAG_CHECK");
    }

    /**
     * Posts the bill to savebill only when the adapter holds at least one row. The remark is read
     * first, because getJSONData copies it into the payload.
     */
    private void SubmitData() {
        int size = adapter.getItemCount();
        if (size > 0) {

            prg.show();
            remark = etRemark.getText().toString();
            String strUrl = getString(R.string.BASE_URL) + "savebill";
            StringRequest req = new StringRequest(com.android.volley.Request.Method.POST, strUrl, new com.android.volley.Response.Listener<String>() {
                @Override
                public void onResponse(String response) {


                    try {
                        JSONObject obj = new JSONObject(response);
                        // RESULT_OK is set only when the reply parses as JSON, and the server's
                        // msg text is shown to the user.
                        setResult(Activity.RESULT_OK);
                        Util.showDialogForFinish(dthis,obj.optString("msg"),"Result");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        prg.dismiss();
                    }

                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    prg.dismiss();
                    prg.dismiss();
                    // Each Volley error subtype gets its own message. An error type not listed
                    // here closes the dialog and shows nothing.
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
                protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("passwd", getString(R.string.passwd));
                    // The whole bill travels as one JSON string under the a1 key. It is built when
                    // Volley asks for the parameters, so it reflects the cart at send time.
                    params.put("a1", getJSONData().toString());
                    return params;
                }
            };

            AppController.getmInstance().addToRequestQueue(req, "TAG_SAVEBILL");
        }
    }

    /**
     * Builds the bill: header fields from MDetail, the adapter's sums and the intent extras, plus
     * a Data array with one object per cart row. Any exception stops the build and returns the
     * object filled so far.
     */
    private JSONObject getJSONData() {
        JSONObject jsnObject = new JSONObject();
        try {
            jsnObject.put("Memberid", MDetail.getMemberid());
            jsnObject.put("DateOn", MDetail.getCurrent_date());
            jsnObject.put("totalAmount", "" + adapter.sum_of_amount);
            jsnObject.put("TaxAmount", "0");
            // small orders from godown 1 carry an extra charge of 60
            if (adapter.sum_of_netAmt < 500 && adapter.sum_of_netAmt > 0 && godowncode.equals("1")) {
                jsnObject.put("NetAmount", "" + (adapter.sum_of_netAmt + 60));
            } else {
                jsnObject.put("NetAmount", "" + adapter.sum_of_netAmt);

            }
            jsnObject.put("GodownCode", "" + MDetail.getSelectedFranchise().getClosingSno());
            jsnObject.put("tPV", "" + adapter.sum_of_TotBV);
            jsnObject.put("Discount", "" + 0);
            jsnObject.put("CGSTAmount", "" + adapter.sum_of_cgst);
            jsnObject.put("SGSTAmount", "" + adapter.sum_of_sgst);
            jsnObject.put("IGSTAmount", "" + adapter.sum_of_igst);
            // IsIGst is "1" whenever any IGST was summed, and "0" otherwise.
            if(adapter.sum_of_igst >0) {
                jsnObject.put("IsIGst", "1");
            }
            else

                jsnObject.put("IsIGst", "0");
            jsnObject.put("Remark", remark);
            // Payment and shipping details come from intent extras. If the intent had no extras,
            // getExtras() returns null, and the resulting exception ends the build here.
            jsnObject.put("paymentmode", UserSaleActivity2.this.getIntent().getExtras().getString("paymode1"));
            jsnObject.put("BranchName", UserSaleActivity2.this.getIntent().getExtras().getString("branchname"));
            jsnObject.put("TransactionNo", UserSaleActivity2.this.getIntent().getExtras().getString("trnsactionno"));

            // The shipping charge is sent as whatever text getSum last wrote into the label.
            jsnObject.put("shippingcharge", tvShippingCharge.getText().toString());
            jsnObject.put("shippingaddress", UserSaleActivity2.this.getIntent().getExtras().getString("shippingaddress"));
            jsnObject.put("ShippingMobile", UserSaleActivity2.this.getIntent().getExtras().getString("shippingmobile"));
            jsnObject.put("ShippingPincode", UserSaleActivity2.this.getIntent().getExtras().getString("shippingpincode"));


            ArrayList<ItemData> orderList = adapter.getSelectedProduct();
            JSONArray jsnarr = new JSONArray();
            JSONObject jsonObject;
            for (ItemData item : orderList) {
                jsonObject = new JSONObject();
                jsonObject.put("itemcode", "" + item.getitemcode());
                jsonObject.put("Qty", "" + item.getqty());
                // The row total is stored as a string on ItemData, so Float.parseFloat throws on
                // null or non-numeric text and ends the build with a partial array.
                jsonObject.put("Amount", "" + (double) Float.parseFloat(item.getTotalBillprice()));
                jsonObject.put("netamount", "" + item.getSaleRate());
                // PV is the per-unit value times the quantity; for example, sv "12.5" and qty "3"
                // give 37.5.
                jsonObject.put("Pv", "" + ((double) (Float.parseFloat(item.getSv()) * Float.parseFloat(item.getqty()))));
                jsonObject.put("DP", "" + item.getMRP());
                jsonObject.put("TaxPrice", "" + item.getBillprice());
                jsonObject.put("HSNcode", "" + item.getHSNCode());
                jsonObject.put("CGSTRate", "" + item.getCGST());
                jsonObject.put("CGSTAmount", "" + item.getCgstamount());
                jsonObject.put("SGSTRate", "" + item.getSGST());
                jsonObject.put("SGSTAmount", "" + item.getSgstamount());
                jsonObject.put("IGSTRate", "" + item.getIGST());
                jsonObject.put("IGSTAmount", "" + item.getIgstamount());
                jsonObject.put("Discount", "" + 0);
                jsonObject.put("Netdiscount", "" + 0);
                jsonObject.put("MRP", "" + item.getMRP());

                jsnarr.put(jsonObject);

            }
            // The per-item array is attached only after the loop completes, so an exception inside
            // the loop leaves Data absent.
            jsnObject.put("Data", jsnarr);


        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return jsnObject;
    }


    /**
     * Removes the same index from the adapter and productList, which stays correct only because
     * both are appended together in WResponse. The totals are then recomputed.
     */
    @Override
    public void ItemDelete(int pos) {
        adapter.removeProduct(pos);
        productList.remove(pos);

        ifIsSameProduct = false;
        adapter.getSum(lblTotalAmount, lblTotalPrice, lblTotalQty, lblTotalBV, lblGrandTotalBV,
                lblGrandTotalAmount, lblCGSTAmount, lblSGSTAmount, lblIGSTAmount,etBillAmount, tvShippingCharge);
    }

    /**
     * On Yes, puts the amount stored under the "netamo" preference into the bill field, and lets
     * the wallet-payment field take input only when the member's wallet balance is not zero.
     */
    public void showDialogForFinish1(String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(dthis);
        builder.setTitle("Message");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage(title);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The balance must be an integer string; anything else makes parseInt throw inside
                // the click handler.
                int balance = Integer.parseInt(MDetail.getWalletbalance());
                prefs = PreferenceManager.getDefaultSharedPreferences
                        (dthis);

                netamount = prefs.getString("netamo","");
                etBillAmount.setText(netamount);
                if (balance == 0) {
                    etPayWalletBalance.setFocusable(false);
                    etPayWalletBalance.setClickable(false);
                } else {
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
     * The confirmation shown after OTP verification. Only Yes submits the bill; No just closes the
     * dialog.
     */
    public void showDialogForFinish(String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(dthis);
        builder.setTitle("Message");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage(title);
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
     * Handles replies to the AddItem request. An exact stock-failure message is shown to the user;
     * any other reply must carry a Data object describing the priced item.
     */
    @Override
    public void WResponse(String response, String tag) {
        prg.dismiss();
        try {
            JSONObject jsObj = new JSONObject(response);
            if (jsObj.optString("msg").equals("Insufficient Stock For Sale !")) {
                Util.showDialog(dthis, jsObj.optString("msg"), "Response");
            } else {
                JSONObject jobj = jsObj.getJSONObject("Data");
                // Gson maps the reply's field names directly onto ItemData, so the server's keys
                // must match that class.
                ItemData itmData = new Gson().fromJson(jobj.toString(), ItemData.class);

                // The row and its code are appended together to keep productList aligned with
                // adapter positions for ItemDelete.
                adapter.AddProduct(itmData);
                productList.add(itmData.getitemcode());

                adapter.getSum(lblTotalAmount, lblTotalPrice, lblTotalQty, lblTotalBV, lblGrandTotalBV, lblGrandTotalAmount,
                        lblCGSTAmount, lblSGSTAmount, lblIGSTAmount, etBillAmount, tvShippingCharge);
            }
        } catch (Exception ee) {
            // Parse failures only refill the stack trace; nothing is shown to the user or logged.
            ee.fillInStackTrace();
        }

    }

    /**
     * A failed request only closes the progress dialog, leaving the cart unchanged.
     */
    @Override
    public void ErrorResponse(VolleyError error, String url) {
        prg.dismiss();
    }
}
