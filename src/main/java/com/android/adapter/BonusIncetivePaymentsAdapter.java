/*
 * Shows bonus and incentive payment records as a table in a RecyclerView: one header row, then one
 * row for each list element. Every row inflates the same layout. The inner holder finds its column
 * TextViews by numbered resource ids and fills them either with the header strings or with the
 * getters of a BonusIncentiveData. Adapter position 0 is the header, and position n shows list
 * element n - 1.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.model.BonusIncentiveData;

import java.util.ArrayList;

public class BonusIncetivePaymentsAdapter extends RecyclerView.Adapter<BonusIncetivePaymentsAdapter.BonusIncentivePayments_holder> {
    private Context con;
    private int res;
    private String[] header;
    /**
     * Untyped list. Each element is cast to BonusIncentiveData when it is bound, so an element of
     * any other type throws ClassCastException.
     */
    private ArrayList arrls;
    /**
     * Never assigned in this class, so it keeps Java's default of 0 and onBindViewHolder always
     * takes the data branch.
     */
    private int type;

    public BonusIncetivePaymentsAdapter(Context con, int res, ArrayList arrls, String[] header) {
        this.con = con;
        this.res = res;
        this.arrls = arrls;
        this.header = header;
    }

    @Override
    public BonusIncentivePayments_holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(con).inflate(res, parent, false);

        BonusIncentivePayments_holder holder = new BonusIncentivePayments_holder(con, view, header, type);

        return holder;
    }

    @Override
    public void onBindViewHolder(BonusIncentivePayments_holder holder, int position) {
        // Position 0 is the header row. With three records, positions 1 to 3 read list indices 0
        // to 2.
        if (position > 0) {

            if (type == 0) {
                holder.setBonusIncentiveData((BonusIncentiveData) arrls.get(position - 1),position);

            }
        } else {
            holder.setHeaders();
        }

    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows the header on its own.
        return arrls.size() + 1;
    }

    class BonusIncentivePayments_holder extends RecyclerView.ViewHolder {
        private Context con;
        private String[] headers;
        private TextView[] lbl;
        private int Type = 0;

        public BonusIncentivePayments_holder(Context con, View view, String[] headers, int type) {
            super(view);
            this.con = con;
            // The length of the header array sets how many columns are looked up and shown.
            this.lbl = new TextView[headers.length];
            this.Type = type;
            this.headers = headers;
            try {
                for (int i = 0; i < headers.length; i++) {
                    String index = String.valueOf(i + 1);
                    // Columns are found by resource name, so the row layout must contain ids lbl1,
                    // lbl2 and so on up to the header count; slot i maps to id lbl(i+1).
                    this.lbl[i] = (TextView) view.findViewById(con.getResources()
                            .getIdentifier("lbl" + index, "id", con.getPackageName()));
                    this.lbl[i].setVisibility(View.VISIBLE);
                    this.lbl[i].setText(headers[i]);

                }
            } catch (Exception e) {
                // A failure such as a missing id gives a null view and ends the loop, and every
                // slot after that one stays null.
                e.fillInStackTrace();
            }

        }

        /**
         * Writes 21 fixed columns, so the header array needs at least 21 entries or this throws
         * ArrayIndexOutOfBoundsException.
         */
        public void setBonusIncentiveData(BonusIncentiveData data, int position) {
            // The first column shows the adapter position, which counts from 1 because the header
            // takes position 0.
            this.lbl[0].setText("" + position);
            this.lbl[1].setText(data.getMemberid());
            this.lbl[2].setText(data.getMembername());
            this.lbl[3].setText(data.getXSide());
            this.lbl[4].setText(data.getYSide());
            this.lbl[5].setText(data.getPairs());
            this.lbl[6].setText(data.getCarryX());
            this.lbl[7].setText(data.getCarryY());
            this.lbl[8].setText(data.getCapAt());
            this.lbl[9].setText(data.getCaping());
            this.lbl[10].setText(data.getBinaryIncome());
            this.lbl[11].setText(data.getMyLevel());
            this.lbl[12].setText(data.getLevelI());
            this.lbl[13].setText(data.getRewardI1());
            this.lbl[14].setText(data.getTotalAmount());
            this.lbl[15].setText(data.getPeriod());
            this.lbl[16].setText(data.getTDS());
            this.lbl[17].setText(data.getAdmin());
            this.lbl[18].setText(data.getNetAmount1());
            this.lbl[19].setText(data.getDispatchdetail());
            this.lbl[20].setText(data.getPaymentremark());

        }

        /**
         * Holders are recycled, so a holder that last showed a data row gets the header text back
         * when it is rebound to position 0.
         */
        public void setHeaders() {
            for (int i = 0; i < this.headers.length; i++) {
                this.lbl[i].setText(this.headers[i]);
            }
        }
    }
}
