/*
 * A bottom bar of order action buttons whose visible set depends on the order's status code.
 * updateForOrder stores the order, picks one show...State method by status and then attaches a
 * listener to each button. Every listener reads the bar's context and order fields at click time
 * and calls the matching OrderActions method. The button fields must already be filled, which
 * create does through GeneratedOrderBottomBar.
 */
package com.sytalio.bang.ui.order.user;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.sytalio.bang.entity.order.UserordersResp;

public class OrderBottomBar extends FrameLayout {
    /**
     * Held separately from getContext because the listeners pass it to OrderActions.
     */
    Context context;

    public FrameLayout bottomBtnLayout;
    public Button payBtn;
    public Button confirmFinishBtn;
    public Button cancelFosterBtn;
    public Button goCommentBtn;
    public Button customServiceBtn;
    public Button fosterBtn;
    public Button cancelOrderBtn;
    public Button stopFosterBtn;
    
    /**
     * Replaced on every updateForOrder; clicks always act on the most recently shown order.
     */
    public UserordersResp order;

    
    /**
     * Use this instead of the constructor; the constructor alone leaves every button field null.
     */
    public static OrderBottomBar create(Context context){
        return GeneratedOrderBottomBar.build(context);
    }
    public OrderBottomBar(Context context) {
        super(context);
        // Hides the bar from construction onward, so nothing shows until a state method runs.
        setContext(context);
    }

    /**
     * Creates a new listener for each button on every call, replacing the previous ones. Requires
     * every button field to be non-null.
     */
    public void bindClicks(){
        cancelOrderBtn.setOnClickListener(new CancelOrderClickListener(this));
        payBtn.setOnClickListener(new PayClickListener(this));
        cancelFosterBtn.setOnClickListener(new CancelFosterClickListener(this));
        stopFosterBtn.setOnClickListener(new StopFosterClickListener(this));
        confirmFinishBtn.setOnClickListener(new ConfirmFinishClickListener(this));
        goCommentBtn.setOnClickListener(new GoCommentClickListener(this));
        fosterBtn.setOnClickListener(new FosterClickListener(this));
        customServiceBtn.setOnClickListener(new CustomServiceClickListener(this));
    }
    /**
     * The bar is hidden first. Any status without a case here, for example 5, leaves it hidden
     * while the listeners are still bound.
     */
    public void updateForOrder(UserordersResp order){
        this.order=order;
        setVisibility(View.GONE);
        // 按订单状态码显示对应的按钮
        switch (order.status){
            case 1:
                showCancelFosterState();
                break;
            case 2:
                showFosteringState();
                break;
            case 3:
                showCommentState();
                break;
            case 0:
                showUnpaidState();
                break;
            case 9:
                showClosedState();
                break;
            case 7:
                showServiceState();
                break;
        }
        bindClicks();
    }
    /**
     * Each state method starts from hideAllButtons, so buttons from an earlier state never linger.
     * It then shows the bar, its button frame and that state's buttons.
     */
    public void showUnpaidState() {
        hideAllButtons();
        setVisibility(View.VISIBLE);
        bottomBtnLayout.setVisibility(View.VISIBLE);
        fosterBtn.setVisibility(View.VISIBLE);
        cancelOrderBtn.setVisibility(View.VISIBLE);
        payBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Setting the context also hides the bar, so calling this again later hides it until the next
     * state method.
     */
    public void setContext(Context context) {
        this.setVisibility(View.GONE);
        this.context = context;
    }

    public void showCommentState() {
        hideAllButtons();
        setVisibility(View.VISIBLE);
        bottomBtnLayout.setVisibility(View.VISIBLE);
        fosterBtn.setVisibility(View.VISIBLE);
        goCommentBtn.setVisibility(View.VISIBLE);
    }

    public void showFosteringState() {
        hideAllButtons();
        setVisibility(View.VISIBLE);
        bottomBtnLayout.setVisibility(View.VISIBLE);
        fosterBtn.setVisibility(View.VISIBLE);
        stopFosterBtn.setVisibility(View.VISIBLE);
        confirmFinishBtn.setVisibility(View.VISIBLE);
    }

    public void showCancelFosterState() {
        hideAllButtons();
        setVisibility(View.VISIBLE);
        bottomBtnLayout.setVisibility(View.VISIBLE);
        fosterBtn.setVisibility(View.VISIBLE);
        cancelFosterBtn.setVisibility(View.VISIBLE);
    }

    public void showServiceState() {
        hideAllButtons();
        setVisibility(View.VISIBLE);
        bottomBtnLayout.setVisibility(View.VISIBLE);
        customServiceBtn.setVisibility(View.VISIBLE);
    }

    /**
     * The closed state shows the same single customer-service button as the service state.
     */
    public void showClosedState() {
        hideAllButtons();
        setVisibility(View.VISIBLE);
        bottomBtnLayout.setVisibility(View.VISIBLE);
        customServiceBtn.setVisibility(View.VISIBLE);
    }
    /**
     * Hides the bar itself as well, so a caller that only calls this leaves nothing visible.
     */
    public void hideAllButtons() {
        this.setVisibility(View.GONE);
        bottomBtnLayout.setVisibility(View.GONE);
        customServiceBtn.setVisibility(View.GONE);
        fosterBtn.setVisibility(View.GONE);
        payBtn.setVisibility(View.GONE);
        stopFosterBtn.setVisibility(View.GONE);
        confirmFinishBtn.setVisibility(View.GONE);
        cancelOrderBtn.setVisibility(View.GONE);
        cancelFosterBtn.setVisibility(View.GONE);
        goCommentBtn.setVisibility(View.GONE);
    }
}
