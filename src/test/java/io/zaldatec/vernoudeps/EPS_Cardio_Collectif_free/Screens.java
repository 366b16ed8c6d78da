package io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ListView;
import com.zalridex.listview.CustomListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;

/**
 * Starts screens as Android does and reads what they show; used by the tests and the launcher.
 */
public final class Screens {
    private Screens() {
    }

    /**
     * A Screen1 that also records every event that reaches it, as "Component.Event args".
     */
    public static class RecordingScreen extends Screen1 {
        public final List<String> events = new ArrayList<>();

        @Override
        public boolean dispatchEvent(Component component, String eventName, Object[] args) {
            String name = component == ListeGestion ? "ListeGestion" : component == ListeConnexion ? "ListeConnexion" : component.getClass().getSimpleName();
            events.add(name + "." + eventName + " " + Arrays.toString(args));
            return super.dispatchEvent(component, eventName, args);
        }
    }

    public static <T extends Screen1> T start(Class<T> screen) {
        T started = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    public static Map<String, Object> cardio(String nom, String mac) {
        Map<String, Object> cardio = new LinkedHashMap<>();
        cardio.put("nom", nom);
        cardio.put("mac", mac);
        return cardio;
    }

    /**
     * Each row that the list lays out on screen, as its texts joined by " / ".
     */
    public static List<String> rows(CustomListView list) {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup recyclerView = (ViewGroup) list.getView();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            rows.add(String.join(" / ", texts(recyclerView.getChildAt(i), new ArrayList<>())));
        }
        return rows;
    }

    /**
     * The text rows that the list lays out on screen.
     */
    public static List<String> elements(ListView list) {
        shadowOf(Looper.getMainLooper()).idle();
        return texts(list.getView(), new ArrayList<>());
    }

    private static List<String> texts(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }
}
