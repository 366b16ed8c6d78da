/*
 * Divider size provider that returns the size given at construction for every position and parent,
 * unlike ConstantSizeProvider, whose value is fixed at 2.
 */
package com.zalridex.listview.repack;

import androidx.recyclerview.widget.RecyclerView;

import com.zalridex.listview.Divider.FlexibleDividerDecoration;

public final class FixedSizeProvider implements FlexibleDividerDecoration.SizeProvider {

    private int size;

    public FixedSizeProvider(int size) {
        this.size = size;
    }

    @Override
    public final int dividerSize(int position, RecyclerView parent) {
        return size;
    }
}
