/*
 * Margin provider for horizontal dividers that returns 0 for both the left and right margin at
 * every position, so no inset is applied on either side.
 */
package com.zalridex.listview.repack;

import androidx.recyclerview.widget.RecyclerView;

import com.zalridex.listview.Divider.HorizontalDividerItemDecoration;

public final class ZeroMarginProvider implements HorizontalDividerItemDecoration.MarginProvider {
    @Override
    public final int dividerLeftMargin(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public final int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }
}
