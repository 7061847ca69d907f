/*
 * Verifies a login one-time password. The member ID and password arrive as intent extras under the
 * ITEM and ITEM1 string keys. The user types the OTP, or a broadcast carrying the SMS text fills
 * it in. Submit sends "GetUserData"; a successful reply is parsed by Gson into Registration and
 * UserOtherDetail objects, stored through AppController, flagged as logged in, and followed by the
 * dashboard. The resend button sends "SendOtp", and WResponse branches on the tag of each reply.
 */
package com.fenlezo.asclepiuswellness;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.model.PrefrencesShared;
import com.android.model.Registration;
import com.android.model.UserOtherDetail;
import com.android.volley.VolleyError;
import com.syvivio.custom.AppActivityClass;
import com.syvivio.custom.ServerResponse;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class OtpActivity extends AppActivityClass {

    private Button btnSubmit, btnResendOtp;

    private String memberId;


   private PrefrencesShared shared;

    private TextInputLayout layoutOtp;

    private EditText txtOtp;

    /**
     * This activity keeps its own context, progress dialog and Registration fields, set in
     * onCreate or from a reply. References to those names in this class resolve to these private
     * fields.
     */
    private Context dthis;

    private ProgressDialog prg;

    private Registration reg;

    private UserOtherDetail otherDetail;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        Window window = this.getWindow();
        // The status bar colour only shows once translucency is cleared and the
        // system-bar-background flag is set. setStatusBarColor needs API 21, which is why the
        // NewApi lint warning is suppressed.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.statusColor));
        dthis = this;
        memberId = getIntent().getStringExtra(getString(R.string.ITEM));
        layoutOtp = (TextInputLayout) findViewById(R.id.txtOtp);
        txtOtp = layoutOtp.getEditText();
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        btnResendOtp = (Button) findViewById(R.id.btnResendOtp);
        btnSubmit.setOnClickListener(this);
        btnResendOtp.setOnClickListener(this);
        shared = new PrefrencesShared(dthis);
        // The dialog is not cancelable, so it stays up until a reply or a network error dismisses
        // it.
        prg = new ProgressDialog(dthis);
        prg.setTitle(R.string.Prg_title);
        prg.setMessage(getString(R.string.Prg_Message));
        prg.setIndeterminate(true);
        prg.setCancelable(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listens for the "SmsMessage.intent.MAIN" action while the screen is resumed; onStop
        // unregisters it.
        registerReceiver(mHandleMessageReceiver, new IntentFilter("SmsMessage.intent.MAIN"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // An empty field is refused locally with a snackbar, and no request is sent.
                if (txtOtp.getText().toString().isEmpty())
                    callSnackBarMsg("Enter OTP");
                else
                    Login();
                break;
            case R.id.btnResendOtp:
                ReSendOTP();
                break;
        }
    }

    private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getExtras().getString("android.intent.extra.alarm.MESSAGE");
            try {
                String message = intent.getExtras().getString("get_msg"); //Here "get_msg" contains msg which is sent by sender
                //the OTP is taken as the four characters after the last "is "
                int index = message.lastIndexOf("is");
                // For a text ending "code is 4821", index points at "is", index+3 skips "is" and
                // the space, and characters index+3 to index+6 give "4821". If "is" is absent,
                // index is -1 and the slice covers characters 2 to 5. A message too short for the
                // end index throws and is only logged.
                String otp = message.substring(index + 3, index + 7);
                txtOtp.setText(otp.trim());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public void Login() {
        prg.show();
        HashMap<String, String> data = new HashMap<>();
        // The credentials are read again from the intent extras rather than from memberId: ITEM1
        // holds the password and ITEM the member ID.
        data.put("password", getIntent().getStringExtra(getString(R.string.ITEM1)));
        data.put("memberid", getIntent().getStringExtra(getString(R.string.ITEM)));
        data.put("otpno", txtOtp.getText().toString());
        Webrequest("GetUserData", data, new ServerResponse(dthis));
    }

    private void ReSendOTP() {
        prg.show();
        HashMap<String, String> data = new HashMap<>();
        data.put("password", getIntent().getStringExtra(getString(R.string.ITEM1)));
        data.put("memberid", getIntent().getStringExtra(getString(R.string.ITEM)));
        Webrequest("SendOtp", data, new ServerResponse(dthis));
    }


    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(mHandleMessageReceiver);
    }

    @Override
    public void WResponse(String response, String ReqTag) {
        if (ReqTag.equals("GetUserData")) {
            try {
                prg.dismiss();
                JSONObject user = new JSONObject(response);
                // Success is read case-insensitively from "Status" in the first "Data" element.
                // The user record and the other details come from the first elements of "rows" and
                // "Otherdetail".
                String status = user.getJSONArray("Data").getJSONObject(0).optString("Status");
                if (status.equalsIgnoreCase("Success")) {
                    JSONObject geneology = user.getJSONArray("rows").getJSONObject(0);
                    JSONObject otherDetail = user.getJSONArray("Otherdetail").getJSONObject(0);
                    Gson gson = new Gson();
                    reg = gson.fromJson(geneology.toString(), Registration.class);
                    OtpActivity.this.otherDetail = gson.fromJson(otherDetail.toString(), UserOtherDetail.class);
                    // Both objects are stored and the "isLogin" flag is set before the dashboard
                    // starts. finish removes this screen from the back stack.
                    AppController.setReg(reg, dthis);
                    AppController.setOtherDetails(OtpActivity.this.otherDetail, dthis);
                    new PrefrencesShared(OtpActivity.this).setPrefrenceBoolean("isLogin", true);
                    Intent i = new Intent(dthis,DashboardActivity.class);
                    startActivity(i);
                    finish();
                } else {
                    // Any other status, including an empty one, is treated as a wrong OTP.
                    callSnackBarMsg("Please enter correct OTP");
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A parse failure shows the raw server reply in an error dialog.
                displayDialog(dthis, response, "Error");
            }
        } else if (ReqTag.equals("GetPhotograph")) {
            try {
                prg.dismiss();
                JSONArray array = new JSONObject(response).optJSONArray("Data");
                JSONObject object = array.optJSONObject(0);
                // Each image path is made absolute by prefixing the URL string resource. optString
                // gives an empty string for a missing key, so only the prefix remains.
                reg.setImageurl(getString(R.string.URL) + object.optString("Photo"));
                reg.setImg_address(getString(R.string.URL) + object.optString("address"));
                reg.setImg_cheq(getString(R.string.URL) + object.optString("cheque"));
                reg.setImg_pan(getString(R.string.URL) + object.optString("pan"));
                AppController.setReg(reg, dthis);
               new PrefrencesShared(OtpActivity.this).setPrefrenceBoolean("isLogin", true);
                startActivity(new Intent(dthis, DashboardActivity.class));
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the current reg is still saved and the dashboard opened, but this
                // path does not set the "isLogin" flag.
                AppController.setReg(reg, dthis);
                startActivity(new Intent(dthis, DashboardActivity.class));
                finish();
            }
        }else if(ReqTag.equals("SendOtp")){
            try {
                prg.dismiss();
                JSONObject user = new JSONObject(response);
                String status = user.optString("Data");
                // Here "Data" itself holds the status, and the match is case-sensitive, unlike the
                // GetUserData check.
                if (status.equals("Success")) {
                    displayDialog(dthis, "We Sent a New otp to your mobile Number", "Response");
                } else {
                    displayDialog(dthis, "Unable to Re-Send Otp to Users Phone Please Try Again Later", "Response");
                }
            } catch (Exception e) {
                e.printStackTrace();
                displayDialog(dthis, "Unable to Re-Send Otp to Users Phone Please Try Again Later", "Response");
            }
        }
    }

    @Override
    public void ErrorResponse(VolleyError error, String ReqTag) {
        prg.dismiss();
        error.printStackTrace();
        // The Volley error text is shown as-is in a "Network Error" dialog.
        displayDialog(dthis, error.toString(), "Network Error");
    }

    private void callSnackBarMsg(String msg) {
        // Anchored to the submit button. The OK action has no handler of its own, so tapping it
        // only closes the bar. The message is drawn in yellow with a white action.
        Snackbar snackbar = Snackbar
                .make(btnSubmit, msg, Snackbar.LENGTH_LONG)
                .setAction("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
        snackbar.setActionTextColor(Color.WHITE);
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.YELLOW);
        snackbar.show();
    }


}
