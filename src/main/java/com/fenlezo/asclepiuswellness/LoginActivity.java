/*
 * Signs a member in by posting the member id and password to the "SendOtp" call. If the reply's
 * "Data" is "Success", it opens OtpActivity with both values. When started with the "Wallet" extra
 * set, it instead finishes with a result for the caller, and it also finishes with a result on a
 * rejected login. On Android 6 and later it asks at start for external-storage write access if
 * that is not yet granted.
 */
package com.fenlezo.asclepiuswellness;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.android.model.Registration;
import com.android.volley.VolleyError;
import com.syvivio.custom.AppActivityClass;
import com.syvivio.custom.ServerResponse;

import java.util.HashMap;

import org.json.JSONObject;

public class LoginActivity extends AppActivityClass {
    private TextInputLayout inputpassword;
    private EditText txtPassword;
    private EditText txtDistributorId;
    private TextInputLayout inputDistributor;
    private Button btnSignIn, btnSignUp;
    private Context dthis;
    private Registration reg;
    /**
     * In wallet mode, the member id field is pre-filled from the "did" extra, and the activity
     * ends with a result instead of moving on to the OTP screen.
     */
    private boolean wallet = false;
    private String did = "";
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.statusColor));
        dthis = this;
        btnSignIn = (Button) findViewById(R.id.btnSignIn);
        btnSignUp = (Button) findViewById(R.id.btnSignUp);

        inputDistributor = (TextInputLayout) findViewById(R.id.txtDistributor);
        inputpassword = (TextInputLayout) findViewById(R.id.txtpassword);
        wallet = getIntent().getBooleanExtra("Wallet", false);
        txtDistributorId = inputDistributor.getEditText();
        if (wallet) {
            did = getIntent().getStringExtra("did");
        }
        // Outside wallet mode, did is still "", so the member id field starts empty.
        txtDistributorId.setText(did);
        txtPassword = inputpassword.getEditText();
        // Runtime permission requests exist only from API 23 (M). Request code 1 identifies this
        // request in the permission result callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PERMISSIONS = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            if (!hasPermission(this, PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
            }
        }
    }

    /**
     * Returns false at the first permission not granted. Below API 23, or with a null context or
     * null array, it returns true without checking, and an empty array also gives true.
     */
    public static boolean hasPermission(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                    return false;
            }
        }
        return true;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        btnSignIn.setOnClickListener(this);
        btnSignUp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSignIn: {
                Login();
            }
            break;
            case R.id.btnSignUp: {
                Intent intent = new Intent(dthis, RegistrationActivity.class);
                startActivity(intent);
            }
            break;

        }
    }


    private void Login() {
        prg.show();
        HashMap<String, String> params = new HashMap<>();
        // The password is sent exactly as typed, with no whitespace stripped, unlike the
        // change-password request.
        params.put("password", txtPassword.getText().toString());
        params.put("memberid", txtDistributorId.getText().toString());
        Webrequest("SendOtp", params, new ServerResponse(dthis));
    }

    @Override
    public void WResponse(String Response, String Method) {
        if (Method.equals("SendOtp")) {
            try {
                prg.dismiss();
                JSONObject jobj = new JSONObject(Response);
                String res = jobj.optString("Data");
                // The comparison is exact and case-sensitive, so "success" is treated as a
                // failure.
                if (res.equals("Success")) {
                    if (wallet) {
                        Intent intent = new Intent();
                        // LOG 0 with RESULT_OK tells the caller that login succeeded; the failure
                        // branch sends LOG 1 with RESULT_CANCELED.
                        intent.putExtra("LOG", 0);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        Intent intent = new Intent(dthis, OtpActivity.class);
                        intent.putExtra(getString(R.string.ITEM), txtDistributorId.getText().toString());
                        // The OTP screen receives the member id and password under the ITEM and
                        // ITEM1 string resources as keys.
                        intent.putExtra(getString(R.string.ITEM1), txtPassword.getText().toString());
                        startActivity(intent);
                    }
                } else {
                    displayDialog(dthis, "Unable to login please check your user name or Password", "Error");
                    if (wallet) {
                        Intent intent = new Intent();
                        intent.putExtra("LOG", 1);
                        setResult(RESULT_CANCELED, intent);
                        finish();
                    }
                }

            } catch (Exception ex) {
                // A reply that is not JSON ends up here, and its raw text is shown in the error
                // dialog.
                ex.printStackTrace();
                displayDialog(dthis, Response, "Error");
            }
        }
    }

    @Override
    public void ErrorResponse(VolleyError error, String Method) {
        prg.dismiss();
        error.printStackTrace();
        // Network failures show the Volley error's text to the user.
        displayDialog(dthis, error.toString(), "Network Error");
    }

    /**
     * Sends the member id to the "GetPhotograph" call. WResponse acts only on "SendOtp" replies.
     */
    private void getPhotograph() {
        prg.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("Memberid", reg.getMemberId());
        Webrequest("GetPhotograph", params, new ServerResponse(dthis));
    }


}
