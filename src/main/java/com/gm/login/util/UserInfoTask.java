/*
 * Downloads the body of the first URL passed to execute on a background thread, decodes it as
 * UTF-8 and reports it on the main thread through ResponseCallback. doInBackground stores the text
 * of any IOException in error and returns null. onPostExecute uses that null to choose onFailure
 * over onSuccess.
 */
package com.gm.login.util;

import android.content.Context;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a third-party platform's user info URL off the main thread and hands the body to the
 * callback.
 */
public class UserInfoTask extends AsyncTask<URL, Void, String> {
    final ResponseCallback callback;
    /**
     * Written on the background thread and read in onPostExecute, which AsyncTask runs after
     * doInBackground has returned.
     */
    String error;

    public UserInfoTask(Context context, ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    protected String doInBackground(URL... urls) {
        try {
            HttpURLConnection connection = (HttpURLConnection) urls[0].openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                // HttpURLConnection throws an IOException here for error status codes, so such
                // responses end in onFailure.
                InputStream in = connection.getInputStream();
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    return out.toString("UTF-8");
                } finally {
                    in.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            error = e.toString();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String response) {
        // An empty body is still a success; only null, from a caught IOException, means failure.
        if (response != null) {
            callback.onSuccess(response);
        } else {
            callback.onFailure(error);
        }
    }
}
