package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.interfaces.onItemClickListener;
import com.android.model.GridData;
import com.fenlezo.asclepiuswellness.R;

import java.util.ArrayList;

/**
 * Grid of icon and title tiles with no header row, so each position maps straight to
 * arrls.get(position).
 */
public class HomeGridRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context con;
    private int res;
    private ArrayList<GridData> arrls;
    public HomeGridRecyclerAdapter(Context con, int res, ArrayList<GridData> arrls) {
        this.con = con;
        this.res = res;
        this.arrls = arrls;
    }
    public class Holder extends RecyclerView.ViewHolder {
        ImageView imageview;
        TextView lblTitle,lblNew;

        public Holder(View view) {
            super(view);
            imageview = (ImageView) view.findViewById(R.id.icon_img);
            lblTitle = (TextView) view.findViewById(R.id.lbl_title);

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(con).inflate(res, parent, false);

        RecyclerView.ViewHolder holder = new Holder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // con must implement onItemClickListener, or this cast throws ClassCastException on every
        // bind.
        final onItemClickListener click = (onItemClickListener) con;
        if (holder instanceof Holder) {
            final GridData item = arrls.get(position);
            Holder h = (Holder) holder;
            h.imageview.setImageResource(item.getIconid());
            h.lblTitle.setText(item.getName());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position captured at bind time, so it is only correct while items
                    // are not inserted or moved without a rebind.
                    click.onListItemClick(position, 2);
                }
            });
            holder.itemView.setTag(holder);
        } else {
            Log.e("Adapter Error", "no instance of viewholder found");
        }

    }

    @Override
    public int getItemCount() {
        return arrls.size();
    }

    /**
     * Every position gets its own view type, so holders are never reused across positions, and
     * each type is still built as the same Holder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
