/*
 * Reports a click on a row's image to the owning CustomListView through ImageClicked, shifting the
 * zero-based adapter position by one so position 0 is reported as 1.
 */
package com.zalridex.listview.repack;

import android.view.View;

import com.zalridex.listview.CustomListView;

public final class ImageClickListener implements View.OnClickListener {
    private CustomListView.ListAdapter adapter;
    private int position;
    public ImageClickListener(CustomListView.ListAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }
    @Override
    public final void onClick(View v) {
        adapter.listView.ImageClicked(position+1);
    }
}
