/*
 * Shows a scrolling list of rows built in code and turns user actions into named component events.
 * Rows are appended to items and the adapter is told of each change, so list indexes and
 * RecyclerView positions stay equal. The adapter builds each row's views and binds click listeners
 * that call back into the event methods. Swipe and drag settings are only stored here: list-wide
 * in the two direction masks, and per row in the three maps. SwipeCallback is attached in the
 * constructor and given this component, and the static getters expose that state. Each divider
 * setter stores its value and rebuilds the divider decoration at once.
 */
package com.zalridex.listview;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.MediaUtil;
import com.zalridex.listview.Divider.HorizontalDividerItemDecoration;
import com.zalridex.listview.Image.CircleImageView;
import com.zalridex.listview.repack.CheckboxClickListener;
import com.zalridex.listview.repack.ErrorHandler;
import com.zalridex.listview.repack.ImageClickListener;
import com.zalridex.listview.repack.ImageLongClickListener;
import com.zalridex.listview.repack.ItemClickListener;
import com.zalridex.listview.repack.ItemLongClickListener;
import com.zalridex.listview.repack.SettingsBuilder;
import com.zalridex.listview.repack.SwipeCallback;
import com.zalridex.listview.repack.ViewSettings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A list of rows, each a circular image, a title, a subtitle and a check box, that can be clicked,
 * swiped and dragged. Every event takes one-based row indexes; the per-item settings are kept by
 * zero-based position, as SwipeCallback reads them.
 */
public final class CustomListView extends AndroidViewComponent {

    /**
     * Returned by getView, so this RecyclerView is the view the form lays out.
     */
    private final RecyclerView recyclerView;
    private final ListAdapter adapter;
    /**
     * Row data in display order: index i here is adapter position i, which AddItem's insert notice
     * and onBindViewHolder both rely on.
     */
    private final List<Item> items = new ArrayList<>();
    // Pixels per dp, from the resources of the list's ViewSettings.
    private final float density;

    /**
     * ItemTouchHelper flag masks: drag uses UP and DOWN, swipe uses LEFT and RIGHT, and 0 means
     * off.
     */
    private int dragDirections = 0;
    private int swipeDirections = 0;
    /**
     * Per-row overrides keyed by zero-based position; a row with no entry has no override stored.
     */
    private final Map<Integer, Boolean> itemDragStates = new HashMap<>();
    private final Map<Integer, boolean[]> itemSwipeStates = new HashMap<>();
    /**
     * Each value is {leftColor, rightColor, leftIcon, rightIcon, leftText, rightText} in that
     * order, as ItemSwipeOptions stores it.
     */
    private final Map<Integer, Object[]> itemSwipeOptions = new HashMap<>();
    /**
     * List-wide swipe look, read through the static getters below; an empty font name makes
     * loadTypeface return Typeface.DEFAULT.
     */
    private int leftBackgroundColor = Color.RED;
    private int rightBackgroundColor = Color.GREEN;
    private String leftIconPath = "";
    private String rightIconPath = "";
    private String leftLabel = "";
    private String rightLabel = "";
    private int leftLabelColor = Color.WHITE;
    private int rightLabelColor = Color.WHITE;
    private String labelFontName = "";

    // Unset until a block gives them: the divider is then the theme's.
    private Integer dividerColor;
    /**
     * Divider sizes in dp, converted by px when the divider is built; 0 means the builder is given
     * no size or no margin.
     */
    private int dividerThickness;
    private int dividerLeftMargin;
    private int dividerRightMargin;
    /**
     * The decoration now on the list, kept so buildDivider can remove it before adding its
     * replacement.
     */
    private RecyclerView.ItemDecoration divider;

