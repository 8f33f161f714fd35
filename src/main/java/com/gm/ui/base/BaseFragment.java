/*
 * Base fragment that fills mContext, hands non-null arguments to getBundleData, inflates the
 * layout from getRootViewId and passes the new root view to setupViews. Subclasses override those
 * three hooks.
 */
package com.gm.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base fragment. onCreate passes the arguments to getBundleData; onCreateView inflates
 * getRootViewId() (a generated subclass inflates its own layout when this is 0); onViewCreated
 * calls setupViews with the root view.
 */
public class BaseFragment extends Fragment {

    public Activity mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set in onAttach and again in onCreate, so hooks running from onCreate onward can use it.
        mContext = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        if (getArguments() != null) {
            getBundleData(getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getRootViewId() != 0) {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            return inflater.inflate(getRootViewId(), container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Android calls onViewCreated only when onCreateView returned a view, so setupViews never
        // receives null.
        setupViews(view);
    }

    protected int getRootViewId() {
        return 0;
    }

    public void getBundleData(Bundle bundle) {
    }

    protected void setupViews(View view) {
    }

    /**
     * The cast is unchecked: a wrong T fails with ClassCastException where the result is assigned,
     * and an id that isn't found gives null.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T v(View parent, int id) {
        return (T) parent.findViewById(id);
    }

    public <T extends View> T findView(View parent, int id) {
        return v(parent, id);
    }
}
