/*
 * Mutable holder of loading options with defaults: no executors, cache and disk off, priority 3, 3
 * retries, zero retry timeout and a page size from Defaults.pageSize; ViewSettings copies these
 * fields when built.
 */
package com.zalridex.listview.repack;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SettingsBuilder {


     public Context context;
      public Executor ioExecutor = null;
      public Executor mainExecutor = null;
      public boolean useCache = false;
      public boolean useDisk = false;
     public int threadPriority = 3;
      public int maxRetries = 3;
      public int retryTimeout = 0;
    private static int defaultPageSize = Defaults.pageSize;
     public int pageSize = defaultPageSize;
      public ConfigComponent encoder = null;
      public ConfigComponent decoder = null;
     public ConfigComponent cacheStore = null;
      public Strategy strategy = null;
     public PageConfig pageConfig = null;
     public ConfigComponent listener;

    public SettingsBuilder(Context context) {
       // Stores the application context rather than the one passed in; a null context throws
       // NullPointerException here.
       this.context = context.getApplicationContext();
    }

}
