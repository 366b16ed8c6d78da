/*
 * Divider paint provider that returns the one Paint given at construction for every position, so a
 * change to that Paint's color or stroke affects every divider.
 */
package com.zalridex.listview.repack;

import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.zalridex.listview.Divider.FlexibleDividerDecoration;

public final class FixedPaintProvider implements FlexibleDividerDecoration.PaintProvider {
    private Paint paint;

    public FixedPaintProvider(Paint paint) {
        this.paint = paint;
    }

    @Override
    public final Paint dividerPaint(int position, RecyclerView parent) {
        return paint;
    }
}
