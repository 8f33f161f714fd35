/*
 * Ties the service header's animation to scroll position: it runs only while the list is scrolled
 * to its top.
 */
package com.sytalio.bang.ui.tab_pet_status;

import android.widget.AbsListView;

class ServiceScrollListener implements AbsListView.OnScrollListener {
    final PetStatusSerivceFragment fragment;

    ServiceScrollListener(PetStatusSerivceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // firstVisibleItem counts header views, so 0 means the header row is at least partly on
        // screen; scrolling past it stops the animation.
        if (firstVisibleItem > 0) {
            fragment.stopHeaderAnimation();

        } else {
            fragment.startHeaderAnimation();

        }

    }
}
