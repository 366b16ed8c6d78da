/*
 * Places each divider as a strip under its row: every row leaves a bottom gap as tall as the
 * divider, and the divider is drawn in that gap across the list's inner width, less the margins
 * that the margin provider gives.
 */
package com.zalridex.listview.Divider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalridex.listview.repack.FixedMarginProvider;
import com.zalridex.listview.repack.ZeroMarginProvider;

/**
 * A horizontal divider under each row, across the list less its left and right margins.
 */
public final class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    public interface MarginProvider {
        int dividerLeftMargin(int position, RecyclerView parent);

        int dividerRightMargin(int position, RecyclerView parent);
    }

    private final MarginProvider marginProvider;

    private HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
        marginProvider = builder.marginProvider;
    }

    @Override
    protected Rect getDividerBound(int position, RecyclerView parent, View child) {
        // Adding translationY keeps the divider under the row while the row is shifted, as when it
        // is dragged or animated.
        int top = child.getBottom() + Math.round(child.getTranslationY());
        // Example: width 400, no padding, margins 16 and 8, size 2 gives a rect from 16 to 392
        // across and from top to top + 2 down.
        return new Rect(parent.getPaddingLeft() + marginProvider.dividerLeftMargin(position, parent), top,
                parent.getWidth() - parent.getPaddingRight() - marginProvider.dividerRightMargin(position, parent),
                top + getDividerSize(position, parent));
    }

    @Override
    protected void setItemOffsets(Rect outRect, int position, RecyclerView parent) {
        // Only the bottom gets space, matching the strip drawn below the row.
        outRect.set(0, 0, 0, getDividerSize(position, parent));
    }

    public static final class Builder extends FlexibleDividerDecoration.Builder {
        /**
         * Margins are zero unless margin() is called.
         */
        private MarginProvider marginProvider = new ZeroMarginProvider();

        public Builder(Context context) {
            super(context);
        }

        public Builder margin(int leftMargin, int rightMargin) {
            marginProvider = new FixedMarginProvider(leftMargin, rightMargin);
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
