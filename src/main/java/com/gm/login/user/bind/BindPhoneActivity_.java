/*
 * Subclass of BindPhoneActivity that sets up its views through the androidannotations runtime.
 * onCreate reads the ValidateResp extra and inflates bind_phone_activity. The resulting
 * view-change notification finds each view by id, attaches the code and submit listeners, and
 * calls updateViews. Other screens start it through IntentBuilder, which stores the ValidateResp
 * under the key mValidateResp.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.login.AppResources;
import com.gm.login.entity.findpassword.ValidateResp;
import com.gm.login.views.CodeButton;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BindPhoneActivity_ extends BindPhoneActivity implements HasViews, OnViewChangedListener {
  /**
   * Notifier owned by this instance; each setContentView call fires it so onViewChanged binds the
   * current views.
   */
  private final OnViewChangedNotifier bindingHelper = new OnViewChangedNotifier();

  public static BindPhoneActivity_.IntentBuilder intentBuilder(Context context) {
    return new BindPhoneActivity_.IntentBuilder(context);
  }

  private void initFromBundle(Bundle savedInstanceState) {
    // Registers with the notifier that onCreate has just installed, which is bindingHelper.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectExtras();
  }

  private void injectExtras() {
    Bundle extras_ = getIntent().getExtras();
    if (extras_!= null) {
      // The key must match the one written by withValidateResp; when the key is absent,
      // validateResp is left unchanged.
      if (extras_.containsKey("mValidateResp")) {
        validateResp = ((ValidateResp) extras_.getSerializable("mValidateResp"));
      }
    }
  }

  @Override
  public void onViewChanged(HasViews finder) {
      // Lookups run after the layout is set; an id missing from the layout leaves its field null.
      this.codeEdit = ((EditText) finder.findViewById(AppResources.IdResources.et_code));
      this.titleBar = ((AbTitleBar) finder.findViewById(AppResources.IdResources.titlebar_base));
      this.submitButton = ((Button) finder.findViewById(AppResources.IdResources.btn_ok));
      this.errorText = ((TextView) finder.findViewById(AppResources.IdResources.tv_error_message));
      this.phoneEdit = ((EditText) finder.findViewById(AppResources.IdResources.et_num));
      this.codeButton = ((CodeButton) finder.findViewById(AppResources.IdResources.btn_code));
      if (codeButton!= null) {
          codeButton.setOnClickListener(new BindPhoneCodeClickListener(this));
      }
      if (submitButton!= null) {
          submitButton.setOnClickListener(new BindPhoneSubmitClickListener(this));
      }
      // Called last because it uses titleBar and submitButton, which are found above.
      updateViews();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // bindingHelper serves as the static notifier only while super.onCreate runs, and the previous
    // notifier is restored afterwards. The setContentView that follows notifies bindingHelper
    // directly.
    OnViewChangedNotifier previousBindingHelper = OnViewChangedNotifier.replaceNotifier(bindingHelper);
    initFromBundle(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousBindingHelper);
    setContentView(AppResources.LayoutResources.bind_phone_activity);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Below Eclair, a first back press is routed to onBackPressed. In every case the key still
    // goes on to the default handling.
    if ((SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Every setContentView overload fires the notification, so views and listeners follow the new
    // content.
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
    // Extras are read again so that a new intent can replace validateResp.
    injectExtras();
  }

  public static class IntentBuilder
      extends ActivityIntentBuilder<BindPhoneActivity_.IntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public IntentBuilder(Context context) {
      super(context, BindPhoneActivity_.class);
    }

    public BindPhoneActivity_.IntentBuilder withValidateResp(ValidateResp validateResp) {
      return super.extra("mValidateResp", validateResp);
    }

    /**
     * Launch order: support fragment first, then platform fragment, then an Activity context with
     * the request code. Any other context falls back to startActivity, so no result comes back.
     * lastOptions is passed only on Jelly Bean and above, or through ActivityCompat.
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
