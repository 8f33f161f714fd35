/*
 * Subclass that reads the messageId extra, finds the detail views, and starts
 * MessageSystemDetailActivity's loading. Extras are read in init_ during onCreate and again
 * whenever setIntent replaces the intent. onViewChanged binds the content, time and title views,
 * then calls initViews, which shows the popup and loads the detail using messageId. IntentBuilder
 * builds the launching intent, putting messageId under the same key that injectExtras_ reads.
 */
package com.sytalio.bang.ui.tab_message;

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
import android.widget.TextView;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MessageSystemDetailActivity_ extends MessageSystemDetailActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this activity's notifier makes init_ register on it. The previous notifier
        // is restored right after the parent's onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The parent's setContentView override loads message_system_detail_activity whatever id is
        // passed, and this call triggers onViewChanged.
        setContentView(R.layout.message_system_detail_activity);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before the layout is set, so messageId is ready when initViews calls
        // loadDetail.
        injectExtras_();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // This only refreshes messageId; the detail is not loaded again here.
        injectExtras_();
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
    public void onViewChanged(HasViews hasViews) {
        contentView = ((TextView) hasViews.findViewById(R.id.tv_message_content));
        timeView = ((TextView) hasViews.findViewById(R.id.tv_message_time));
        titleBar = ((AbTitleBar) hasViews.findViewById(R.id.titlebar_message_system));
        // initViews anchors the popup to titleBar, so titleBar must be found first.
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR) {
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static MessageSystemDetailActivity_.IntentBuilder builder(Context context) {
        return new MessageSystemDetailActivity_.IntentBuilder(context);
    }

    private void injectExtras_() {
        // A missing bundle or key leaves messageId unchanged, which is null on first creation.
        Bundle args_ = getIntent().getExtras();
        if (args_!= null) {
            if (args_.containsKey("messageId")) {
                messageId = args_.getString("messageId");
            }
        }
    }

    public static class IntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<MessageSystemDetailActivity_.IntentBuilder>
    {

        private android.support.v4.app.Fragment supportFragment;
        private Fragment fragment;

        public IntentBuilder(Context context) {
            super(context, MessageSystemDetailActivity_.class);
        }

        public MessageSystemDetailActivity_.IntentBuilder messageId(String messageId) {
            // Uses the key "messageId", which must match the lookup in injectExtras_.
            return super.extra("messageId", messageId);
        }

        @Override
        public void startForResult(int requestCode) {
            // The launcher is chosen in this order: support fragment, then platform fragment, then
            // an Activity context. A plain Context cannot receive results, so it simply starts the
            // activity and requestCode is dropped. Launch options are passed to a platform
            // fragment or plain context only on API 16 (JELLY_BEAN) and above; an Activity context
            // always gets them through ActivityCompat.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        fragment.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment.startActivityForResult(intent, requestCode);
                    }
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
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
