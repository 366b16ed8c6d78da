package com.zalridex.listview.repack;

import android.util.Log;

public final class ErrorHandler {
    private ErrorHandler() {
    }

    /**
     * Logs the error and goes on: a picture that can't be loaded is left out.
     */
    public static void handle(Exception e) {
        Log.e("Custom List View", String.valueOf(e.getMessage()), e);
    }
}
