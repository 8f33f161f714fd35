/*
 * Extends PublishPetStatusActivity to find its views and call initViews once the layout is set;
 * start launches this subclass. onCreate installs this instance's OnViewChangedNotifier and
 * registers the activity with it. It then runs the parent onCreate, restores the previous notifier
 * and sets the layout. Every setContentView overload notifies, so onViewChanged assigns the title
 * bar, picture layout and text field before calling initViews.
 */
package com.sytalio.bang.ui.tab_pet_status;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.photo.choose.ui.recycle.SendBottomPictureLayout;
import com.sytalio.bang.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PublishPetStatusActivity_
        extends PublishPetStatusActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap surrounds restoreAnnotations and super.onCreate, so the registration goes to
        // this instance's notifier and the earlier notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        restoreAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, so the parent's onCreate runs while the view
        // fields are still null.
        setContentView(R.layout.publish_pet_status_activity);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    private void restoreAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The layout must contain all three ids, or initViews receives a null view.
        this.titleBar = ((AbTitleBar) hasViews.findViewById(R.id.title_bar));
        this.pictureLayout = ((SendBottomPictureLayout) hasViews.findViewById(R.id.spl_pic));
        this.contentEdit = ((EditText) hasViews.findViewById(R.id.et_content));
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBackPressed exists only from Eclair on. Below that version a first, non-repeated back
        // press is routed to it by hand, and super.onKeyDown still runs afterwards.
        if ((SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR)) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
