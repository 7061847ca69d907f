/*
 * Shows the registration agreement for the logged-in member's refid in a WebView, loading the page
 * through the Google Docs viewer with JavaScript turned on. It sends no app requests, so the
 * callbacks stay empty.
 */
package com.fenlezo.asclepiuswellness;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.android.volley.VolleyError;
import com.syvivio.custom.AppActivityClass;

public class ViewAgrrementActivity extends AppActivityClass {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_agreement);
        webView=(WebView)findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);


        String url=getString(R.string.URL) + "UserPages/UserregAgreementnewapi.aspx?refid=" + reg.getRefid();
        // The agreement page address is appended as the viewer's url parameter.
        webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" +url);

    }



    @Override
    public void onClick(View v) {

    }

    @Override
    public void WResponse(String response, String method) {

    }

    @Override
    public void ErrorResponse(VolleyError error, String method) {

    }
}
