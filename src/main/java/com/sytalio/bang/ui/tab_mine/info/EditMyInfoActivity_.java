/*
 * Subclass of EditMyInfoActivity that connects it to its layout and intent. On creation it reads
 * the userItemModel and isNeedRequest extras. After each setContentView call it finds the views by
 * id, attaches click listeners and then runs init. The order matters: extras are injected before
 * super.onCreate, the layout is set after it, and init runs only once all fields are bound. A
 * nested intent builder writes the same extra keys, so both sides must use the same names.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.user.UserItemModel;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditMyInfoActivity_
    extends EditMyInfoActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this activity; each setContentView override reports to it, so
     * onViewChanged runs after every layout change.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is current only while init_ and super.onCreate run, and the previous one
        // is then restored, so the listener registered in init_ goes to this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after super.onCreate, so the base class is created before views are bound and init
        // is called.
        setContentView(R.layout.edit_my_info_activity);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies after super so that findViewById in onViewChanged sees the new views.
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves its field null; the cast fails only for a view of
        // another type.
        addressEdit = ((EditText) hasViews.findViewById(R.id.edit_address));
        saveButton = ((Button) hasViews.findViewById(R.id.btn_save));
        nickNameEdit = ((EditText) hasViews.findViewById(R.id.edit_nick_name));
        titleBar = ((AbTitleBar) hasViews.findViewById(R.id.titlebar_edit_info));
        emailEdit = ((EditText) hasViews.findViewById(R.id.edit_email));
        femaleRadio = ((RadioButton) hasViews.findViewById(R.id.radioFemale));
        maleRadio = ((RadioButton) hasViews.findViewById(R.id.radioMale));
        phoneText = ((TextView) hasViews.findViewById(R.id.edit_tel));
        genderGroup = ((RadioGroup) hasViews.findViewById(R.id.radioGroup));
        {
            // Each listener is attached only when its view exists, so a layout that lacks an id
            // skips it without failing.
            View view = hasViews.findViewById(R.id.edit_tel);
            if (view!= null) {
                view.setOnClickListener(new InfoRowClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.ll_phone);
            if (view!= null) {
                view.setOnClickListener(new VerifyRowClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.edit_address);
            if (view!= null) {
                view.setOnClickListener(new PhotoClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.btn_save);
            if (view!= null) {
                view.setOnClickListener(new NickNameClickListener(this));
            }
        }
        // Runs last, after every field is bound, because init uses titleBar, nickNameEdit,
        // saveButton and userItem.
        init();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras from the new intent; keys the new intent lacks keep their earlier
        // values.
        injectExtras_();
    }

    private void injectExtras_() {
        // With no extras at all, userItem stays null and init then shows an error toast and
        // finishes.
        Bundle extras = getIntent().getExtras();
        if (extras!= null) {
            if (extras.containsKey("isNeedRequest")) {
                needRequest = extras.getBoolean("isNeedRequest");
            }
            if (extras.containsKey("userItemModel")) {
                userItem = ((UserItemModel) extras.getSerializable("userItemModel"));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below ECLAIR the platform does not call onBackPressed itself, so a first, non-repeated
        // back press is routed there; the event still goes on to super.
        if ((SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public static EditMyInfoActivityIntentBuilder builder(Context context) {
        return new EditMyInfoActivityIntentBuilder(context);
    }

    public static class EditMyInfoActivityIntentBuilder
        extends ActivityIntentBuilder<EditMyInfoActivityIntentBuilder>
    {

        private android.support.v4.app.Fragment supportFragment;
        private Fragment fragment;

        public EditMyInfoActivityIntentBuilder(Context context) {
            super(context, EditMyInfoActivity_.class);
        }

        public EditMyInfoActivityIntentBuilder userItem(UserItemModel userItem) {
            // The key must match the one read in injectExtras_; the model is stored as a
            // Serializable extra.
            return super.extra("userItemModel", userItem);
        }

        public EditMyInfoActivityIntentBuilder needRequest(boolean needRequest) {
            return super.extra("isNeedRequest", needRequest);
        }

        @Override
        public void startForResult(int requestCode) {
            // Tries the support fragment first, then the plain fragment, then an Activity context.
            // A non-Activity context uses startActivity, so requestCode is dropped there. Below
            // JELLY_BEAN, the calls without lastOptions are used.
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
                        // ActivityCompat uses the options-aware start where the platform supports
                        // it.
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
