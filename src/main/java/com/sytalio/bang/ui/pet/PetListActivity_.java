/*
 * Binds PetListActivity's title bar, add row, scroll view and list from my_pet_list_activity
 * through the AndroidAnnotations view-change notifier, then starts the screen with setup. onCreate
 * makes this instance the listener of its own notifier while the parent's onCreate runs and then
 * restores the previous notifier. It then sets the layout, which fires onViewChanged.
 */
package com.sytalio.bang.ui.pet;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PetListActivity_
    extends PetListActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only listeners registered while the parent's onCreate runs go to this instance's
        // notifier. The previous notifier is restored straight after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // onViewChanged, and with it setup, is reached only from here, after the parent's onCreate
        // has finished.
        setContentView(R.layout.my_pet_list_activity);
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back key handling for SDK versions below 5
        if (SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        // The key event is passed on to super on every platform.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleBar = ((AbTitleBar) hasViews.findViewById(R.id.titlebar_my_pet_list));
        tvAddPet = ((TextView) hasViews.findViewById(R.id.tv_add_pet));
        scRoot = ((ScrollView) hasViews.findViewById(R.id.sc_root));
        lvPetList = ((ListView) hasViews.findViewById(R.id.lv_pet_list));
        llAddPet = ((LinearLayout) hasViews.findViewById(R.id.ll_add_pet));
        // The click listener is attached even in other-user mode, where initList hides the row
        // right afterwards.
        if (llAddPet!= null) {
            llAddPet.setOnClickListener(new OpenEditPageClickListener(this));
        }
        // setup and the load callbacks use titleBar, lvPetList, llAddPet and scRoot without null
        // checks, so these ids must exist in the layout.
        setup();
    }

}
