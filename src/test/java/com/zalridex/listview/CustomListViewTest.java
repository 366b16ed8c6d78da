/*
 * Robolectric tests for the CustomListView named ListeGestion on a started RecordingScreen. Each
 * test starts with three rows added through AddItem, then checks one area: row texts and the
 * circular image, one-based click, swipe and drag events, SwipeCallback movement flags and swipe
 * painting, and the divider's gap and drawing. Rows are reached through the RecyclerView behind
 * the list, whose adapter positions start at zero. Events are read from screen.events, which setup
 * empties, so each test sees only the events it raises itself.
 */
package com.zalridex.listview;

import static io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free.Screens.rows;
import static io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zalridex.listview.Divider.HorizontalDividerItemDecoration;
import com.zalridex.listview.Image.CircleImageView;
import com.zalridex.listview.repack.SwipeCallback;

import io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free.Screens.RecordingScreen;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;

@RunWith(RobolectricTestRunner.class)
public class CustomListViewTest {
    private RecordingScreen screen;
    private CustomListView list;
    private RecyclerView recyclerView;

    @Before
    public void startWithThreeRows() {
        screen = start(RecordingScreen.class);
        list = screen.ListeGestion;
        recyclerView = (RecyclerView) list.getView();
        list.AddItem("gestcardio.png", "Ceinture 1", "AA:BB", "1");
        list.AddItem("absente.png", "Ceinture 2", "CC:DD", "2");
        list.AddItem("power.png", "Ceinture 3", "EE:FF", "3");
        // Idling the main looper lets posted layout work finish, so the rows' view holders exist
        // before any test looks them up; clearing events afterwards keeps anything raised during
        // setup out of the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        screen.events.clear();
    }

    private CustomListView.ListAdapter.Row row(int index) {
        // Maps the one-based index that the list's events use to a zero-based adapter position, so
        // row(3) asks for position 2; findViewHolderForAdapterPosition gives null for a row that
        // is not laid out.
        return (CustomListView.ListAdapter.Row) recyclerView.findViewHolderForAdapterPosition(index - 1);
    }

    private static ShadowLegacyCanvas canvas(Canvas canvas) {
        // The cast exposes the recorded history of drawn circles, rects and text that the
        // assertions read.
        return (ShadowLegacyCanvas) shadowOf(canvas);
    }

