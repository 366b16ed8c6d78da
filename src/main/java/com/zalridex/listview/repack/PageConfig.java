package com.zalridex.listview.repack;

/**
 * The page settings that a SettingsBuilder may be given.
 */
public final class PageConfig {
}
