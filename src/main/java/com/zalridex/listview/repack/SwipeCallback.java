/*
 * Drives drag and swipe gestures on a CustomListView's RecyclerView through ItemTouchHelper,
 * reading list-wide settings and per-item overrides from the list. Per-item maps are keyed by
 * zero-based adapter position, while every event sent to the list carries the one-based index.
 * During a gesture onChildDraw reports the offset and paints backgrounds, icons and labels behind
 * the item; onMove and onSwiped report the outcome to the list.
 */
package com.zalridex.listview.repack;

import android.graphics.Canvas;
import android.util.Log;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.appinventor.components.runtime.util.MediaUtil;
import com.zalridex.listview.CustomListView;
import com.zalridex.listview.Swipe.RecyclerViewSwipeDecorator;

import java.io.IOException;

public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {

    private CustomListView listView;

    public SwipeCallback(CustomListView listView, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        this.listView = listView;
    }


    /**
     * Starts from the list-wide drag and swipe directions and replaces either with the item's own
     * entry when one exists for its adapter position.
     */
    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int drag = CustomListView.getDragDirections(listView);
        if (CustomListView.getItemDragStates(listView).containsKey(viewHolder.getAdapterPosition())) {
            // A drag entry of true allows vertical dragging only (UP or DOWN); false disables
            // dragging for that item.
            drag = CustomListView.getItemDragStates(listView).get(viewHolder.getAdapterPosition()) ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
        }
        int swipe = CustomListView.getSwipeDirections(listView);
        if (CustomListView.getItemSwipeStates(listView).containsKey(viewHolder.getAdapterPosition())) {
            // The swipe entry is a two-element array, [0] allowing left and [1] allowing right;
            // {true, false} yields LEFT only and {false, false} yields 0, so the item cannot be
            // swiped.
            boolean left = CustomListView.getItemSwipeStates(listView).get(viewHolder.getAdapterPosition())[0];
            boolean right = CustomListView.getItemSwipeStates(listView).get(viewHolder.getAdapterPosition())[1];
            swipe = (right && left) ? (ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT)  : left ? ItemTouchHelper.LEFT : right ? ItemTouchHelper.RIGHT : 0;
        }
        return makeMovementFlags(drag, swipe);
    }


    /**
     * Runs for each frame of an active drag or swipe: reports the one-based index and horizontal
     * offset to Swiping, then paints the decoration behind the item.
     */
    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        try {
            Log.d("Custom List View", "onChildDraw: Adding background swipe view at " + (viewHolder.getAdapterPosition() + 1));
            listView.Swiping(viewHolder.getAdapterPosition() + 1, dX);
            // Items with their own options supply their own colors, icons and labels; label color
            // and typeface still come from list-wide settings in both branches.
            if (CustomListView.getItemSwipeOptions(listView).containsKey(viewHolder.getAdapterPosition())) {
                // Per-item options: left color, right color, left icon, right icon, left label, right label
                Object[] row = CustomListView.getItemSwipeOptions(listView).get(viewHolder.getAdapterPosition());
                int leftColor = (int) row[0];
                int rightColor = (int) row[1];
                String leftIconPath = (String) row[2];
                String rightIconPath = (String) row[3];
                String leftLabel = (String) row[4];
                String rightLabel = (String) row[5];
                RecyclerViewSwipeDecorator.Builder builder = new RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                builder.addSwipeLeftActionIcon(MediaUtil.getBitmapDrawable(CustomListView.getLeftIconForm(listView), leftIconPath))
                        .addSwipeLeftLabel(leftLabel).addSwipeLeftBackgroundColor(leftColor)
                        .addSwipeRightActionIcon(MediaUtil.getBitmapDrawable(CustomListView.getRightIconForm(listView), rightIconPath))
                        .addSwipeRightLabel(rightLabel).addSwipeRightBackgroundColor(rightColor)
                        .setSwipeLeftLabelColor(CustomListView.getLeftLabelColor(listView)).setSwipeRightLabelColor(CustomListView.getRightLabelColor(listView))
                        .setSwipeLeftLabelTypeface(CustomListView.loadTypeface(listView, CustomListView.getLabelFontName(listView))).setSwipeRightLabelTypeface(CustomListView.loadTypeface(listView, CustomListView.getLabelFontName(listView)))
                        .create().decorate();
            } else {
                // Without per-item options, the list-wide icons, colors and labels are used, with
                // icons read through the default icon forms.
                RecyclerViewSwipeDecorator.Builder builder = new RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                builder.addSwipeLeftActionIcon(MediaUtil.getBitmapDrawable(CustomListView.getDefaultLeftIconForm(listView), CustomListView.getLeftIconPath(listView))).addSwipeLeftBackgroundColor(CustomListView.getLeftBackgroundColor(listView)).addSwipeLeftLabel(CustomListView.getLeftLabel(listView))
                        .addSwipeRightActionIcon(MediaUtil.getBitmapDrawable(CustomListView.getDefaultRightIconForm(listView), CustomListView.getRightIconPath(listView))).addSwipeRightBackgroundColor(CustomListView.getRightBackgroundColor(listView)).addSwipeRightLabel(CustomListView.getRightLabel(listView))
                        .setSwipeLeftLabelColor(CustomListView.getLeftLabelColor(listView)).setSwipeRightLabelColor(CustomListView.getRightLabelColor(listView))
                        .setSwipeLeftLabelTypeface(CustomListView.loadTypeface(listView, CustomListView.getLabelFontName(listView))).setSwipeRightLabelTypeface(CustomListView.loadTypeface(listView, CustomListView.getLabelFontName(listView)))
                        .create().decorate();
            }
        } catch (IOException e) {
            // An IOException while loading an icon skips the rest of this frame's decoration and
            // goes to ErrorHandler.
            ErrorHandler.handle(e);
        }

        // Runs after the decoration, even when an icon failed to load, so the item view is still
        // drawn at its dX and dY offset.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Reports both one-based indices to ItemDragged (dragging position 0 over 2 sends 1 and 3);
     * returning false tells ItemTouchHelper the holder did not move, and no adapter data is
     * reordered here.
     */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        listView.ItemDragged(viewHolder.getAdapterPosition() + 1, target.getAdapterPosition() + 1);
        Log.d("Custom List View", "onMove: Item Dragged");
        return false;
    }

    /**
     * Maps the swipe direction to LeftSwiped or RightSwiped with the one-based index; any other
     * direction value sends nothing.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Log.d("Custom List View", "onSwiped: Item Swiped");
        switch (direction) {
            case ItemTouchHelper.LEFT:
                listView.LeftSwiped(viewHolder.getAdapterPosition() + 1);
                break;
            case ItemTouchHelper.RIGHT:
                listView.RightSwiped(viewHolder.getAdapterPosition() + 1);
                break;
        }
    }
}
