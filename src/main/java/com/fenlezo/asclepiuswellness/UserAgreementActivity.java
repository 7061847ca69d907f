/*
 * Runs the user-agreement step that comes before preregistration, keyed by the refid read from the
 * Data extra. The download control starts a background task that saves the agreement PDF for that
 * refid into the Download folder on external storage. The view control opens that local file in
 * any app that handles PDFs. Submit moves on to PreregistrationActivity, passing refid along, only
 * when the terms checkbox is ticked.
 */
package com.fenlezo.asclepiuswellness;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.syvivio.custom.AppActivityClass;
import com.syvivio.util.Util;

import java.io.File;
import java.io.IOException;

public class UserAgreementActivity extends AppActivityClass {

    TextView tvViewAgreement, tvDownloadAgreement, tvSubmit;
    CheckBox cbTermsCondition;
    String refid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            builder.detectFileUriExposure();
        }
        // refid feeds both the agreement URL and the next screen, so this activity requires the
        // Data extra.
        refid = getIntent().getExtras().getString("Data");
        tvViewAgreement = findViewById(R.id.tvViewAgreement);
        tvDownloadAgreement = findViewById(R.id.tvDownloadAgreement);
        tvSubmit = findViewById(R.id.tvSubmit);
        cbTermsCondition = findViewById(R.id.cbTermsCondition);

        tvSubmit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // The checkbox is the only gate; the agreement does not have to be downloaded or
                // viewed first.
                if (!cbTermsCondition.isChecked()) {
                    Util.showDialog(dthis,"Check for Terms and Conditions and Accept them", "Acceptance Error");
                } else {
                    Intent i=new Intent(dthis,PreregistrationActivity.class);
                    i.putExtra("refid",refid);
                    startActivity(i);
                }
            }
        });

        tvDownloadAgreement.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DownloadFile downloadFile = new DownloadFile();
                // The two arguments arrive in doInBackground as strings[0] (the URL carrying the
                // refid query) and strings[1] (the file name the view handler later opens).
                downloadFile.execute(getString(R.string.URL) + "UserPages/UserregAgreementnewapi.aspx?refid=" + refid, "UserAgreement.pdf");
                // The toast appears as soon as the task is queued, while the download is still
                // running in the background.
                Toast.makeText(dthis, "File downloaded open Download folder to view User Agreement File", Toast.LENGTH_LONG).show();
            }
        });

        tvViewAgreement.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                // This path has to match what DownloadFile writes: the external storage root, then
                // Download, then UserAgreement.pdf.
                Uri path = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/Download/UserAgreement.pdf"));
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(path, "application/pdf");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(dthis, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Opens the agreement straight from the server URL with the PDF MIME type, instead of reading
     * the downloaded copy.
     */
    public void showPdf() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(getString(R.string.URL) + "UserPages/UserregAgreementnewapi.aspx?refid=" + refid), "application/pdf");
        startActivity(intent);
    }

    @Override
    public void WResponse(String response, String TAG) {

    }

    @Override
    public void ErrorResponse(VolleyError error, String TAG) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Does the network and file work off the main thread and returns no result to the UI.
     */
    private class DownloadFile extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... strings) {
            String fileUrl = strings[0];
            String fileName = strings[1];
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "Download");
            // mkdir and createNewFile both return false when the folder or file already exists,
            // and those results are ignored, so an earlier copy is handed to FileDownloader again.
            folder.mkdir();

            File pdfFile = new File(folder, fileName);

            try {
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            FileDownloader.downloadFile(fileUrl, pdfFile);
            return null;
        }
    }
}
