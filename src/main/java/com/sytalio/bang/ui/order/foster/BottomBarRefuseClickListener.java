/*
 * Click handler for the bottom bar's refuse button; it reads the bar's context and order when
 * clicked and opens the refuse comment for that order.
 */
package com.sytalio.bang.ui.order.foster;

import android.view.View;

import com.sytalio.bang.util.OrderContactActions;

class BottomBarRefuseClickListener implements View.OnClickListener {

    final FosterOrderBottomBar bottomBar;

    BottomBarRefuseClickListener(FosterOrderBottomBar bottomBar) {
        this.bottomBar = bottomBar;
    }

    @Override
    public void onClick(View v) {
        OrderContactActions.openRefuseComment(bottomBar.context, bottomBar.order);
    }

}
