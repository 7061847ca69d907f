/*
 * Shows the member's rewards for a reward category picked from a spinner. onCreate requests the
 * "RewardName" list, and WResponse fills the parallel Rewardname and Rewardid lists and the
 * spinner from it. Selecting an item stores the matching id in rewardId, and a click on the show
 * button sends the "Reward" request with that id. The "Reward" reply's "Data" array becomes
 * MyRewardsData rows in MyRewardsAdapter. The names reply must arrive before a click can send a
 * chosen id.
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

public class MyRewardsActivity extends AppActivityClass implements
        AdapterView.OnItemSelectedListener {
    private RecyclerView recycle;
    private ArrayList arrls;
    private String[] headers;
    private int type = -1;
    String pageindex="1";
    private Context context;
    /**
     * Rewardname and Rewardid are filled in step, so index i in one matches index i in the other
     * and the spinner position.
     */
    ArrayList<String> Rewardname;
    ArrayList<String> Rewardid;
    private Spinner level;
    String rewardId ;
    int pageIndex = 1;
    int levelid;
    Button btnShowLevelData;
    private boolean End = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_rewards);
        level = (Spinner) findViewById(R.id.level);
        context = this;
        // The listener is set before any adapter exists. Once the adapter is set, the spinner
        // selects its first item, which fills rewardId.
        level.setOnItemSelectedListener(this);
        Rewardid = new ArrayList<>();
        Rewardname = new ArrayList<>();

        btnShowLevelData = (Button) findViewById(R.id.btnShowLevelData);
        btnShowLevelData.setOnClickListener(this);

        headers = getResources().getStringArray(R.array.header_my_rewards);
        type = getIntent().getIntExtra("TYPE", type);
        getReward();

    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The list view is looked up here rather than in onCreate; the "Reward" branch of
        // WResponse uses it.
        recycle = (RecyclerView) findViewById(R.id.recycle);
    }


    @Override
    public void onClick(View v) {
        // Every click routed here sends the request; only the show button registers this listener
        // in this class.
        getData();

    }

    private void getReward() {
        prg.show();
        HashMap<String, String> param = new HashMap<String, String>();
        // The passwd parameter is read from a string resource and sent with both requests.
        param.put("passwd", getString(R.string.passwd));

        Webrequest("RewardName", param, new ServerResponse(dthis));

    }

    private void getData() {

        prg.show();
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("passwd", getString(R.string.passwd));
        param.put("Memberid", reg.getMemberId());
        // Before the spinner has selected anything, rewardId is still null and is sent as such.
        param.put("rewardid", rewardId);

        Webrequest("Reward", param, new ServerResponse(dthis));

    }

    @Override
    public void WResponse(String response, String action) {
        prg.dismiss();

        if (action.equals("Reward")) {
            try {
                JSONObject ob = new JSONObject(response);

                JSONArray arr = ob.getJSONArray("Data");
                System.out.println("Tomas"+arr);
                Type type = new TypeToken<ArrayList<MyRewardsData>>() {
                }.getType();

                arrls = new Gson().fromJson(arr.toString(), type);

                if (arrls.size() < 1) {
                    Util.showDialog(dthis, "No Data", "");
                }

                MyRewardsAdapter adapter = new MyRewardsAdapter(dthis, R.layout.item_my_rewards, arrls, headers);
                recycle.setAdapter(adapter);

            } catch (Exception e) {
                e.printStackTrace();
            }
            prg.dismiss();
        }

        if (action.equals("RewardName")) {

            try {
                JSONObject ob = new JSONObject(response);

                JSONArray arr = ob.getJSONArray("Data");
                // Each entry appends a name and an id, then a new spinner adapter is built over
                // the names so far. With three rewards, the adapter set last holds all three.
                for(int i = 0 ; i <arr.length() ; i++){
                    JSONObject pin = arr.getJSONObject(i);
                    // getString throws if either key is missing. The catch then ends the loop,
                    // keeping the entries added before it.
                    String name = pin.getString("RewardName");
                    String id = pin.getString("RewardId");
                    Rewardname.add(name);
                    Rewardid.add(id);
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Rewardname);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    level.setAdapter(adapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            prg.dismiss();

        }

    }

    @Override
    public void ErrorResponse(VolleyError e, String action) {
        prg.dismiss();
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int i,
                               long arg3) {

        // Position i maps straight to Rewardid; for example, selecting the second name (i = 1)
        // stores Rewardid.get(1).
        rewardId = Rewardid.get(i);


    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {


    }
}
