/*
 * Lists team matrix members, showing each distributor's id and name, and reports taps to the
 * hosting Context through SelectedData. The list given to the constructor is shared, not copied,
 * so the caller must notify the adapter after changing it. A tap on the View Detail button calls
 * onButtonClick. A tap on the rest of the row calls onItemSelect. Each call passes the position
 * and the TeamMatrixData bound at that moment.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.android.model.TeamMatrixData;
import com.fenlezo.asclepiuswellness.R;

import java.util.ArrayList;

public class TeamMatrixAdapter extends RecyclerView.Adapter<TeamMatrixAdapter.Holder> {
    private Context con;
    private LayoutInflater inflater;
    private ArrayList<TeamMatrixData> arrls;
    private int res;

    public TeamMatrixAdapter(Context con,int layout, ArrayList<TeamMatrixData> arrls){
        this.con = con;
        this.res=layout;
        this.arrls = arrls;
        this.inflater = LayoutInflater.from(this.con);
    }

    @Override
    public TeamMatrixAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(res,parent,false);
        Holder h = new Holder(v);
        return h;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // The hosting Context must implement this adapter's own SelectedData. If it implements
        // only SalesTeamAdapter's interface of the same name, the cast throws.
        final SelectedData click = (SelectedData) con;
        final TeamMatrixData btd = arrls.get(position);
        holder.lblMemberId.setText(btd.getDistributorId());
        holder.lblMemberName.setText(btd.getDitributorName());
        holder.btnViewDetail.setOnClickListener(new View.OnClickListener (){
            @Override
            public void onClick(View v) {
                click.onButtonClick(position,btd);
            }
        });
        // Both listeners are replaced on every bind, so a recycled holder never reports the member
        // it showed before.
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
         * Every layout passed in must contain lblID, lblName and btnViewDetail, or binding throws
         * on a null view.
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
     * The callbacks the hosting Context implements. The position is the one captured at bind time.
     */
    public interface SelectedData{
        public void onButtonClick(int Position,TeamMatrixData btd);
        public void onItemSelect(int Position,TeamMatrixData btd);
    }

}
