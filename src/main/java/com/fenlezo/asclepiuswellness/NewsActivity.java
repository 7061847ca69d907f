/*
 * Shows a news text for the logged-in member. Once the view is attached it sends a "news" request
 * with the member ID, and the "Column1" string of the reply's "row2" object is shown in tvNews.
 */
package com.fenlezo.asclepiuswellness;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.syvivio.custom.AppActivityClass;
import com.syvivio.custom.ServerResponse;

import java.util.HashMap;

import org.json.JSONObject;

public class NewsActivity extends AppActivityClass {

    TextView tvNews;
    WebView news;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
         tvNews= (TextView)findViewById(R.id.tvNews);
        news=(WebView)findViewById(R.id.news);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The request is sent each time the window is attached. The progress dialog stays up until
        // WResponse or ErrorResponse closes it.
        prg.show();

        HashMap<String, String> data = new HashMap<>();
        data.put("memberid", reg.getMemberId());
        Webrequest("news", data, new ServerResponse(dthis));
    }

    @Override
    public void WResponse(String response, String ReqTag) {
        try{
            prg.dismiss();
            JSONObject res = new JSONObject(response).getJSONObject("row2");
            // optString yields an empty string when "Column1" is absent, while a missing "row2"
            // throws and leaves the text unchanged.
            tvNews.setText(res.optString("Column1"));}
catch (Exception e) {
    e.printStackTrace();
} finally {
    prg.dismiss();
}

    }

    @Override
    public void ErrorResponse(VolleyError volleyError, String ReqTag) {
        prg.dismiss();
    }
}
