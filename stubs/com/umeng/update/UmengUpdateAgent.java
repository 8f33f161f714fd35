// Stand-in for the Umeng update SDK (not served by any registry): there is no update server, so no
// newer version is ever found.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
    public static void update(Context context) {
    }
}
