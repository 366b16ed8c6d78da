// Stand-in for the component runtime's ListView: shows the text of each element, one row each, all
// laid out, since the form scrolls (an android.widget.ListView there would show only one row).
package com.google.appinventor.components.runtime;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public final class ListView extends AndroidViewComponent {
    private final LinearLayout view;

    public ListView(Form container) {
        super(container);
        view = new LinearLayout(container);
        view.setOrientation(LinearLayout.VERTICAL);
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    public void Elements(List<?> elements) {
        view.removeAllViews();
        for (Object element : elements) {
            TextView row = (TextView) LayoutInflater.from(container).inflate(android.R.layout.simple_list_item_1, view, false);
            row.setText(String.valueOf(element));
            view.addView(row);
        }
    }
}
