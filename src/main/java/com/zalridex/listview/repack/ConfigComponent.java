package com.zalridex.listview.repack;

/**
 * A part that a SettingsBuilder may be given: encoder, decoder, cache store or listener.
 */
public interface ConfigComponent {
}