    public CustomListView(Form container) {
        super(container);
        // density must be set before buildDivider below, which converts dp through px.
        density = new ViewSettings(new SettingsBuilder(container), (byte) 0).resources.getDisplayMetrics().density;
        recyclerView = new RecyclerView(container);
        recyclerView.setLayoutManager(new LinearLayoutManager(container));
        adapter = new ListAdapter(this);
        recyclerView.setAdapter(adapter);
        // Attaching the helper routes swipe and drag gestures on the RecyclerView to
        // SwipeCallback, which gets this component and the two masks as they are now.
        new ItemTouchHelper(new SwipeCallback(this, dragDirections, swipeDirections)).attachToRecyclerView(recyclerView);
        // Needs recyclerView set; this first call finds no old divider to remove, and with nothing
        // set yet the theme's list divider is used.
        buildDivider();
        container.$add(this);
    }

    @Override
    public View getView() {
        return recyclerView;
    }

    /**
     * Rounds dp to whole pixels: at density 1.5, 8 dp gives 12 px and 3 dp gives 4.5, rounded to
     * 5.
     */
    private int px(int dp) {
        return Math.round(dp * density);
    }

    /**
     * One row's data, fixed once added; tag is kept but not shown by the row views.
     */
    private static final class Item {
        final Drawable image;
        final String title;
        final String subtitle;
        final Object tag;

        Item(Drawable image, String title, String subtitle, Object tag) {
            this.image = image;
            this.title = title;
            this.subtitle = subtitle;
            this.tag = tag;
        }
    }

    /**
     * Adds a row; the image is an asset path, and a row whose image can't be read shows none.
     */
    public void AddItem(String image, String title, String subtitle, Object tag) {
        // An IOException is only logged, so the row is still added with a null drawable.
        Drawable drawable = null;
        try {
            drawable = MediaUtil.getBitmapDrawable(container, image);
        } catch (IOException e) {
            ErrorHandler.handle(e);
        }
        items.add(new Item(drawable, title, subtitle, tag));
        // The new row is last: with 3 rows before the call it lands at position 3, and only that
        // row is bound.
        adapter.notifyItemInserted(items.size() - 1);
    }

    public void Clear() {
        items.clear();
        // Every position is gone at once, so the whole data set is reported changed instead of one
        // removal per row.
        adapter.notifyDataSetChanged();
    }

    /**
     * Each event method raises the named event with its values unchanged, so callers must already
     * pass one-based indexes.
     */
    public void Click(int index) {
        EventDispatcher.dispatchEvent(this, "Click", index);
    }

    public void LongClick(int index) {
        EventDispatcher.dispatchEvent(this, "LongClick", index);
    }

    public void ImageClicked(int index) {
        EventDispatcher.dispatchEvent(this, "ImageClicked", index);
    }

    public void ImageLongClicked(int index) {
        EventDispatcher.dispatchEvent(this, "ImageLongClicked", index);
    }

    public void CheckboxClick(int index) {
        EventDispatcher.dispatchEvent(this, "CheckboxClick", index);
    }

    public void LeftSwiped(int index) {
        EventDispatcher.dispatchEvent(this, "LeftSwiped", index);
    }

    public void RightSwiped(int index) {
        EventDispatcher.dispatchEvent(this, "RightSwiped", index);
    }

    public void Swiping(int index, float dX) {
        EventDispatcher.dispatchEvent(this, "Swiping", index, dX);
    }

    /**
     * from and to are passed on as given; the items list is not reordered here.
     */
    public void ItemDragged(int from, int to) {
        EventDispatcher.dispatchEvent(this, "ItemDragged", from, to);
    }

    /**
     * Replaces the whole drag mask: both UP and DOWN, or none.
     */
    public void DragEnabled(boolean enabled) {
        dragDirections = enabled ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
    }

    public void SwipeLeftEnabled(boolean enabled) {
        // Sets or clears only the LEFT bit, so the right setting survives: LEFT on then RIGHT on
        // gives LEFT|RIGHT, and turning LEFT off after that leaves RIGHT.
        swipeDirections = enabled ? swipeDirections | ItemTouchHelper.LEFT : swipeDirections & ~ItemTouchHelper.LEFT;
    }