    @Test
    public void rowsShowTheirTextsAndACircularImageAndClearEmptiesTheList() {
        assertEquals(Arrays.asList("Ceinture 1 / AA:BB", "Ceinture 2 / CC:DD", "Ceinture 3 / EE:FF"), rows(list));
        CircleImageView image = row(1).image;
        // Only row 1's image ends up with a BitmapDrawable; row 2, added with absente.png, is
        // expected to have no drawable at all.
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        assertNull(row(2).image.getDrawable());
        Canvas drawn = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        image.draw(drawn);
        ShadowCanvas.CirclePaintHistoryEvent circle = canvas(drawn).getDrawnCircle(0);
        assertEquals(image.getWidth() / 2f, circle.centerX, 0.01);
        assertEquals(image.getHeight() / 2f, circle.centerY, 0.01);
        // The circle is centred on the view and sized to its smaller side: a 100 by 60 image gives
        // centre (50, 30) and radius 30; a non-null shader means the bitmap is painted through the
        // circle's paint.
        assertEquals(Math.min(image.getWidth(), image.getHeight()) / 2f, circle.radius, 0.01);
        assertTrue(circle.paint.getShader() != null);

        list.Clear();
        assertEquals(0, recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void clicksReachTheFormWithOneBasedIndexes() {
        row(1).itemView.performClick();
        row(3).itemView.performLongClick();
        row(3).image.performClick();
        row(1).image.performLongClick();
        row(3).checkBox.performClick();
        // Each event text carries the row number as the list shows it, and the events keep the
        // order in which the gestures were performed.
        assertEquals(Arrays.asList("ListeGestion.Click [1]", "ListeGestion.LongClick [3]", "ListeGestion.ImageClicked [3]",
                "ListeGestion.ImageLongClicked [1]", "ListeGestion.CheckboxClick [3]"), screen.events);
    }

    @Test
    public void movementFlagsFollowTheListThenEachItemsOwnSettings() {
        SwipeCallback callback = new SwipeCallback(list, 0, 0);
        // With list-wide drag and both swipes still off, a row gets no movement flags at all.
        assertEquals(0, callback.getMovementFlags(recyclerView, row(1)));

        list.DragEnabled(true);
        list.SwipeLeftEnabled(true);
        list.SwipeRightEnabled(true);
        list.ItemDragEnabled(2, false);
        // The two booleans of ItemSwipeEnabled are left then right: row 2 keeps only LEFT and also
        // loses up/down through ItemDragEnabled, while row 3 keeps only RIGHT but still drags.
        list.ItemSwipeEnabled(2, true, false);
        list.ItemSwipeEnabled(3, false, true);
        int upDown = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(upDown, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT), callback.getMovementFlags(recyclerView, row(1)));
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT), callback.getMovementFlags(recyclerView, row(2)));
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(upDown, ItemTouchHelper.RIGHT), callback.getMovementFlags(recyclerView, row(3)));

        list.DragEnabled(false);
        list.SwipeLeftEnabled(false);
        list.ItemDragEnabled(3, true);
        list.ItemSwipeEnabled(3, false, false);
        // Row 1 has no settings of its own, so it follows the list, which now allows only a right
        // swipe; row 3's own drag setting wins over the list-wide drag being off.
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.RIGHT), callback.getMovementFlags(recyclerView, row(1)));
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(upDown, 0), callback.getMovementFlags(recyclerView, row(3)));
    }

    @Test
    public void swipesAndDragsRaiseTheirEvents() {
        boolean attached = false;
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            // ItemTouchHelper is itself an item decoration, so finding it among the decorations
            // shows that touch handling is attached to the RecyclerView.
            attached |= recyclerView.getItemDecorationAt(i) instanceof ItemTouchHelper;
        }
        assertTrue(attached);
        SwipeCallback callback = new SwipeCallback(list, 0, 0);
        callback.onSwiped(row(1), ItemTouchHelper.LEFT);
        callback.onSwiped(row(3), ItemTouchHelper.RIGHT);
        callback.onMove(recyclerView, row(1), row(3));
        // onMove reports both ends of the drag, one-based, so moving row 1 onto row 3 gives [1,
        // 3].
        assertEquals(Arrays.asList("ListeGestion.LeftSwiped [1]", "ListeGestion.RightSwiped [3]", "ListeGestion.ItemDragged [1, 3]"), screen.events);
    }

    @Test
    public void aSwipePaintsItsSideBehindTheRowWithItsIconAndLabel() {
        SwipeCallback callback = new SwipeCallback(list, 0, 0);
        list.RightBackgroundColor(Color.BLUE);
        list.RightIconPath("power.png");
        list.RightLabel("Connecter");
        list.RightLabelColor(Color.YELLOW);
        Canvas right = new Canvas();
        callback.onChildDraw(right, recyclerView, row(1), 120f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true);

        ShadowCanvas.RectPaintHistoryEvent background = canvas(right).getDrawnRect(0);
        int top = row(1).itemView.getTop();
        int bottom = row(1).itemView.getBottom();
        assertEquals(Arrays.asList(0f, (float) top, 120f, (float) bottom, (float) Color.BLUE),
                Arrays.asList(background.left, background.top, background.right, background.bottom, (float) background.paint.getColor()));
        ShadowCanvas.TextHistoryEvent label = canvas(right).getDrawnTextEvent(0);
        assertEquals("Connecter", label.text);
        assertEquals(Color.YELLOW, label.paint.getColor());
        // With dX of 120 the coloured rect runs from 0 to 120 across the row's height, and the
        // label must fall inside that same area.
        assertTrue(label.x > 0 && label.x < 120 && label.y > top && label.y < bottom);
        // A description containing Bitmap shows that the icon set by RightIconPath was drawn.
        assertTrue(canvas(right).getDescription(), canvas(right).getDescription().contains("Bitmap"));

        // Row 2's own options: swiping left shows its left colour and label at the right end.
        list.ItemSwipeOptions(2, Color.GREEN, Color.BLUE, "", "", "Supprimer", "");
        Canvas left = new Canvas();
        callback.onChildDraw(left, recyclerView, row(2), -80f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true);
        background = canvas(left).getDrawnRect(0);
        int end = row(2).itemView.getRight();
        // A negative dX paints from the row's right end inwards: if the row ends at 400, a swipe
        // of -80 fills from 320 to 400.
        assertEquals(Arrays.asList(end - 80f, end * 1f, (float) Color.GREEN), Arrays.asList(background.left, background.right, (float) background.paint.getColor()));
        assertEquals("Supprimer", canvas(left).getDrawnTextEvent(0).text);
        assertTrue(canvas(left).getDrawnTextEvent(0).x > end - 80);
        // Row 2's icon paths are empty, so no bitmap is drawn for its swipe.
        assertEquals("", canvas(left).getDescription());

        Canvas still = new Canvas();
        callback.onChildDraw(still, recyclerView, row(3), 0f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true);
        // A zero offset paints nothing, yet the next assertion still expects a Swiping event for
        // it, one per onChildDraw call.
        assertEquals(0, canvas(still).getRectPaintHistoryCount() + canvas(still).getTextHistoryCount() + canvas(still).getDescription().length());
        assertEquals(Arrays.asList("ListeGestion.Swiping [1, 120.0]", "ListeGestion.Swiping [2, -80.0]", "ListeGestion.Swiping [3, 0.0]"), screen.events);
    }

    // The one divider of the list, once the list is laid out again; and the room between rows 1 and 2.
    private HorizontalDividerItemDecoration divider() {
        shadowOf(Looper.getMainLooper()).idle();
        HorizontalDividerItemDecoration divider = null;
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            if (recyclerView.getItemDecorationAt(i) instanceof HorizontalDividerItemDecoration) {
                // Fails if a divider setter adds a second HorizontalDividerItemDecoration instead
                // of replacing the first one.
                assertNull(divider);
                divider = (HorizontalDividerItemDecoration) recyclerView.getItemDecorationAt(i);
            }
        }
        return divider;
    }

    private int gap() {
        // The space in pixels between rows 1 and 2, which the assertions compare with the
        // divider's expected thickness.
        return row(2).itemView.getTop() - row(1).itemView.getBottom();
    }

    @Test
    public void theDividerIsTheThemesUntilItsColourThicknessAndMarginsAreSet() {
        TypedArray theme = screen.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider();
        assertEquals(theme.getDrawable(0).getIntrinsicHeight(), gap());
        theme.recycle();

        list.DividerColor(Color.RED);
        divider();
        // Setting only a colour drops the theme drawable and leaves a fixed gap of 2 pixels.
        assertEquals(2, gap());

        list.DividerThickness(3);
        list.DividerLeftMargin(10);
        list.DividerRightMargin(20);
        HorizontalDividerItemDecoration divider = divider();
        float density = screen.getResources().getDisplayMetrics().density;
        // Thickness and margins are scaled by screen density and rounded: at density 1.5, a
        // thickness of 3 gives a 5 pixel gap (4.5 rounded) and margins of 10 and 20 become 15 and
        // 30.
        assertEquals(Math.round(3 * density), gap());
        Canvas canvas = new Canvas();
        divider.onDraw(canvas, recyclerView, new RecyclerView.State());
        // Three rects are drawn while three rows are shown; the first fills the gap between rows 1
        // and 2, inset by the two margins.
        assertEquals(3, canvas(canvas).getRectPaintHistoryCount());
        ShadowCanvas.RectPaintHistoryEvent first = canvas(canvas).getDrawnRect(0);
        assertEquals(Arrays.asList((float) Math.round(10 * density), (float) row(1).itemView.getBottom(), (float) recyclerView.getWidth() - Math.round(20 * density),
                (float) row(2).itemView.getTop(), (float) Color.RED), Arrays.asList(first.left, first.top, first.right, first.bottom, (float) first.paint.getColor()));
    }
}
