/*
 * Bottom action bar for a foster order's detail screen: bindOrder stores an order, chooses the
 * visible buttons from its status, then attaches listeners that act on that order. The button and
 * container fields are not set by this class but by FosterOrderBottomBarImpl after it inflates its
 * layout, so bars must come from create before any show or bind call. The bar starts hidden and
 * only a recognised status makes it visible.
 */
package com.sytalio.bang.ui.order.foster;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;

import com.sytalio.bang.entity.order.UserordersResp;

public class FosterOrderBottomBar extends FrameLayout {

    public Button customServiceButton;

    public Button contactBuyersButton;

    public Button refuseButton;

    public FrameLayout bottomBtnContainer;

    public UserordersResp order;
    /**
     * Set by init from the constructor and read by the click listeners when they fire.
     */
    Context context;

    public FosterOrderBottomBar(Context context) {
        super(context);
        init(context);
    }

    public static FosterOrderBottomBar create(Context context) {
        return FosterOrderBottomBarImpl.build(context);
    }

    public void init(Context context) {
        setVisibility(GONE);
        this.context = context;
    }

    /**
     * Status 0 shows refuse and contact-buyers, 1 to 3 show only contact-buyers, 9 shows only
     * customer service; any other status leaves visibility unchanged, which for a fresh bar means
     * hidden.
     */
    public void bindOrder(UserordersResp order) {
        this.order = order;
        switch (order.status) {
            case 0:
                showPendingButtons();
                break;
            case 1:
                showConfirmedButtons();
                break;
            case 2:
                showContactButtons();
                break;
            case 3:
                showCompletedButtons();
                break;
            case 9:
                showDeleteButton();
                break;
            default:
                break;
        }
        bindClickListeners();
    }

    public void showPendingButtons() {
        hideAll();
        setVisibility(VISIBLE);
        bottomBtnContainer.setVisibility(VISIBLE);
        refuseButton.setVisibility(VISIBLE);
        contactBuyersButton.setVisibility(VISIBLE);
    }

    public void showConfirmedButtons() {
        hideAll();
        setVisibility(VISIBLE);
        bottomBtnContainer.setVisibility(VISIBLE);
        contactBuyersButton.setVisibility(VISIBLE);
    }


    public void showContactButtons() {
        hideAll();
        setVisibility(VISIBLE);
        bottomBtnContainer.setVisibility(VISIBLE);
        contactBuyersButton.setVisibility(VISIBLE);
    }

    public void showCompletedButtons() {
        hideAll();
        setVisibility(VISIBLE);
        bottomBtnContainer.setVisibility(VISIBLE);
        contactBuyersButton.setVisibility(VISIBLE);
    }

    public void showDeleteButton() {
        hideAll();
        setVisibility(VISIBLE);
        bottomBtnContainer.setVisibility(VISIBLE);
        customServiceButton.setVisibility(VISIBLE);
    }

    /**
     * Each show method calls this first and then makes the bar visible again, so buttons from an
     * earlier status do not stay.
     */
    public void hideAll() {
        setVisibility(GONE);
        bottomBtnContainer.setVisibility(GONE);
        refuseButton.setVisibility(GONE);
        contactBuyersButton.setVisibility(GONE);
        customServiceButton.setVisibility(GONE);
    }


    /**
     * New listeners on each bind; they hold the bar itself and read its order at click time.
     */
    public void bindClickListeners() {
        refuseButton.setOnClickListener(new BottomBarRefuseClickListener(this));
        contactBuyersButton.setOnClickListener(new BottomBarContactBuyersClickListener(this));
        customServiceButton.setOnClickListener(new BottomBarCustomServiceClickListener(this));
    }
}
