/*
 * Binds CancelAndStopActivity's views and its confirm-button click. onCreate registers this object
 * with its own view-change notifier and then sets the layout. Every setContentView variant fires
 * onViewChanged, which looks up the four views by id and calls initViews. Calling setContentView
 * again repeats the lookup and initViews, adding another pair of text watchers.
 */
package com.sytalio.bang.ui.order;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.views.CheckBoxListLayout;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CancelAndStopActivity_
    extends CancelAndStopActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around super.onCreate so the listener registered in
        // init_ lands on this instance's notifier; the previous one is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.cancle_foster_activity);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        commentEdit = ((EditText) hasViews.findViewById(R.id.edit_comment_des));
        confirmButton = ((Button) hasViews.findViewById(R.id.btn_confirm_post));
        reasonList = ((CheckBoxListLayout) hasViews.findViewById(R.id.cb_list));
        titleBar = ((AbTitleBar) hasViews.findViewById(R.id.titlebar_cancle_foster));
        // The confirm button only gets its handler when the layout contains it.
        if (confirmButton != null) {
            confirmButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {

                    // Runs the parent's keyboard-hiding submit path.
                    hideKeyboardThenSubmit();
                }

            }
            );
        }
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below Eclair the back key is routed to onBackPressed here; super then runs
        // CancelAndStopActivity's back handling.
        if ((SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
