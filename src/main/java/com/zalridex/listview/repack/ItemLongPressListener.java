/*
 * Reports a long press on a list row to CustomListView.LongClick, adding one to the stored
 * zero-based position, so position 1 is reported as 2.
 */
package com.zalridex.listview.repack;

import android.view.View;

import com.zalridex.listview.CustomListView;

public final class ItemLongPressListener implements View.OnLongClickListener {
    private CustomListView.ListAdapter adapter;
    private int position;

    public ItemLongPressListener(CustomListView.ListAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Returning false leaves the event unconsumed, so the normal click can still follow.
        adapter.listView.LongClick(position + 1);
        return false;
    }

}
