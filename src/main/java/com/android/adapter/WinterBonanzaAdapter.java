/*
 * Shows bonanza progress rows in a table whose first row repeats the headers. Row 0 shows the
 * headers and row p shows list item p−1, so the count is the list size plus one. The inner holder
 * resolves its labels by the names lbl1 to lblN, one per header, then fills them from either the
 * header array or a ShimlaBonanzaData. For example, with 2 items there are 3 rows, and rows 1 and
 * 2 show items 0 and 1.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.model.ShimlaBonanzaData;

import java.util.ArrayList;

public class WinterBonanzaAdapter extends RecyclerView.Adapter<WinterBonanzaAdapter.WinterBonanza_holder> {
    private Context con;
    private ArrayList arrls;
    /**
     * type is never assigned here, so it stays 0, every holder gets 0 and every data row is bound.
     */
    private int res,type;
    private String[] header;

    public WinterBonanzaAdapter(Context con,int layout, ArrayList arrls,String[] header) {
        this.con = con;
        this.res = layout;
        this.arrls= arrls;
        this.header=header;
    }



    @Override
    public WinterBonanza_holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(con).inflate(res, parent, false);
        WinterBonanza_holder holder = new WinterBonanza_holder(con,itemView,header,type);
        return(holder);
    }

    @Override
    public void onBindViewHolder(final WinterBonanza_holder holder, int position) {
        // position 0 is the header row
        if(position>0){
            if(type==0) {
                // List elements must be ShimlaBonanzaData, or this cast throws ClassCastException.
                holder.setShimlaBonanzaData((ShimlaBonanzaData)arrls.get(position-1),position);
            }
        }else{
            holder.setHeaders();
        }
    }

    @Override
    public int getItemCount() {
        return arrls.size()+1;
    }



    //holder into adapter
    class WinterBonanza_holder extends RecyclerView.ViewHolder {
        private Context con;
        private TextView[] lbl;
        private int Type=0;
        private String[] headers;

        public WinterBonanza_holder(Context con,View itemView, String[] headers, int type) {
            super(itemView);
            this.con = con;

            lbl = new TextView[headers.length];
            Type = type;
            this.headers = headers;

            try {
                for (int i = 0; i < headers.length; i++) {
                    // Ids are looked up by name at run time. A missing lblN makes findViewById
                    // return null and setVisibility throw. The catch stops the loop, leaving that
                    // label and the rest null.
                    lbl[i] = (TextView) itemView.findViewById(con.getResources().getIdentifier("lbl" + (i + 1), "id", con.getPackageName()));
                    lbl[i].setVisibility(View.VISIBLE);
                    lbl[i].setText(headers[i]);
                }
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }

        /**
         * Fills lbl[0] through lbl[17], so it needs at least 18 headers and the ids lbl1 to lbl18.
         * Column 0 shows the adapter position, which is 1-based for data because row 0 is the
         * header: the first item shows "1". Indexes 3–7, 8–12 and 13–17 each repeat the same five
         * columns: required bonus, required incentive, bonus pending, incentive pending and
         * status.
         */
        public void setShimlaBonanzaData(ShimlaBonanzaData sdata,int pos) {
            lbl[0].setText(""+pos); //No
            lbl[1].setText(sdata.getLevelno()); //Level No.
            lbl[2].setText(sdata.getDesignation());//Designation
            lbl[3].setText(sdata.getReqBonusSelf()); // Required Bonus
            lbl[4].setText(sdata.getReqIncentiveSelf());//Required Incentive
            lbl[5].setText(sdata.getBonusPending()); // Bonus Pending
            lbl[6].setText(sdata.getIncentivePending());//Incentive Pending
            lbl[7].setText(sdata.getStatusSelf());// Status
            lbl[8].setText(sdata.getBonusSideSelfSpouse());//Required Bonus
            lbl[9].setText(sdata.getIncentiveSideSelfSpouse());//Required Incentive
            lbl[10].setText(sdata.getBonusPending1());//Bonus Pending
            lbl[11].setText(sdata.getIncentivePending1());//Incentive Pending
            lbl[12].setText(sdata.getStatusSelfSpouse());//Status
            lbl[13].setText(sdata.getReqBonusSelfwife2Children());//Required Bonus
            lbl[14].setText(sdata.getReqIncentiveSelfwife2Children());//Required Incentive
            lbl[15].setText(sdata.getBonusPending2());//Bonus Pending
            lbl[16].setText(sdata.getIncentivePending2());//Incentive Pending
            lbl[17].setText(sdata.getStatusSelfWife2Children());// Status


        }


        /**
         * Holders are recycled, so one that last showed data may land on row 0. This puts the
         * header text back.
         */
        public void setHeaders(){
            for(int i =0;i<headers.length;i++){
                lbl[i].setText(headers[i]);
            }

        }

    }
}
