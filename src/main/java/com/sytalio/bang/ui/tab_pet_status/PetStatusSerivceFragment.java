/*
 * Shows the same pet status list as PetStatusFragment, but requested with client 1, built with
 * adapter mode 2, and topped by a header with add and return icons. The add icon opens the photo
 * picker. A PathListEvent carrying chosen paths opens PublishPetStatusActivity. A later
 * PetStatusEvent.Published reloads page 1. EventBus registration lasts only from onResume to
 * onPause, so these events reach this fragment only while it is resumed. The header animation
 * follows both page visibility and the list's scroll position.
 */
package com.sytalio.bang.ui.tab_pet_status;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.gm.photo.choose.event.PathListEvent;
import com.gm.ui.adapter.BaseListAdapter;
import com.gm.ui.util.ViewUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.pet_status.PetstatusReq;
import com.sytalio.bang.entity.pet_status.PetstatusResp;
import com.sytalio.bang.event.PetStatusEvent;
import com.sytalio.bang.ui.tab_pet_status.adapter.PetStatusAdapter;
import com.sytalio.bang.views.BasePullToRefreshListFragment;
import com.sytalio.bang.views.EmptyViewHelper;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

public class PetStatusSerivceFragment extends BasePullToRefreshListFragment<PetstatusResp> {

    ArrayList<PetstatusResp> items = new ArrayList<>();
    /**
     * Passed to the picker as its preselection and replaced wholesale by each PathListEvent's
     * list.
     */
    ArrayList<String> selectedPaths = new ArrayList<>();

    private PetstatusReq request = new PetstatusReq();

    private void requestPage(int page) {
        request.page = page;
        request.client = 1;
        request.httpData(mContext, new ServicePageHandler(this, page));

    }

    public static PetStatusSerivceFragment newInstance() {
        return new PetStatusSerivceFragment();
    }


    private ImageView headerImage;

    /**
     * The return icon is made visible explicitly, and the scroll listener is attached only after
     * the header is in the list.
     */
    private void initHeader() {
        View headerView = View.inflate(mContext, R.layout.pet_status_serivce_header, null);
        headerImage = ViewUtil.find(headerView, R.id.iv_header);
        ImageView ivAdd = ViewUtil.find(headerView, R.id.iv_add);
        ImageView ivReturn = ViewUtil.find(headerView, R.id.iv_return);
        ivReturn.setVisibility(View.VISIBLE);

        ivAdd.setOnClickListener(new PhotoPickClickListener(this));
        ivReturn.setOnClickListener(new CloseClickListener(this));
        getListView().addHeaderView(headerView);
        startHeaderAnimation();
        setScrollListener();
    }


    /**
     * Unlike PetStatusFragment, this loads the animation even before the header exists and starts
     * it only once the image is found; it is package-visible for ServiceScrollListener.
     */
    final void startHeaderAnimation() {
        if (animation == null) {
            initAnimation();
        }
        if (headerImage != null) {
            headerImage.startAnimation(animation);

        }
    }

    private Animation animation;

    private void initAnimation() {
        animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_pet_status_head);
        Interpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);

    }

    final void stopHeaderAnimation() {
        if (headerImage != null) {
            headerImage.clearAnimation();

        }
    }

    private void setScrollListener() {
        getListView().setOnScrollListener(new ServiceScrollListener(this));
    }

    @Override
    public BaseListAdapter<PetstatusResp> createAdapter() {

        // The adapter is not kept in a field because ServicePageHandler hands data over only
        // through onDataLoaded.
        return new PetStatusAdapter(mContext, 2);


    }

    @Override
    protected void onLoadPage(int page) {
        super.onLoadPage(page);
        requestPage(page);

    }


    EmptyViewHelper emptyViewHelper;


    /**
     * An empty selection is only stored; a non-empty one opens the publish screen with those
     * paths.
     */
    public void onEvent(PathListEvent event) {
        selectedPaths = event.paths;
        if (selectedPaths.size() > 0) {
            PublishPetStatusActivity.start(mContext, selectedPaths);
        }

    }

    public void onEvent(PetStatusEvent.Published event)
    {
        // Reloads from page 1 so a newly published status appears in the list.
        requestPage(1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the fragment receives no events while
        // paused.
        EventBus.getDefault().unregister(this);


    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);


        if (isVisibleToUser) {
            startHeaderAnimation();

        } else {
            stopHeaderAnimation();
        }
    }

    @Override
    protected void setupViews(View view) {
        super.setupViews(view);
        // Must exist before any response arrives, because ServicePageHandler shows the empty view
        // through it.
        emptyViewHelper = new EmptyViewHelper(mContext);
        initHeader();
    }
}
