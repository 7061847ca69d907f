/*
 * Shows the contact-us layout and nothing more. onCreate only sets the content view, and the
 * click, server-reply and error callbacks required by AppActivityClass have empty bodies, so this
 * screen sends no request.
 */
package com.fenlezo.asclepiuswellness;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.VolleyError;
import com.syvivio.custom.AppActivityClass;

public class ContactUsActivity extends AppActivityClass {
    EditText etName,etEmailId,etMobileNo,etMessage;
    Button btnSubmit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void WResponse(String response, String tag) {



    }

    @Override
    public void ErrorResponse(VolleyError error, String tag) {

    }
}
