/*
 * Binds the become-master screen's views and click handlers once its layout is set, and provides
 * an intent builder to launch it. onCreate swaps in this instance's OnViewChangedNotifier so the
 * registration in injectAnnotations attaches to it. It then runs the parent onCreate, restores the
 * previous notifier and sets the layout. setContentView notifies the helper, which calls
 * onViewChanged. onViewChanged looks up each view by id into the parent's fields, attaches a
 * listener to every view it finds, and ends with initViews, so initViews always sees bound fields.
 */
package com.sytalio.bang.ui.become;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.views.CheckBoxListLayout;
import com.sytalio.bang.views.CheckImageView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BecomeMasterActivity_
  extends BecomeMasterActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Per-instance notifier. It must be the current notifier while injectAnnotations runs, or this
   * listener would register with whichever notifier was active at the time.
   */
  private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();
  
  private void injectAnnotations(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }
  
  public static BecomeMasterIntentBuilder createIntentBuilder(Context context)
  {
    return new BecomeMasterIntentBuilder(context);
  }
  
  @Override
  public void onViewChanged(HasViews hasViews)
  {
    // Any id missing from the current layout yields null, which is why each listener below is
    // attached only after a null check.
    this.verifyDateText = ((TextView)hasViews.findViewById(R.id.tv_date));
    this.businessPhotoLayout = ((LinearLayout)hasViews.findViewById(R.id.ll_business_photo));
    this.verifyTimeText = ((TextView)hasViews.findViewById(R.id.tv_time));
    this.agreementCheck = ((CheckImageView)hasViews.findViewById(R.id.civ_agree));
    this.phoneText = ((TextView)hasViews.findViewById(R.id.tv_tel));
    // The time, date and sample views are kept only as locals because they are needed solely to
    // attach listeners.
    View verifyTimeLayout = ((LinearLayout)hasViews.findViewById(R.id.ll_verify_time));
    View verifyDateLayout = ((LinearLayout)hasViews.findViewById(R.id.ll_verify_date));
    this.qqEdit = ((EditText)hasViews.findViewById(R.id.et_qq));
    this.businessPhotoView = ((ImageView)hasViews.findViewById(R.id.iv_business_photo));
    this.identityEdit = ((EditText)hasViews.findViewById(R.id.et_id_card));
    this.idPhotoView = ((ImageView)hasViews.findViewById(R.id.iv_id_photo));
    this.phoneLayout = ((LinearLayout)hasViews.findViewById(R.id.ll_phone));
    View businessSampleText = ((TextView)hasViews.findViewById(R.id.tv_business_see_sample));
    this.agreementText = ((TextView)hasViews.findViewById(R.id.tv_app_use_protocol));
    this.nicknameEdit = ((EditText)hasViews.findViewById(R.id.et_nickname));
    this.titleBar = ((AbTitleBar)hasViews.findViewById(R.id.title_bar));
    this.submitButton = ((Button)hasViews.findViewById(R.id.btn_submit));
    this.realNameEdit = ((EditText)hasViews.findViewById(R.id.et_real_name));
    this.typeList = ((CheckBoxListLayout)hasViews.findViewById(R.id.cbll_service_type));
    View idCardSampleText = ((TextView)hasViews.findViewById(R.id.tv_idcard_see_sample));
    if (this.agreementCheck != null) {
      this.agreementCheck.setOnClickListener(new ToggleAgreementClickListener(this));
    }
    if (this.realNameEdit != null) {
      this.realNameEdit.setOnClickListener(new RealNameClickListener(this));
    }
    if (this.agreementText != null) {
      this.agreementText.setOnClickListener(new OpenAgreementClickListener(this));
    }
    if (idCardSampleText != null) {
      idCardSampleText.setOnClickListener(new IdExampleClickListener(this));
    }
    if (businessSampleText != null) {
      businessSampleText.setOnClickListener(new BusinessExampleClickListener(this));
    }
    if (this.phoneLayout != null) {
      this.phoneLayout.setOnClickListener(new BindPhoneClickListener(this));
    }
    if (this.submitButton != null) {
      this.submitButton.setOnClickListener(new SubmitClickListener(this));
    }
    if (verifyTimeLayout != null) {
      verifyTimeLayout.setOnClickListener(new PickVerifyTimeClickListener(this));
    }
    if (this.identityEdit != null) {
      this.identityEdit.setOnClickListener(new IdCardClickListener(this));
    }
    if (verifyDateLayout != null) {
      verifyDateLayout.setOnClickListener(new PickVerifyDateClickListener(this));
    }
    if (this.businessPhotoView != null) {
      this.businessPhotoView.setOnClickListener(new PickBusinessPhotoClickListener(this));
    }
    if (this.idPhotoView != null) {
      this.idPhotoView.setOnClickListener(new PickIdPhotoClickListener(this));
    }
    // Runs last so it sees every field and listener assigned above. A later setContentView call
    // repeats the whole binding and runs initViews again.
    initViews();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // The swap covers only injection and the parent onCreate, then the previous notifier is put
    // back. setContentView reports through annotationHelper directly, so it does not need the
    // swap.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
    injectAnnotations(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.become_master_activity);
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Only below ECLAIR, where the platform does not route the back key to onBackPressed, is a
    // first non-repeated back press sent to it. The event still goes on to super.
    if ((SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }
  
  @Override
  public void setContentView(int layoutResID)
  {
    // Each overload notifies after the content is in place, so findViewById in onViewChanged can
    // see the new views.
    super.setContentView(layoutResID);
    this.annotationHelper.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.annotationHelper.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.annotationHelper.notifyViewChanged(this);
  }
  
  public static class BecomeMasterIntentBuilder
    extends ActivityIntentBuilder<BecomeMasterIntentBuilder>
  {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;
    
    public BecomeMasterIntentBuilder(Context context)
    {
      super(context, BecomeMasterActivity_.class);
    }
    
    /**
     * Launches in order of preference: support fragment, then platform fragment (with lastOptions
     * from API 16), then an Activity context through ActivityCompat. Otherwise it falls back to a
     * plain startActivity, where requestCode is dropped and no result can come back.
     */
    @Override
    public void startForResult(int requestCode)
    {
      if (this.supportFragment != null) {
        this.supportFragment.startActivityForResult(this.intent, requestCode);
      } else if (this.fragment != null) {
        if (Build.VERSION.SDK_INT >= 16) {
          this.fragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
        } else {
          this.fragment.startActivityForResult(this.intent, requestCode);
        }
      } else if ((this.context instanceof Activity)) {
        ActivityCompat.startActivityForResult((Activity)this.context, this.intent, requestCode, this.lastOptions);
      } else if (Build.VERSION.SDK_INT >= 16) {
        this.context.startActivity(this.intent, this.lastOptions);
      } else {
        this.context.startActivity(this.intent);
      }
    }
  }
}
