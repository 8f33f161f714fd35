package com.gm.base.app;

import android.content.Context;

/**
 * Holds the application context; the Application class sets it before any screen runs.
 */
public class AppContext {

    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static Context get() {
        return context;
    }
}
