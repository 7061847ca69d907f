/*
 * Lists the members directly below one distributor and lets the user walk down the team level by
 * level. When the screen is attached to its window it POSTs the introducer id from the ITEM2 extra
 * to the BinaryTree endpoint. Each element of the response's Data array is turned into a
 * TeamMatrixData with Gson, and the list is shown through TeamMatrixAdapter. The adapter calls
 * back into this activity: selecting a row opens another instance of this same activity for that
 * member, and the row's button opens a dialog with eight of the member's fields. The progress
 * dialog prg is shown before the request and dismissed on both the success and the error path.
 */
package com.fenlezo.asclepiuswellness;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.adapter.TeamMatrixAdapter;
import com.android.model.TeamMatrixData;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.syvivio.custom.AppActivityClass;
import com.syvivio.util.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeamMatrixActivity extends AppActivityClass implements TeamMatrixAdapter.SelectedData {

    /**
     * Filled only by the BinaryTree response handler; the adapter is built on this same list
     * instance.
     */
    private ArrayList<TeamMatrixData> arrTree;
    private RecyclerView recycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_team);
        dthis = TeamMatrixActivity.this;
        recycler = findViewById(R.id.recycle);
        arrTree = new ArrayList<>();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        prg.show();
        // The request is sent from onAttachedToWindow rather than onCreate, so each attach of the
        // window sends a new request.
        final String url = getString(R.string.BASE_URL) + "BinaryTree";
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray arr = obj.getJSONArray("Data");

                    for (int i = 0; i < arr.length(); i++) {
                        // Each element is turned back into a JSON string so Gson can map it onto
                        // TeamMatrixData by field name.
                        TeamMatrixData data = new Gson().fromJson(arr.optJSONObject(i).toString(), TeamMatrixData.class);
                        arrTree.add(data);
                    }

                    // An empty Data array still reaches the adapter below, so the user sees the No
                    // Data dialog over an empty list.
                    if (arrTree.size() < 1) {
                        Util.showDialog(dthis, "No Data", "");
                    }

                    TeamMatrixAdapter adapter = new TeamMatrixAdapter(dthis, R.layout.item_tree, arrTree);
                    recycler.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    prg.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                prg.dismiss();
                Util.showDialog(dthis, "Check your Internet Connection", "Network Error");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap<>();
                map.put("passwd", getString(R.string.passwd));
                // The introid parameter comes from the ITEM2 extra, so every launch of this screen
                // must supply it; onItemSelect sets it for drill-down launches.
                map.put("introid", getIntent().getExtras().getString(getString(R.string.ITEM2)));
                return map;
            }
        };
        AppController.getmInstance().addToRequestQueue(request, "TAG_BINARY_TREE");
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void WResponse(String response, String TAG) {

    }

    @Override
    public void ErrorResponse(VolleyError error, String TAG) {

    }

    /**
     * Called by the adapter for a row's button; shows that row's details without leaving the
     * screen.
     */
    @Override
    public void onButtonClick(int position, TeamMatrixData data) {
        new CustomDialog(dthis, data).show();
    }

    /**
     * Drill-down: the new screen receives this row's distributor id as ITEM2, which getParams
     * sends as introid, while reg and tit are forwarded unchanged. For example, selecting member B
     * in A's list opens a screen that queries B's team, and Back returns to A's list.
     */
    @Override
    public void onItemSelect(int position, TeamMatrixData data) {
        Intent intent = new Intent(dthis, TeamMatrixActivity.class);
        intent.putExtra(getString(R.string.ITEM), reg);
        intent.putExtra(getString(R.string.ITEM1), tit);
        intent.putExtra(getString(R.string.ITEM2), data.getDistributorId());
        startActivity(intent);
    }

    /**
     * Views are bound in onCreate and filled in onAttachedToWindow, which runs after onCreate, so
     * the fields are set before the text is written.
     */
    private class CustomDialog extends Dialog {
        private TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8;
        private Context mcon;
        private TeamMatrixData btd;

        public CustomDialog(Context context, TeamMatrixData data) {
            super(context);
            mcon = context;
            btd = data;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            try {
                // requestWindowFeature has to be called before setContentView, or the window
                // features are already fixed.
                this.requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.dialog_view1);
                tv1 = findViewById(R.id.tv1);
                tv2 = findViewById(R.id.tv2);
                tv3 = findViewById(R.id.tv3);
                tv4 = findViewById(R.id.tv4);
                tv5 = findViewById(R.id.tv5);
                tv6 = findViewById(R.id.tv6);
                tv7 = findViewById(R.id.tv7);
                tv8 = findViewById(R.id.tv8);
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }

        @Override
        public void onAttachedToWindow() {
            // Any failure while writing the fields is swallowed, so the dialog still opens with
            // whichever fields were already filled.
            super.onAttachedToWindow();
            try {
                tv1.setText(btd.getDistributorId());
                tv2.setText(btd.getDitributorName());
                tv3.setText(btd.getDateOfJoin());
                tv4.setText(btd.getPaidDate());
                tv5.setText(btd.getSponserid());
                tv6.setText(btd.getSponserName());
                tv7.setText(btd.getSelfBvInv());
                tv8.setText(btd.getPtotalBvInv());
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }
    }
}
