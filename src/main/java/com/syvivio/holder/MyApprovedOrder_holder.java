/*
 * Binds one approved-order row to a RecyclerView row whose label ids follow the pattern lbl1, lbl2
 * and so on, one per header. The constructor shows each found label with its header text.
 * setApprovedData overwrites thirteen labels with an order's values and makes the bill number open
 * the order's detail screen. setHeaders restores the header text so the holder can be reused as a
 * header row.
 */
package com.syvivio.holder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.model.MyApprovedOrderData;
import com.fenlezo.asclepiuswellness.ApprovedOrderdViewActivity;
import com.fenlezo.asclepiuswellness.R;

public class MyApprovedOrder_holder extends RecyclerView.ViewHolder {

    private Context con;
    private int Type = 0;
    private TextView[] lbl;
    private String[] headers;

    public MyApprovedOrder_holder(Context con, View itemView, String[] headers, int Type) {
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
     * Requires at least thirteen labels; lbl[12] shows the bill number a second time as plain
     * text.
     */
    public void setApprovedData(final MyApprovedOrderData dd) {
        lbl[0].setText("" + dd.getSno());
        lbl[1].setText(dd.getSbillno());
        lbl[1].setTextColor(con.getResources().getColor(R.color.colorPrimaryDark));
        // A new listener is set on each bind and replaces the old one, so a recycled row opens the
        // order now bound to it, passing its id as itemid.
        lbl[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(con, ApprovedOrderdViewActivity.class);
                intent.putExtra("itemid", dd.getId());
                con.startActivity(intent);
            }
        });
        lbl[2].setText(dd.getDate());
        lbl[3].setText(dd.getShippingaddress());
        lbl[4].setText(dd.getTotalAmount());
        lbl[5].setText(dd.getTaxAmount());
        lbl[6].setText(dd.getCGST());
        lbl[7].setText(dd.getSGST());
        lbl[8].setText(dd.getIGST());
        lbl[9].setText(dd.getShippingcharge());
        lbl[10].setText(dd.getGrossamount());
        lbl[11].setText(dd.getTpv());
        lbl[12].setText(dd.getSbillno());
    }

    public void setHeaders() {
        for (int i = 0; i < headers.length; i++) {
            lbl[i].setText(headers[i]);
        }
    }
}
