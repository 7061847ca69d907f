/*
 * Shows the lines of one purchase order as a table with a header row; the order id arrives in the
 * "itemid" intent extra. getData posts "purchasedetail" with that id as invid. WResponse turns the
 * Data array into ModifyPurchaseViewData1 objects with Gson and hands them to the inner adapter.
 * The adapter binds row 0 as headers and shifts each data row down by one.
 */
package com.fenlezo.asclepiuswellness;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.model.ModifyPurchaseViewData1;
import com.android.volley.VolleyError;
import com.syvivio.custom.AppActivityClass;
import com.syvivio.custom.ServerResponse;
import com.syvivio.holder.ModifyPurchaseList_holder;
import com.syvivio.util.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApprovedOrderdViewActivity extends AppActivityClass {
    private RecyclerView recycle;
    private ArrayList arrls;
    private String[] headers;

    String orderid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_order_view);
        // Set before getData, whose ServerResponse is built from dthis.
        this.dthis = this;
        recycle = (RecyclerView) findViewById(R.id.recycle);
        // Null if the extra is missing; it is then put into params as is.
        orderid = getIntent().getStringExtra("itemid");
        headers = getResources().getStringArray(R.array.header_approved_view_order_list);
        getData();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    private boolean End = false;


    private void getData() {
        prg.show();
        HashMap<String, String> params = new HashMap<>();
        // Only invid is added here, because Webrequest adds passwd when the request is built.
        params.put("invid", orderid);

        Webrequest("purchasedetail", params, new ServerResponse(dthis));
    }

    @Override
    public void WResponse(String Response, String Tag) {
        prg.dismiss();
        if (Tag.equals("purchasedetail")) {
            try {
                JSONObject JOB = new JSONObject(Response);
                JSONArray array = JOB.getJSONArray("Data");
                Type listType = new TypeToken<ArrayList<ModifyPurchaseViewData1>>() {}.getType();
                // If Data is missing or is not an array, the exception is printed and no adapter
                // is set, so the list stays empty.
                arrls = new Gson().fromJson(array.toString(), listType);
                // An empty array still gets an adapter, so the header row shows under the "No
                // Data" dialog.
                if (arrls.size() < 1) {
                    Util.showDialog(dthis, "No Data", "");
                }
                ApprovedOrderdViewAdapter rvadapter = new ApprovedOrderdViewAdapter(dthis, R.layout.item_downline, arrls, headers, 0);
                recycle.setAdapter(rvadapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void ErrorResponse(VolleyError error, String Tag) {
        // Only the progress dialog is closed; a network failure shows no message.
        prg.dismiss();
    }

    @Override
    public void onClick(View v) {

    }


    public class ApprovedOrderdViewAdapter extends RecyclerView.Adapter<ModifyPurchaseList_holder> {
        private Context context;
        private int layoutId;
        private ArrayList arrls;
        /**
         * Only 0 binds data; with any other type, data rows keep whatever the holder shows.
         */
        private int type;
        private String[] header;

        public ApprovedOrderdViewAdapter(Context context, int layoutId, ArrayList arrls, String[] header, int type) {
            this.context = context;
            this.layoutId = layoutId;
            this.arrls = arrls;
            this.type = type;
            this.header = header;
        }

        @Override
        public ModifyPurchaseList_holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(layoutId, parent, false);
            return new ModifyPurchaseList_holder(context, v, header, type);
        }

        @Override
        public void onBindViewHolder(ModifyPurchaseList_holder holder, int position) {
            // position 0 is the header row; data rows are shifted by one
            if (position > 0) {
                if (type == 0) {
                    ModifyPurchaseViewData1 w = (ModifyPurchaseViewData1) arrls.get(position - 1);
                    holder.setModifyPurchaseViewData1(w);
                }
            } else holder.setHeaders();
        }

        @Override
        public int getItemCount() {
            // One extra slot for the header: 3 order lines give 4 items, and position 1 binds
            // arrls.get(0).
            return arrls.size() + 1;
        }
    }

}
