/*
 * Click handler for the bottom bar's contact-buyers button; it reads the bar's context and order
 * when clicked, so it follows the latest bindOrder.
 */
package com.sytalio.bang.ui.order.foster;

import android.view.View;

import com.sytalio.bang.util.OrderContactActions;

class BottomBarContactBuyersClickListener implements View.OnClickListener {

    final FosterOrderBottomBar bottomBar;

    BottomBarContactBuyersClickListener(FosterOrderBottomBar bottomBar) {
        this.bottomBar = bottomBar;
    }

    @Override
    public void onClick(View v) {
        OrderContactActions.contactBuyers(bottomBar.context, bottomBar.order);
    }

}
