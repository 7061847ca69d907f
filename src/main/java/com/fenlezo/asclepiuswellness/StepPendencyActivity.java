/*
 * Fetches the signed-in member's level-pending list and shows it in a RecyclerView whose column
 * headers come from a string array resource. onCreate binds the view and the headers, then getData
 * shows the progress dialog and posts the member id. WResponse and ErrorResponse both dismiss that
 * dialog. A reply flagged "levelpendinglist" has its "Data" array turned into StepPendencyData
 * items by Gson and handed to a new StepPendencyAdapter.
 */
package com.fenlezo.asclepiuswellness;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.adapter.StepPendencyAdapter;
import com.android.model.StepPendencyData;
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

public class StepPendencyActivity extends AppActivityClass {
    private RecyclerView recycle;
    private String[] headers;
    private ArrayList arrls;
    private int type = -1;
    private int pageIndex = 1;
    private boolean End = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_pendency);

        recycle = (RecyclerView) findViewById(R.id.recycle);
        // Headers are loaded before the request so they are ready when the reply builds the
        // adapter.
        headers = getResources().getStringArray(R.array.header_step_pendency);
        getData();
    }

    @Override
    public void WResponse(String jsonStr, String flag) {
        prg.dismiss();
        // Replies with any other flag only close the dialog and leave the list unchanged.
        if (flag.equals("levelpendinglist")) {
            try {

                JSONArray arr = new JSONObject(jsonStr).getJSONArray("Data");
                // A TypeToken keeps the generic element type that erasure would lose, so Gson
                // builds StepPendencyData objects.
                Type listType = new TypeToken<ArrayList<StepPendencyData>>() {
                }.getType();
                arrls = new Gson().fromJson(arr.toString(), listType);
                // An empty array still installs an adapter, so the "No Data" dialog appears over
                // an empty list.
                if (arrls.size() < 1) {
                    Util.showDialog(dthis, "No Data", "");

                }

                StepPendencyAdapter adp = new StepPendencyAdapter(dthis, R.layout.item_downline, arrls, headers);
                recycle.setAdapter(adp);
            } catch (Exception e) {
                // A missing or non-array "Data" throws above and ends here, leaving the list as it
                // was.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void ErrorResponse(VolleyError error, String flag) {
        // A failure only closes the dialog; no message is shown.
        prg.dismiss();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }
    /**
     * Posts the signed-in member's id to the endpoint named by method.
     */
    private void getData() {
        prg.show();
        HashMap<String, String> param = new HashMap<>();
        param.put("memberid", reg.getMemberId());
        Webrequest(method, param, new ServerResponse(dthis));
    }
}
