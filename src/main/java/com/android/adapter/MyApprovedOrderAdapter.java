/*
 * Shows approved orders as a RecyclerView table through MyApprovedOrder_holder. Position 0 is the
 * header row. When type is 0, each later position binds list element position - 1 as a
 * MyApprovedOrderData.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.model.MyApprovedOrderData;
import com.syvivio.holder.MyApprovedOrder_holder;

import java.util.ArrayList;

public class MyApprovedOrderAdapter extends RecyclerView.Adapter<MyApprovedOrder_holder> {
    private Context con;
    private int res;
    private String[] header;
    private ArrayList arrls;
    private int type;
    public MyApprovedOrderAdapter(Context con, int res, ArrayList arrls, String[] header,int type) {
        this.con = con;
        this.res = res;
        this.arrls = arrls;
        this.type = type;
        this.header = header;
    }
    @Override
    public MyApprovedOrder_holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(con).inflate(res, parent, false);
        MyApprovedOrder_holder holder = new MyApprovedOrder_holder(con, view, header, type);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyApprovedOrder_holder holder, int position) {
        if (position > 0) {

            if (type==0) {
                // Each element must be a MyApprovedOrderData or the cast throws. Any other type
                // leaves data rows unbound.
                holder.setApprovedData((MyApprovedOrderData) arrls.get(position - 1));
            }
        }  else {
            holder.setHeaders();
        }
    }

    @Override
    public int getItemCount() {
        // The header takes position 0, so three orders give four rows.
        return arrls.size()+1;
    }
}
