package io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free;

import static io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free.Screens.elements;
import static io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free.Screens.rows;
import static io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free.Screens.start;

import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ListView;
import com.zalridex.listview.CustomListView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric plays the Android host, starts Screen1 and prints what it shows, one line
 * each: a component's text, or a list's rows. Given -Dlignes="nom|mac lines", it first types them
 * in TexteCardios and presses Importer, as a user would, then starts the screen again.
 * Run with: mvn -B test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void run() throws IllegalAccessException {
        Screen1 screen = start(Screen1.class);
        String lignes = System.getProperty("lignes");
        if (lignes != null) {
            screen.TexteCardios.Text(lignes.replace("\\n", "\n"));
            screen.BoutonImporter.getView().performClick();
            screen = start(Screen1.class);
        }
        for (Field field : Screen1.class.getFields()) {
            Object component = field.get(screen);
            List<String> shown = component instanceof CustomListView ? rows((CustomListView) component)
                    : component instanceof ListView ? elements((ListView) component)
                    : component instanceof AndroidViewComponent ? Arrays.asList(((TextView) ((AndroidViewComponent) component).getView()).getText().toString().split("\n"))
                    : null;
            if (shown != null) {
                System.out.println(field.getName() + ":");
                shown.forEach(line -> System.out.println("    " + line));
            }
        }
    }
}
