/*
 * Fetches the member's bonanza entries as soon as the screen is created and lists them. getData()
 * posts the member id under the base class's method. WResponse then maps the Data array of the
 * "ShimlaBonanza" reply through Gson to ShimlaBonanzaData rows, shown in the RecyclerView under
 * the header_shimla_bonanza titles.
 */
package com.fenlezo.asclepiuswellness;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.adapter.WinterBonanzaAdapter;
import com.android.model.ShimlaBonanzaData;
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

public class WinterBonanzaActivity extends AppActivityClass {



	private ArrayList arrls;
	private RecyclerView recycle;
	private int type=-1,pageIndex=1;
	private boolean End=false;
	private String header[];


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_winter_bonanza);
		recycle=(RecyclerView)findViewById(R.id.recycle);

		header=getResources().getStringArray(R.array.header_shimla_bonanza);
		// Requests right away, with no user action needed.
		getData();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();


	}

	private void getData() {
		prg.show();
		HashMap<String ,String>map=new HashMap<>();
		map.put("Memberid",reg.getMemberId());

		Webrequest(method,map,new ServerResponse(dthis));
	}
	@Override
	public void WResponse(String response, String method) {

		prg.dismiss();
		// Other method names are ignored once the progress dialog is gone.
		if(method.equals("ShimlaBonanza")){
			try {
				JSONObject jsonObject=new JSONObject(response);
				JSONArray dataArray=jsonObject.getJSONArray("Data");
				Type listType=new TypeToken<ArrayList<ShimlaBonanzaData>>(){}.getType();
				Gson gson=new Gson();
				arrls=gson.fromJson(dataArray.toString(),listType);

				// An empty result shows a "No Data" dialog yet still binds the empty list.
				if (arrls.size() < 1) {
					Util.showDialog(dthis, "No Data", "");

				}
				WinterBonanzaAdapter adapter=new WinterBonanzaAdapter(dthis,R.layout.item_downline,arrls,header);
				recycle.setAdapter(adapter);




			}catch (Exception e){
				// A malformed reply is only logged.
				e.printStackTrace();
			}

		}
	}

	@Override
	public void ErrorResponse(VolleyError error, String method) {
		// Failures just hide the progress dialog; no message is shown.
		prg.dismiss();
	}

	@Override
	public void onClick(View v) {

	}
}
