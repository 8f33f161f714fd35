/*
 * Shows a pull-to-refresh list of pet status entries, fetched page by page with client set to 0,
 * under a header image that animates while the fragment is visible. The base class calls
 * onLoadPage, which sends a PetstatusReq with a PetStatusPageHandler for that page. The handler
 * then reads the adapter and listView fields and calls back into onDataLoaded, refreshComplete,
 * showEmptyView and startHeaderAnimation. The fragment is registered on EventBus from onCreate
 * until onDestroy, and a login success in that span reloads page 1.
 */
package com.sytalio.bang.ui.tab_pet_status;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gm.lib.utils.GMViewUtil;
import com.gm.login.model.event.LoginSuccessEvent;
import com.gm.login.model.event.LogoutEvent;
import com.gm.ui.adapter.BaseListAdapter;
import com.gm.lib.util.ResourceUtil;
import com.gm.ui.util.ViewUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.pet_status.PetstatusReq;
import com.sytalio.bang.entity.pet_status.PetstatusResp;
import com.sytalio.bang.views.BasePullToRefreshListFragment;
import com.sytalio.bang.views.EmptyViewHelper;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

public class PetStatusFragment extends BasePullToRefreshListFragment<PetstatusResp> {
    com.sytalio.bang.ui.tab_pet_status.adapter.PetStatusAdapter adapter;
    /**
     * Replaced by the page handler with the latest response's list each time, not accumulated
     * here.
     */
    ArrayList<PetstatusResp> items = new ArrayList<>();
    public View headerView;
    private ImageView headerImage;
    ListView listView;
    /**
     * One request object is reused for every page, so page and client are overwritten before each
     * send.
     */
    private PetstatusReq request = new PetstatusReq();

    private void requestPage(int page) {
        request.page = page;
        // This fragment always sends client 0, while PetStatusSerivceFragment sends 1 with the
        // same request type.
        request.client = 0;
        request.httpData(mContext, new com.sytalio.bang.ui.tab_pet_status.PetStatusPageHandler(this, page));

    }


    public static PetStatusFragment newInstance() {
        return new PetStatusFragment();
    }

    private void addHeader() {
        headerView = View.inflate(mContext, R.layout.pet_status_header, null);
        headerImage = ViewUtil.find(headerView, R.id.iv_header);
        startHeaderAnimation();
        getListView().addHeaderView(headerView);
    }

    private Animation animation;

    /**
     * Package-visible so PetStatusPageHandler can restart the animation after each request. It
     * returns early until addHeader has found the image, and it loads the animation once and then
     * reuses it.
     */
    final void startHeaderAnimation() {
        if (headerImage == null) return;
        if (animation == null) {
            initAnimation();
        }
        headerImage.startAnimation(animation);
    }

    private void initAnimation() {
        animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_pet_status_head);
        Interpolator lin = new LinearInterpolator();
        // Replaces whatever interpolator the animation resource declares, so the animation runs at
        // a constant rate.
        animation.setInterpolator(lin);
    }

    private void stopHeaderAnimation() {
        if (headerImage != null) {
            headerImage.clearAnimation();
        }
    }

    @Override
    public BaseListAdapter<PetstatusResp> createAdapter() {
        // Kept in a field because PetStatusPageHandler clears and reattaches this adapter for page
        // 1; the service fragment passes 2 where this one passes 1.
        adapter = new com.sytalio.bang.ui.tab_pet_status.adapter.PetStatusAdapter(mContext, 1);
        return adapter;
    }

    @Override
    protected void onLoadPage(int page) {
        super.onLoadPage(page);
        requestPage(page);

    }


    private TextView emptyText;
    private EmptyViewHelper emptyViewHelper;
    private LinearLayout.LayoutParams emptyParams;

    /**
     * The empty-state text view and its layout params are built once and reused. They centre the
     * text horizontally and set a top margin of 50dp, converted to pixels. emptyViewHelper is
     * created in setupViews, so this must only run after the views are set up.
     */
    public void showEmptyView() {
        if (emptyText == null) {
            emptyText = new TextView(mContext);
            emptyParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            emptyParams.gravity = Gravity.CENTER_HORIZONTAL;
            emptyParams.setMargins(0, GMViewUtil.dip2px(mContext, 50), 0, 0);
            emptyText.setTextSize(18);
            emptyText.setTextColor(ResourceUtil.getColor(R.color.common_txt_light_3));
        }

        emptyText.setText("啊喔！还米有寄养的萌宠噢~");
        emptyViewHelper.show(getListView(), emptyText, emptyParams);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so login events arrive even while this
        // page is not visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);


    }

    public void onEvent(LoginSuccessEvent event) {
        // Loading page 1 makes PetStatusPageHandler clear the adapter before showing the fresh
        // list.
        onLoadPage(1);
    }

    public void onEvent(LogoutEvent event) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);


        // Before setupViews, headerImage is null, so both branches do nothing on an early
        // visibility change.
        if (isVisibleToUser) {
            startHeaderAnimation();

        } else {
            stopHeaderAnimation();
        }
    }

    @Override
    protected void setupViews(View view) {
        super.setupViews(view);
        // emptyViewHelper and listView are assigned before addHeader because the page handler and
        // showEmptyView read them; addHeader also starts the header animation at once.
        emptyViewHelper = new EmptyViewHelper(mContext);
        listView = getListView();
        addHeader();
    }


}
