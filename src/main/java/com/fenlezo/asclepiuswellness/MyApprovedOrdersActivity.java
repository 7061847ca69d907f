/*
 * Lists the member's approved orders for a chosen date range. The user picks a from-date and a
 * to-date through date-picker dialogs. Their values are read back from the buttons' tags, checked
 * on Submit, and sent with the member id. WResponse handles the "MyPurchaseListAp" action by
 * parsing the "Data" array into MyApprovedOrderData items for a MyApprovedOrderAdapter. Click
 * listeners are attached in onAttachedToWindow, not onCreate.
 */
package com.fenlezo.asclepiuswellness;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.android.adapter.MyApprovedOrderAdapter;
import com.android.model.MyApprovedOrderData;
import com.android.volley.VolleyError;
import com.syvivio.custom.AppActivityClass;
import com.syvivio.custom.ServerResponse;
import com.syvivio.util.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyApprovedOrdersActivity extends AppActivityClass implements
		AdapterView.OnItemSelectedListener {
	private RelativeLayout layoutfilter;
	private Button btnFromDate, btnToDate, btnSubmit;
	private Spinner spn_statementType;
	private String fromDate, toDate;

	private RecyclerView recycle;
	private ArrayList arrls;
	private String[] headers;
	private MyApprovedOrderAdapter adapter;
	private int type = -1;
	private int pageIndex = 1;
	private boolean End = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_approved_order);
		dthis = this;
		layoutfilter = (RelativeLayout) findViewById(R.id.filter);
		btnFromDate = (Button) findViewById(R.id.btnFromDate);
		btnToDate = (Button) findViewById(R.id.btnToDate);
		recycle = (RecyclerView) findViewById(R.id.recycle);
		// Stays -1 when the launching intent carries no "TYPE" extra.
		type = getIntent().getIntExtra("TYPE", type);
		headers = getResources().getStringArray(R.array.header_purchase_list);
		layoutfilter = (RelativeLayout) findViewById(R.id.filter);
		layoutfilter.setVisibility(View.VISIBLE);
		btnSubmit = (Button) findViewById(R.id.btnShowData);

	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Listeners go on here because the buttons are looked up in onCreate, which always runs
		// before the window is attached.
		btnFromDate.setOnClickListener(this);
		btnToDate.setOnClickListener(this);
		btnSubmit.setOnClickListener(this);

		btnFromDate.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Fires on each text change of the from-date button, including the first date set,
				// and nothing here disables the button again.
				btnToDate.setEnabled(true);

			}
		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnFromDate: {
			Util.DatePickerDialog(dthis, v);
			break;
		}
		case R.id.btnToDate: {
			try {
				// the to-date picker starts from the chosen from-date
				long from = new SimpleDateFormat("dd/MM/yyyy")
						.parse((String) btnFromDate.getTag()).getTime();
				// The tag must be a dd/MM/yyyy string. If no from-date has been chosen, the tag is
				// null, parse throws, the catch swallows it and no picker opens.
				Util.DatePickerDialog(dthis, v, from);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}

		case R.id.btnShowData: {
			boolean sucess = true;
			// Dates come from the button tags, not their text; a null tag means that date was
			// never picked.
			fromDate = (String) btnFromDate.getTag();
			toDate = (String) btnToDate.getTag();
			String error = null;

			if (fromDate == null) {
				error = "Please Enter a From Date";
				sucess = false;
			}

			// Errors accumulate. With both dates missing, the dialog shows the from-date message,
			// a newline, then the to-date message.
			if (toDate == null) {
				if (error == null)
					error = "Please Enter a To Date";
				else
					error += "\nPlease Enter a To Date";
				sucess = false;
			}

			if (sucess)
				getData();
			else
				Util.showDialog(dthis, error, "Data Error");
			break;
		}
		}

	}

	private void getData() {

		prg.show();
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("Memberid", reg.getMemberId());
		param.put("fromdate", fromDate);
		param.put("todate", toDate);

		// The action name comes from the inherited method field; WResponse handles only a reply
		// named "MyPurchaseListAp".
		Webrequest(method, param, new ServerResponse(dthis));

	}

	@Override
	public void WResponse(String response, String action) {
		prg.dismiss();

		if (action.equals("MyPurchaseListAp")) {

			try {

				JSONObject ob = new JSONObject(response);

				JSONArray arr = ob.getJSONArray("Data");
				Type type = new TypeToken<ArrayList<MyApprovedOrderData>>() {
				}.getType();
				arrls = new Gson().fromJson(arr.toString(), type);

				// An empty "Data" array shows a No Data dialog but still installs an adapter,
				// which replaces any earlier results in the list.
				if (arrls.size() < 1) {
					Util.showDialog(dthis, "No Data", "");

				}
				MyApprovedOrderAdapter adapter = new MyApprovedOrderAdapter(dthis,
						R.layout.item_downline, arrls, headers, 0);

				recycle.setAdapter(adapter);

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
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		// Selecting a spinner item resets the page counter to the first page.
		pageIndex = 1;

	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}
}
