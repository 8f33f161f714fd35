/*
 * Click handler for the bottom bar's customer service button; it reads the bar's context and order
 * when clicked, so it follows the latest bindOrder.
 */
package com.sytalio.bang.ui.order.foster;

import android.view.View;

import com.sytalio.bang.util.OrderContactActions;

class BottomBarCustomServiceClickListener implements View.OnClickListener {

    final FosterOrderBottomBar bottomBar;

    BottomBarCustomServiceClickListener(FosterOrderBottomBar bottomBar) {
        this.bottomBar = bottomBar;
    }

    @Override
    public void onClick(View v) {
        OrderContactActions.contactCustomService(bottomBar.context, bottomBar.order);
    }

}
