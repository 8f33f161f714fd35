package com.gm.lib.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.gm.ui.base.BaseActivity;

/**
 * Base screen. onCreate passes the intent extras to getBundleData; when getRootViewId() is set it
 * sets that layout and calls setupViews, then initData. Generated "_" subclasses leave
 * getRootViewId() at 0, set their layout after super.onCreate and call their own setup methods.
 */
public class GMBaseActivity extends BaseActivity {

    public Activity mContext;

    protected boolean swipeBackEnable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleData(extras);
        }
        if (getRootViewId() != 0) {
            setContentView(getRootViewId());
            setupViews();
            initData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        onBaseActivityResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        onBaseActivityPause();
    }

    protected int getRootViewId() {
        return 0;
    }

    public void getBundleData(Bundle bundle) {
    }

    protected void setupViews() {
    }

    public void initData() {
    }

    public void onBaseActivityResume() {
    }

    public void onBaseActivityPause() {
    }

    protected void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    /**
     * Plain View return type, so the generated "_" subclasses implement HasViews.findViewById.
     */
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T v(int id) {
        return (T) findViewById(id);
    }
}
