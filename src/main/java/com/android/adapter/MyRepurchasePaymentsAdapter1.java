/*
 * Shows repurchase payment records with a shorter column set than MyRepurchasePaymentsAdapter,
 * reading a different subset of MyRepurchasePaymentsData getters. Position 0 is the header row and
 * position n binds list element n - 1. The inner holder finds its columns through resource ids
 * lbl1 to lblN, where N is the header count.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.model.MyRepurchasePaymentsData;

import java.util.ArrayList;

public class MyRepurchasePaymentsAdapter1 extends RecyclerView.Adapter<MyRepurchasePaymentsAdapter1.MyRepurchasePayments_holder>
{
    private Context con;
    private int res;
    private String[] header;
    private ArrayList arrls;
    /**
     * Never assigned in this class, so it stays 0 and data rows are always bound.
     */
    private int type;
    public MyRepurchasePaymentsAdapter1(Context con, int res, ArrayList arrls, String[] header) {
        this.con = con;
        this.res = res;
        this.arrls = arrls;
        this.header = header;
    }
    @Override
    public MyRepurchasePayments_holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(con).inflate(res, parent, false);

        MyRepurchasePayments_holder holder = new MyRepurchasePayments_holder(con, view, header, type);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyRepurchasePayments_holder holder, int position) {
        // For example, with five records positions 1 to 5 read list indices 0 to 4.
        if (position > 0) {

            if (type==0) {
                holder.setMyRepurchasePaymentsData((MyRepurchasePaymentsData) arrls.get(position - 1),position);
            }
        }
        else {
            holder.setHeaders();
        }
    }

    @Override
    public int getItemCount() {
        // The extra row holds the header.
        return arrls.size()+1;
    }

    class MyRepurchasePayments_holder extends RecyclerView.ViewHolder {
        private Context con;
        private String[] headers;
        private TextView[] lbl;
        private int Type = 0;

        public MyRepurchasePayments_holder(Context con, View view, String[] headers,int type) {
            super(view);
            this.con = con;
            // One slot per header string; the header count fixes how many columns exist.
            this.lbl = new TextView[headers.length];
            this.Type = type;
            this.headers = headers;
            try {
                for (int i = 0; i < headers.length; i++) {
                    String index = String.valueOf(i + 1);
                    // Slot i is the view whose id is named lbl(i+1), looked up by name at run
                    // time, so the layout must define each of these ids.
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
         * Writes 28 fixed columns, indices 0 to 27, so the header array needs at least 28 entries
         * or this throws ArrayIndexOutOfBoundsException.
         */
        public void setMyRepurchasePaymentsData(MyRepurchasePaymentsData data, int position) {
            // Shows the 1-based row number taken from the adapter position.
            this.lbl[0].setText("" + position);
            this.lbl[1].setText(data.getMemberid());
            this.lbl[2].setText(data.getMembername());
            this.lbl[3].setText(data.getPtotalBvInv());
            this.lbl[4].setText(data.getPerformanceI());
            this.lbl[5].setText(data.getBronzeI());
            this.lbl[6].setText(data.getSilverI());
            this.lbl[7].setText(data.getGoldI());
            this.lbl[8].setText(data.getPlatinumI());
            this.lbl[9].setText(data.getEmeraldI());
            this.lbl[10].setText(data.getDiamondI());
            this.lbl[11].setText(data.getRuby());
            this.lbl[12].setText(data.getGRoyalstar());
            this.lbl[13].setText(data.getBluestarI());
            this.lbl[14].setText(data.getGRoyalDiamondstar());
            this.lbl[15].setText(data.getGRoyalRubystar());
            this.lbl[16].setText(data.getGRoyalBluestar());
            this.lbl[17].setText(data.getPeriod());
            this.lbl[18].setText(data.getTotalAmount());
            this.lbl[19].setText(data.getIGSTRCM());
            this.lbl[20].setText(data.getTotal());
            this.lbl[21].setText(data.getTDS());
            this.lbl[22].setText(data.getAdmin());
            this.lbl[23].setText(data.getRCM());
            this.lbl[24].setText(data.getNetAmount());
            this.lbl[25].setText(data.getOutputIGST());
            this.lbl[26].setText(data.getDispatchdetail());
            this.lbl[27].setText(data.getPaymentremark());

        }

        /**
         * Resets a recycled holder to header text when it is bound at position 0.
         */
        public void setHeaders() {
            for (int i = 0; i < this.headers.length; i++) {
                this.lbl[i].setText(this.headers[i]);
            }
        }
    }
}
