package com.zalridex.listview.repack;

/**
 * The strategy that a SettingsBuilder may be given, and its two wrappers in ViewSettings.
 */
public interface Strategy {
}
