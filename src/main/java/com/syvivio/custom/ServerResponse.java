package com.syvivio.custom;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Hands a web reply, or its error, to the screen that asked, with the request's tag.
 */
public class ServerResponse implements Response.Listener<String>, Response.ErrorListener {
    private final Context context;
    private String TAG;

    public ServerResponse(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    @Override
    public void onResponse(String response) {
        ((AppActivityClass) context).WResponse(response, TAG);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ((AppActivityClass) context).ErrorResponse(error, TAG);
    }
}
