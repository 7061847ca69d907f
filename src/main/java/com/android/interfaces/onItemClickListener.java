package com.android.interfaces;

/**
 * Click on a list or grid item; HomeGridRecyclerAdapter calls it on the activity that hosts it.
 */
public interface onItemClickListener {
    void onListItemClick(int position, int type);
}
