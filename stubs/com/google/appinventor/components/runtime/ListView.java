// Stand-in for the component runtime's ListView: shows the text of each element, one row each.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.ArrayAdapter;

import java.util.List;

public final class ListView extends AndroidViewComponent {
    private final android.widget.ListView view;
    private final ArrayAdapter<String> adapter;

    public ListView(Form container) {
        super(container);
        view = new android.widget.ListView(container);
        adapter = new ArrayAdapter<>(container, android.R.layout.simple_list_item_1);
        view.setAdapter(adapter);
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    public void Elements(List<?> elements) {
        adapter.clear();
        for (Object element : elements) {
            adapter.add(String.valueOf(element));
        }
    }
}
