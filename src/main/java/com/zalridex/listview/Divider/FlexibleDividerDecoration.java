/*
 * Reserves space under each row through getItemOffsets and draws a divider there in onDraw,
 * leaving the rectangle and the space to the subclass's two abstract methods. The constructor
 * picks once, from what the builder holds, whether to draw with a paint, a colour or the theme's
 * list drawable, and which size source to use. Both the draw and offset paths ask the providers by
 * adapter position. getDividerSize links them, sizing both the space left under a row and the
 * rectangle drawn in it.
 */
package com.zalridex.listview.Divider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalridex.listview.repack.ConstantSizeProvider;
import com.zalridex.listview.repack.DividerTypeSwitchMap;
import com.zalridex.listview.repack.DrawableHolderProvider;
import com.zalridex.listview.repack.FixedColorProvider;
import com.zalridex.listview.repack.FixedPaintProvider;
import com.zalridex.listview.repack.FixedSizeProvider;
import com.zalridex.listview.repack.NeverHideVisibilityProvider;

/**
 * Draws a divider beside each visible row, by a paint, a colour or a drawable, and leaves room for
 * it. The subclass places it.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    public enum DividerType {
        DRAWABLE, PAINT, COLOR
    }

    public interface PaintProvider {
        Paint dividerPaint(int position, RecyclerView parent);
    }

    public interface ColorProvider {
        int dividerColor(int position, RecyclerView parent);
    }

    public interface DrawableProvider {
        Drawable drawableProvider(int position, RecyclerView parent);
    }

    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    /**
     * Fixed at construction; the draw switch and the size fallback both depend on it.
     */
    protected final DividerType dividerType;
    private final PaintProvider paintProvider;
    private final ColorProvider colorProvider;
    private final DrawableProvider drawableProvider;
    private final SizeProvider sizeProvider;
    private final VisibilityProvider visibilityProvider = new NeverHideVisibilityProvider();
    /**
     * One Paint is reused for every COLOR draw, its colour reset per row, so onDraw creates none.
     */
    private final Paint colorPaint = new Paint();

    protected FlexibleDividerDecoration(Builder builder) {
        paintProvider = builder.paintProvider;
        colorProvider = builder.colorProvider;
        // A paint wins over a colour; with neither, the theme's list divider is drawn.
        dividerType = paintProvider != null ? DividerType.PAINT : colorProvider != null ? DividerType.COLOR : DividerType.DRAWABLE;
        if (dividerType == DividerType.DRAWABLE) {
            // Reads the divider drawable from the context's theme; recycle releases the TypedArray
            // once the drawable is taken.
            TypedArray attributes = builder.context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            drawableProvider = new DrawableHolderProvider(attributes.getDrawable(0));
            attributes.recycle();
        } else {
            // Only the DRAWABLE type gets a drawable provider, and only that type can leave
            // sizeProvider null, so getDividerSize never falls back without one.
            drawableProvider = null;
        }
        // A drawable without a size keeps its own height; a paint or colour without one is 2 px.
        sizeProvider = builder.sizeProvider != null || dividerType == DividerType.DRAWABLE ? builder.sizeProvider : new ConstantSizeProvider();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Covers attached child views only, so rows scrolled out of the list get no divider.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // NO_POSITION marks a child with no adapter position, such as one being removed; it
            // gets neither a divider nor an offset.
            if (position == RecyclerView.NO_POSITION || visibilityProvider.shouldHideDivider(position, parent)) {
                continue;
            }
            Rect bounds = getDividerBound(position, parent, child);
            // DividerTypeSwitchMap turns the type into the case number; the case bodies draw with
            // the drawable, the paint and the colour respectively.
            switch (DividerTypeSwitchMap.map[dividerType.ordinal()]) {
                case 1:
                    Drawable drawable = drawableProvider.drawableProvider(position, parent);
                    drawable.setBounds(bounds);
                    drawable.draw(c);
                    break;
                case 2:
                    c.drawRect(bounds, paintProvider.dividerPaint(position, parent));
                    break;
                case 3:
                    colorPaint.setColor(colorProvider.dividerColor(position, parent));
                    c.drawRect(bounds, colorPaint);
                    break;
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || visibilityProvider.shouldHideDivider(position, parent)) {
            // An empty rect leaves no gap, so such a row sits directly on the next.
            outRect.setEmpty();
            return;
        }
        setItemOffsets(outRect, position, parent);
    }

    protected int getDividerSize(int position, RecyclerView parent) {
        // A given size wins; otherwise the type is DRAWABLE and the height comes from the
        // drawable.
        if (sizeProvider != null) {
            return sizeProvider.dividerSize(position, parent);
        }
        Drawable drawable = drawableProvider.drawableProvider(position, parent);
        // getIntrinsicHeight is -1 for a drawable with no size of its own, clamped here to 0; a
        // theme with no divider drawable also gives 0.
        return drawable == null ? 0 : Math.max(drawable.getIntrinsicHeight(), 0);
    }

    /**
     * Where the divider of that row is drawn.
     */
    protected abstract Rect getDividerBound(int position, RecyclerView parent, View child);

    /**
     * The room that the row leaves for its divider.
     */
    protected abstract void setItemOffsets(Rect outRect, int position, RecyclerView parent);

    /**
     * Collects providers; each call replaces the earlier one of its kind, and the subclass builder
     * adds its own options.
     */
    public static class Builder {
        final Context context;
        PaintProvider paintProvider;
        ColorProvider colorProvider;
        SizeProvider sizeProvider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder paint(Paint paint) {
            paintProvider = new FixedPaintProvider(paint);
            return this;
        }

        public Builder color(int color) {
            colorProvider = new FixedColorProvider(color);
            return this;
        }

        public Builder size(int size) {
            sizeProvider = new FixedSizeProvider(size);
            return this;
        }
    }
}
