/*
 * Binds rows of purchase-bill lists and bill item views to a RecyclerView row, finding its lblN
 * labels by name as the other holders do. On a bill row, the bill number opens a view screen and a
 * second copy of it opens a modify screen. A Delete label posts a reject request for that bill
 * through the shared Volley queue and shows the reply in a dialog. The two item setters fill
 * fourteen or eight labels from the two item view models. setHeaders restores the header text when
 * a holder is reused as the header row.
 */
package com.syvivio.holder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.adapter.ModifyPurchaseListAdapter;
import com.android.model.ModifyPurchaseListData;
import com.android.model.ModifyPurchaseViewData;
import com.android.model.ModifyPurchaseViewData1;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.syvivio.util.Util;
import com.fenlezo.asclepiuswellness.AppController;
import com.fenlezo.asclepiuswellness.ModifyPurchasrOrderdViewOrderActivity;
import com.fenlezo.asclepiuswellness.R;
import com.fenlezo.asclepiuswellness.UserSaleModifyActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ModifyPurchaseList_holder extends RecyclerView.ViewHolder {

    ModifyPurchaseListAdapter adapter;
    private Context con;
    private int Type = 0;
    private TextView[] lbl;
    private String[] headers;

    public ModifyPurchaseList_holder(Context con, View itemView, String[] headers, int Type) {
        super(itemView);
        this.con = con;
        lbl = new TextView[headers.length];
        this.Type = Type;
        this.headers = headers;
        AppController.getReg(con).getMemberId();
        try {
            for (int i = 0; i < headers.length; i++) {
                // Labels are found by building the name lbl1, lbl2 and so on and asking the
                // resources for its id. An exception here ends the loop and leaves the remaining
                // slots null.
                lbl[i] = (TextView) itemView.findViewById(con.getResources().getIdentifier("lbl" + (i + 1), "id", con.getPackageName()));
                lbl[i].setVisibility(View.VISIBLE);
                lbl[i].setText(headers[i]);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Needs at least ten labels, since it writes lbl[0] to lbl[9]. Each setOnClickListener call
     * replaces the earlier listener, so every click acts on the bill bound most recently to this
     * row.
     */
    public void setModifyPurchaseListData(final ModifyPurchaseListData dd, int index, final ArrayList arrMyOrderNew) {
        lbl[0].setText("" + dd.getSno());
        lbl[1].setText(dd.getSbillno());
        lbl[1].setTextColor(con.getResources().getColor(R.color.colorPrimaryDark));
        lbl[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(con, ModifyPurchasrOrderdViewOrderActivity.class);
                // Both screens receive the bill's id under the extra key itemid, not its bill
                // number.
                intent.putExtra("itemid", dd.getId());
                con.startActivity(intent);
            }
        });


        lbl[2].setText(dd.getDate());
        lbl[3].setText(dd.getTotalAmount());
        lbl[4].setText(dd.getCGST());
        lbl[5].setText(dd.getSGST());
        lbl[6].setText(dd.getIGST());
        lbl[7].setText(dd.getGrossamount());

        // Modify
        lbl[8].setText(dd.getSbillno());
        lbl[8].setTextColor(con.getResources().getColor(R.color.colorPrimaryDark));
        lbl[8].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(con, UserSaleModifyActivity.class);
                intent.putExtra("itemid", dd.getId());
                con.startActivity(intent);
            }
        });

        // Delete bill
        lbl[9].setText("Delete");
        lbl[9].setTextColor(con.getResources().getColor(R.color.color_white));
        lbl[9].setBackgroundResource(R.drawable.button_round2);
        lbl[9].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts to the rejectbill endpoint under BASE_URL. Volley runs the response and
                // error listeners on the main thread, which lets them show dialogs directly.
                StringRequest stringRequest = new StringRequest(Request.Method.POST, con.getString(R.string.BASE_URL) + "rejectbill",
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                try {
                                    JSONObject jObj = new JSONObject(response);
                                    // optString yields an empty string when Data is missing, so
                                    // such a reply falls through to the failure dialog. Only a
                                    // case-insensitive match of the exact success text counts as
                                    // success.
                                    String status = jObj.optString("Data");
                                    if (status.equalsIgnoreCase("Your Bill Rejected Successfully")) {
                                        Util.showDialog(con, status, "Health Shop");
                                    } else {
                                        Util.showDialog(con, "Something Went Wrong! Try Again...", "Health Shop");
                                    }
                                } catch (Exception e) {
                                    // A body that is not valid JSON ends here, and no dialog is
                                    // shown.
                                    e.printStackTrace();
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                error.printStackTrace();
                                Util.showDialog(con, error.toString(), "Network Error");
                            }
                        }) {


                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("passwd", con.getString(R.string.passwd));
                        params.put("Memberid", AppController.getReg(con).getMemberId());
                        params.put("invid", dd.getId());
                        return params;
                    }

                };
                AppController.getmInstance().addToRequestQueue(stringRequest, "rejectbill");
            }
        });


    }

    /**
     * Writes fourteen labels, lbl[0] to lbl[13], so the header array for this view needs at least
     * fourteen entries.
     */
    public void setModifyPurchaseViewData(final ModifyPurchaseViewData dd) {
        lbl[0].setText(dd.getSno());
        lbl[1].setText(dd.getItemcode());
        lbl[2].setText(dd.getItemname());
        lbl[3].setText(dd.getUnit());
        lbl[4].setText(dd.getQty());

        lbl[5].setText(dd.getAmount());
        lbl[6].setText(dd.getCGST());
        lbl[7].setText(dd.getCgstamount());
        lbl[8].setText(dd.getSGST());
        lbl[9].setText(dd.getSgstamount());
        lbl[10].setText(dd.getIGST());
        lbl[11].setText(dd.getIgstamount());
        lbl[12].setText(dd.getSaleRate());
        lbl[13].setText(dd.gettPV());


    }

    /**
     * Writes eight labels, lbl[0] to lbl[7], so at least eight headers are needed.
     */
    public void setModifyPurchaseViewData1(final ModifyPurchaseViewData1 dd) {
        lbl[0].setText(dd.getSno());
        lbl[1].setText(dd.getItemCode());
        lbl[2].setText(dd.getItemName());
        lbl[3].setText(dd.getUnit());
        lbl[4].setText(dd.getQty());
        lbl[5].setText(dd.getAmount());
        lbl[6].setText(dd.getTaxrate());
        lbl[7].setText(dd.getNetamount());


    }

    public void setHeaders() {
        for (int i = 0; i < headers.length; i++) {
            lbl[i].setText(headers[i]);
        }
    }
}
