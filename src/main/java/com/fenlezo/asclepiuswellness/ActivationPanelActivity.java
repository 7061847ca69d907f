/*
 * Lets a member pick an activation SV option and submit a top-up for the current date. onCreate
 * wires the views, stamps the date and asks the server for "activatesvlist". WResponse fills three
 * index-aligned lists behind the spinner, and onItemSelected copies the chosen row's id, name and
 * pv into fields. onClick checks those fields against the member's total SV before posting
 * "UserSVTopUp". Both replies come back through WResponse and are told apart by the tag that
 * Webrequest sets from the method name.
 */
package com.fenlezo.asclepiuswellness;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.syvivio.custom.AppActivityClass;
import com.syvivio.custom.ServerResponse;
import com.syvivio.util.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivationPanelActivity extends AppActivityClass implements AdapterView.OnItemSelectedListener {
    private EditText etName, etId, etTotalSV;
    private TextView tvDate;
    private Spinner level;
    private Button btnSubmit;
    /**
     * onItemSelected sets these from the same spinner index, so itemId, productname and pv
     * describe one row; they stay null until a selection arrives.
     */
    String CurrentDate, productname, itemId, pv;
    private Context context;
    /**
     * Parallel lists: index i of each one is one option, and index 0 is the placeholder whose id
     * and pv are both "0".
     */
    ArrayList<String> Rewardid, Rewardname, Pv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation_panel);
        context = this;
        etName = (EditText) findViewById(R.id.etName);
        etId = (EditText) findViewById(R.id.etId);
        etTotalSV = (EditText) findViewById(R.id.etTotalSV);
        tvDate = (TextView) findViewById(R.id.tvDate);
        level = (Spinner) findViewById(R.id.level);

        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);
        reg.getMemberId();
        level.setOnItemSelectedListener(this);
        Rewardid = new ArrayList<>();
        Rewardname = new ArrayList<>();
        Pv = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        // The date is taken once, here, as day/month/four-digit year with leading zeros. It is
        // shown in tvDate and later sent as dateon, so a screen left open keeps this first date.
        CurrentDate = df.format(c.getTime());
        tvDate.setText(CurrentDate);
        getActivationSV();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The values come straight from reg with no reformatting.
        etName.setText(reg.getMembername());
        etId.setText(reg.getMemberId());
        etTotalSV.setText(reg.getTotalsv());
    }

    @Override
    public void onClick(View view) {
        double totalsv = Double.parseDouble(reg.getTotalsv());
        // "Select SV" is the placeholder row that WResponse adds at index 0, so this catches the
        // case where no real option is picked.
        // productname stays null while the list has not loaded, and then no row is shown to mark.
        if (productname == null || productname.equals("Select SV")) {
            Util.showDialog(dthis, "Please Select Activation SV", "Response");
            TextView errorText = (TextView) level.getSelectedView();
            if (errorText != null) {
                errorText.setError("Error message");
            }
            return;
        } else if (totalsv < Double.parseDouble(pv)) {
            Util.showDialog(dthis, "Total SV Must be greater than " + pv, "Response");
            return;
        }
        prg.show();
        HashMap<String, String> params = new HashMap<>();

        // Webrequest puts passwd into the parameters again when the request is built, so the same
        // value is sent either way.
        params.put("passwd", getString(R.string.passwd));
        params.put("memberid", reg.getMemberId());
        params.put("itemid", itemId);
        params.put("dateon", CurrentDate);
        Webrequest("UserSVTopUp", params, new ServerResponse(dthis));
    }
    private void getActivationSV() {
        prg.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("passwd", getString(R.string.passwd));
        Webrequest("activatesvlist", params, new ServerResponse(dthis));
    }

    @Override
    public void WResponse(String Response, String Tag) {
        prg.dismiss();
        if (Tag.equals("activatesvlist")) {
            try {
                JSONObject obj = new JSONObject(Response);
                JSONArray items = obj.getJSONArray("Data");
                // The placeholder goes in before the server rows so that spinner positions match
                // list indices, and a reply with an empty Data array leaves only this row. If the
                // reply is not JSON or lacks Data, the exception is printed and the spinner stays
                // as it was.
                Rewardid.add("0");
                Rewardname.add("Select SV");
                Pv.add("0");
                for (int i = 0; i < items.length(); i++) {
                    JSONObject jobj = items.getJSONObject(i);
                    String Product = jobj.getString("Product");
                    String ItemID = jobj.getString("ItemID");
                    String PV = jobj.getString("pv");
                    Rewardname.add(Product);
                    Rewardid.add(ItemID);
                    Pv.add(PV);
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Rewardname);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    level.setAdapter(dataAdapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Tag.equals("UserSVTopUp")) {
            try {
                JSONObject object = new JSONObject(Response);
                // Only this exact text counts as success and goes to showDialogForFinish. Any
                // other Data text, including the empty text optString gives when Data is missing,
                // is shown with plain showDialog.
                if (object.optString("Data").equals("Activation Successfully Done"))
                    Util.showDialogForFinish(this, object.optString("Data"), "Response");
                else
                    Util.showDialog(this, object.optString("Data"), "Response");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void ErrorResponse(VolleyError error, String Tag) {
        prg.dismiss();
        error.printStackTrace();
        Util.showDialog(dthis, error.toString(), "Network Error");
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Reads the three lists at spinner position i, so the lists must already hold that index;
        // they grow only in WResponse.
        itemId = Rewardid.get(i);
        productname = Rewardname.get(i);
        pv = Pv.get(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
