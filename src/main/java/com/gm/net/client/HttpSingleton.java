package com.gm.net.client;

import com.loopj.android.http.AsyncHttpClient;

/**
 * The one AsyncHttpClient shared by every request.
 */
public enum HttpSingleton {
    INSTANCE;

    private final AsyncHttpClient client = new AsyncHttpClient();

    public AsyncHttpClient get() {
        return client;
    }
}
