/*
 * Static helpers shared across screens: a date picker that writes the chosen date into a Button or
 * EditText, alert dialogs whose OK button dismisses, goes back or finishes the Activity, one
 * shared progress dialog, and a cached screen size. The progress and screen-size helpers keep
 * their state in static fields. So showProgressBar must come before hideProgressBar does anything,
 * and setScreenHightWidth must run before the getters return anything but 0.
 */
package com.syvivio.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import com.fenlezo.asclepiuswellness.R;

import java.text.DecimalFormat;
import java.util.Calendar;

public class Util {
    /**
     * Two fixed decimals: 3.5 formats as "3.50" and 7 as "7.00".
     */
    public static   DecimalFormat df = new DecimalFormat("0.00");


    /**
     * Opens a picker on today's date; mindate and maxdate are epoch milliseconds, and a value of 0
     * or less leaves that bound unset. The chosen date goes into both the text and the tag of v as
     * dd/MM/yyyy.
     */
    public static void DatePickerDialog(Context context,final View v, long mindate, long maxdate) {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {
                    boolean isCalled=false;

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Pads to two digits and adds 1 to the zero-based month, so day 5 with
                        // monthOfYear 2 becomes "05/03/" followed by the year.
                        DecimalFormat m_format = new DecimalFormat("00");

                        String dayOfMonth1 = m_format.format(dayOfMonth);

                        String monthOfYear1 = m_format.format(monthOfYear + 1);

                        // Views that are neither a Button nor an EditText are left untouched.
                        if (v instanceof Button) {
                            ((Button) v).setText(dayOfMonth1 + "/" + (monthOfYear1) + "/" + year);
                            ((Button) v).setTag(dayOfMonth1 + "/" + (monthOfYear1) + "/" + year);
                        } else if (v instanceof EditText) {
                            ((EditText) v).setText(dayOfMonth1 + "/" + (monthOfYear1) + "/" + year);
                            ((EditText) v).setTag(dayOfMonth1 + "/" + (monthOfYear1) + "/" + year);
                        }

                    }
                }, mYear, mMonth, mDay);
        if (mindate > 0) {
            datePickerDialog.getDatePicker().setMinDate(mindate);
        }
        if (maxdate > 0) {
            datePickerDialog.getDatePicker().setMaxDate(maxdate);
        }
        // This last call caps the picker at the current moment, replacing any maxdate set above,
        // so future dates can't be picked.
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        datePickerDialog.show();
    }


    public static void DatePickerDialog(Context context,final View v,long mindate) {
        DatePickerDialog(context,v,mindate,0);
    }


    public static void DatePickerDialog(Context context,final View v) {
        DatePickerDialog(context,v,0,0);
    }

    /**
     * A null title falls back to "Message"; OK only closes the dialog.
     */
    public static void showDialog(Context con, String message, String title) {

        AlertDialog.Builder b = new AlertDialog.Builder(con);
        if (title != null) {
            b.setTitle(title);
        } else {
            b.setTitle("Message");
        }

        b.setIcon(R.mipmap.ic_launcher);
        b.setMessage(message);

        b.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });

        b.show();
    }
    /**
     * OK closes the dialog, then calls onBackPressed, so con must be an Activity or the cast
     * throws.
     */
    public static void showDialogBack(final Context con, String message, String title) {

        AlertDialog.Builder b = new AlertDialog.Builder(con);
        if (title != null) {
            b.setTitle(title);
        } else {
            b.setTitle("Message");
        }
        b.setIcon(R.mipmap.ic_launcher);
        b.setMessage(message);
        b.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                ((Activity) con).onBackPressed();
            }
        });

        b.show();
    }
    /**
     * Holds only the most recently created progress dialog; hideProgressBar dismisses that one and
     * does nothing before the first show.
     */
    static ProgressDialog pd;

    public static void hideProgressBar() {
        try {
            if (pd != null)
                pd.dismiss();
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }


    /**
     * Exceptions while building or showing the dialog are swallowed, so pd may end up holding an
     * unshown dialog, or the previous one if construction failed.
     */
    public static void showProgressBar(final Context con) {
        try {

            pd = new ProgressDialog(con, R.style.MyTheme);
            pd.setCancelable(false);
            pd.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
            pd.show();
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    /**
     * Like showDialogBack, but OK finishes the Activity, so con must be an Activity.
     */
    public static void showDialogForFinish(final Context con, String message, String title) {

        AlertDialog.Builder b = new AlertDialog.Builder(con);
        if (title == null) {
            b.setTitle("Message");
        } else {
            b.setTitle(title);
        }
        b.setIcon(R.mipmap.ic_launcher);
        b.setMessage(message);
        b.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                ((Activity) con).finish();
            }
        });
        b.show();

    }

    /**
     * Cached display size in pixels; both stay 0 until setScreenHightWidth runs, and they keep old
     * values until it runs again, for example after rotation.
     */
    private static int SC_H;
    private static int SC_W;

    /**
     * Reads the default display of the window service into a Point, storing y as the height and x
     * as the width.
     */
    public static void setScreenHightWidth(final Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        SC_H = size.y;
        SC_W = size.x;
    }

    public static int getScreenHeight() {
        return SC_H;
    }

    public static int getScreenWidth() {
        return SC_W;
    }
}
