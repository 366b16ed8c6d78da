// Stand-in for the component runtime's Notifier: an alert is a toast.
package com.google.appinventor.components.runtime;

import android.widget.Toast;

public final class Notifier extends AndroidNonvisibleComponent {
    public Notifier(Form form) {
        super(form);
    }

    public void ShowAlert(String notice) {
        Toast.makeText(form, notice, Toast.LENGTH_SHORT).show();
    }
}
