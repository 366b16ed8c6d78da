package com.zalridex.listview.repack;

public final class Defaults {
    /**
     * Copied into each SettingsBuilder's field once, when that class loads.
     */
    public static int pageSize = 20;

    private Defaults() {
    }
}
