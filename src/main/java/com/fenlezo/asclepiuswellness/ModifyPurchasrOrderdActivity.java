/*
 * Lets a member pick a from date and a to date and lists their purchase records for that range.
 * Each date button opens a picker, and the chosen dates are read back from the buttons' tags as
 * dd/MM/yyyy strings. The show button checks that both dates are set, then getData posts them with
 * the member ID. WResponse turns the "Data" array of a "MyPurchaseList" reply into
 * ModifyPurchaseListData items shown through ModifyPurchaseListAdapter.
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

import com.android.adapter.ModifyPurchaseListAdapter;
import com.android.model.ModifyPurchaseListData;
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ModifyPurchasrOrderdActivity extends AppActivityClass implements
		AdapterView.OnItemSelectedListener {

	private RecyclerView recycle;
	/**
	 * pageIndex is reset to 1 when a spinner item is selected; type comes from the "TYPE" extra
	 * and stays -1 when that extra is absent.
	 */
	private int pageIndex = 1,type=-1;
	private Button btnSubmit,btnFromDate,btnToDate;
	private RelativeLayout layoutfilter;
	private boolean End = false;
	private String fromDate,toDate,headers[];
	private ArrayList arrls;
	private Spinner spn_statementType;
	private ModifyPurchaseListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_downline_direct);

		dthis = this;
		layoutfilter = (RelativeLayout) findViewById(R.id.filter);
		btnFromDate = (Button) findViewById(R.id.btnFromDate);
		btnToDate = (Button) findViewById(R.id.btnToDate);
		recycle = (RecyclerView) findViewById(R.id.recycle);
		type = getIntent().getIntExtra("TYPE", type);

		// Column titles for the list, passed to the adapter with each new result.
		headers = getResources().getStringArray(R.array.header_modify_purchase_list);
		layoutfilter = (RelativeLayout) findViewById(R.id.filter);
		layoutfilter.setVisibility(View.VISIBLE);
		btnSubmit = (Button) findViewById(R.id.btnShowData);

	}
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		btnFromDate.setOnClickListener(this);
		btnToDate.setOnClickListener(this);
		btnSubmit.setOnClickListener(this);

		// Any change to the from-date text enables the to-date button.
		btnFromDate.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				btnToDate.setEnabled(true);
			}
		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnFromDate:
				Util.DatePickerDialog(dthis,v);
				break;

			case R.id.btnToDate:
				try {
					// The from date is parsed as dd/MM/yyyy and passed to the to-date picker in
					// milliseconds; with no from date yet the tag is null, parsing throws and no
					// picker opens.
					long date = new SimpleDateFormat("dd/MM/yyyy").parse((String)btnFromDate.getTag()).getTime();
					Util.DatePickerDialog(dthis,v,date);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.btnShowData:
				fromDate = (String)btnFromDate.getTag();
				toDate = (String)btnToDate.getTag();
				String msg = null;
				boolean valid= true;
				// When both dates are missing the from-date message is kept, because the to-date
				// message is set only while msg is still null.
				if(fromDate==null){
					msg = "Please Enter a From Date";
					valid = false;
				}

				if(toDate==null) {
					valid = false;
					if(msg==null) {
						msg = "Please Enter a To Date";
					}
				}
				if(valid) {
					getData();
				}else{
					Util.showDialog(dthis,msg,"Data Error");}

				break;

		}
	}

	private void getData() {
		prg.show();
		Map<String, String> map = new HashMap<String, String>();
		// The member ID comes from reg; both dates go out as the tag strings, in the same
		// dd/MM/yyyy form the to-date picker parses.
		map.put("Memberid", reg.getMemberId());
		map.put("fromdate", fromDate);
		map.put("todate", toDate);
		Webrequest(method, map, new ServerResponse(dthis));
	}

	@Override
	public void WResponse(String Response, String method) {
		// The progress indicator is dismissed for every reply, before the method name is checked.
		prg.dismiss();
		if (method.equals("MyPurchaseList")) {
			try {
				JSONObject mainObject = new JSONObject(Response);
				JSONArray array = mainObject.getJSONArray("Data");
				// The anonymous TypeToken subclass keeps the generic element type, so Gson builds
				// ModifyPurchaseListData objects rather than plain maps.
				Type listType = new TypeToken<ArrayList<ModifyPurchaseListData>>() {
				}.getType();

				arrls = new Gson().fromJson(array.toString(), listType);
				// An empty result still gets a new adapter after the "No Data" dialog, so any
				// earlier list is replaced by an empty one.
				if(arrls.size()<1){
					Util.showDialog(dthis,"No Data","");
				}
				ModifyPurchaseListAdapter adapter = new ModifyPurchaseListAdapter(dthis, R.layout.item_downline1, arrls,headers,0);

				recycle.setAdapter(adapter);

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	@Override
	public void ErrorResponse(VolleyError error, String method) {
		prg.dismiss();

	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
		// Selecting any spinner item restarts pageIndex at 1.
		pageIndex = 1;
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {

	}


}
