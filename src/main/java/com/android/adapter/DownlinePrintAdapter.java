/*
 * Shows a printable downline table for one team through the shared Downline_holder, with a header
 * row at position 0. The type given to the constructor decides how each record, read from list
 * index position - 1, is bound.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.model.DownlinePrintData;
import com.syvivio.holder.Downline_holder;

import java.util.ArrayList;

public class DownlinePrintAdapter extends RecyclerView.Adapter<Downline_holder> {
    private Context con;
    private int res;
    private String[] header;
    private ArrayList arrls;
    private int type;
    public DownlinePrintAdapter(Context con, int res, ArrayList arrls, String[] header,int type) {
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

            // type picks the team: 0 binds the row as left-team data and 1 as right-team data. Any
            // other value leaves data rows unbound.
            if (type==0) {
                holder.setLeftTeamData((DownlinePrintData) arrls.get(position - 1));
            }
            else if (type==1) {
                holder.setRightTeamData((DownlinePrintData) arrls.get(position - 1));
            }
        }
        else {
            holder.setHeaders();
        }
    }

    @Override
    public int getItemCount() {
        // Plus one for the header at position 0, so the list element for position p is at index p
        // - 1.
        return arrls.size()+1;
    }
}
