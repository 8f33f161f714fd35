/*
 * Opens a fragment container whose content is chosen by an integer type from the extras. start
 * always launches the CommonActivity_ subclass, which binds fl_container and then calls
 * showFragment. showFragment reads type, so getBundleData must have stored it before the layout is
 * set.
 */
package com.sytalio.bang.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.gm.analytics.page.PageTracker;
import com.gm.lib.util.ActivityLauncher;
import com.gm.common.util.FragmentUtil;
import com.gm.lib.base.GMBaseActivity;
import com.sytalio.bang.R;
import com.sytalio.bang.ui.tab_pet_status.PetStatusSerivceFragment;

public class CommonActivity extends GMBaseActivity {

    public static final int TYPE_APPLY_FOSTER = 1;
    FrameLayout fl_container;
    public int type;

    public static void start(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", type);
        ActivityLauncher.startWithExtras(context, CommonActivity_.class, bundle);
    }

    /**
     * Only TYPE_APPLY_FOSTER adds a fragment. Any other type leaves the container empty.
     */
    void showFragment() {
        switch (type) {
            case TYPE_APPLY_FOSTER:
                FragmentUtil.addFragment(this, PetStatusSerivceFragment.newInstance(), R.id.fl_container);
                break;
        }
    }

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        type = bundle.getInt("key_type");
    }

    @Override
    public void onBaseActivityPause() {
        PageTracker.onPause(this, false);
    }

    @Override
    public void onBaseActivityResume() {
        PageTracker.onResume(this, false);
    }
}
