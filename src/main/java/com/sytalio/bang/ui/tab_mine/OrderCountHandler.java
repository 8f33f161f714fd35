/*
 * Receives the order-count response for the user mine fragment. On success it writes the
 * per-status counts straight into the fragment's public count fields. In onFinish it pushes those
 * fields into the three badges, but only while the fragment is visible. Both failure callbacks
 * only defer to the base handler, so after a failure the badges show whatever the fields already
 * hold.
 */
package com.sytalio.bang.ui.tab_mine;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.order.GetordercountResp;

class OrderCountHandler
        extends GMApiHandler<GetordercountResp[]>
{

    final UserMineFragment fragment;

    OrderCountHandler(UserMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();

        if (fragment.isVisible()) {
            // Status codes map to badge indexes: status 0 goes to badge 0, status 2 to badge 1 and
            // status 3 to badge 2.
            UserMineFragment.refreshBadge(fragment, 0, fragment.waitPayCount);
            UserMineFragment.refreshBadge(fragment, 1, fragment.fosterMidCount);
            UserMineFragment.refreshBadge(fragment, 2, fragment.waitCommentCount);
        }
    }

    @Override
    public void onGMFail(ResultModel rm) {
        super.onGMFail(rm);

    }

    @Override
    public void onGMSuccess(GetordercountResp[] entities) {
        handleOrderCounts(entities);
    }

    // order status: 0 = waiting for payment, 2 = in service, 3 = waiting for comment
    public void handleOrderCounts(GetordercountResp[] tmp) {

        // Reset first so that a status missing from this response drops to zero instead of keeping
        // its previous value.
        fragment.waitPayCount = 0;
        fragment.fosterMidCount = 0;
        fragment.waitCommentCount = 0;

        for(GetordercountResp item : tmp){
            // Zero counts are skipped, so an absent or zero status stays at zero and
            // unknown statuses are ignored. Example: [{status 2, count 3}] sets only
            // fosterMidCount to 3.
            if(item.count != 0){
                int status = item.status;
                switch (status){
                    case 0:
                        fragment.waitPayCount = item.count;
                        break;
                    case 2:
                        fragment.fosterMidCount = item.count;
                        break;
                    case 3:
                        fragment.waitCommentCount = item.count;
                        break;
                    default:
                        break;
                }
            }
        }

    }


    @Override
    public void onNetFail(ResultModel rm) {
        super.onNetFail(rm);
    }
}
