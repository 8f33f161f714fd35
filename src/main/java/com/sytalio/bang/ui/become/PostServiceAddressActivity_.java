/*
 * Concrete activity for the address step. onCreate copies the "postServiceReq" extra into the
 * inherited postServiceReq field, sets the layout, and that triggers onViewChanged. onViewChanged
 * looks up the province row, title bar and door-number and area inputs, attaches the row's click
 * listener and hands over to the inherited initViews. The extras are read before super.onCreate
 * and the layout is set last, so initViews already sees the request. The nested builder stores the
 * request under the same key and chooses how to launch the activity.
 */
package com.sytalio.bang.ui.become;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.PostServiceReq;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PostServiceAddressActivity_ extends PostServiceAddressActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance; every setContentView overload fires it, so onViewChanged runs again
     * after each new content view.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static PostServiceAddressActivity_.AddressActivityIntentBuilder intentBuilder(Context context) {
        return new PostServiceAddressActivity_.AddressActivityIntentBuilder(context);
    }

    /**
     * registerOnViewChangedListener adds this activity to whichever notifier is current, which
     * onCreate has just swapped to onViewChangedNotifier_; the extras are then loaded.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        fillData_();
    }

    private void fillData_() {
        // A missing bundle or a missing key leaves postServiceReq unchanged rather than clearing
        // it.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("postServiceReq")) {
                postServiceReq = (PostServiceReq) extras_.getSerializable("postServiceReq");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All five lookups finish before initViews runs, so it can use these fields; an id absent
        // from the layout yields null.
        cityText = ((TextView) hasViews.findViewById(R.id.tv_province));
        titleBar = ((AbTitleBar) hasViews.findViewById(R.id.title_bar));
        container = ((LinearLayout) hasViews.findViewById(R.id.ll_province));
        doorNoEdit = ((EditText) hasViews.findViewById(R.id.et_door_no));
        streetEdit = ((EditText) hasViews.findViewById(R.id.et_area));
        if (container!= null) {
            // The listener is attached only when R.id.ll_province is present, so a layout without
            // the row does not throw here.
            container.setOnClickListener(new PostServiceAddressFirstClickListener(this));
        }
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the registration in init_ land in this activity's notifier; the previous
        // notifier is put back before the layout is set.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Setting the layout last ties view binding to the end of onCreate, after the extras have
        // been read.
        setContentView(R.layout.post_service_address_activity);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below ECLAIR a first, non-repeated back press is routed to onBackPressed; in every case
        // the event still goes on to super.
        if ((SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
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

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A replaced intent refreshes postServiceReq, but the views and initViews are not run
        // again.
        fillData_();
    }

    public static class AddressActivityIntentBuilder
        extends ActivityIntentBuilder<PostServiceAddressActivity_.AddressActivityIntentBuilder>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public AddressActivityIntentBuilder(Context context) {
            super(context, PostServiceAddressActivity_.class);
        }

        /**
         * Stores the request under "postServiceReq", the key fillData_ reads; the two strings must
         * stay identical.
         */
        public PostServiceAddressActivity_.AddressActivityIntentBuilder putPostServiceReq(PostServiceReq postServiceReq) {
            return super.extra("postServiceReq", postServiceReq);
        }

        @Override
        public void startForResult(int requestCode) {
            // Launch target by precedence: support fragment, then framework fragment, then an
            // Activity context, then any other context.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // The options bundle is passed only from JELLY_BEAN on, where the overload
                        // taking it exists.
                        fragment_.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment_.startActivityForResult(intent, requestCode);
                    }
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            // A context that is not an Activity cannot receive a result, so
                            // requestCode is dropped and a plain start is done.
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
