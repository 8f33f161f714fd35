/*
 * Hosts one of three fragments under a title, chosen by an integer type passed in the launch
 * extras, with a close button that finishes the activity. The two static starters fill different
 * extras: start carries the comment type, target id and count for the comment list, while
 * startWithData carries a serialized list of service items. getBundleData copies the extras into
 * public fields, and setupViews binds the title and close views. initData then reads both the
 * fields and the views to pick the title and fragment, so the views must be bound before initData
 * runs.
 */
package com.sytalio.bang.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.gm.analytics.page.PageTracker;
import com.gm.lib.util.ActivityLauncher;
import com.gm.common.util.FragmentUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.base.GMBaseFragment;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.ServiceItemModel;
import com.sytalio.bang.ui.tab_homepage.BaseServiceFragment;
import com.sytalio.bang.ui.tab_homepage.BetterServiceFragment;
import com.sytalio.bang.ui.tab_homepage.CommentsListFragment;

import java.util.ArrayList;

public class BlackCommonActivity extends GMBaseActivity {

    public ImageView closeButton;
    public TextView titleView;
    public int type;
    public int commentType;
    public int id;
    public int count = 0;
    public ArrayList<ServiceItemModel> serviceItems;

    /**
     * These four ints are read back in getBundleData. service_data is not set here, so
     * serviceItems is null for an activity started this way.
     */
    public static void start(Context context, int type, int commentType, int id, int count) {

        Bundle extras = new Bundle();
        extras.putInt("type", type);
        extras.putInt("commentType", commentType);
        extras.putInt("id", id);
        extras.putInt("count", count);

        ActivityLauncher.startWithExtras(context, BlackCommonActivity.class, extras);

    }

    /**
     * Only type and service_data are set here. commentType, id and count then read back as 0,
     * because Bundle.getInt returns 0 for a missing key.
     */
    public static void startWithData(Context context, int type, ArrayList<ServiceItemModel> serviceItems) {

        Bundle extras = new Bundle();
        extras.putInt("type", type);
        extras.putSerializable("service_data", serviceItems);

        ActivityLauncher.startWithExtras(context, BlackCommonActivity.class, extras);

    }

    public void initViews() {
        titleView = v(R.id.title_des);
        closeButton = v(R.id.iv_close);
    }

    public void setCloseListener() {
        closeButton.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        type = bundle.getInt("type");
        commentType = bundle.getInt("commentType");
        id = bundle.getInt("id");
        count = bundle.getInt("count");
        // This is an unchecked cast, and it yields null when the extra is absent.
        serviceItems = (ArrayList<ServiceItemModel>) bundle.getSerializable("service_data");
    }

    @Override
    protected int getRootViewId() {
        return R.layout.black_close_activity;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        initViews();
    }

    @Override
    public void initData() {
        super.initData();

        String title;
        GMBaseFragment fm;
        // Any type other than 1 or 2 falls through to the better-service fragment, including the 0
        // that a missing extra gives.
        switch (type) {
            case 1: // 评论列表
                // A zero count shows the plain comment label. Otherwise the count fills the format
                // string, so a count of 5 is substituted into comments_count.
                title = (count == 0) ? ResourceUtil.getString(R.string.comment) : String.format(ResourceUtil.getString(R.string.comments_count), count);
                fm = CommentsListFragment.newInstance(commentType, id);
                break;
            case 2: // 基础服务
                title = ResourceUtil.getString(R.string.base_sercice);
                fm = BaseServiceFragment.newInstance(serviceItems);
                break;
            default:
                title = ResourceUtil.getString(R.string.better_service);
                fm = BetterServiceFragment.newInstance(serviceItems);
                break;
        }

        titleView.setText(title);
        FragmentUtil.addFragment(this, fm, R.id.fl_black_contain);
        // The listener is attached only here, after initViews has bound closeButton.
        setCloseListener();
    }

    @Override
    public void onBaseActivityPause() {
        PageTracker.onPause(this, false);
    }

    @Override
    public void onBaseActivityResume() {
        PageTracker.onResume(this, false);
    }
}
