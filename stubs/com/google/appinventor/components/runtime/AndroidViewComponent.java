// Stand-in for the component runtime's AndroidViewComponent: a component shown by a view in its form;
// each one adds itself to the form once its view is made.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent implements Component {
    protected final Form container;

    protected AndroidViewComponent(Form container) {
        this.container = container;
    }

    public abstract View getView();

    @Override
    public Form $form() {
        return container;
    }
}
