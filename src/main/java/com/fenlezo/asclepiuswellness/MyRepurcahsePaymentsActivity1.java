/*
 * Lists the member's repurchase payouts and shows five totals above them. The request carries only
 * the member id. A reply named "UserRepurchasePayout" is parsed from its "Data" array into
 * MyRepurchasePaymentsData items for MyRepurchasePaymentsAdapter1, with column titles from
 * header_repurchase_payments1. The reply's top-level fields fill tv1 to tv5.
 */
package com.fenlezo.asclepiuswellness;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.adapter.MyRepurchasePaymentsAdapter1;
import com.android.model.MyRepurchasePaymentsData;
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

public class MyRepurcahsePaymentsActivity1 extends AppActivityClass {
	private RecyclerView recycle;
	private ArrayList arrls;
	private String[] headers;
	private int type = -1;
	private int pageIndex = 1;
	private boolean End = false;
	TextView tv1,tv2,tv3,tv4,tv5;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_repurchase_patments);
		tv1=(TextView)findViewById(R.id.tv1);
		tv2=(TextView)findViewById(R.id.tv2);
		tv3=(TextView)findViewById(R.id.tv3);
		tv4=(TextView)findViewById(R.id.tv4);
		tv5=(TextView)findViewById(R.id.tv5);
		
		recycle = (RecyclerView) findViewById(R.id.recycle);
		headers = getResources().getStringArray(
				R.array.header_repurchase_payments1);
		// Sent from onCreate, so the data is fetched once per activity creation.
		getData();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	private void getData() {

		prg.show();
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("memberid", reg.getMemberId());
		// The action name is the inherited method field, and WResponse reacts only to
		// "UserRepurchasePayout".
		Webrequest(method, param, new ServerResponse(dthis));
	}

	@Override
	public void WResponse(String response, String action) {
		prg.dismiss();
		if (action.equals("UserRepurchasePayout")) {

			try {

				JSONObject ob=new JSONObject(response);
				
				JSONArray arr = ob.getJSONArray("Data");
				Type type = new TypeToken<ArrayList<MyRepurchasePaymentsData>>() {
				}.getType();

				// If "Data" is absent, getJSONArray above throws and the catch skips the list and
				// all totals.
				arrls = new Gson().fromJson(arr.toString(), type);

				// An empty list still reaches the adapter and the totals after the No Data dialog.
				if (arrls.size() < 1) {
					Util.showDialog(dthis, "No Data", "");

				}
				MyRepurchasePaymentsAdapter1 adapter = new MyRepurchasePaymentsAdapter1(dthis,
						R.layout.item_downline, arrls, headers);

				recycle.setAdapter(adapter);
				// optString returns an empty string for absent keys, leaving just the label text.
				tv1.setText("Total Amount :"+ob.optString("TotalAmount"));
				tv2.setText("Total TDS :"+ob.optString("TDS"));
				tv3.setText("Data Maintenance Charges :"+ob.optString("Admin"));
				// Only the discount defaults. An empty or absent "TotalDiscount" shows 0, while
				// "75" shows "Total Discount :75".
				if(ob.optString("TotalDiscount").equals("")) {
					tv4.setText("Total Discount :0");
				}else {
					tv4.setText("Total Discount :"+ob.optString("TotalDiscount"));
				}
				
				tv5.setText("Total Net Amount :"+ob.optString("NetAmount"));

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	@Override
	public void ErrorResponse(VolleyError e, String action) {
		prg.dismiss();
	}

	@Override
	public void onClick(View v) {

	}
}
