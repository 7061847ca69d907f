/*
 * Shows ClosingModel items in a spinner, labelling each row with the item's Paydate both in the
 * closed spinner and in its drop-down. getView and getDropDownView let ArrayAdapter inflate or
 * reuse the row first, and label then replaces whatever text ArrayAdapter put there.
 */
package com.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.model.ClosingModel;

import java.util.ArrayList;

/**
 * Spinner of godowns: each row shows the godown's name (ClosingModel.Paydate).
 */
public class SpnAdapter extends ArrayAdapter<ClosingModel> {
    private String className;

    public SpnAdapter(Context context, int resource, ArrayList<ClosingModel> items) {
        super(context, resource, items);
    }

    public void setClassName(String className) {
        this.className = className;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return label(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return label(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * The cast needs the constructor's resource to be a layout whose root view is a TextView, and
     * getItem(position) must return a non-null item.
     */
    private View label(View view, int position) {
        ((TextView) view).setText(getItem(position).getPaydate());
        return view;
    }
}
