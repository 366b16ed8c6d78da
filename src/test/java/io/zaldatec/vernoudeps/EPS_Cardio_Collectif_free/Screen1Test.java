/*
 * Tests of Screen1 run under Robolectric. Most tests store a roster in TinyDB1 and start the
 * screen again. They then act as a user would, setting TexteCardios and clicking BoutonImporter or
 * BoutonExporter. They check what ListeGestion, ListeConnexion and ListeDisponibles lay out, the
 * stored tags, the text box and the toasts shown. The sort test calls the static Screen1.trier
 * directly, after starting the screen once.
 */
package io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free;

import static io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free.Screens.cardio;
import static io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free.Screens.elements;
import static io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free.Screens.rows;
import static io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {

    // Stores a roster, then starts the screen again, as after a restart.
    private static Screen1 restartWith(Object... tagsAndValues) {
        // This first screen only gives access to TinyDB1. Its values go to shared preferences, so
        // the screen started at the end finds them, as after a restart.
        Screen1 first = start(Screen1.class);
        // Arguments come in pairs, tag then value. For example ("1", map, "ParamAppli", "oui")
        // stores two tags. An odd count would fail when reading i + 1.
        for (int i = 0; i < tagsAndValues.length; i += 2) {
            first.TinyDB1.StoreValue((String) tagsAndValues[i], tagsAndValues[i + 1]);
        }
        return start(Screen1.class);
    }

    @Test
    public void aStoredRosterLongerThanTheScreenShowsWholeAndEveryButtonCanBeReached() {
        // Stores eight cardios under tags "1" to "8", in an order that is not sorted. One has an
        // empty MAC, and two have MACs without colons. A "ParamAppli" tag holds a text rather than
        // a cardio map.
        Screen1 screen = restartWith("1", cardio("Zeta", "AA:BB"), "2", cardio("Alpha", "CC:DD"), "3", cardio("Sans MAC", ""),
                "4", cardio("Mauvaise", "AABB"), "5", cardio("Polar H10", "C0:11:22"), "6", cardio("Garmin", "A1:B2"),
                "7", cardio("Wahoo", "ZZZZ"), "8", cardio("Beta", "EE:FF"), "ParamAppli", "réglage");

        // Rows are expected in tag order. "Sans MAC" has no " / " part because Screens.texts skips
        // a row's empty text view.
        List<String> roster = Arrays.asList("Zeta / AA:BB", "Alpha / CC:DD", "Sans MAC", "Mauvaise / AABB",
                "Polar H10 / C0:11:22", "Garmin / A1:B2", "Wahoo / ZZZZ", "Beta / EE:FF");
        assertEquals(roster, rows(screen.ListeGestion));
        assertEquals(roster, rows(screen.ListeConnexion));
        // Only five of the eight are expected here, in name order and written as "nom | mac".
        // "Sans MAC", "Mauvaise" and "Wahoo" are absent.
        assertEquals(Arrays.asList("Alpha | CC:DD", "Beta | EE:FF", "Garmin | A1:B2", "Polar H10 | C0:11:22", "Zeta | AA:BB"),
                elements(screen.ListeDisponibles));

        View importer = screen.BoutonImporter.getView();
        // Asks the scroll view to bring the import button into view, then idles the main looper so
        // the scroll happens. The button must then be visible at its full height below both
        // eight-row lists.
        importer.requestRectangleOnScreen(new Rect(0, 0, importer.getWidth(), importer.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect visible = new Rect();
        assertTrue(importer.getHeight() > 0 && importer.getGlobalVisibleRect(visible));
        assertEquals(importer.getHeight(), visible.height());
    }

    @Test
    public void importReplacesTheRosterAndExportGivesTheLinesBack() {
        // Tag "9" and "ParamAppli" sit beside "1", so the import can be seen to drop "9" and to
        // keep "ParamAppli".
        Screen1 screen = restartWith("1", cardio("Ancien", "00:00"), "9", cardio("Autre", "99:99"), "ParamAppli", "oui");

        // The parentheses on the second line are expected to vanish. The third line has an empty
        // MAC. The final line break adds no fourth entry.
        screen.TexteCardios.Text("Capteur A|AA:BB:CC\n(Capteur B)|(DD:EE:FF)\nCapteur C|\n");
        screen.BoutonImporter.getView().performClick();

        // GetTags sorts by text, so "ParamAppli" comes after the digits.
        assertEquals(Arrays.asList("1", "2", "3", "ParamAppli"), screen.TinyDB1.GetTags());
        List<String> roster = Arrays.asList("Capteur A / AA:BB:CC", "Capteur B / DD:EE:FF", "Capteur C");
        assertEquals(roster, rows(screen.ListeGestion));
        assertEquals(roster, rows(screen.ListeConnexion));
        assertEquals(Arrays.asList("Capteur A | AA:BB:CC", "Capteur B | DD:EE:FF"), elements(screen.ListeDisponibles));

        // The box is emptied first, so whatever it holds afterwards comes from the export. Each
        // exported line ends with "\n", including "Capteur C|" with its empty MAC.
        screen.TexteCardios.Text("");
        screen.BoutonExporter.getView().performClick();
        assertEquals("Capteur A|AA:BB:CC\nCapteur B|DD:EE:FF\nCapteur C|\n", screen.TexteCardios.Text());
    }

    @Test
    public void exportLeavesOutANameOrMacWithABarOrALineBreakAndSaysWhy() {
        Screen1 screen = restartWith("1", cardio("A|B", "11:22"), "2", cardio("Bon", "33:44"), "3", cardio("C", "55\n66"));
        // No toast has been shown before the click, so the count below covers only the export's
        // toasts.
        assertNull(ShadowToast.getTextOfLatestToast());

        screen.BoutonExporter.getView().performClick();

        assertEquals("Bon|33:44\n", screen.TexteCardios.Text());
        assertEquals("Le caractère \"|\" n'est pas autorisé dans le nom ou l'adresse MAC du cardio", ShadowToast.getTextOfLatestToast());
        // One toast per rejected cardio is expected. The last one still names "|" although the
        // third cardio holds a line break.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void anImportedLineWithoutABarIsAnError() {
        Screen1 screen = start(Screen1.class);
        screen.TexteCardios.Text("Capteur sans MAC");

        RuntimeException error = assertThrows(RuntimeException.class, () -> screen.BoutonImporter.getView().performClick());
        // The message comes from the runtime's list index check. "Capteur sans MAC" split on "|"
        // gives a one-item list, so selecting item 2 fails.
        assertEquals("Invalid list operation: Select list item: Attempt to get item number 2 of a list of length 1", error.getMessage());
    }

    @SuppressWarnings("unchecked")
    private static List<Object> sorted(String order, String mode, Object... items) {
        // trier gets a growable ArrayList copy instead of the fixed-size Arrays.asList view.
        return (List<Object>) Screen1.trier(new ArrayList<>(Arrays.asList(items)), order, mode);
    }

    @Test
    public void sortComparesNumbersOrTextsUpOrDownAndNeverSwapsEqualItems() {
        // Starting a screen sets the active form that the block runtime reads.
        start(Screen1.class);
        // As numbers 9 < 10 < 100. Each item keeps its own type, so "10" stays a text.
        assertEquals(Arrays.asList(9, "10", 100), sorted("ASCENDING", "NUMBER", "10", 100, 9));
        // As texts, comparison is character by character: "10" < "100" < "9".
        assertEquals(Arrays.asList("10", 100, 9), sorted("ASCENDING", "TEXT", "10", 100, 9));
        assertEquals(Arrays.asList(100, "10", 9), sorted("DESCENDING", "NUMBER", "10", 100, 9));
        // An order of "" sorts downward, giving the text order reversed.
        assertEquals(Arrays.asList(9, 100, "10"), sorted("", "TEXT", "10", 100, 9));
        // "1.0" and "1" are equal as numbers and keep their input order.
        assertEquals(Arrays.asList("1.0", "1", 2), sorted("ASCENDING", "NUMBER", 2, "1.0", "1"));
        // "dix" cannot be read as a number, so a numeric sort fails.
        assertThrows(RuntimeException.class, () -> sorted("ASCENDING", "NUMBER", "dix", 9));
    }
}
