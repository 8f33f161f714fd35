/*
 * Connects the edit-pet screen's views to EditPetInfoActivity's fields through the
 * AndroidAnnotations view-change notifier. onCreate registers this instance on its own notifier,
 * runs the parent's onCreate, and then sets the layout. Every setContentView overload fires the
 * notifier, which calls onViewChanged to look up each view by id and attach its click listener.
 * Inherited fields such as breedEdit or saveButton stay null until that first setContentView call.
 */
package com.sytalio.bang.ui.pet;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the edit-pet layout's views and click handlers, then calls initPage once every field is
 * set.
 */
public final class EditPetInfoActivity_ extends EditPetInfoActivity
        implements HasViews, OnViewChangedListener{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The class-wide notifier is swapped for this instance's own only while the parent's
        // onCreate runs, so registrations made in that window attach here. The previous notifier
        // is put back straight after, so it is left unchanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout only after the parent's onCreate is what triggers onViewChanged and
        // initPage. Code in the parent's onCreate therefore cannot use the view fields yet.
        setContentView(R.layout.edit_pet_activity);
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back key handling for SDK versions below 5
        if (SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        // On every platform the key event is still passed to super, and super's result is
        // returned.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies only after the layout is in place, so the lookups in
        // onViewChanged find the new views.
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    /**
     * findViewById returns null when the layout has no view with that id, so each listener is
     * attached behind a null check. initPage runs in either case.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        errorContainer = ((FrameLayout) hasViews.findViewById(R.id.fl_root));
        genderEdit = ((EditText) hasViews.findViewById(R.id.edit_sex));
        sterilizeEdit = ((EditText) hasViews.findViewById(R.id.edit_sterilisation));
        avatarEditIcon = ((ImageView) hasViews.findViewById(R.id.iv_arrow));
        immuneEdit = ((EditText) hasViews.findViewById(R.id.edit_immune));
        birthdayEdit = ((EditText) hasViews.findViewById(R.id.edit_birthday));
        contentScroll = ((ScrollView) hasViews.findViewById(R.id.container));
        introLabel = ((TextView) hasViews.findViewById(R.id.tv_title_intro));
        hintText = ((TextView) hasViews.findViewById(R.id.tv_tips));
        avatarImage = ((ImageView) hasViews.findViewById(R.id.iv_pet_imag));
        saveButton = ((Button) hasViews.findViewById(R.id.btn_delete_pet));
        nameEdit = ((EditText) hasViews.findViewById(R.id.edit_pet_nick_name));
        breedEdit = ((EditText) hasViews.findViewById(R.id.edit_pet_type));
        titleBar = ((AbTitleBar) hasViews.findViewById(R.id.titlebar_edit_pet));
        introEdit = ((EditText) hasViews.findViewById(R.id.edit_pet_summary));
        if (breedEdit!= null) {
            breedEdit.setOnClickListener(new BreedPickerClickListener(this));
        }
        if (immuneEdit!= null) {
            immuneEdit.setOnClickListener(new ImmuneClickListener(this));
        }
        if (genderEdit!= null) {
            genderEdit.setOnClickListener(new SexClickListener(this));
        }
        if (birthdayEdit!= null) {
            birthdayEdit.setOnClickListener(new BirthdayClickListener(this));
        }
        if (saveButton!= null) {
            // Adds in mode 2, deletes the pet otherwise (onSaveClicked).
            saveButton.setOnClickListener(new SaveClickListener(this));
        }
        if (avatarImage!= null) {
            avatarImage.setOnClickListener(new ImagePickerClickListener(this));
        }
        if (sterilizeEdit!= null) {
            sterilizeEdit.setOnClickListener(new SterilizeClickListener(this));
        }
        initPage();
    }

}
