/*
 * Shows reward achievements as a RecyclerView table built from MyRewardsHolder rows, with a header
 * row at position 0. Every later position binds list element position - 1 as a MyRewardsData.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.model.MyRewardsData;

import java.util.ArrayList;

public class MyRewardsAdapter extends RecyclerView.Adapter<MyRewardsHolder> {

    private Context con;
    private int res;
    private String[] header;
    private ArrayList arrls;
    /**
     * Never assigned in this class, so it keeps Java's default of 0 and the data branch is always
     * taken.
     */
    private int type;

    public MyRewardsAdapter(Context con, int res, ArrayList arrls, String[] header) {
        this.con = con;
        this.res = res;
        this.arrls = arrls;
        this.header = header;
    }
    @Override
    public MyRewardsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(con).inflate(res, parent, false);

        MyRewardsHolder holder = new MyRewardsHolder(con, view, header);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyRewardsHolder holder, int position) {
        if (position > 0) {
            if (type==0) {
                holder.setLevelInfo((MyRewardsData) arrls.get(position - 1));
                // Prints the whole list to standard output on every data-row bind.
                System.out.print("adatptersatae--"+arrls);
            }
        } else {
            holder.setHeaders();
        }
    }
    @Override
    public int getItemCount() {
        // One row more than the list, for the header.
        return arrls.size() + 1;
    }
}
