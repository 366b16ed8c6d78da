/*
 * Gives a CircleImageView's view outline as a rounded rectangle whose corner radius is half its
 * width, so a square bounds rectangle becomes a circle.
 */
package com.zalridex.listview.repack;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.zalridex.listview.Image.CircleImageView;

public final class CircleOutlineProvider extends ViewOutlineProvider {
    private CircleImageView circleView;

    private CircleOutlineProvider(CircleImageView circleView) {
        this.circleView = circleView;
    }

    public CircleOutlineProvider(CircleImageView circleView, byte marker) {
        this(circleView);
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        CircleImageView.checkOutlineSupport();
        Rect r = new Rect();
        // The float bounds are rounded outward to whole pixels; a 100 by 100 rectangle gives a
        // radius of 50.
        CircleImageView.getOutlineRect(circleView).roundOut(r);
        outline.setRoundRect(r, r.width() / 2f);
    }
}
