/*
 * Binds CommentAndRefuseActivity's views and its confirm-button click. onCreate registers this
 * object with its own view-change notifier and sets comment_order_activity. Each setContentView
 * variant then fires onViewChanged, which looks up ten views by id, wires the confirm button and
 * calls initViews. Calling setContentView again repeats the lookups and initViews.
 */
package com.sytalio.bang.ui.order;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommentAndRefuseActivity_
    extends CommentAndRefuseActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this instance's notifier around super.onCreate makes the registration in
        // init_ attach here; the earlier notifier is restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // initViews runs from this call, so order and type must already be read from the bundle by
        // then.
        setContentView(R.layout.comment_order_activity);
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

    /**
     * All ten lookups must find their views, since initViews writes to them through bindOrderData
     * and initTitleBar without null checks.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        dayCountText = ((TextView) hasViews.findViewById(R.id.tv_foster_day_count));
        priceText = ((TextView) hasViews.findViewById(R.id.tv_pet_price));
        petNameText = ((TextView) hasViews.findViewById(R.id.tv_pet_name));
        confirmButton = ((Button) hasViews.findViewById(R.id.btn_confirm_post));
        titleBar = ((AbTitleBar) hasViews.findViewById(R.id.titlebar_comment_order));
        contentEdit = ((EditText) hasViews.findViewById(R.id.edit_comment_des));
        contentDescText = ((TextView) hasViews.findViewById(R.id.tv_content_des));
        petTypeText = ((TextView) hasViews.findViewById(R.id.tv_pet_type));
        timeText = ((TextView) hasViews.findViewById(R.id.tv_foster_time));
        petImage = ((ImageView) hasViews.findViewById(R.id.iv_order_ic));
        // Without a confirm button in the layout, no submit handler is attached.
        if (confirmButton!= null) {
            confirmButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {

                    hideKeyboardThenSubmit();
                }

            }
            );
        }
        initViews();
    }

    /**
     * Below Eclair the back key is routed to onBackPressed here; super then runs
     * CommentAndRefuseActivity's back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