    public void SwipeRightEnabled(boolean enabled) {
        swipeDirections = enabled ? swipeDirections | ItemTouchHelper.RIGHT : swipeDirections & ~ItemTouchHelper.RIGHT;
    }

    public void ItemDragEnabled(int index, boolean enabled) {
        // Stores under index - 1, turning the one-based index into the zero-based position, so
        // index 1 is key 0.
        itemDragStates.put(index - 1, enabled);
    }

    public void ItemSwipeEnabled(int index, boolean left, boolean right) {
        // The pair is {left, right}; a later call for the same row replaces it.
        itemSwipeStates.put(index - 1, new boolean[]{left, right});
    }

    public void ItemSwipeOptions(int index, int leftColor, int rightColor, String leftIcon, String rightIcon, String leftText, String rightText) {
        // A later call for the same row replaces all six options together.
        itemSwipeOptions.put(index - 1, new Object[]{leftColor, rightColor, leftIcon, rightIcon, leftText, rightText});
    }

    /**
     * Plain setters: they store the value and ask for no redraw.
     */
    public void LeftBackgroundColor(int color) {
        leftBackgroundColor = color;
    }

    public void RightBackgroundColor(int color) {
        rightBackgroundColor = color;
    }

    public void LeftIconPath(String path) {
        leftIconPath = path;
    }

    public void RightIconPath(String path) {
        rightIconPath = path;
    }

    public void LeftLabel(String label) {
        leftLabel = label;
    }

    public void RightLabel(String label) {
        rightLabel = label;
    }

    public void LeftLabelColor(int color) {
        leftLabelColor = color;
    }

    public void RightLabelColor(int color) {
        rightLabelColor = color;
    }

    public void LabelFontName(String name) {
        labelFontName = name;
    }

    public void DividerColor(int color) {
        // Each divider setter rebuilds at once, so values given one by one all end up in the new
        // decoration.
        dividerColor = color;
        buildDivider();
    }

    public void DividerThickness(int dp) {
        dividerThickness = dp;
        buildDivider();
    }

    public void DividerLeftMargin(int dp) {
        dividerLeftMargin = dp;
        buildDivider();
    }

    public void DividerRightMargin(int dp) {
        dividerRightMargin = dp;
        buildDivider();
    }

    /**
     * Starts from a fresh builder every time and applies only the values set so far.
     */
    private void buildDivider() {
        if (divider != null) {
            recyclerView.removeItemDecoration(divider);
        }
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(container);
        // null means no colour was ever set, which keeps the theme's drawable.
        if (dividerColor != null) {
            builder.color(dividerColor);
        }
        // A thickness of 0 or less passes no size; otherwise, at density 2, 1 dp gives 2 px.
        if (dividerThickness > 0) {
            builder.size(px(dividerThickness));
        }
        // Both margins are set together: with only the left at 10 dp and density 2, they are 20 px
        // and 0 px.
        if (dividerLeftMargin != 0 || dividerRightMargin != 0) {
            builder.margin(px(dividerLeftMargin), px(dividerRightMargin));
        }
        divider = builder.build();
        recyclerView.addItemDecoration(divider);
    }

    /**
     * Static accessors for code outside the class; the maps come back as the live fields, so
     * changes made through them show here.
     */
    public static int getDragDirections(CustomListView listView) {
        return listView.dragDirections;
    }

    public static int getSwipeDirections(CustomListView listView) {
        return listView.swipeDirections;
    }

    public static Map<Integer, Boolean> getItemDragStates(CustomListView listView) {
        return listView.itemDragStates;
    }

    public static Map<Integer, boolean[]> getItemSwipeStates(CustomListView listView) {
        return listView.itemSwipeStates;
    }

    public static Map<Integer, Object[]> getItemSwipeOptions(CustomListView listView) {
        return listView.itemSwipeOptions;
    }

    public static int getLeftBackgroundColor(CustomListView listView) {
        return listView.leftBackgroundColor;
    }

    public static int getRightBackgroundColor(CustomListView listView) {
        return listView.rightBackgroundColor;
    }

