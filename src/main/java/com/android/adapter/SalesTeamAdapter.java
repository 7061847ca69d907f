/*
 * Lists sales team members by id and name and forwards taps to the hosting Context. The
 * constructor keeps the caller's list by reference, so the caller must call a notify method after
 * changing that list. Each row has two click targets. The View Detail button calls onButtonClick,
 * and a tap anywhere else on the row calls onItemSelect; both pass the row position and its
 * SalesTeamData.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.android.model.SalesTeamData;
import com.fenlezo.asclepiuswellness.R;

import java.util.ArrayList;

public class SalesTeamAdapter extends RecyclerView.Adapter<SalesTeamAdapter.Holder> {
    private Context con;
    private LayoutInflater inflater;
    private ArrayList<SalesTeamData> arrls;
    private int res;

    public SalesTeamAdapter(Context con,int layout, ArrayList<SalesTeamData> arrls){
        this.con = con;
        this.res=layout;
        this.arrls = arrls;
        this.inflater = LayoutInflater.from(this.con);
    }

    @Override
    public SalesTeamAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(res,parent,false);
        Holder h = new Holder(v);
        return h;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // The Context must implement SelectedData, or this cast throws ClassCastException when the
        // first row binds.
        final SelectedData click = (SelectedData) con;
        final SalesTeamData btd = arrls.get(position);
        holder.lblMemberId.setText(btd.getDistributorId());
        holder.lblMemberName.setText(btd.getDitributorName());
        holder.btnViewDetail.setOnClickListener(new View.OnClickListener (){
            @Override
            public void onClick(View v) {
                click.onButtonClick(position,btd);
            }
        });
        // Listeners are set again on every bind. This replaces the ones left from the row this
        // recycled holder showed before, so a click always reports the item now shown.
        holder.view.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                click.onItemSelect(position,btd);
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrls.size();
    }

    public class Holder extends RecyclerView.ViewHolder
    {
        TextView lblMemberId,lblMemberName;
        Button btnViewDetail;
        View view;
        /**
         * The whole row view is kept so it can take its own click, separate from the button's.
         */
        public Holder(View itemView) {
            super(itemView);
            this.view = itemView;
            lblMemberId = (TextView) itemView.findViewById(R.id.lblID);
            lblMemberName = (TextView) itemView.findViewById(R.id.lblName);
            btnViewDetail = (Button)itemView.findViewById(R.id.btnViewDetail);
        }

    }

    /**
     * The callback contract the hosting Context implements. Both methods receive the bound
     * position and the item itself, so the receiver does not need to look the item up in the list.
     */
    public interface SelectedData{
        public void onButtonClick(int Position,SalesTeamData btd);
        public void onItemSelect(int Position,SalesTeamData btd);
    }

}
