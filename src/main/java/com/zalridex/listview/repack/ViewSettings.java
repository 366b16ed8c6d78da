/*
 * Snapshot of a SettingsBuilder: executors, priority, retry count and timeout, cache and disk
 * flags, encoder, decoder, strategy and listener are copied from the builder at construction, and
 * resources come from its context. Reassigning builder fields afterwards does not change an
 * existing instance.
 */
package com.zalridex.listview.repack;

import android.content.res.Resources;

import java.util.concurrent.Executor;

public final class ViewSettings {
    public final ConfigComponent encoder;
    public final Resources resources;


    public final int timeout;
    public final int delay;

    final ConfigComponent loader;
    final Executor ioExecutor;
    final Executor mainExecutor;

    final int priority;
    final int maxAttempts;
    final int retryTimeout;

    final ConfigComponent decoder;

    final Strategy strategy;


    final boolean useCache;
    final boolean useDisk;

    final ConfigComponent listener;

    final Strategy primaryWrapper;
    final Strategy secondaryWrapper;

    final int columnCount = 0, rowCount = 0;
    private ViewSettings(SettingsBuilder builder) {

        resources = builder.context.getResources();
        // Delay, timeout and loader are set to 0, 0 and null whatever the builder holds.
        delay = 0;
        timeout = 0;
        loader = null;
        ioExecutor = builder.ioExecutor;
        mainExecutor = builder.mainExecutor;
        priority = builder.threadPriority;
        maxAttempts = builder.maxRetries;
        retryTimeout = builder.retryTimeout;
        decoder = builder.decoder;
        encoder = builder.encoder;
        strategy = builder.strategy;
        listener = builder.listener;
        useCache = builder.useCache;
        useDisk = builder.useDisk;
        // Both wrappers wrap the same strategy reference, which is null when the builder's
        // strategy was never set.
        primaryWrapper = new PrimaryStrategyWrapper(strategy);
        secondaryWrapper = new SecondaryStrategyWrapper(strategy);
        // Every construction switches DebugLog off.
        DebugLog.setEnabled(false);
    }

    public ViewSettings(SettingsBuilder builder, byte marker) {
        this(builder);
    }

}
