/*
 * Binds PetBreedActivity's title bar, pager and radio views from pet_breed_activity through the
 * AndroidAnnotations view-change notifier, then hands over to initViews. onCreate makes this
 * instance the listener of its own notifier while the parent's onCreate runs and then restores the
 * previous notifier. It then sets the layout, which fires onViewChanged.
 */
package com.sytalio.bang.ui.pet;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PetBreedActivity_
    extends PetBreedActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this instance's notifier around the parent's onCreate keeps registrations
        // from that call on this screen. The old notifier is restored straight after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.pet_breed_activity);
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
        // The parent override inflates pet_breed_activity whatever id is passed. The notification
        // that follows lets onViewChanged bind the new views.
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
        // initViews and the tab listeners use these views without null checks, so every id looked
        // up here must exist in the layout.
        titleBar = ((AbTitleBar) hasViews.findViewById(R.id.titlebar_order_list));
        rbtnDog = ((RadioButton) hasViews.findViewById(R.id.rbtn_dog));
        vpPetContainer = ((ViewPager) hasViews.findViewById(R.id.vp_pet_container));
        rgClubAddRadiogroup = ((RadioGroup) hasViews.findViewById(R.id.rg_club_add_radiogroup));
        rbtnLittlePet = ((RadioButton) hasViews.findViewById(R.id.rbtn_little_pet));
        rbtnCat = ((RadioButton) hasViews.findViewById(R.id.rbtn_cat));
        initViews();
    }

}
