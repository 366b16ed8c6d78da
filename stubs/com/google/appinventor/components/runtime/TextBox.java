// Stand-in for the component runtime's TextBox, multi-line: the text that the user types.
package com.google.appinventor.components.runtime;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

public final class TextBox extends AndroidViewComponent {
    private final EditText view;

    public TextBox(Form container) {
        super(container);
        view = new EditText(container);
        // Always multi-line here; in App Inventor that follows the MultiLine property.
        view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    public String Text() {
        return view.getText().toString();
    }

    public void Text(String text) {
        view.setText(text);
    }
}
