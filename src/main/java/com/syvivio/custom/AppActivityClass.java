/*
 * Base for the app's screens. onCreate loads the member, the stored extra details and the income
 * data, builds one progress dialog, and reads the title and web method from the starting intent.
 * Subclasses must call super.onCreate before using any of these fields. Web replies come back
 * through ServerResponse, which calls WResponse or ErrorResponse on the activity with the
 * request's tag.
 */
package com.syvivio.custom;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.android.model.IncomeData;
import com.android.model.Registration;
import com.android.model.UserOtherDetail;
import com.android.volley.VolleyError;
import com.fenlezo.asclepiuswellness.AppController;
import com.fenlezo.asclepiuswellness.R;
import com.syvivio.util.Util;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the app's screens: the signed-in member, the progress dialog, the title and web method
 * handed in by the starter, and the web request helper whose replies come back to WResponse.
 */
public abstract class AppActivityClass extends AppCompatActivity implements View.OnClickListener {
    /**
     * dthis is the activity itself, kept as a Context for dialogs and intents built in callbacks.
     */
    protected Context dthis;
    protected ProgressDialog prg;
    protected Registration reg;
    protected UserOtherDetail otherDetail;
    protected IncomeData incomeData;
    protected String tit;
    protected String method;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dthis = this;
        // The dialog is indeterminate and cannot be cancelled, so the screen that shows it must
        // dismiss it on both reply and error.
        prg = new ProgressDialog(this);
        prg.setTitle(R.string.Prg_title);
        prg.setMessage(getString(R.string.Prg_Message));
        prg.setIndeterminate(true);
        prg.setCancelable(false);
        Serializable item = getIntent().getSerializableExtra(getString(R.string.ITEM));
        // A Registration in ITEM takes precedence; any other extra, or none, falls back to the
        // stored member, which may itself be null.
        reg = item instanceof Registration ? (Registration) item : AppController.getReg(this);
        otherDetail = AppController.getOtherDetail(this);
        // incomeData is null when the sign-in stored no income figures; DashboardActivity relies
        // on this to hide My Details.
        incomeData = AppController.getInc(this);
        tit = getIntent().getStringExtra(getString(R.string.ITEM1));
        method = getIntent().getStringExtra(getString(R.string.ITEM2));
        // only starters that hand on a web method (ITEM2) give a title; OtpActivity's ITEM1 is the password
        if (tit != null && getIntent().hasExtra(getString(R.string.ITEM2))) {
            setTitle(tit);
        }
    }

    /**
     * ServerResponse casts its Context to this class, so every screen passed as that Context must
     * be an AppActivityClass.
     */
    public abstract void WResponse(String response, String tag);

    public abstract void ErrorResponse(VolleyError error, String tag);

    protected void Webrequest(String methodName, Map<String, String> params, ServerResponse serverResponse) {
        // The params are copied into a new HashMap before being handed to AppController.
        AppController.Webrequest(methodName, new HashMap<>(params), serverResponse);
    }

    protected void displayDialog(Context context, String message, String title) {
        Util.showDialog(context, message, title);
    }

    /**
     * With finishOnOk true, Util.showDialogForFinish is used instead of the plain dialog.
     */
    protected void displayDialog(boolean finishOnOk, Context context, String message, String title) {
        if (finishOnOk) {
            Util.showDialogForFinish(context, message, title);
        } else {
            Util.showDialog(context, message, title);
        }
    }
}
