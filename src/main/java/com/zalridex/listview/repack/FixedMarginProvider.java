/*
 * Margin provider for horizontal dividers that returns the left and right margins fixed at
 * construction for every position; the two are independent, so insets such as 16 left and 0 right
 * are possible.
 */
package com.zalridex.listview.repack;

import androidx.recyclerview.widget.RecyclerView;

import com.zalridex.listview.Divider.HorizontalDividerItemDecoration;

public final class FixedMarginProvider implements HorizontalDividerItemDecoration.MarginProvider {
    private int leftMargin;
    private int rightMargin;
    public FixedMarginProvider(int leftMargin, int rightMargin) {
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }

    @Override
    public final int dividerLeftMargin(int position, RecyclerView parent) {
        return leftMargin;
    }

    @Override
    public final int dividerRightMargin(int position, RecyclerView parent) {
        return rightMargin;
    }
}
