/*
 * Visibility provider whose shouldHideDivider returns false for every position and parent, so no
 * divider is ever hidden by it.
 */
package com.zalridex.listview.repack;

import androidx.recyclerview.widget.RecyclerView;

import com.zalridex.listview.Divider.FlexibleDividerDecoration;

public final class NeverHideVisibilityProvider implements FlexibleDividerDecoration.VisibilityProvider {
    @Override
    public final boolean shouldHideDivider(int position, RecyclerView parent) {
        return false;
    }
}
