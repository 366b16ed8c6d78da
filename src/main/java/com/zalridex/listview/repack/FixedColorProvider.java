/*
 * Divider color provider that returns the color given at construction for every position and
 * parent, so every divider gets that same color.
 */
package com.zalridex.listview.repack;

import androidx.recyclerview.widget.RecyclerView;

import com.zalridex.listview.Divider.FlexibleDividerDecoration;

public final class FixedColorProvider implements FlexibleDividerDecoration.ColorProvider {
    private int color;
    public FixedColorProvider(int color) {
        this.color = color;
    }

    @Override
    public final int dividerColor(int position, RecyclerView parent) {
        return color;
    }
}
