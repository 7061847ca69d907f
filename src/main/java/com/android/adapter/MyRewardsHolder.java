/*
 * Holds one row of the rewards table, with columns found by numbered resource ids. The constructor
 * fills the columns with header text, setHeaders restores it on a recycled holder, and
 * setLevelInfo overwrites the first five columns with one MyRewardsData record.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.model.MyRewardsData;

class MyRewardsHolder extends RecyclerView.ViewHolder {
    private Context con;
    private String[] headers;
    private TextView[] lbl;
    private int Type = 0;

    public MyRewardsHolder(Context con, View view, String[] headers) {
        super(view);
        this.con = con;
        // Slot count equals the header count; the layout must define ids lbl1 up to lbl followed
        // by that count.
        this.lbl = new TextView[headers.length];
        this.headers = headers;
        try {
            for (int i = 0; i < headers.length; i++) {
                String index = String.valueOf(i + 1);
                this.lbl[i] = (TextView) view.findViewById(con.getResources()
                        .getIdentifier("lbl" + index, "id", con.getPackageName()));
                this.lbl[i].setVisibility(View.VISIBLE);
                this.lbl[i].setText(headers[i]);

            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Writes five fixed columns, so the header array needs at least five entries or this throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setLevelInfo(MyRewardsData data) {
        // The first column shows the record's own serial number, not the adapter position.
        this.lbl[0].setText("" + data.getSno());
        this.lbl[1].setText(data.getDirectSellerId());
        this.lbl[2].setText(data.getDirectSellerName());
        this.lbl[3].setText(data.getCity());
        this.lbl[4].setText(data.getAchieveDate());

    }

    /**
     * Lets a holder that last showed a record show headers again when rebound to position 0.
     */
    public void setHeaders() {
        for (int i = 0; i < this.headers.length; i++) {
            this.lbl[i].setText(this.headers[i]);
        }
    }
}
