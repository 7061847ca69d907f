/*
 * Runs the same date-range purchase query as ModifyPurchasrOrderdActivity, but splits the
 * "MyPurchaseList" reply into parallel string lists instead of model objects. The date and show
 * buttons work the same way, reading dates from the buttons' tags, and getData posts the member ID
 * with both dates. WResponse clears the lists and appends one entry per record to each. It then
 * shows the header row and hands the lists to StudentAdapter in a single-column RecyclerView.
 */
package com.fenlezo.asclepiuswellness;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.volley.VolleyError;
import com.syvivio.custom.AppActivityClass;
import com.syvivio.custom.ServerResponse;
import com.syvivio.util.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ModifyPurchasrOrderdActivity1 extends AppActivityClass {

	private Button btnSubmit,btnFromDate,btnToDate;
	private RelativeLayout layoutfilter;
	private String fromDate,toDate;
	/**
	 * Parallel column lists: index i in every list belongs to the i-th record, so they must stay
	 * the same length and be filled in the same order.
	 */
	ArrayList<String> lbl1 = new ArrayList<String>();
	ArrayList<String> lbl2 = new ArrayList<String>();
	ArrayList<String> lbl3 = new ArrayList<String>();
	ArrayList<String> lbl4 = new ArrayList<String>();
	ArrayList<String> lbl5 = new ArrayList<String>();
	ArrayList<String> lbl6 = new ArrayList<String>();
	ArrayList<String> lbl7 = new ArrayList<String>();
	ArrayList<String> lbl8 = new ArrayList<String>();
	ArrayList<String> lbl9 = new ArrayList<String>();
	ArrayList<String> lbl10 = new ArrayList<String>();
	ArrayList<String> Id = new ArrayList<String>();

	/**
	 * Header row above the list, made visible once a reply arrives.
	 */
	LinearLayout llHeader;
	RecyclerView recycle;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_downline_direct_dk);

		layoutfilter = (RelativeLayout) findViewById(R.id.filter);
		btnFromDate = (Button) findViewById(R.id.btnFromDate);
		btnToDate = (Button) findViewById(R.id.btnToDate);
		layoutfilter = (RelativeLayout) findViewById(R.id.filter);
		layoutfilter.setVisibility(View.VISIBLE);
		btnSubmit = (Button) findViewById(R.id.btnShowData);
		llHeader = (LinearLayout)findViewById(R.id.llHeader);
		recycle = (RecyclerView)findViewById(R.id.recycle);
		// setHasFixedSize tells the RecyclerView its own size does not depend on adapter content;
		// a GridLayoutManager with span 1 puts one item on each row, like a vertical list.
		recycle.setHasFixedSize(true);
		recycle.setLayoutManager(new GridLayoutManager(this, 1));
	}
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		btnFromDate.setOnClickListener(this);
		btnToDate.setOnClickListener(this);
		btnSubmit.setOnClickListener(this);

		// Re-enables the to-date button whenever the from-date text changes.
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
					// The picker opens only if the from-date tag parses as dd/MM/yyyy; a null tag
					// throws, the exception is printed and nothing opens.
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
				// When both dates are missing, only the from-date message is shown.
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
		map.put("Memberid", reg.getMemberId());
		map.put("fromdate", fromDate);
		map.put("todate", toDate);
		Webrequest(method, map, new ServerResponse(dthis));
	}
	@Override
	public void WResponse(String Response, String method) {
		prg.dismiss();

		if (method.equals("MyPurchaseList")) {
			try {

				JSONObject jobject = new JSONObject(Response);

				JSONArray jarray = jobject.getJSONArray("Data");
				// Lists are cleared before each fill, so a new query replaces the previous rows
				// instead of appending to them.
				lbl1.clear();
				lbl2.clear();
				lbl3.clear();
				lbl4.clear();
				lbl5.clear();
				lbl6.clear();
				lbl7.clear();
				lbl8.clear();
				lbl9.clear();
				lbl10.clear();
				Id.clear();
				// Every field is read before anything is added, so a record missing a key throws
				// before any list grows; the lists stay equal in length and keep the rows read so
				// far.
				for (int i = 0; i < jarray.length(); i++) {
					JSONObject object = jarray.getJSONObject(i);

					// Values go to lbl1–lbl4 in key order sno, sbillno, Date, TotalAmount.
					String sno = object.getString("sno");
					String billNo = object.getString("sbillno");
					String date = object.getString("Date");
					String totalAmount = object.getString("TotalAmount");


					// Tax and gross fields go to lbl5–lbl8 in the order CGST, SGST, IGST,
					// Grossamount.
					String cgst = object.getString("CGST");
					String sgst = object.getString("SGST");
					String igst = object.getString("IGST");
					String grossamount = object.getString("Grossamount");



					// The record Id is kept in Id at the same position as its row.
					String id = object.getString("Id");

					lbl1.add(sno);
					lbl2.add(billNo);
					lbl3.add(date);
					lbl4.add(totalAmount);

					lbl5.add(cgst);
					lbl6.add(sgst);
					lbl7.add(igst);
					lbl8.add(grossamount);


					Id.add(id);

					prg.dismiss();
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// This runs after the try, so the header and a new adapter appear even when parsing
			// failed, showing whatever rows were read.
			llHeader.setVisibility(View.VISIBLE);
			// StudentAdapter receives lbl1 to lbl8 and then Id, in that order.
			StudentAdapter adapter = new StudentAdapter(ModifyPurchasrOrderdActivity1.this, lbl1, lbl2, lbl3,lbl4, lbl5, lbl6, lbl7, lbl8, Id);
			recycle.setAdapter(adapter);


		}
	}

	@Override
	public void ErrorResponse(VolleyError error, String method) {
		// Network errors only dismiss the progress indicator; no message is shown and the list
		// keeps its previous rows.
		prg.dismiss();
	}
}
