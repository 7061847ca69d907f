/*
 * Shows step pendency data as a table whose first row repeats the column headers. Row 0 is the
 * header, and row p (p ≥ 1) shows item p−1 of the list, so there is always one more row than
 * items. For example, with 3 items, rows 1–3 show items 0–2. The inner holder finds its label
 * views by the generated names lbl1, lbl2 and so on, one per header. It fills them either with the
 * headers or with one StepPendencyData.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.model.StepPendencyData;

import java.util.ArrayList;

public class StepPendencyAdapter  extends RecyclerView.Adapter<StepPendencyAdapter.StepPendency_holder> {
private Context con;
private ArrayList arrls;
/**
 * type is never assigned here, so it stays 0 and every data row is bound.
 */
private int res,type;
private String[] header;

public StepPendencyAdapter(Context con,int layout, ArrayList arrls,String[] header) {
        this.con = con;
        this.res = layout;
        this.arrls= arrls;
        this.header=header;
        }



@Override
public StepPendency_holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(con).inflate(res, parent, false);
        StepPendency_holder holder = new StepPendency_holder(con,itemView,header,type);
        return(holder);
        }

@Override
public void onBindViewHolder(final StepPendency_holder holder, int position) {
        // position 0 is the header row
        if(position>0){
        if(type==0) {
        // List elements must be StepPendencyData, or this cast throws ClassCastException.
        holder.setStepPendencyData((StepPendencyData)arrls.get(position-1),position);
        }
        }else{
        holder.setHeaders();
        }
        }

@Override
public int getItemCount() {
        return arrls.size()+1;
        }



class StepPendency_holder extends RecyclerView.ViewHolder {
    private Context con;
    private TextView[] lbl;
    private int Type=0;
    private String[] headers;

    public StepPendency_holder(Context con,View itemView, String[] headers, int type) {
        super(itemView);
        this.con = con;

        lbl = new TextView[headers.length];
        Type = type;
        this.headers = headers;

        try {
            for (int i = 0; i < headers.length; i++) {
                // Ids are resolved by name at run time. If the layout lacks lblN, findViewById
                // returns null and setVisibility throws. The catch absorbs that, leaving that
                // label and all later ones null.
                lbl[i] = (TextView) itemView.findViewById(con.getResources().getIdentifier("lbl" + (i + 1), "id", con.getPackageName()));
                lbl[i].setVisibility(View.VISIBLE);
                lbl[i].setText(headers[i]);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Writes label indexes 0 to 8, so headers needs at least nine entries and the layout needs ids
     * lbl1 to lbl9, or this throws.
     */
    public void setStepPendencyData(StepPendencyData sdata,int pos) {
        lbl[0].setText(sdata.getId());
        lbl[1].setText(sdata.getStep());
        lbl[2].setText(sdata.getTotalBonusSP()); //Bonus
        lbl[3].setText(sdata.getTotalIncentiveSP()); //Incentive
        lbl[4].setText(sdata.getBonusSP()); //Bonus
        lbl[5].setText(sdata.getIncentiveSP()); //Incentive
        lbl[6].setText(sdata.getRemainBonusSP()); //Bonus
        lbl[7].setText(sdata.getRemainIncentiveSP()); //Incentive
        lbl[8].setText(sdata.getStatus());
    }


    /**
     * Needed because holders are recycled: a holder that showed a data row can be reused for row 0
     * and must get its header text back.
     */
    public void setHeaders(){
        for(int i=0;i<headers.length;i++){
            lbl[i].setText(headers[i]);
        }

    }

   }


}
