/*
 * Lists a member's direct downline for a chosen date range, one page at a time. The user picks a
 * from-date and a to-date through Util date pickers, and the chosen dates are read back from each
 * button's tag as dd/MM/yyyy strings. The show-data button checks both tags and requests page 1,
 * and the menu's previous and next items move pageIndex and request again. getData sends the
 * member id, page and dates through the inherited Webrequest. WResponse turns the reply's "Data"
 * array into DownlineData rows and shows them through a new DownlineAdapter in the RecyclerView.
 */
package com.fenlezo.asclepiuswellness;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.android.adapter.DownlineAdapter;
import com.android.model.DownlineData;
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

public class DownlineDirectActivity extends AppActivityClass implements AdapterView.OnItemSelectedListener {
    private Spinner spn_statementType;
    private Button btnFromDate, btnToDate;
    private Button btnSubmit;
    private RecyclerView recycle;
    private DownlineAdapter adapter;
    /**
     * Column titles from the header_downline_direct array, handed to each new adapter.
     */
    private String[] headers;
    /**
     * Rows of the most recent page. Each reply replaces this list rather than adding to it.
     */
    private ArrayList arrls;
    private int type = -1;
    /**
     * 1-based page number sent as "pageindex". It is reset to 1 on each new search and on a
     * spinner selection.
     */
    private int pageIndex = 1;
    /**
     * Guards the next-page action. It starts false and this class does not change it.
     */
    private boolean End = false;
    private String fromDate, toDate;
    private RelativeLayout layoutfilter;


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
        headers = getResources().getStringArray(R.array.header_downline_direct);
        layoutfilter = (RelativeLayout) findViewById(R.id.filter);
        layoutfilter.setVisibility(View.VISIBLE);
        btnSubmit = (Button) findViewById(R.id.btnShowData);
    }

    /**
     * Listeners are attached here, after the view is attached. The watcher re-enables the to-date
     * button whenever the from-date button's text changes.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        btnFromDate.setOnClickListener(this);
        btnToDate.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        TextWatcher tw = new TextWatcher() {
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
        };
        btnFromDate.addTextChangedListener(tw);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnFromDate: {
                Util.DatePickerDialog(dthis, v);
            }
            break;
            case R.id.btnToDate: {
                try {
                    // the to-date picker starts from the chosen from-date
                    SimpleDateFormat form1 = new SimpleDateFormat("dd/MM/yyyy");
                    // Before a from-date is chosen, the tag is null and parse throws. The
                    // exception is only logged and no picker opens, so a to-date can be picked
                    // only after a from-date. Once a from-date is chosen, its midnight time in
                    // milliseconds is the picker's starting point.
                    Date dt = form1.parse((String) btnFromDate.getTag());
                    Util.DatePickerDialog(dthis, v, dt.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case R.id.btnShowData: {
                fromDate = (String) btnFromDate.getTag();
                toDate = (String) btnToDate.getTag();
                boolean valid = true;
                String message = null;
                if (fromDate == null) {
                    valid = false;
                    message = "Please Enter a From Date";
                }
                if (toDate == null) {
                    valid = false;
                    // message keeps the first problem found. With both dates missing, the
                    // from-date message is shown, because this line sets a message only when none
                    // is set yet.
                    message = message == null ? "Please Enter a To Date" : message;
                }
                if (valid) {
                    // A new search always starts from page 1, even if the user had paged forward.
                    pageIndex = 1;
                    getData();
                } else {
                    Util.showDialog(dthis, message, "Data Error");
                }
            }
            break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.report_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.action_prev) {
            // Previous does nothing on page 1, so pageIndex never drops below 1.
            if (pageIndex > 1) {
                pageIndex--;
                getData();
            }
        } else if (item.getItemId() == R.id.action_next) {
            if (!End) {
                pageIndex++;
                getData();
            }
        }
        return true;
    }

    private void getData() {
        prg.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("Memberid", reg.getMemberId());
        params.put("pageindex", pageIndex + "");
        params.put("datefrom", fromDate);
        params.put("dateto", toDate);
        // The call name is the inherited method field. Only a reply tagged "UserDownlineDirect" is
        // acted on in WResponse.
        Webrequest(method, params, new ServerResponse(dthis));
    }

    @Override
    public void WResponse(String Response, String Method) {
        // Dismissed first, so the progress dialog closes whatever the reply holds.
        prg.dismiss();
        // Replies tagged with any other call name only close the progress dialog.
        if (Method.equals("UserDownlineDirect")) {
            try {
                JSONObject jsnObj = new JSONObject(Response);
                JSONArray jsnarray = jsnObj.getJSONArray("Data");
                Type type = new TypeToken<ArrayList<DownlineData>>() {
                }.getType();
                arrls = new Gson().fromJson(jsnarray.toString(), type);
                // An empty array still goes on to install an empty adapter after the "No Data"
                // dialog, which clears the previous page's rows from the list.
                if (arrls.size() < 1) {
                    Util.showDialog(dthis, "No Data", "");
                }
                adapter = new DownlineAdapter(dthis, R.layout.item_downline, arrls, headers, 0);
                recycle.setAdapter(adapter);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    @Override
    public void ErrorResponse(VolleyError error, String Method) {
        // A network failure only closes the progress dialog and shows nothing to the user.
        prg.dismiss();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Choosing a spinner item resets paging to page 1 but sends no request.
        pageIndex = 1;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
