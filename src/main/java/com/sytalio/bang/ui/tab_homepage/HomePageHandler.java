/*
 * Feeds the home page list: a successful array becomes HomePageFragment's items and is passed to
 * onDataLoaded. An empty-data code ends paging. Other server failures show an empty state with the
 * network error image and the server's message, and network failures show the no-network state.
 */
package com.sytalio.bang.ui.tab_homepage;

import com.gm.lib.util.ListUtil;
import com.gm.lib.model.ResultModel;
import com.gm.lib.net.ApiCode;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.home.HomeResp;

import java.util.ArrayList;

class HomePageHandler extends GMApiHandler<HomeResp[]> {
    final HomePageFragment homePageFragment;

    HomePageHandler(HomePageFragment homePageFragment) {
        this.homePageFragment = homePageFragment;
    }

    public void loadHomeItems(HomeResp[] homes) {
        homePageFragment.items = (ArrayList<HomeResp>) ListUtil.arrayToList(homes);
        homePageFragment.onDataLoaded(homePageFragment.items);
    }

    @Override
    public void onGMFail(ResultModel resultModel) {
        if (resultModel.code == ApiCode.CODE_NOT_DATA) {
            homePageFragment.onNoMoreData();
        } else {
            // Does not call super.onGMFail; the server's message reaches the user through the
            // empty state instead.
            homePageFragment.showEmptyState(R.drawable.network_error, resultModel.message);
        }
    }

    @Override
    public void onGMSuccess(HomeResp[] result) {
        loadHomeItems(result);
    }

    @Override
    public void onNetFail(ResultModel resultModel) {
        homePageFragment.onNoNetwork();
    }
}
