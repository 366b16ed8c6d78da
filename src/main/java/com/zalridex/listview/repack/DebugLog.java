package com.zalridex.listview.repack;

/**
 * The list's debug logging switch; every new ViewSettings turns it off.
 */
public final class DebugLog {
    private static boolean enabled;

    private DebugLog() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
