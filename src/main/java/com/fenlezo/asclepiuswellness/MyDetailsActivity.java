/*
 * Shows the signed-in member's profile and income details as read-only text. onCreate binds the
 * fourteen text views. onAttachedToWindow then fills them from two inherited objects, incomeData
 * and reg, without any network request, so the screen shows whatever those objects hold when the
 * window attaches.
 */
package com.fenlezo.asclepiuswellness;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.syvivio.custom.AppActivityClass;

public class MyDetailsActivity extends AppActivityClass {
	TextView tvName,tvSponsorID,tvDOJ,tvPanCard,tvSalesIncentive,tvBobusIncentive,
				tvRepIncome,tvStep,tvStatus,tvNextTarget,tvKYCStatus,tvPHYKYCStatus,
				tvTotalSv,tvCurrentSv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_details);

		tvName=(TextView) findViewById(R.id.tvName);
		tvSponsorID=(TextView) findViewById(R.id.tvSponsorID);
		tvDOJ=(TextView) findViewById(R.id.tvDOJ);
		tvPanCard=(TextView) findViewById(R.id.tvPanCard);
		tvSalesIncentive=(TextView) findViewById(R.id.tvSalesIncentive);
		tvBobusIncentive=(TextView) findViewById(R.id.tvBobusIncentive);
		tvRepIncome=(TextView) findViewById(R.id.tvRepIncome);
		tvStep=(TextView) findViewById(R.id.tvStep);
		tvStatus=(TextView) findViewById(R.id.tvStatus);
		tvKYCStatus=(TextView) findViewById(R.id.tvKYCStatus);
		tvPHYKYCStatus=(TextView) findViewById(R.id.tvPHYKYCStatus);
		tvNextTarget=(TextView) findViewById(R.id.tvNextTarget);
		tvTotalSv=(TextView) findViewById(R.id.tvTotalSv);
		tvCurrentSv=(TextView) findViewById(R.id.tvCurrentSv);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Filling happens here because the views are found in onCreate, which always runs before
		// attachment. Each attach to a window sets all fourteen again.
		tvName.setText(incomeData.getMemberName());
		tvSponsorID.setText(incomeData.getIntroId());
		// The date of joining, the incentive fields, steps and next target come from reg, not
		// incomeData.
		tvDOJ.setText(reg.getDoj());
		tvPanCard.setText(incomeData.getPANNO());
		tvSalesIncentive.setText(reg.getIsbinaryI());
		tvBobusIncentive.setText(reg.getIsLevelI());
		tvRepIncome.setText(reg.getIsRepurchaseI());
		tvStep.setText(reg.getSteps());
		tvStatus.setText(incomeData.getStatus());
		tvKYCStatus.setText(incomeData.getKycApprove());
		tvPHYKYCStatus.setText(incomeData.getPhykycApprove());
		tvNextTarget.setText(reg.getNexttarget());
		tvTotalSv.setText(incomeData.getTotalsv());
		tvCurrentSv.setText(incomeData.getCurrentSv());
	}

	@Override
	public void onClick(View v) {


	}

	/**
	 * No request is sent from this screen, so these callbacks have nothing to handle.
	 */
	@Override
	public void WResponse(String response, String action) {


	}

	@Override
	public void ErrorResponse(VolleyError e, String action) {


	}
}
