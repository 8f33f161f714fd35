/*
 * A subclass that builds the pet list view in code. The constructor registers the view with its
 * own notifier. build() calls onFinishInflate, which inflates the layout into the view once and
 * notifies. The callback binds the list, the add text and the add container, then calls init to
 * attach the click listeners. The adapter is still unset after build() until setType supplies it.
 */
package com.sytalio.bang.views.petlist;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.ViewHasViews;

public final class PetListViewImpl extends PetListView implements org.androidannotations.api.view.OnViewChangedListener {

    private boolean inflated = false;
    private final org.androidannotations.api.view.OnViewChangedNotifier viewNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public PetListViewImpl(Context context) {
        super(context);
        initViewInjection();
    }

    public static PetListView build(Context context) {
        PetListViewImpl instance = new PetListViewImpl(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the layout from being inflated and the listeners from being bound twice
        // if onFinishInflate runs again.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.contact_foster_pet_layout, this);
            viewNotifier.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }

    private void initViewInjection() {
        // The static registration acts on the current global notifier, so this view's notifier is
        // swapped in only for the call and the previous one is put back.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewNotifier);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        petList = (ListView) hasViews.findViewById(R.id.lv_pet_list);
        addPetText = (TextView) hasViews.findViewById(R.id.tv_add_pet);
        addPetContainer = (LinearLayout) hasViews.findViewById(R.id.ll_add_pet);
        init();
    }

}
