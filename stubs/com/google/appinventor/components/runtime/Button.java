// Stand-in for the component runtime's Button: a text button whose click is its Click event.
package com.google.appinventor.components.runtime;

import android.view.View;

public final class Button extends AndroidViewComponent {
    private final android.widget.Button view;

    public Button(Form container) {
        super(container);
        view = new android.widget.Button(container);
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    public void Text(String text) {
        view.setText(text);
    }
}
