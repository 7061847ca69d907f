/*
 * Feeds a grievance list to a RecyclerView with a header row in front. Row 0 asks the holder to
 * show the headers, and row p ≥ 1 binds item p−1, so the item count is the list size plus one. The
 * type supplied by the caller is passed to every holder and also controls whether data is bound.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.model.GravienceListData;
import com.syvivio.holder.ViewGravience_holder;

import java.util.ArrayList;

public class ViewGravienceListAdapter extends RecyclerView.Adapter<ViewGravience_holder> {
    private Context con;
    private ArrayList arrls;
    private int res;
    private int type;
    private String[] header;

    public ViewGravienceListAdapter(Context con, int layout, ArrayList arrls, String[] header, int type) {
        this.con = con;
        this.res = layout;
        this.arrls = arrls;
        this.type = type;
        this.header = header;
    }

    @Override
    public ViewGravience_holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(con).inflate(res, parent, false);
        ViewGravience_holder holder = new ViewGravience_holder(con, itemView, header, type);
        return (holder);
    }

    @Override
    public void onBindViewHolder(final ViewGravience_holder holder, int position) {
        // position 0 is the header row
        if (position > 0) {
            // Only type 0 binds data. For any other type, data rows keep whatever text the holder
            // already had.
            if (type == 0) {
                // List elements must be GravienceListData, or this cast throws ClassCastException.
                holder.setGravienceData((GravienceListData) arrls.get(position - 1), position);
            }
        } else {
            holder.setHeaders();
        }
    }

    @Override
    public int getItemCount() {
        return arrls.size() + 1;
    }


}
