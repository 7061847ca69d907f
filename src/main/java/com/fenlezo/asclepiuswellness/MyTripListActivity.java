/*
 * Lets a member pick a trip from a spinner and view that trip's records in a RecyclerView.
 * onCreate wires up the spinner and the button, then requests the "tripname" list. Its reply fills
 * two parallel lists: the names are shown in the spinner and the IDs are kept at the same index.
 * Picking a spinner row stores the matching ID. The button then sends a "triplist" request with
 * the member ID and that trip ID. Replies arrive in WResponse and are told apart by their request
 * tag.
 */
package com.fenlezo.asclepiuswellness;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.android.adapter.MyRewardsAdapter;
import com.android.model.MyRewardsData;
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

public class MyTripListActivity extends AppActivityClass implements AdapterView.OnItemSelectedListener {
    private Context context;
    private RecyclerView recycle;
    private Spinner level;
    int levelid;
    String selectedTripId;
    /**
     * Parallel to Rewardname: spinner position i maps to the trip ID at position i here, so the
     * two lists must always be appended together.
     */
    ArrayList<String> Rewardid;
    ArrayList<String> Rewardname;
    /**
     * Raw list that Gson fills with MyRewardsData items from the latest "triplist" reply.
     */
    private ArrayList arrls;
    /**
     * Column headers from the header_my_rewards string array, passed to MyRewardsAdapter with each
     * result list.
     */
    private String[] headers;

    private int type = -1;
    String pageindex = "1";
    int pageIndex = 1;
    Button btnShowLevelData;
    private boolean End = false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_rewards);
        this.level = (Spinner) findViewById(R.id.level);
        this.context = this;
        this.level.setOnItemSelectedListener(this);
        this.btnShowLevelData = (Button) findViewById(R.id.btnShowLevelData);
        // The activity itself is the click listener, so a tap on this button reaches onClick and
        // from there getData.
        btnShowLevelData.setOnClickListener(this);
        this.Rewardid = new ArrayList();
        this.Rewardname = new ArrayList();

        this.headers = getResources().getStringArray(R.array.header_my_rewards);
        // Falls back to -1 when the launching intent has no "TYPE" extra.
        this.type = getIntent().getIntExtra("TYPE", this.type);
        // Until the spinner reports a selection, selectedTripId is null and would be sent as
        // tripid.
        getTripList();
    }

    private void getTripList(){
        prg.show();
        HashMap<String, String> data = new HashMap();
        data.put("passwd", getString(R.string.passwd));
        Webrequest("tripname", data, new ServerResponse(this.dthis));
    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The RecyclerView is looked up here rather than in onCreate. The "triplist" reply sets
        // its adapter, so this lookup must have run before that reply is handled.
        this.recycle = (RecyclerView) findViewById(R.id.recycle);
    }

    public void onClick(View v) {
        getData();
    }

    private void getData() {
        prg.show();
        HashMap<String, String> data = new HashMap();
        data.put("passwd", getString(R.string.passwd));
        data.put("Memberid",this.reg.getMemberId());
        data.put("tripid",selectedTripId);
        Webrequest("triplist", data, new ServerResponse(this.dthis));
    }

    public void WResponse(String response, String ReqTag) {
        prg.dismiss();
        if (ReqTag.equals("triplist")) {
            try {

                // The rows come from a "Data" array. A missing key or malformed JSON throws and is
                // only logged, which leaves the screen as it was.
                JSONArray jArr = new JSONObject(response).getJSONArray("Data");
                System.out.println("Dili" + jArr);
                Type listType = new TypeToken<ArrayList<MyRewardsData>>() {
                }.getType();
                this.arrls = new Gson().fromJson(jArr.toString(), listType);
                // An empty result still reaches the adapter below, so the dialog appears and
                // earlier rows are cleared from the list.
                if (arrls.size() < 1) {
                    Util.showDialog(dthis, "No Data", "");
                }
                MyRewardsAdapter adpter = new MyRewardsAdapter(this.dthis, R.layout.item_my_rewards, this.arrls, this.headers);
                this.recycle.setAdapter(adpter);

            } catch (Exception e) {
                e.printStackTrace();
            }
            prg.dismiss();
        }
        if (ReqTag.equals("tripname")) {
            try {
                JSONArray jArr = new JSONObject(response).getJSONArray("Data");
                for (int i = 0; i < jArr.length(); i++) {
                    JSONObject jobj = jArr.getJSONObject(i);
                    String tripName = jobj.getString("Trip");
                    String tripId = jobj.getString("TripId");
                    // Name and ID are added in the same step so that onItemSelected can use one
                    // index for both lists.
                    this.Rewardname.add(tripName);
                    this.Rewardid.add(tripId);
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, this.Rewardname);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    this.level.setAdapter(adapter);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            prg.dismiss();
        }
    }

    public void ErrorResponse(VolleyError volleyError, String ReqTag) {
        prg.dismiss();
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i is the spinner row, used directly as the index into the ID list.
        selectedTripId=this.Rewardid.get(i);
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
