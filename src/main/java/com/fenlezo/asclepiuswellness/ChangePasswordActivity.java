/*
 * Lets the signed-in member change their password. onClick checks that the old-password and
 * new-password fields are not blank, and changePassword then posts both, with whitespace removed,
 * together with the member id to the "changepassword" call. WResponse reads the reply's "Data"
 * text. If it matches the success sentence, a closing dialog is shown and the new password and
 * member id are saved in default shared preferences; otherwise the text is shown as an error. The
 * progress dialog shown before the request is dismissed on both the reply and the error path.
 */
package com.fenlezo.asclepiuswellness;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.VolleyError;
import com.syvivio.custom.AppActivityClass;
import com.syvivio.custom.ServerResponse;
import com.syvivio.util.Util;

import java.util.HashMap;

import org.json.JSONObject;

public class ChangePasswordActivity extends AppActivityClass {
    private TextInputLayout inputpassword;
    private EditText txtPassword;
    private EditText txtConPassword;
    private EditText txtConPassword1;
    private TextInputLayout inputDistributor;
    private Button btnSubmit, btnSignUp;
    private Context dthis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        dthis = this;
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        txtPassword = (EditText) findViewById(R.id.password);
        txtConPassword = (EditText) findViewById(R.id.conPassword);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The old-password field is checked first, so with both fields blank only it gets the
        // error. Because of trim, a field holding only spaces counts as blank.
        if (txtPassword.getText().toString().trim().isEmpty()) {
            txtPassword.setError("enter old password");
        } else if (txtConPassword.getText().toString().trim().isEmpty()) {
            txtConPassword.setError("enter new password");
        } else {
            changePassword();
        }
    }

    private void changePassword() {
        prg.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("passwd", getString(R.string.passwd));
        params.put("Memberid", reg.getMemberId());
        // replaceAll removes every whitespace character, not just the ends, so "ab c" is sent as
        // "abc". The value saved to preferences on success is stripped the same way, so it matches
        // what the server received.
        params.put("newpassword", txtConPassword.getText().toString().replaceAll("\\s", ""));
        params.put("password", txtPassword.getText().toString().replaceAll("\\s", ""));
        Webrequest("changepassword", params, new ServerResponse(dthis));

    }

    @Override
    public void WResponse(String Response, String method) {
        prg.dismiss();
        try {
            // If the reply is not JSON or has no "Data" string, an exception is thrown here or on
            // the next line and caught below, and no dialog is shown.
            JSONObject jsnObj = new JSONObject(Response);
            String status = jsnObj.getString("Data");
            // Success is detected only by a case-insensitive match of the server text against this
            // exact sentence. Any other wording goes to the error branch with the retry hint
            // appended.
            if (jsnObj.getString("Data").equalsIgnoreCase("Your password has been changed successfully")) {
                Util.showDialogForFinish(this, status, "Response");
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(dthis);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("password", txtConPassword.getText().toString().replaceAll("\\s", ""));
                editor.putString("memid", reg.getMemberId());
                editor.apply();
            } else {
                Util.showDialog(this, status + ". Please Enter Correct Password And Try Again.", "Response");
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void ErrorResponse(VolleyError error, String method) {
        // A network failure only closes the progress dialog; the user gets no message.
        prg.dismiss();
    }
}
