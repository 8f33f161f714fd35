/*
 * Binds the views of the master info success screen through the AndroidAnnotations view-change
 * notifier. onCreate registers this activity with its own notifier while the superclass runs, then
 * sets the layout. Every setContentView variant notifies the helper, which calls onViewChanged to
 * look up contentLayout and doneButton and attach SubmitMasterSuccessClickListener to the button.
 */
package com.sytalio.bang.ui.become;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sytalio.bang.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SubmitMasterInfoSuccessActivity_
  extends SubmitMasterInfoSuccessActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();
  
  private void init_(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }
  
  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.contentLayout = ((LinearLayout)hasViews.findViewById(R.id.ll_pet_des));
    this.doneButton = ((Button)hasViews.findViewById(R.id.btn_pay_success_go_main));
    // A layout without that button leaves doneButton null, and no listener is attached.
    if (this.doneButton != null) {
      this.doneButton.setOnClickListener(new SubmitMasterSuccessClickListener(this));
    }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // The previous notifier is swapped out around init_ and super.onCreate so the registration
    // lands on this activity's helper, and it is restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // This call comes last; its override triggers onViewChanged, so the bound views exist only
    // from this point on.
    setContentView(R.layout.submit_master_success_activity);
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Before API level 5 the back key does not call onBackPressed by itself
    if ((SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }
  
  @Override
  public void setContentView(int layoutResID)
  {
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
}
