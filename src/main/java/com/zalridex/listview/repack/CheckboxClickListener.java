/*
 * Forwards a checkbox click in a list row to the owning CustomListView, turning the stored
 * zero-based adapter position into a one-based index, so position 0 is passed to CheckboxClick as
 * 1.
 */
package com.zalridex.listview.repack;

import android.view.View;

import com.zalridex.listview.CustomListView;

public final class CheckboxClickListener implements View.OnClickListener {
    private CustomListView.ListAdapter adapter;
    private int position;

    public CheckboxClickListener(CustomListView.ListAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public final void onClick(View v) {
        adapter.listView.CheckboxClick(position + 1);

    }
}
