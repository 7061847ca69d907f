/*
 * Sends a member's complaint to the server and reports the answer. Name, email, mobile, father and
 * address are filled from reg once the window is attached, and the member types the message.
 * onClick posts "AddComplaint", and WResponse shows the server's Data text in a dialog whose OK
 * button opens DashboardActivity and closes this screen.
 */
package com.fenlezo.asclepiuswellness;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.VolleyError;
import com.syvivio.custom.AppActivityClass;
import com.syvivio.custom.ServerResponse;

import java.util.HashMap;

import org.json.JSONObject;

public class AddGravienceActivity extends AppActivityClass {
    EditText etName, etEmailId, etMobileNo, etMessage, etFather, etAddress;
    Button btnSubmit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gravience_add);
        etName = (EditText) findViewById(R.id.etName);
        etEmailId = (EditText) findViewById(R.id.etEmailId);
        etMobileNo = (EditText) findViewById(R.id.etMobileNo);
        etMessage = (EditText) findViewById(R.id.etMessage);
        etFather = (EditText) findViewById(R.id.etFather);
        etAddress = (EditText) findViewById(R.id.etAddress);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        etName.setText(reg.getMembername());
        etEmailId.setText(reg.getEmail());
        etMobileNo.setText(reg.getMobile());
        etFather.setText(reg.getCareOfName());
        etAddress.setText(reg.getAddress());
        // The click listener is attached here rather than in onCreate, so taps before the window
        // is attached do nothing.
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the message is checked; the prefilled fields may be edited to empty and are still
        // sent. An empty message sets the field error and sends nothing, so the progress dialog
        // never opens.
        if (etMessage.getText().toString().isEmpty()) {
            etMessage.setError("Please enter Message..");
        } else {
            prg.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("passwd", getString(R.string.passwd));
            params.put("MemberId", reg.getMemberId());
            // Only the ends are trimmed, so "Ram Kumar", the complaint text and the address keep
            // their inner spaces.
            params.put("Name", etName.getText().toString().trim());
            params.put("Email", etEmailId.getText().toString().trim());
            // These keys are always sent blank, because the screen has no inputs for them.
            params.put("Usertype", "");
            params.put("Nature", "");
            params.put("Subject", "");
            params.put("Complaintype", "");
            params.put("ReceivedThrought", "");
            params.put("MobileNo", etMobileNo.getText().toString().trim());
            params.put("Complain", etMessage.getText().toString().trim());
            params.put("Father", etFather.getText().toString().trim());
            params.put("Address", etAddress.getText().toString().trim());
            Webrequest("AddComplaint", params, new ServerResponse(dthis));
        }
    }

    @Override
    public void WResponse(String result, String tag) {
        prg.dismiss();
        try {
            // If the reply is not JSON or has no Data, the exception is printed and no dialog
            // appears, so the user stays on this screen.
            JSONObject JOB = new JSONObject(result);
            String msg = JOB.getString("Data");
            // An empty title is not null, so the dialog shows no title rather than "Message".
            showDialog(this, msg, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void ErrorResponse(VolleyError error, String tag) {
        prg.dismiss();
        displayDialog(dthis, error.toString(), "Network Error");
    }

    /**
     * Local dialog whose only button leaves for the dashboard whatever the message says, so a
     * failure text from the server also closes this screen.
     */
    public void showDialog(Context context, String msg, String Title) {

        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        if (Title != null)
            alert.setTitle(Title);
        else
            alert.setTitle("Message");

        alert.setIcon(R.mipmap.ic_launcher);
        alert.setMessage(msg);
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                startActivity(new Intent(getApplicationContext(), DashboardActivity.class));
                finish();
            }
        });
        alert.show();
    }


}