    public static String getLeftIconPath(CustomListView listView) {
        return listView.leftIconPath;
    }

    public static String getRightIconPath(CustomListView listView) {
        return listView.rightIconPath;
    }

    public static String getLeftLabel(CustomListView listView) {
        return listView.leftLabel;
    }

    public static String getRightLabel(CustomListView listView) {
        return listView.rightLabel;
    }

    public static int getLeftLabelColor(CustomListView listView) {
        return listView.leftLabelColor;
    }

    public static int getRightLabelColor(CustomListView listView) {
        return listView.rightLabelColor;
    }

    public static String getLabelFontName(CustomListView listView) {
        return listView.labelFontName;
    }

    // The swipe icons are assets of the list's form, the default ones as those of each item.
    public static Form getLeftIconForm(CustomListView listView) {
        return listView.container;
    }

    public static Form getRightIconForm(CustomListView listView) {
        return listView.container;
    }

    public static Form getDefaultLeftIconForm(CustomListView listView) {
        return listView.container;
    }

    public static Form getDefaultRightIconForm(CustomListView listView) {
        return listView.container;
    }

    /**
     * The typeface of a font asset, or the default one for an empty name.
     */
    public static Typeface loadTypeface(CustomListView listView, String fontName) {
        return fontName.isEmpty() ? Typeface.DEFAULT : Typeface.createFromAsset(listView.container.getAssets(), fontName);
    }

    /**
     * Turns the items list into rows; it holds the component so listeners can reach its event
     * methods through the listView field.
     */
    public static final class ListAdapter extends RecyclerView.Adapter<ListAdapter.Row> {
        public final CustomListView listView;

        ListAdapter(CustomListView listView) {
            this.listView = listView;
        }

        /**
         * Keeps the row's child views so binding needs no lookup.
         */
        static final class Row extends RecyclerView.ViewHolder {
            final CircleImageView image;
            final TextView title;
            final TextView subtitle;
            final CheckBox checkBox;

            Row(LinearLayout view, CircleImageView image, TextView title, TextView subtitle, CheckBox checkBox) {
                super(view);
                this.image = image;
                this.title = title;
                this.subtitle = subtitle;
                this.checkBox = checkBox;
            }
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            // A LinearLayout, horizontal by default, centres its children vertically and has 8 dp
            // padding on every side.
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = listView.px(8);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            CircleImageView image = new CircleImageView(parent.getContext());
            // The image is a fixed 48 dp square, so with no padding of its own the drawn circle
            // fills it.
            row.addView(image, new LinearLayout.LayoutParams(listView.px(48), listView.px(48)));
            LinearLayout texts = new LinearLayout(parent.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(padding, 0, padding, 0);
            TextView title = new TextView(parent.getContext());
            // 16 sp, since setTextSize(float) takes scaled pixels.
            title.setTextSize(16);
            TextView subtitle = new TextView(parent.getContext());
            texts.addView(title);
            texts.addView(subtitle);
            // Width 0 with weight 1 gives the text column all the width left after the image and
            // the check box.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            CheckBox checkBox = new CheckBox(parent.getContext());
            row.addView(checkBox);
            return new Row(row, image, title, subtitle, checkBox);
        }

        @Override
        public void onBindViewHolder(Row row, int position) {
            // position indexes items directly, matching the order in which AddItem appended them.
            Item item = listView.items.get(position);
            row.image.setImageDrawable(item.image);
            row.title.setText(item.title);
            row.subtitle.setText(item.subtitle);
            // New listeners are made on each bind and each captures this bind's position.
            row.itemView.setOnClickListener(new ItemClickListener(this, position));
            row.itemView.setOnLongClickListener(new ItemLongClickListener(this, position));
            row.image.setOnClickListener(new ImageClickListener(this, position));
            row.image.setOnLongClickListener(new ImageLongClickListener(this, position));
            row.checkBox.setOnClickListener(new CheckboxClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return listView.items.size();
        }
    }
}
