/*
 * Subclass of ChangeBindPhoneActivity that sets up its views through the androidannotations
 * runtime. onCreate reads the phone extra and inflates change_bind_activity. The view-change
 * notification then finds the views, attaches the submit and code listeners, and calls updateViews
 * to show the number. Other screens start it through builder, which writes the number under the
 * key mPhone.
 */
package com.gm.login.user.bind;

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
import android.widget.TextView;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.login.AppResources;
import com.gm.login.views.CodeButton;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChangeBindPhoneActivity_ extends ChangeBindPhoneActivity implements HasViews, OnViewChangedListener {
  /**
   * Notifier owned by this instance; each setContentView call fires it so onViewChanged binds the
   * current views.
   */
  private final OnViewChangedNotifier bindingHelper = new OnViewChangedNotifier();

  public static ChangeBindPhoneActivity_.IntentBuilder builder(Context context) {
    return new ChangeBindPhoneActivity_.IntentBuilder(context);
  }

  private void initFromBundle(Bundle savedInstanceState) {
    // Registers with the notifier that onCreate has just installed, so the later notifications
    // reach this activity.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectExtras();
  }

  private void injectExtras() {
    Bundle extras_ = getIntent().getExtras();
    if (extras_!= null) {
      // The key must match the one used by withPhone; without it, phone keeps its empty default,
      // and a null passed to withPhone makes phone null.
      if (extras_.containsKey("mPhone")) {
        phone = extras_.getString("mPhone");
      }
    }
  }

  @Override
  public void onViewChanged(HasViews finder) {
      this.titleBar = ((AbTitleBar) finder.findViewById(AppResources.IdResources.titlebar_base));
      this.errorText = ((TextView) finder.findViewById(AppResources.IdResources.tv_error_message));
      this.codeEdit = ((EditText) finder.findViewById(AppResources.IdResources.et_code));
      this.codeButton = ((CodeButton) finder.findViewById(AppResources.IdResources.btn_code));
      this.phoneText = ((TextView) finder.findViewById(AppResources.IdResources.tv_num));
      {
          // The submit button is kept only as a local View, because only its click listener is
          // needed.
          View view = finder.findViewById(AppResources.IdResources.btn_ok);
          if (view!= null) {
              view.setOnClickListener(new ChangeBindSubmitClickListener(this));
          }
      }
      if (codeButton!= null) {
          codeButton.setOnClickListener(new ChangeBindCodeClickListener(this));
      }
      // Runs after the lookups because it writes to phoneText and titleBar.
      updateViews();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // bindingHelper is the static notifier only while super.onCreate runs, and the previous
    // notifier is then restored. The setContentView call afterwards notifies bindingHelper
    // directly.
    OnViewChangedNotifier previousBindingHelper = OnViewChangedNotifier.replaceNotifier(bindingHelper);
    initFromBundle(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousBindingHelper);
    setContentView(AppResources.LayoutResources.change_bind_activity);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Below Eclair, a first back press goes to onBackPressed, and the key event still reaches the
    // default handling.
    if ((SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Every setContentView overload fires the notification again, so views and listeners follow
    // the current content.
    bindingHelper.notifyViewChanged(((HasViews) this));
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    bindingHelper.notifyViewChanged(((HasViews) this));
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    bindingHelper.notifyViewChanged(((HasViews) this));
  }

  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    // Extras are read again so that phone follows the new intent.
    injectExtras();
  }

  public static class IntentBuilder
      extends ActivityIntentBuilder<ChangeBindPhoneActivity_.IntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public IntentBuilder(Context context) {
      super(context, ChangeBindPhoneActivity_.class);
    }

    public ChangeBindPhoneActivity_.IntentBuilder withPhone(String phone) {
      return super.extra("mPhone", phone);
    }

    /**
     * Launch order: support fragment, then platform fragment, then an Activity context with the
     * request code. Any other context falls back to startActivity, with no result. lastOptions is
     * passed only where the call accepts it: on Jelly Bean and above, or through ActivityCompat.
     */
    @Override
    public void startForResult(int requestCode) {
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
