package com.gm.common.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class FragmentUtil {

    /** Adds the fragment into the container with the given id, in place of one restored there. */
    public static void addFragment(FragmentActivity activity, Fragment fragment, int containerId) {
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    public static void add(FragmentActivity activity, Fragment fragment, int containerId) {
        addFragment(activity, fragment, containerId);
    }

    /** Replaces whatever the parent fragment shows in the container with child. */
    public static void replaceFragment(Fragment parent, Fragment child, int containerId) {
        parent.getChildFragmentManager().beginTransaction().replace(containerId, child).commitAllowingStateLoss();
    }
}
