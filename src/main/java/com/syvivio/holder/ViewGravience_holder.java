/*
 * Binds grievance records to a RecyclerView row whose labels lbl1, lbl2 and so on are found by
 * name, one per header. The constructor and setHeaders show the header text, and setGravienceData
 * overwrites seven labels with one record.
 */
package com.syvivio.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.model.GravienceListData;

public class ViewGravience_holder extends RecyclerView.ViewHolder {

    private Context con;
    private int Type = 0;
    private TextView[] lbl;
    private String[] headers;

    public ViewGravience_holder(Context con, View itemView, String[] headers, int Type) {
        super(itemView);
        this.con = con;
        lbl = new TextView[headers.length];
        this.Type = Type;
        this.headers = headers;
        try {
            for (int i = 0; i < headers.length; i++) {
                lbl[i] = (TextView) itemView.findViewById(con.getResources().getIdentifier("lbl" + (i + 1), "id", con.getPackageName()));
                lbl[i].setVisibility(View.VISIBLE);
                lbl[i].setText(headers[i]);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * The first column shows the index the caller passes in, not a value from the record, so the
     * numbering follows whatever the adapter supplies.
     */
    public void setGravienceData(GravienceListData dd, int index) {
        lbl[0].setText("" + index);
        lbl[1].setText(dd.getToken());
        lbl[2].setText(dd.getComplain());
        lbl[3].setText(dd.getComDate());
        lbl[4].setText(dd.getStatus());
        lbl[5].setText(dd.getReplay());
        lbl[6].setText(dd.getRepDate());
    }


    public void setHeaders() {
        for (int i = 0; i < headers.length; i++) {
            lbl[i].setText(headers[i]);
        }
    }
}
