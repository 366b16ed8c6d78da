/*
 * Draws what shows under a row being swiped: the uncovered strip's colour, then an icon and a
 * label in it. A Builder collects the settings for both sides, and create hands back the
 * decorator. decorate then uses dX to pick the side and the strip, and paint draws into that strip
 * under a clip. Both sides share one paint routine, mirrored by fromLeft.
 */
package com.zalridex.listview.Swipe;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Paints what lies behind a row that is swiped: the background colour over the part that the row
 * uncovers, then the icon and the label of that side in it. A row moving right uncovers its left
 * edge and shows the right swipe's settings; a row moving left shows the left swipe's.
 */
public final class RecyclerViewSwipeDecorator {
    private final Canvas canvas;
    private final RecyclerView recyclerView;
    private final View itemView;
    private final float dX;

    /**
     * Fields that are never set stay 0 or null: a colour of 0 is fully transparent, and a null
     * icon or label is skipped.
     */
    private int leftBackgroundColor;
    private int rightBackgroundColor;
    private Drawable leftIcon;
    private Drawable rightIcon;
    private String leftLabel;
    private String rightLabel;
    private int leftLabelColor;
    private int rightLabelColor;
    private Typeface leftTypeface;
    private Typeface rightTypeface;

    private RecyclerViewSwipeDecorator(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX) {
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.itemView = viewHolder.itemView;
        this.dX = dX;
    }

    public void decorate() {
        // dX of 0 draws nothing. Example: for a row from 0 to 500, dX = 120 gives the strip 0 to
        // 120, and dX = -120 gives 380 to 500.
        if (dX > 0) {
            paint(itemView.getLeft(), itemView.getLeft() + Math.round(dX), true, rightBackgroundColor, rightIcon, rightLabel, rightLabelColor, rightTypeface);
        } else if (dX < 0) {
            paint(itemView.getRight() + Math.round(dX), itemView.getRight(), false, leftBackgroundColor, leftIcon, leftLabel, leftLabelColor, leftTypeface);
        }
    }

    // The icon sits a margin in from the row's outer edge, the label a margin beyond the icon.
    private void paint(int left, int right, boolean fromLeft, int color, Drawable icon, String label, int labelColor, Typeface typeface) {
        int top = itemView.getTop();
        int bottom = itemView.getBottom();
        // 16 dp in pixels, used both for the icon's inset and for the gap after it.
        int margin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, recyclerView.getResources().getDisplayMetrics()));
        canvas.save();
        // The clip keeps the icon and label inside the uncovered strip, so they appear only as far
        // as the row has moved; restore removes the clip.
        canvas.clipRect(left, top, right, bottom);
        Paint background = new Paint();
        background.setColor(color);
        canvas.drawRect(left, top, right, bottom, background);
        // x is the icon's outer edge: the strip's left plus the margin when the row moves right,
        // or its right minus the margin when it moves left.
        int x = fromLeft ? left + margin : right - margin;
        int middle = (top + bottom) / 2;
        if (icon != null) {
            int width = icon.getIntrinsicWidth();
            int height = icon.getIntrinsicHeight();
            // Drawn at its own size and centred vertically; for a left-moving row it extends
            // leftward from x.
            icon.setBounds(fromLeft ? x : x - width, middle - height / 2, fromLeft ? x + width : x, middle - height / 2 + height);
            icon.draw(canvas);
            // Moves x past the icon and one more margin, so the label starts beyond it.
            x = fromLeft ? x + width + margin : x - width - margin;
        }
        if (label != null && !label.isEmpty()) {
            Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
            text.setColor(labelColor);
            text.setTypeface(typeface);
            // 14 sp, so the label scales with the user's font size setting.
            text.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, recyclerView.getResources().getDisplayMetrics()));
            text.setTextAlign(fromLeft ? Paint.Align.LEFT : Paint.Align.RIGHT);
            // Subtracting the mean of ascent (negative) and descent centres the text: with middle
            // 100, ascent -20 and descent 5, the baseline is 107.5.
            canvas.drawText(label, x, middle - (text.descent() + text.ascent()) / 2, text);
        }
        canvas.restore();
    }

    public static final class Builder {
        private final RecyclerViewSwipeDecorator decorator;

        public Builder(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Only canvas, the view, the holder's itemView and dX are kept; the other arguments
            // are accepted but not stored.
            decorator = new RecyclerViewSwipeDecorator(canvas, recyclerView, viewHolder, dX);
        }

        public Builder addSwipeLeftBackgroundColor(int color) {
            decorator.leftBackgroundColor = color;
            return this;
        }

        public Builder addSwipeRightBackgroundColor(int color) {
            decorator.rightBackgroundColor = color;
            return this;
        }

        public Builder addSwipeLeftActionIcon(Drawable icon) {
            decorator.leftIcon = icon;
            return this;
        }

        public Builder addSwipeRightActionIcon(Drawable icon) {
            decorator.rightIcon = icon;
            return this;
        }

        public Builder addSwipeLeftLabel(String label) {
            decorator.leftLabel = label;
            return this;
        }

        public Builder addSwipeRightLabel(String label) {
            decorator.rightLabel = label;
            return this;
        }

        public Builder setSwipeLeftLabelColor(int color) {
            decorator.leftLabelColor = color;
            return this;
        }

        public Builder setSwipeRightLabelColor(int color) {
            decorator.rightLabelColor = color;
            return this;
        }

        public Builder setSwipeLeftLabelTypeface(Typeface typeface) {
            decorator.leftTypeface = typeface;
            return this;
        }

        public Builder setSwipeRightLabelTypeface(Typeface typeface) {
            decorator.rightTypeface = typeface;
            return this;
        }

        public RecyclerViewSwipeDecorator create() {
            // Returns the builder's single instance, so calling create twice gives the same
            // decorator.
            return decorator;
        }
    }
}
