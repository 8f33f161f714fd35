package com.sytalio.bang.ui.tab_mine.foster;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.order.GetordercountResp;

/*
Applies the order counts per status to the badges.

status 0: waitPayCount
status 2: midOrderCount
status 3: waitCommentCount

A status that is absent or 0 has its count and badge cleared. */
class FosterOrderCountHandler extends GMApiHandler<GetordercountResp[]> {

    final FosterMineActivity activity;

    FosterOrderCountHandler(FosterMineActivity activity) {
        this.activity = activity;
    }

    /**
     * Status 0, 2 and 3 fill badge slots 0, 1 and 2. Any other status is ignored. All three start
     * at zero with their badges hidden, so an absent or zero status clears its earlier value.
     */
    public void applyOrderCounts(GetordercountResp[] resps) {
        int count;
        int status;

        activity.waitPayCount = 0;
        activity.midOrderCount = 0;
        activity.waitCommentCount = 0;
        for (int type = 0; type < 3; type++) {
            activity.updateBadge(type, 0);
        }

        for (GetordercountResp resp: resps) {
            count = resp.count;
            if (count == 0) {
                continue;
            }

            status = resp.status;
            if (status == 0) {
                activity.waitPayCount = count;
                activity.updateBadge(0, activity.waitPayCount);
            } else if (status == 2) {
                activity.midOrderCount = count;
                activity.updateBadge(1, activity.midOrderCount);
            } else if (status == 3) {
                activity.waitCommentCount = count;
                activity.updateBadge(2, activity.waitCommentCount);
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.scrollView.onRefreshComplete();
    }

    @Override
    public void onGMFail(ResultModel model) {
        super.onGMFail(model);
    }

    @Override
    public void onGMSuccess(GetordercountResp[] resps) {
        // Counts change only on success. The fail overrides only defer to the base handler, so
        // earlier badges stay as they were.
        applyOrderCounts(resps);
    }

    @Override
    public void onNetFail(ResultModel model) {
        super.onNetFail(model);
    }
}
