// Stand-in for the Getui push SDK (not served by any registry). Initializing gives this install a
// client id and hands it to the app's push receiver, as the SDK does: a broadcast of ACTION with
// the extras action=10002 and clientid. No messages arrive from outside.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class PushManager {

    public static final String ACTION = "com.igexin.sdk.action.PUSH";
    private static final PushManager INSTANCE = new PushManager();
    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName());
        intent.putExtra("action", 10002);
        intent.putExtra("clientid", clientId);
        context.sendBroadcast(intent);
    }
}
