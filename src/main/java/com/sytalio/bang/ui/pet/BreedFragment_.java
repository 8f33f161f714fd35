/*
 * Subclass of BreedFragment that manages its root view and view-change notifications. onCreate
 * installs its own OnViewChangedNotifier while the parent's onCreate runs, then restores the
 * previous one. onCreateView uses the parent's view or, if that is null, inflates
 * pet_breed_chose_layout. onViewCreated tells registered listeners that the views are ready.
 */
package com.sytalio.bang.ui.pet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytalio.bang.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BreedFragment_
    extends BreedFragment
    implements HasViews
{

    private View rootView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.pet_breed_chose_layout, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // Clearing the root makes findViewById return null after the view is destroyed, instead of
        // reaching into a stale hierarchy.
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public View findViewById(int id) {
        if (rootView_ == null) {
            return null;
        }
        return rootView_.findViewById(id);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findViewById answers from rootView_, set in onCreateView, so lookups made by the
        // notified listeners find this fragment's views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
