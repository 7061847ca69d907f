/*
 * Loads the lines of one order and shows them in a list under a header row. onCreate reads the
 * order id from the "itemid" intent extra and requests the "Order" action straight away. WResponse
 * parses the reply's "sale" array into ModifyPurchaseViewData objects and hands them to the nested
 * adapter. The adapter draws the header at row 0 and one item per order line after it.
 */
package com.fenlezo.asclepiuswellness;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.model.ModifyPurchaseViewData;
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

public class ModifyPurchasrOrderdViewOrderActivity extends AppActivityClass {
	private RecyclerView recycle;
	private ArrayList arrls;
	private String[] headers;
	private boolean End = false;
	String orderid;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_order_view);
		dthis = this;
		recycle = (RecyclerView) findViewById(R.id.recycle);
		// Taken from the launching intent; if the extra is absent this is null and is still put
		// into the id parameter.
		orderid=getIntent().getStringExtra("itemid");
		headers = getResources().getStringArray(
				R.array.header_modify_view_order_list);
		getData();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		
	}

	private void getData() {
		
		// prg is shown here and dismissed in WResponse or ErrorResponse, whichever the reply
		// reaches.
		prg.show();
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("id", orderid);

		Webrequest("Order", param, new ServerResponse(dthis));

	}

	@Override
	public void WResponse(String response, String action) {
		prg.dismiss();

		if (action.equals("Order")) {

			try {

				JSONObject ob = new JSONObject(response);
				JSONArray arr = ob.getJSONArray("sale");
				Type type = new TypeToken<ArrayList<ModifyPurchaseViewData>>() {
				}.getType();
				// Gson maps each element of "sale" onto a ModifyPurchaseViewData. A missing "sale"
				// key throws on the line above, and the catch then leaves the list without an
				// adapter.
				arrls = new Gson().fromJson(arr.toString(), type);
			
				// An empty result still falls through to build the adapter, which then shows only
				// the header row.
				if (arrls.size() < 1) {
					Util.showDialog(dthis, "No Data", "");

				}
				ModifyPurchasrOrderdViewOrderAdapter adapter = new ModifyPurchasrOrderdViewOrderAdapter(
						dthis, R.layout.item_downline, arrls, headers, 0);

				recycle.setAdapter(adapter);

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	@Override
	public void onClick(View v) {
		

	}

	@Override
	public void ErrorResponse(VolleyError e, String action) {
		prg.dismiss();

	}

	public class ModifyPurchasrOrderdViewOrderAdapter extends RecyclerView.Adapter<ModifyPurchaseList_holder> {

		private Context con;
		private int res;
		private ArrayList arrls;
		private String[] header;
		private int type;

		public ModifyPurchasrOrderdViewOrderAdapter(Context con, int res,
				ArrayList arrls, String[] header, int type) {
			super();
			this.con = con;
			this.res = res;
			this.arrls = arrls;
			this.type = type;
			this.header = header;
		}

		@Override
		public ModifyPurchaseList_holder onCreateViewHolder(ViewGroup parent,
				int viewType) {

			View view = LayoutInflater.from(con).inflate(res, parent, false);
			ModifyPurchaseList_holder holder = new ModifyPurchaseList_holder(con,
					view, header, type);

			return holder;

		}

		@Override
		public void onBindViewHolder(ModifyPurchaseList_holder holder, int position) {
			// position 0 is the header row, data rows follow it
			if (position > 0) {
				if (type == 0) {
					// Rows are shifted by one for the header. With three order lines the count is
					// 4, position 1 binds arrls.get(0) and position 3 binds arrls.get(2). Only
					// type 0 binds data, and the activity passes 0.
					holder.setModifyPurchaseViewData((ModifyPurchaseViewData) arrls
							.get(position - 1));
				
				}
			} else {
				holder.setHeaders();
			}
		}

		@Override
		public int getItemCount() {
			// The extra row is the header, so an empty list still yields a count of 1.
			return arrls.size() + 1;
		}
	}

}
