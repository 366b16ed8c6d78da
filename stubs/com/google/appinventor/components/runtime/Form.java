// Stand-in for the component runtime's Form: the activity of a screen, holding its components in a
// vertical layout that scrolls, so that every component can be reached however long its lists, and
// holding, by symbol, its components and global variables.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import java.util.HashMap;
import java.util.Map;

public abstract class Form extends Activity implements Component {
    private static Form activeForm;
    private final Map<Object, Object> environment = new HashMap<>();
    private LinearLayout layout;

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // A NestedScrollView measures the RecyclerViews inside it whole; a ScrollView would have them
        // lay out only the rows that fit on screen.
        NestedScrollView scroll = new NestedScrollView(this);
        scroll.addView(layout);
        setContentView(scroll);
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    // Creates the screen's components and sets its global variables.
    public abstract void $define();

    // Gives a screen's event to its handler; false when the screen has none.
    public boolean dispatchEvent(Component component, String eventName, Object[] args) {
        return false;
    }

    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void addToFormEnvironment(Object name, Object value) {
        environment.put(name, value);
    }

    public Object lookupInFormEnvironment(Object name, Object defaultValue) {
        return environment.getOrDefault(name, defaultValue);
    }

    @Override
    public Form $form() {
        return this;
    }
}
