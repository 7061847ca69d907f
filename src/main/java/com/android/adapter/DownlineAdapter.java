/*
 * Feeds downline records to a RecyclerView table through the shared Downline_holder, with a header
 * row first. Position 0 asks the holder for its headers. Later positions pass list element
 * position - 1 as a DownlineData, but only when type is 0.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.model.DownlineData;
import com.syvivio.holder.Downline_holder;

import java.util.ArrayList;

public class DownlineAdapter extends RecyclerView.Adapter<Downline_holder> {
    private Context con;
    private int res;
    private String[] header;
    private ArrayList arrls;
    private int type;
    public DownlineAdapter(Context con, int res, ArrayList arrls, String[] header, int type) {
        this.con = con;
        this.res = res;
        this.arrls = arrls;
        this.type = type;
        this.header = header;
    }
    @Override
    public Downline_holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(con).inflate(res, parent, false);

       Downline_holder holder = new Downline_holder(con, view, header, type);

        return holder;
    }

    @Override
    public void onBindViewHolder(Downline_holder holder, int position) {
        if (position > 0) {

            // With any type other than 0, data rows bind nothing and keep whatever the recycled
            // holder showed before.
            if (type == 0) {
                holder.setDownlineData((DownlineData) arrls.get(position - 1));

            }
        } else {
            holder.setHeaders();
        }
    }
    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still yields one row.
        return arrls.size() + 1;
    }
}
