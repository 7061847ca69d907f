package com.android.interfaces;

/**
 * Removes the item at a position; ProductRecyclerAdapter calls it on the activity that hosts it.
 */
public interface ItemRemove {
    void ItemDelete(int position);
}
