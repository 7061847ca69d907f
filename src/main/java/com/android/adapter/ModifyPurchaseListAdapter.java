/*
 * Lists purchase records for modification in a RecyclerView table with a header row first. Rows go
 * through ModifyPurchaseList_holder. Position 0 gets the headers. When type is 0, later positions
 * bind list element position - 1 together with the row position and the backing list.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.model.ModifyPurchaseListData;
import com.syvivio.holder.ModifyPurchaseList_holder;

import java.util.ArrayList;

public class ModifyPurchaseListAdapter extends RecyclerView.Adapter<ModifyPurchaseList_holder> {
    private Context con;
    private ArrayList<ModifyPurchaseListData> ls;
    private int res;
    private String[] header;
    private ArrayList arrls;
    private int type;
    public ModifyPurchaseListAdapter(Context con, int res, ArrayList arrls, String[] header,int type) {
        this.con = con;
        this.res = res;
        this.arrls = arrls;
        this.type = type;
        this.header = header;
        // Created empty here and not read by any method in this class.
        this.ls = new ArrayList<ModifyPurchaseListData>();
    }
    @Override
    public ModifyPurchaseList_holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(con).inflate(res, parent, false);

        ModifyPurchaseList_holder holder = new ModifyPurchaseList_holder(con, view, header, type);

        return holder;
    }

    @Override
    public void onBindViewHolder(ModifyPurchaseList_holder holder, int position) {
        if (position > 0) {

            if (type==0) {
                // Besides the record, the holder receives the row position, which counts from 1,
                // and a reference to the same backing list, not a copy, so it can reach other
                // records.
                holder.setModifyPurchaseListData((ModifyPurchaseListData) arrls.get(position - 1), position, this.arrls);
            }
        }
        else {
            holder.setHeaders();
        }
    }

    @Override
    public int getItemCount() {
        // One row more than the list for the header.
        return arrls.size()+1;
    }

}
