/*
 * Extends the profile screen with setup wiring. It reads the userId and fromType extras from the
 * launching intent, finds each view by id once the layout is set, connects the avatar arrow to the
 * image picker and then calls init. The steps in onCreate must run in order: a private notifier is
 * installed so that the listener registered while reading extras belongs to this instance, the
 * superclass is created, the previous notifier is restored, and then setContentView fires
 * onViewChanged. MyInfoIntentBuilder builds the intent that launches this screen.
 */
package com.sytalio.bang.ui.tab_mine.info;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 个人资料
 *
 */
public final class MyInfoActivity_
        extends MyInfoActivity
        implements HasViews, OnViewChangedListener
{
    /**
     * Holds this activity's view-changed listeners and notifies them each time content is set.
     */
    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    /**
     * Returns a builder for an intent aimed at this screen; setUserId adds the user id extra.
     */
    public static MyInfoIntentBuilder newIntentBuilder(Context context) {
        return new MyInfoIntentBuilder(context);
    }

    private void initFromBundle(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has just replaced with
        // annotationHelper.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras();
    }

    private void injectExtras() {
        // When an extra is missing, its field keeps its current value; the fromType extra is
        // stored in verifyClient.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("userId")) {
                userId = extras_.getInt("userId");
            }
            if (extras_.containsKey("fromType")) {
                verifyClient = extras_.getInt("fromType");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id absent from the layout, and only arrowView is
        // null-checked here.
        scrollView = ((ScrollView) hasViews.findViewById(R.id.scv_my_info));
        avatarView = ((ImageView) hasViews.findViewById(R.id.iv_user_ic));
        coverLayout = ((RelativeLayout) hasViews.findViewById(R.id.rl_user_bg));
        workText = ((TextView) hasViews.findViewById(R.id.tv_work));
        listView = ((ListView) hasViews.findViewById(R.id.lv_content_list));
        experienceText = ((TextView) hasViews.findViewById(R.id.tv_feed_time));
        detailContainer = ((LinearLayout) hasViews.findViewById(R.id.ll_comment));
        nicknameText = ((TextView) hasViews.findViewById(R.id.tv_nick_name));
        locationText = ((TextView) hasViews.findViewById(R.id.tv_address));
        registerTimeText = ((TextView) hasViews.findViewById(R.id.tv_register_time));
        titleBar = ((AbTitleBar) hasViews.findViewById(R.id.titlebar_my_info));
        arrowView = ((ImageView) hasViews.findViewById(R.id.iv_change_my_image));
        detailLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_other));
        experienceLayout = ((RelativeLayout) hasViews.findViewById(R.id.rl_feed_exper));
        verifyIcon = ((ImageView) hasViews.findViewById(R.id.iv_badge));
        infoLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_verify_contaioner));
        workLayout = ((RelativeLayout) hasViews.findViewById(R.id.rl_work));
        if (arrowView != null) {
            arrowView.setOnClickListener(new MyInfoEntryClickListener(this));
        }
        // init runs after every view field is assigned, so it can use them.
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved here so it can be restored once the superclass has been
        // created.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(annotationHelper);
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
        // Called after the notifier is restored, so the views are bound only after the superclass
        // has finished creating.
        setContentView(R.layout.my_info_activity);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the platform does not route the back key to onBackPressed, so it is
        // called here once per press by ignoring key repeats.
        if (SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR) {
            switch (keyCode) {
                case android.view.KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                    break;
            }
        }
        // The key event still reaches the superclass, so its default handling also runs.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload sends the notification, so the views are bound whichever
        // overload is used.
        annotationHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        annotationHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        annotationHelper.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A replacement intent can carry different extras, so userId and verifyClient are read
        // again; the views are not bound again.
        injectExtras();
    }

    public static class MyInfoIntentBuilder
            extends ActivityIntentBuilder<MyInfoIntentBuilder> {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public MyInfoIntentBuilder(Context context) {
            super(context, MyInfoActivity_.class);
        }

        public MyInfoIntentBuilder setUserId(int userId) {
            return super.extra("userId", userId);
        }

        @Override
        public void startForResult(int requestCode) {
            // Picks the launching host in this order: support fragment, then platform fragment,
            // then an activity context, then any other context.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    // Launch options are passed only from Jelly Bean (API 16) on, where that
                    // overload exists.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        fragment.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment.startActivityForResult(intent, requestCode);
                    }
                } else {
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an activity cannot receive a result, so the
                        // request code is dropped and a plain start is made.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            context.startActivity(intent, lastOptions);
                        } else {
                            context.startActivity(intent);
                        }
                    }
                }
            }
        }

    }

}
