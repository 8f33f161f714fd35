/*
 * Reports whether a package owns the top or the base activity of any running task, checking at
 * most 100 tasks.
 */
package com.sytalio.bang.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class TaskChecker {
    public static boolean isPackageOnTop(Context context, String pkg) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks has been deprecated since Android 5.0, and from that version it returns
        // only the caller's own tasks and possibly home.
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo task : taskList) {
            // A match on either activity counts, so a task started by pkg counts even when another
            // package's activity is on top.
            boolean isDesired = task.topActivity.getPackageName().equals(pkg)
                    || task.baseActivity.getPackageName().equals(pkg);
            if (isDesired) {
                return true;
            }
        }

        return false;
    }
}
