/*
 * Binds the post-service screen's views and click handlers after its layout is set, and supplies
 * an intent builder for launching it. onCreate registers this instance as the listener of its own
 * notifier and runs PostServiceActivity.onCreate, which registers with EventBus. Only then does it
 * set the layout, whose notification calls onViewChanged. That assigns the parent's fields,
 * attaches three click listeners and calls initViews.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.views.CheckImageView;
import com.sytalio.bang.views.detail.FosterDetailVPLayout;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PostServiceActivity_
  extends PostServiceActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Must be the current notifier while injectAnnotations runs, so this activity's onViewChanged is
   * the one it calls.
   */
  private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();
  
  private void injectAnnotations(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }
  
  public static PostServiceIntentBuilder createIntentBuilder(Context context)
  {
    return new PostServiceIntentBuilder(context);
  }
  
  @Override
  public void onViewChanged(HasViews hasViews)
  {
    // stepsIndicator and container must be found here, because initViews adds the step bars and
    // items to them without null checks.
    this.stepsIndicator = ((LinearLayout)hasViews.findViewById(R.id.ll_steps_indicator));
    this.addPhotoLayout = ((LinearLayout)hasViews.findViewById(R.id.ll_add_photo));
    this.container = ((LinearLayout)hasViews.findViewById(R.id.ll_container));
    this.photoSelectedCheck = ((CheckImageView)hasViews.findViewById(R.id.civ_photo_selected));
    this.titleBar = ((AbTitleBar)hasViews.findViewById(R.id.title_bar));
    this.photoPager = ((FosterDetailVPLayout)hasViews.findViewById(R.id.vp_photos));
    this.submitButton = ((Button)hasViews.findViewById(R.id.btn_submit_service));
    this.optionalInfoText = ((TextView)hasViews.findViewById(R.id.tv_optional_info));
    // Each listener is attached only when its view exists in the layout.
    if (this.addPhotoLayout != null) {
      this.addPhotoLayout.setOnClickListener(new PostServiceFirstClickListener(this));
    }
    if (this.submitButton != null) {
      this.submitButton.setOnClickListener(new PostServiceSecondClickListener(this));
    }
    if (this.optionalInfoText != null) {
      this.optionalInfoText.setOnClickListener(new PostServiceThirdClickListener(this));
    }
    // Called after all eight fields are assigned, since initViews uses titleBar, stepsIndicator,
    // container and photoPager.
    initViews();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
    injectAnnotations(savedInstanceState);
    // The parent onCreate runs while this instance's notifier is current and before
    // setContentView, so EventBus registration comes before initViews.
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.post_service_activity);
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Below ECLAIR a first back press is passed to onBackPressed, and super still handles the key.
    if ((SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }
  
  @Override
  public void setContentView(int layoutResID)
  {
    // Notifying after the content is set lets onViewChanged find the new views.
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
  
  public static class PostServiceIntentBuilder
    extends ActivityIntentBuilder<PostServiceIntentBuilder>
  {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;
    
    public PostServiceIntentBuilder(Context context)
    {
      super(context, PostServiceActivity_.class);
    }
    
    @Override
    public void startForResult(int requestCode)
    {
      // Order: support fragment, then platform fragment with options from API 16, then an Activity
      // context through ActivityCompat. Otherwise it uses a plain startActivity that drops
      // requestCode.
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
