/*
 * Divider drawable provider that returns the Drawable passed to its constructor for every
 * position, ignoring the parent, so one instance backs every divider.
 */
package com.zalridex.listview.repack;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.zalridex.listview.Divider.FlexibleDividerDecoration;

public final class FixedDrawableProvider implements FlexibleDividerDecoration.DrawableProvider {

    private Drawable drawable;

    public FixedDrawableProvider(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final Drawable drawableProvider(int position, RecyclerView parent) {
        return drawable;
    }
}
