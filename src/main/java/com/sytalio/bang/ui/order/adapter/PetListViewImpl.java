/*
 * Builds a PetListView by inflating contact_foster_pet_layout into itself and binding the list,
 * the add-pet text and the add-pet layout. The constructor registers this object with its own
 * notifier, and build then calls onFinishInflate, which inflates once and notifies. onViewChanged
 * then binds the fields and calls afterViewsBound, which attaches the item click listener and
 * hides the add-pet layout.
 */
package com.sytalio.bang.ui.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.ViewHasViews;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PetListViewImpl
    extends PetListView
    implements OnViewChangedListener
{


    private boolean inflated = false;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public PetListViewImpl(Context context) {
        super(context);
        // Uses a name apart from the parent's public registerListeners, which attaches the item
        // click listener. Overriding that name would change what afterViewsBound does.
        registerListeners2();
    }

    public static PetListView build(Context context) {
        PetListViewImpl impl = new PetListViewImpl(context);
        impl.onFinishInflate();
        return impl;
    }

    private void registerListeners2() {
        // Makes this instance's notifier current only while registering, then restores the
        // previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        petListView = ((ListView) hasViews.findViewById(R.id.lv_pet_list));
        addPetText = ((TextView) hasViews.findViewById(R.id.tv_add_pet));
        addPetLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_add_pet));
        afterViewsBound();
    }

    @Override
    public void onFinishInflate() {
        // The inflated flag makes sure the layout is added and the fields are bound only once.
        if (!inflated) {
            inflated = true;
            View.inflate(getContext(), R.layout.contact_foster_pet_layout, this);
            viewNotifier.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }

}
