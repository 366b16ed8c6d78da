/*
 * Divider size provider that returns 2 for every position and parent, ignoring both arguments.
 */
package com.zalridex.listview.repack;

import androidx.recyclerview.widget.RecyclerView;

import com.zalridex.listview.Divider.FlexibleDividerDecoration;

public final class ConstantSizeProvider implements FlexibleDividerDecoration.SizeProvider {

    @Override
    public final int dividerSize(int position, RecyclerView parent) {
        return 2;
    }
}
