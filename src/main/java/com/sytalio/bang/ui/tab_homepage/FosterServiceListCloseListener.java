/*
 * Closes the service list by posting an Idle event on the default EventBus and then finishing the
 * activity held in the fragment's mContext. The event is posted before finish is called.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.view.View;

import com.sytalio.bang.holder.Idle;

import de.greenrobot.event.EventBus;

class FosterServiceListCloseListener implements View.OnClickListener {
    final FosterServiceListFragment fosterServiceListFragment;

    FosterServiceListCloseListener(FosterServiceListFragment fosterServiceListFragment) {
        this.fosterServiceListFragment = fosterServiceListFragment;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new Idle());
        fosterServiceListFragment.mContext.finish();
    }
}
