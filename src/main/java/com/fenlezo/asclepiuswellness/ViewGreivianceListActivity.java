/*
 * Lists the member's complaints between two chosen dates. The date buttons open pickers, and the
 * code reads each chosen date back from the button's tag; the to-date picker needs a from-date to
 * set its minimum. Submit checks both dates and posts them with the member id under the base
 * class's method. WResponse then turns the "ComplaintList" reply into GravienceListData rows in
 * the RecyclerView.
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

import com.android.adapter.ViewGravienceListAdapter;
import com.android.model.GravienceListData;
import com.android.volley.VolleyError;
import com.syvivio.custom.AppActivityClass;
import com.syvivio.custom.ServerResponse;
import com.syvivio.util.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewGreivianceListActivity extends AppActivityClass implements AdapterView.OnItemSelectedListener {

	private ArrayList arrls;
	private Button btnFromDate,btnToDate,btnSubmit;
	private RelativeLayout layoutfilter;
	private RecyclerView recycle;
	/**
	 * type comes from the "TYPE" extra and stays -1 when that extra is absent; pageIndex is reset
	 * when a spinner item is picked.
	 */
	private int type=-1,pageIndex=1;
	private boolean End=false;
	/**
	 * header holds column titles from a string array, which are handed to the list adapter.
	 */
	private String header[],fromDate,toDate;
	private ViewGravienceListAdapter adapter;
	private Spinner spn_statementType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_downline_direct);
		dthis=this;
		layoutfilter=(RelativeLayout)findViewById(R.id.filter);
		btnFromDate=(Button)findViewById(R.id.btnFromDate);
		btnToDate=(Button)findViewById(R.id.btnToDate);
		recycle=(RecyclerView)findViewById(R.id.recycle);
		type=getIntent().getIntExtra("TYPE",type);

		header=getResources().getStringArray(R.array.header_greviance_view);
		layoutfilter=(RelativeLayout)findViewById(R.id.filter);
		layoutfilter.setVisibility(View.VISIBLE);
		btnSubmit=(Button)findViewById(R.id.btnShowData);


	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		btnFromDate.setOnClickListener(this);
		btnToDate.setOnClickListener(this);
		btnSubmit.setOnClickListener(this);

		// Any change to the from-date button's text enables the to-date button.
		btnFromDate.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				btnToDate.setEnabled(true);
			}
		});




	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.btnFromDate:
				Util.DatePickerDialog(dthis,v);
				break;
			case R.id.btnToDate:
				// With no from-date the tag is null, so parse throws and the catch leaves the
				// picker unopened; a to-date needs a from-date first.
				try {
					// the chosen from-date is the earliest selectable to-date
					SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
					Date date = format.parse((String) btnFromDate.getTag());
					long minDate=date.getTime();
	                Util.DatePickerDialog(dthis,v,minDate);
				}catch (Exception e){
					e.printStackTrace();
				}
				break;
			case R.id.btnShowData:
				// Both dates are read from the button tags; when both are missing, only the
				// from-date message is shown.
				fromDate=(String)btnFromDate.getTag();
				toDate=(String)btnToDate.getTag();
				boolean check=true;
				String msg=null;
				if(fromDate==null){
					check=false;
					msg="Please Enter a From Date";

				}
				if(toDate==null){
					check=false;
					if(msg==null)
						msg="Please Enter a To Date";

				}


				if(check){
					getData();
				}else {
					Util.showDialog(dthis,msg,"Data Error");
				}
				break;
		}
	}

	/**
	 * Posts the member id and the date range under the base class's method name; the reply arrives
	 * in WResponse.
	 */
	private void getData() {
		prg.show();
		HashMap<String ,String>map=new HashMap<>();
		map.put("memberid",reg.getMemberId());
		map.put("fromdate",fromDate);
		map.put("todate",toDate);
		Webrequest(method,map,new ServerResponse(dthis));
	}
	@Override
	public void WResponse(String response, String method) {

		prg.dismiss();
		// Only the ComplaintList reply is handled, and Gson maps its Data array to
		// GravienceListData. An empty result shows a "No Data" dialog and still binds the empty
		// list.
		if(method.equals("ComplaintList")){
			try {
				JSONObject jsonObject=new JSONObject(response);
				JSONArray dataArray=jsonObject.getJSONArray("Data");

				Type listType=new TypeToken<ArrayList<GravienceListData>>(){}.getType();
				Gson gson=new Gson();
				arrls=gson.fromJson(dataArray.toString(),listType);

				if (arrls.size() < 1) {
					Util.showDialog(dthis, "No Data", "");

				}
				ViewGravienceListAdapter adapter=new ViewGravienceListAdapter(dthis,R.layout.item_downline,arrls,header,0);
				recycle.setAdapter(adapter);




			}catch (Exception e){
				// Malformed JSON is only logged, so the list keeps whatever it showed before.
				e.printStackTrace();
			}

		}
	}

	/**
	 * A failed request only hides the progress dialog.
	 */
	@Override
	public void ErrorResponse(VolleyError error, String method) {
		prg.dismiss();
	}

	/**
	 * Restarts paging at the first page on a new selection.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		pageIndex=1;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
