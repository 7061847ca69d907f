/*
 * Shows a member's sales bonus payouts as a table plus five summary totals. getData posts the
 * member id under the request name held in method. WResponse handles the reply only when its tag
 * is "SalesBonusPayout", since Webrequest tags each reply with its request name. The Data array
 * becomes BonusIncentiveData rows for BonusIncetivePaymentsAdapter, and the totals come from
 * top-level keys of the same reply.
 */
package com.fenlezo.asclepiuswellness;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.adapter.BonusIncetivePaymentsAdapter;
import com.android.model.BonusIncentiveData;
import com.android.volley.VolleyError;
import com.syvivio.custom.AppActivityClass;
import com.syvivio.custom.ServerResponse;
import com.syvivio.util.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class BonusIncentivePaymentsActivity extends AppActivityClass {
    private RecyclerView recycle;
    private ArrayList arrls;
    private String[] headers;
    private int type = -1;
    TextView tv1,tv2,tv3,tv4,tv5;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_repurchase_patments);
        tv1 = (TextView)findViewById(R.id.tv1);
        tv2 = (TextView)findViewById(R.id.tv2);
        tv3 = (TextView)findViewById(R.id.tv3);
        tv4 = (TextView)findViewById(R.id.tv4);
        tv5 = (TextView)findViewById(R.id.tv5);
        recycle = (RecyclerView) findViewById(R.id.recycle);
        headers = getResources().getStringArray(R.array.header_my_sale_bonus_incentive);
        getData();

    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
    private int pageIndex = 1;
    private boolean End = false;
    private void getData() {
        prg.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("memberid", reg.getMemberId());
        Webrequest(method, params, new ServerResponse(dthis));

    }
    @Override
    public void WResponse(String Response, String Tag) {
        // Dismissed first, so the progress dialog closes whatever the reply holds.
        prg.dismiss();
        if (Tag.equals("SalesBonusPayout")) {
            try {
                JSONObject JOB = new JSONObject(Response);
                JSONArray array = JOB.getJSONArray("Data");
                Type listType = new TypeToken<ArrayList<BonusIncentiveData>>() {
                }.getType();
                arrls = new Gson().fromJson(array.toString(), listType);
                // An empty list still gets the adapter with its header, and the totals below are
                // still filled.
                if (arrls.size() < 1) {
                    Util.showDialog(dthis, "No Data", "");
                }

                BonusIncetivePaymentsAdapter rvadapter = new BonusIncetivePaymentsAdapter(dthis, R.layout.item_downline, arrls, headers);
                recycle.setAdapter(rvadapter);
                // optString gives an empty string for a missing key, so that label then shows with
                // nothing after it.
                tv1.setText("Total Amount :" +JOB.optString("totalAmount"));
                tv2.setText("Total TDS :" +JOB.optString("TDS"));
                tv3.setText("Data Maintenance Charges :" +JOB.optString("Admin"));
                // Only the discount gets a fallback: a missing or empty value shows "Total
                // Discount :0".
                if(JOB.optString("TotalDiscount").equals(""))
                    tv4.setText("Total Discount :"+"0");
                else
                     tv4.setText("Total Discount :" +JOB.optString("TotalDiscount"));
                tv5.setText("Total Net Amount :"+JOB.optString("NetAmount1"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public void ErrorResponse(VolleyError error, String Tag) {
        // Only closes the progress dialog; the screen stays empty and no message appears.
        prg.dismiss();
    }

    @Override
    public void onClick(View v) {

    }
    
}
