/*
 * Signs a member in with a distributor ID and password, then routes them according to the server's
 * reply. onCreate tints the status bar and reads the "Wallet" and "did" extras. On Android M and
 * later it also asks for any storage permissions not yet granted, and onAttachedToWindow wires
 * both buttons to onClick. A sign-in click with both fields filled calls Login, which posts a
 * "Checklogin" request. WResponse reads the reply's msg and opens the KYC, agreement,
 * pre-registration or dashboard screen, or, when the wallet flag set in onCreate is true, finishes
 * with a result instead.
 */
package com.fenlezo.asclepiuswellness;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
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

import com.android.model.IncomeData;
import com.android.model.PrefrencesShared;
import com.android.model.Registration;
import com.android.model.UserOtherDetail;
import com.android.volley.VolleyError;
import com.syvivio.custom.AppActivityClass;
import com.syvivio.custom.ServerResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LoginActivity1 extends AppActivityClass  {

	private Button btnSignIn, btnSignUp;
	private Context dthis;
	private TextInputLayout inputDistributor, inputpassword;
	private EditText txtDistributorId, txtPassword;
	/**
	 * True when the caller opened this screen for a result; replies then end the activity with a
	 * LOG extra instead of moving on to the next screen.
	 */
	private boolean wallet = false;
	/**
	 * Stays empty unless wallet mode supplies a "did" extra, so in normal mode the ID field starts
	 * blank.
	 */
	private String did = "";
	private Registration reg;


	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		// The colour set below only shows when the window is not translucent and draws its own
		// system bar backgrounds, so both flag changes come before setStatusBarColor.
		Window window = getWindow();

// clear FLAG_TRANSLUCENT_STATUS flag:
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
		window.setStatusBarColor(ContextCompat.getColor(this,R.color.statusColor));

		dthis = this;

		btnSignIn = (Button) findViewById(R.id.btnSignIn);
		btnSignUp = (Button) findViewById(R.id.btnSignUp);

		inputDistributor = (TextInputLayout) findViewById(R.id.txtDistributor);
		inputpassword = (TextInputLayout) findViewById(R.id.txtpassword);

		wallet = getIntent().getBooleanExtra("Wallet",false);
		txtDistributorId = inputDistributor.getEditText();
		if(wallet){
			did = getIntent().getStringExtra("did");
		}
		txtDistributorId.setText(did);
		txtPassword = inputpassword.getEditText();

		// Runtime permission requests exist only from Android M (API 23); older versions grant
		// manifest permissions at install.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		checkMultiplePermissions();
	}

	/**
	 * Sent with the storage permission request so its result can be told apart from other
	 * permission results.
	 */
	private final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;

	@TargetApi(Build.VERSION_CODES.M)
	private void checkMultiplePermissions() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			List<String> permissionsNeeded = new ArrayList<String>();
			final List<String> permissionsList = new ArrayList<String>();
			// permissionsList collects every permission not yet granted; permissionsNeeded gets a
			// readable label only when addPermission returns false.
			if (!addPermission(permissionsList, android.Manifest.permission.READ_EXTERNAL_STORAGE))
				permissionsNeeded.add("Read Storage");
			if (!addPermission(permissionsList, android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
				permissionsNeeded.add("Write Storage");
			// A request is made only when at least one permission is missing, so an app with both
			// permissions granted shows no prompt.
			if (permissionsList.size() > 0) {
				requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
			}
		}
	}

	@SuppressLint("NewApi")
	private boolean addPermission(List<String> permissionsList, String permission) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
			if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				permissionsList.add(permission);
				// Check for Rationale Option
				if (!shouldShowRequestPermissionRationale(permission))
					return false;
			}
		return true;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The activity itself is the click listener, so taps on both buttons arrive in onClick
		// below.
		btnSignIn.setOnClickListener(this);
		btnSignUp.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btnSignIn:
			// Checks stop at the first empty field, so with both fields empty only the ID message
			// appears.
			if (txtDistributorId.getText().toString()
					.isEmpty()) {
				callSnackBarMsg("Enter Distributor ID");
				break;
			}

			if (txtPassword.getText().toString().isEmpty()) {
				callSnackBarMsg("Enter Password");
				break;
			}
			Login();
			break;

		case R.id.btnSignUp:
			Intent it=new Intent(dthis, RegistrationActivity.class);
			startActivity(it);
			break;
		}


	}

	private void Login() {
		// The progress indicator shown here is dismissed in WResponse or ErrorResponse. The
		// password and member ID are sent exactly as typed, with no trimming.
		prg.show();
		String method = "Checklogin";
		Map<String, String> map = new HashMap<String, String>();
		map.put("password", txtPassword.getText().toString());
		map.put("memberid", txtDistributorId.getText().toString());
		Webrequest(method, map, new ServerResponse(dthis));

	}

	@Override
	public void WResponse(String Response, String method) {
		String msg = null;
		// Only replies for "Checklogin", the name Login sends, are handled here.
		if (method.equals("Checklogin")) {
			try {
				prg.dismiss();
				JSONObject mainObject = new JSONObject(Response);
				// getString throws if Data, status, msg or type is missing, jumping to the catch
				// before any branch; the dialog there shows msg as null when it was not read yet.
				String data = mainObject.getString("Data");

				mainObject.getString("status");

				msg = mainObject.getString("msg");
				mainObject.getString("type");



				// In wallet mode every recognised message ends with RESULT_OK and LOG 0; otherwise
				// it opens the matching screen.
				if (mainObject.optString("msg").equals("Upload KYC")) {
					if(wallet) {
						Intent intent = new Intent();
						intent.putExtra("LOG",0);
						setResult(RESULT_OK, intent);
						finish();
					}else {
						// "name" is read only in this branch; a reply without it throws and ends
						// in the error dialog.
						String name = mainObject.getString("name");
						Intent it = new Intent(dthis, UploadKYCActivity.class);
						it.putExtra("name", name);
						it.putExtra("Data",data);
						startActivity(it);
					}
				} else if (mainObject.optString("msg").equals("User Aggrement")) {
					if(wallet){
						Intent intent = new Intent();
						intent.putExtra("LOG",0);
						setResult(RESULT_OK, intent);
						finish();
					}else {
						Intent it = new Intent(dthis, UserAgreementActivity.class);
						it.putExtra("Data", data);
						startActivity(it);
					}

				} else if (mainObject.optString("msg").equals("Pre Registration")) {
					if(wallet){
						Intent intent = new Intent();
						intent.putExtra("LOG",0);
						setResult(RESULT_OK, intent);
						finish();
					}else {
						Intent it = new Intent(dthis, PreregistrationActivity.class);
						// Here the Data text goes out under the key "refid", unlike the "Data" key
						// used for the KYC and agreement screens.
						it.putExtra("refid", data);
						startActivity(it);
					}
				} else if (mainObject.optString("msg").equals("Registered")) {
					if(wallet){
						Intent intent = new Intent();
						intent.putExtra("LOG",0);
						setResult(RESULT_OK, intent);
						finish();
					}else {
						// Data, Detail, Company and Income are each read as arrays and only their
						// first element is used; an empty array throws and lands in the catch.
						JSONObject datajson = mainObject.getJSONArray("Data").getJSONObject(0);
						JSONObject jsonDetail = mainObject.getJSONArray("Detail").getJSONObject(0);
						JSONObject jsonCompany = mainObject.getJSONArray("Company").getJSONObject(0);
						JSONObject jsonIncome = mainObject.getJSONArray("Income").getJSONObject(0);
						Gson gson = new Gson();
						// Gson maps Detail onto Registration, Company onto UserOtherDetail and the
						// first Data element onto IncomeData.
						reg = gson.fromJson(jsonDetail.toString(), Registration.class);
						otherDetail = gson.fromJson(jsonCompany.toString(), UserOtherDetail.class);
						incomeData = gson.fromJson(datajson.toString(), IncomeData.class);

						// These setters overwrite fields of the parsed Registration with values
						// from other parts of the reply; optString gives an empty string for a
						// missing key rather than throwing.
						reg.setMsrno(jsonIncome.optString("Msrno"));
						reg.setIsbinaryI(jsonIncome.optString("IsbinaryI"));
						reg.setIsLevelI(jsonIncome.optString("IsLevelI"));
						reg.setIsRepurchaseI(jsonIncome.optString("IsRepurchaseI"));
						reg.setPhoto(datajson.optString("Photo"));
						reg.setUserPanelClosed(mainObject.optString("userPanelClosed"));

						reg.setIsrepurchase(mainObject.optString("Isrepurchase"));
						reg.setKycdep(mainObject.optString("Kycdep"));
						reg.setRed(mainObject.optString("red"));
						reg.setPV(mainObject.optString("PV"));
						reg.setSteps(mainObject.optString("steps"));
						reg.setNexttarget(mainObject.optString("nexttarget"));
						reg.setTotalsv(mainObject.optString("totalsv"));

						// All three objects and the isLogin flag are stored before the dashboard
						// is started.
						AppController.setReg(reg, dthis);
						AppController.setOtherDetails(otherDetail, dthis);
						AppController.setIncomeData(incomeData, dthis);
						new PrefrencesShared(this).setPrefrenceBoolean("isLogin", true);

						/*
						 * Sending to Other Activity and finishing current Activity
						 */
						Intent it = new Intent(dthis, DashboardActivity.class);
						startActivity(it);
						// finish takes this screen off the back stack, so Back from the dashboard
						// does not return to sign-in.
						finish();

					}
				} else {
					// Any other msg value shows this message; in wallet mode the caller then gets
					// RESULT_CANCELED with LOG 1.
					callSnackBarMsg("Unable to login please check your ID or Password");
					if(wallet){
						Intent intent = new Intent();
						intent.putExtra("LOG",1);
						setResult(RESULT_CANCELED, intent);
						finish();
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
				displayDialog(dthis, msg, "Response");
			}
		}
	}

	@Override
	public void ErrorResponse(VolleyError error, String method) {
		// Network failures dismiss the progress indicator and show the error text in a dialog,
		// whatever the method name.
		prg.dismiss();
		error.printStackTrace();
		displayDialog(dthis, error.toString(), "Network Error");

	}

	/**
	 * Shows a long snackbar anchored to the sign-in button. Its white "OK" action has an empty
	 * listener, so tapping it only dismisses the bar early. The message text is tinted yellow by
	 * finding the snackbar's own text view by its id.
	 */
	private void callSnackBarMsg(String message) {
		Snackbar snackBar = Snackbar.make(btnSignIn, message,
				Snackbar.LENGTH_LONG).setAction("OK",
				new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {

					}
				});
		snackBar.setActionTextColor(Color.WHITE);

		View snackbarView = snackBar.getView();
		TextView textView = (TextView) snackbarView
				.findViewById(R.id.snackbar_text);
		textView.setTextColor(Color.YELLOW);
		snackBar.show();

	}


}
