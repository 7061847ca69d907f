/*
 * Uploads identity and bank documents with their form fields to a server as multipart posts on a
 * background thread, then hands the server replies back to the calling screen. The constructor
 * picks the mode: one file plus a field map, one file plus a JSONObject flattened to strings, or a
 * list of rows that each describe a full upload. execute runs onPreExecute on the UI thread to
 * show a blocking progress dialog. doInBackground then builds one post per row, or a single post,
 * through HttpPostResponse. Finally onPostExecute dismisses the dialog and passes the reply array
 * to the Context, which must implement CallBackResponse.
 */
package com.syvivio.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.android.interfaces.CallBackResponse;
import com.android.webservice.HttpClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class UpdateTask extends AsyncTask<Void, Void, String[]> {

    private File file;
    private String MEssage;
    private String imagepath;
    /**
     * Document paths default to the empty string, which HttpPostResponse reads as no file to send;
     * the single-file constructors leave them that way, so only the address part goes out.
     */
    private String panpath = "";
    private String adharpath = "";
    private String agepath = "";
    private String identitypath = "";
    private String photopath = "";
    private String bankpath = "";
    private String addresspath;
    private String url = "http://www.school-portal.example/UploadTeacherImageApi.aspx";
    private String namefile = "imagename";
    private HashMap<String, String> data;
    private String fName;
    private String name;
    private Context dthis;
    private JSONObject objJSON;
    ProgressDialog _dialog;
    private ArrayList<HashMap<String,String>> ls;

    /**
     * Map mode: values becomes the form fields and f is sent as the address part under filename; a
     * null map makes HttpPostResponse fail inside its catch and return the failure message.
     */
    public UpdateTask(Context c, File f, String root_url, HashMap values, String filename, String nameoffile) {
        file = f;
        url = root_url;
        data = values;
        fName = filename;
        imagepath = f.getAbsolutePath();
        namefile = nameoffile;
        dthis = c;
    }

    /**
     * JSON mode: the object is only flattened when the task runs, so changes made to it before
     * then are still sent.
     */
    public UpdateTask(Context c, File f, String root_url, JSONObject values, String filename) {
        file = f;
        url = root_url;
        objJSON = values;
        fName = filename;
        imagepath = f.getAbsolutePath();
        dthis = c;
    }
    /**
     * List mode: each row supplies its own url, paths and fields, and the reply array holds one
     * entry per row in list order.
     */
    public UpdateTask(Context c,ArrayList<HashMap<String,String>> hm) {
        dthis = c;
        ls=hm;
    }

    public String getMEssage() {
        return MEssage;
    }

    public void setMEssage(String MEssage) {
        this.MEssage = MEssage;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog can't be cancelled by the user and stays up until onPostExecute dismisses it.
        _dialog = new ProgressDialog(dthis);
        _dialog.setMessage("Please wait..");
        _dialog.setCancelable(false);
        _dialog.show();
    }

    @Override
    protected String[] doInBackground(Void... voids) {
        // The single-post modes fill only slot 0; list mode replaces the array, so an empty list
        // yields an empty array and sends no request.
        String[] s = new String[1];
        if (ls!=null) {
            s=new String[ls.size()];
            for (int i=0; i<ls.size();i++) {
               HashMap<String,String> row= ls.get(i);
                // Each row must hold all seven path keys, with an empty string for a document it
                // does not send, because new File throws on a null path before any request is
                // made.
                imagepath = row.get("address");
                file = new File(imagepath);

                panpath = row.get("pancard");
                file = new File(panpath);
                adharpath = row.get("aadhar");
                file = new File(adharpath);
                agepath = row.get("age");
                file = new File(agepath);
                identitypath = row.get("identity");
                file = new File(identitypath);
                photopath = row.get("photograph");
                file = new File(photopath);
                bankpath = row.get("bank");
                file = new File(bankpath);
                url = row.get("url");
                // A fresh map per row keeps one row's fields out of the next post; only the keys
                // listed here are sent, whatever else the row holds.
                data = new HashMap<String, String>();
                fName = row.get("fname");
                data.put("fname", row.get("fname"));
                data.put("addressidname", row.get("addressidname"));
                data.put("ageidname", row.get("ageidname"));
                data.put("identityidname", row.get("identityidname"));
                data.put("bankidname", row.get("bankidname"));
                data.put("bankname", row.get("bankname"));
                data.put("addressproofno", row.get("addressproofno"));
                data.put("ageproofno", row.get("ageproofno"));
                data.put("identityproofno", row.get("identityproofno"));
                data.put("ifsccode", row.get("ifsccode"));
                data.put("acno", row.get("acno"));
                data.put("panno", row.get("panno"));
                data.put("aadharno", row.get("aadharno"));
                data.put("nameonaadhar", row.get("nameonaadhar"));
                data.put("msrno", row.get("msrno"));
                // A failure inside HttpPostResponse comes back as its message, which may be null;
                // the trimming below passes null through unchanged.
                String str = HttpPostResponse(data, imagepath, panpath, adharpath, agepath, identitypath, photopath, bankpath, row.get("url"), fName);
                // keep the response up to and including the first carriage return, if it has one
                s[i] = str == null || str.indexOf("\r") < 0 ? str : str.substring(0, (str.indexOf("\r") + 1));
            }
        }else {
            if (objJSON != null) {
                // This local map hides the field, so the flattened JSON is used only for this
                // post; optString turns each value, nested objects included, into its string form.
                HashMap<String, String> data = new HashMap<String, String>();
                for (Iterator<String> keys = objJSON.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    data.put(key, objJSON.optString(key));
                }
                s[0] = HttpPostResponse(data, imagepath, panpath, adharpath, agepath, identitypath, photopath, bankpath, url, fName);
            } else {
                s[0] = HttpPostResponse(data, imagepath, panpath, adharpath, agepath, identitypath, photopath, bankpath, url, fName);
            }
        }
        return s;
    }

    @Override
    protected void onPostExecute(String[] s) {
        super.onPostExecute(s);
        // The cast below throws ClassCastException unless the constructor's Context implements
        // CallBackResponse.
        _dialog.dismiss();
        ((CallBackResponse)dthis).getRespomse(s);


    }

    /**
     * Sends one multipart post. Each entry of data becomes a form part, then each non-empty path
     * is opened and added as a file part in a fixed order: address, pancard, aadhar, age,
     * identity, photograph, bank. All file parts share the filename fName. Any Throwable, from a
     * missing file to a network error, is logged and its message returned in place of the reply,
     * so a caller can't tell a failure from a reply by type.
     */
    public String HttpPostResponse(HashMap<String, String> data, String imagepath, String panpath, String adharpath, String agepath, String identitypath, String photopath, String bankpath, String url, String fName) {

        try {
            HttpClient httppostreq = new HttpClient(url);
            httppostreq.connectForMultipart();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                httppostreq.addFormPart(entry.getKey(), entry.getValue());
            }


            // A null path throws here and ends in the catch, while an empty one just skips the
            // part; each stream is closed as soon as addFilePart returns.
            if (!imagepath.equals("")) {
                File f = new File(imagepath);
                InputStream is = new FileInputStream(f);
                httppostreq.addFilePart("address", fName, is);
                is.close();

            }
            if (!panpath.equals("")) {
                File f = new File(panpath);
                InputStream is = new FileInputStream(f);
                httppostreq.addFilePart("pancard", fName, is);
                is.close();

            }

            if (!adharpath.equals("")) {
                File f = new File(adharpath);
                InputStream is = new FileInputStream(f);
                httppostreq.addFilePart("aadhar", fName, is);
                is.close();
            }

            if (!agepath.equals("")) {
                File f = new File(agepath);
                InputStream is = new FileInputStream(f);
                httppostreq.addFilePart("age", fName, is);
                is.close();

            }
            if (!identitypath.equals("")) {
                File f = new File(identitypath);
                InputStream is = new FileInputStream(f);
                httppostreq.addFilePart("identity", fName, is);
                is.close();

            }
            if (!photopath.equals("")) {
                File f = new File(photopath);
                InputStream is = new FileInputStream(f);
                httppostreq.addFilePart("photograph", fName, is);
                is.close();
            }
            if (!bankpath.equals("")) {
                File f = new File(bankpath);
                InputStream is = new FileInputStream(f);
                httppostreq.addFilePart("bank", fName, is);
                is.close();

            }
            httppostreq.finishMultipart();
            return httppostreq.getResponse();
        } catch (Throwable t) {
            t.printStackTrace();
            Log.d("HttpClient Exception", String.valueOf(t.getMessage()));

            return t.getMessage();
        }
    }

}
