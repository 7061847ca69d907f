/*
 * Application singleton that owns the Volley request queue, builds POST/GET string requests for
 * the activities, and caches the logged-in member's Registration, UserOtherDetail and IncomeData.
 * The Webrequest overloads resolve a URL and an HTTP method and record the tag on the
 * ServerResponse. They then funnel into the four-argument Webrequest, which queues the request
 * through getmInstance(). The three cached objects are read lazily from preferences as JSON
 * through Gson and written back by the setters. setClearReg drops them so that the next getter
 * reloads them.
 */
package com.fenlezo.asclepiuswellness;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.android.model.IncomeData;
import com.android.model.PrefrencesShared;
import com.android.model.Registration;
import com.android.model.UserOtherDetail;
import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.syvivio.custom.ServerResponse;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AppController extends Application {
    /**
     * One network thread for queues from prepareSerialRequestQueue, so their requests run one
     * after another.
     */
    private static int MAX_SERIAL_THREAD_POOL_SIZE = 1;
    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes of disk cache for each serial queue.
     */
    private static final int MAX_CACHE_SIZE = 2 * 1024 * 1024;
    private static AppController mInstance;
    private RequestQueue requestQueue;
    private String TAG = AppController.class.getName();
    private static Registration reg;
    protected static UserOtherDetail otherDetail;
    protected static IncomeData incomeData;

    @Override
    public void onCreate() {
        super.onCreate();
        // getmInstance returns null until this runs, so the static Webrequest calls depend on the
        // Application having been created.
        mInstance = this;
    }


    public static synchronized AppController getmInstance() {
        return mInstance;
    }

    public static boolean isOnlineFees;

    public RequestQueue getRequestQueue() {
        // The queue is created on first use and kept for the process; cancelPendingRequests checks
        // for null because it may run before any request.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // A zero timeout with zero retries replaces Volley's default policy, so each request is
        // sent once.
        final int DEFAULT_TIMEOUT = 0;

        // set the default request timeout, without retries
        req.setRetryPolicy(new DefaultRetryPolicy(DEFAULT_TIMEOUT, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);

        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // Unlike the two-argument form, this keeps the request's existing retry policy and always
        // uses the class name as the tag.
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    private static RequestQueue prepareSerialRequestQueue(Context context) {
        Cache cache = new DiskBasedCache(context.getCacheDir(), MAX_CACHE_SIZE);
        Network network = new BasicNetwork(new HurlStack());
        RequestQueue queue = new RequestQueue(cache, network, MAX_SERIAL_THREAD_POOL_SIZE);
        return queue;
    }

    /**
     * Builds a new queue on every call, with a disk cache under the app cache directory; nothing
     * here holds on to it.
     */
    public static RequestQueue getRequestQueue(Context context) {
        RequestQueue serialRequestQueue = prepareSerialRequestQueue(context);
        return serialRequestQueue;
    }

    private static int SudentSelected_Position;

    public static int getSudentSelected_Position() {
        return SudentSelected_Position;
    }

    public static void setSudentSelected_Position(int sudentSelected_Position) {
        SudentSelected_Position = sudentSelected_Position;
    }

    /**
     * Shared between the overloads. Each caller form stores the HTTP method here just before
     * calling the four-argument Webrequest, which reads it. Calling that form directly uses
     * whatever was stored last, or 0 (Volley's GET) if nothing was.
     */
    private static int WEB_SERVICE_Method;

    public static void Webrequest(String MethodName, HashMap param, ServerResponse serverResponse) {
        try {
            // The URL is the string resource plus the method name. The method name also serves as
            // the tag that WResponse compares against, e.g. "purchasedetail".
            String Url = serverResponse.getContext().getString(R.string.URL) + MethodName;
            serverResponse.setTAG(MethodName);
            WEB_SERVICE_Method = Request.Method.POST;
            Webrequest(Url, param, serverResponse, MethodName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void Webrequest(String Url, String Tag, HashMap param, ServerResponse serverResponse) {
        try {
            serverResponse.setTAG(Tag);
            WEB_SERVICE_Method = Request.Method.POST;
            Webrequest(Url, param, serverResponse, Tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void Webrequest(String Url, String Tag, HashMap param, ServerResponse serverResponse, int httpMethod) {
        try {
            serverResponse.setTAG(Tag);
            WEB_SERVICE_Method = httpMethod;
            Webrequest(Url, param, serverResponse, Tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void Webrequest(String MethodName, int httpMethod, HashMap param, ServerResponse serverResponse) {
        try {
            String Url = serverResponse.getContext().getString(R.string.URL) + MethodName;
            serverResponse.setTAG(MethodName);
            WEB_SERVICE_Method = httpMethod;
            Webrequest(Url, param, serverResponse, MethodName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void Webrequest(String Url, final HashMap dataMap, ServerResponse serverResponse, String Tag) {
        try {
            final Context mContext = serverResponse.getContext();
            final StringRequest request = new StringRequest(WEB_SERVICE_Method, Url,
                    serverResponse, serverResponse) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    if (dataMap != null) {
                        dataMap.put("passwd", mContext.getString(R.string.passwd));
                    }
                    return dataMap;
                }
            };
            getmInstance().addToRequestQueue(request, Tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void WebrequestGet(final String Url, ServerResponse serverResponse, String Tag) {
        try {
            final StringRequest request = new StringRequest(Request.Method.GET, Url,
                    serverResponse, serverResponse);
            // The tag is set after the request is built but before it is queued, so the response
            // callback still sees it.
            serverResponse.setTAG(Tag);
            getmInstance().addToRequestQueue(request, Tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Registration getReg(Context context) {
        // Loaded once from the "REG" preference. If the text does not parse, the exception is
        // printed and null is returned, and the next call tries again.
        if (reg == null)
            try {
                String val = (new PrefrencesShared(context)).getPrefrenceString("REG");
                Gson gson = new Gson();
                JSONObject JOB = new JSONObject(val);
                reg = gson.fromJson(JOB.toString(), Registration.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        return reg;
    }

    public static UserOtherDetail getOtherDetail(Context context) {
        if (otherDetail == null)
            try {
                String val = (new PrefrencesShared(context)).getPrefrenceString("otherDetail");
                Gson gson = new Gson();
                JSONObject JOB = new JSONObject(val);
                otherDetail = gson.fromJson(JOB.toString(), UserOtherDetail.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        return otherDetail;
    }

    public static IncomeData getInc(Context context) {
        if (incomeData == null)
            try {
                String val = (new PrefrencesShared(context)).getPrefrenceString("incomeData");
                Gson gson = new Gson();
                JSONObject JOB = new JSONObject(val);
                incomeData = gson.fromJson(JOB.toString(), IncomeData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        return incomeData;
    }

    public static void setReg(Registration registration, Context context) {
        Gson gson = new Gson();
        // Saved to preferences as well as cached, so a fresh process reads the same object back
        // through getReg.
        String regStr = gson.toJson(registration);
        new PrefrencesShared(context).setPrefrenceString("REG", regStr);
        reg = registration;
    }

    public static void setOtherDetails(UserOtherDetail valueObject, Context context) {
        Gson gson = new Gson();
        String regStr = gson.toJson(valueObject);
        new PrefrencesShared(context).setPrefrenceString("otherDetail", regStr);
        otherDetail = valueObject;
    }

    public static void setIncomeData(IncomeData valueObject, Context context) {
        Gson gson = new Gson();
        String regStr = gson.toJson(valueObject);
        new PrefrencesShared(context).setPrefrenceString("incomeData", regStr);
        incomeData = valueObject;
    }

    public static void setClearReg(Context context) {
        PrefrencesShared shared = (new PrefrencesShared(context));
        shared.setPrefrenceString("REG", "");
        shared.setPrefrenceString("LOGIN", "");
        // The three statics are nulled after the preference writes, so the getters reload rather
        // than return the previous member.
        shared.clear();
        reg = null;
        otherDetail = null;
        incomeData = null;
    }
}
