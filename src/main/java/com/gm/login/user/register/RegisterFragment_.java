/*
 * Inflates the registration layout, binds RegisterFragment's view fields and attaches its click
 * listeners through the AndroidAnnotations HasViews and OnViewChangedNotifier API. onCreate
 * registers this fragment as a listener on its own notifier. onCreateView keeps the root view,
 * then onViewCreated fires the notifier, whose callback onViewChanged looks up each view by id.
 * onDestroyView drops the root view, so lookups return null outside that window.
 */
package com.gm.login.user.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.login.AppResources;
import com.gm.login.views.CodeButton;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegisterFragment_
        extends RegisterFragment
        implements HasViews, OnViewChangedListener
{

    private View rootView;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public View findViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view, so lookups yield null
        // instead of failing.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the shared phone layout only when the superclass supplies no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(AppResources.LayoutResources.common_phone_layout, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after super so the hierarchy is in place for the lookups in onViewChanged.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current while init_ runs, so the static registration
        // attaches the listener to it, then restores the previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        okButton = ((Button) hasViews.findViewById(AppResources.IdResources.btn_ok));
        protocolText = ((TextView) hasViews.findViewById(AppResources.IdResources.tv_protocol));
        codeButton = ((CodeButton) hasViews.findViewById(AppResources.IdResources.btn_code));
        codeEdit = ((EditText) hasViews.findViewById(AppResources.IdResources.et_code));
        protocolLayout = ((LinearLayout) hasViews.findViewById(AppResources.IdResources.ll_protocol));
        passwordLayout = ((LinearLayout) hasViews.findViewById(AppResources.IdResources.ll_password));
        agreeCheck = ((CheckBox) hasViews.findViewById(AppResources.IdResources.cb_agree));
        phoneEdit = ((EditText) hasViews.findViewById(AppResources.IdResources.et_num));
        errorText = ((TextView) hasViews.findViewById(AppResources.IdResources.tv_error_message));
        pwdEdit = ((EditText) hasViews.findViewById(AppResources.IdResources.et_pwd));

        // A view absent from the layout leaves a null field and gets no listener. This listener
        // replaces the one CodeButton sets on itself, so the countdown starts only via requestCode
        // after the phone passes validation.
        if (codeButton != null) {
            codeButton.setOnClickListener(new SendCodeClickListener(this));
        }

        if (protocolText != null) {
            protocolText.setOnClickListener(new AgreementClickListener(this));
        }

        if (okButton != null) {
            okButton.setOnClickListener(new SubmitClickListener(this));
        }

        // Runs last so resetViews finds the OK button and both rows already bound.
        resetViews();
    }

}
