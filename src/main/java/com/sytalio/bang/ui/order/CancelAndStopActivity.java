/*
 * Lets the user cancel (type 1) or stop (type 2) a foster order by ticking preset reasons and
 * adding an optional comment. start packs the order and type into extras for the
 * CancelAndStopActivity_ subclass, and getBundleData reads them back. initViews then sets the
 * title, loads the reason checklist and attaches text watchers. submit joins the ticked reasons
 * and the comment into one string and sends a CancelorderReq, handing the reply to
 * CancelOrderHandler or StopFosterHandler. A type other than 1 or 2 matches none of the type
 * branches in this class.
 */
package com.sytalio.bang.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

import com.gm.lib.util.ActivityLauncher;
import com.gm.lib.util.KeyboardUtil;
import com.gm.lib.util.ListUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.utils.GMAlertDialogUtil;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.order.CancelorderReq;
import com.sytalio.bang.entity.order.UserordersResp;
import com.sytalio.bang.ui.common.popup.AlertPopupWindow;
import com.sytalio.bang.views.CheckBoxListLayout;
import com.sytalio.bang.views.LengthLimitTextWatcher;

import java.util.ArrayList;

public class CancelAndStopActivity extends GMBaseActivity {

    AbTitleBar titleBar;

    CheckBoxListLayout reasonList;

    EditText commentEdit;

    Button confirmButton;

    AlertPopupWindow dialog;

    ArrayList<String> reasons;

    public int type;

    public UserordersResp order;

    public StringBuilder reasonBuilder = new StringBuilder();
    /**
     * Only read in this class: when false, submit shows a repeat-submit toast and sends nothing.
     */
    boolean canSubmit = true;
    /**
     * Holds the joined reason string from the last validateReason call; cancelOrder and stopOrder
     * send it unchanged.
     */
    String reason = "";

    /**
     * The extras keys must match those read in getBundleData; the launched class is the subclass
     * that binds the views.
     */
    public static void start(Context context,UserordersResp order,int type){
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_ORDER_DATA", order);
        bundle.putInt("TYPE",type);
        ActivityLauncher.startWithExtras(context, CancelAndStopActivity_.class, bundle);
    }

    /**
     * List positions must line up with reasonList rows, because validateReason looks reasons up by
     * the selected row index.
     */
    public void loadReasons() {
        reasons = new ArrayList<String>();
        if (type == 1) {
            reasons = ListUtil.toArrayList(getResources().getStringArray(R.array.cancel_foster_reason_des));
        } else if (type == 2) {
            reasons = ListUtil.toArrayList(getResources().getStringArray(R.array.stop_foster_reason_des));
        }
        reasonList.setItemClickable(false);
        reasonList.setItems(reasons, R.layout.check_list_item);

    }

    /**
     * The popup is built once and reused, so later calls keep the first call's title and text.
     */
    public void showConfirmDialog(int titleId, int infoId) {
        if (dialog == null) {
            dialog = AlertPopupWindow.create(this,
                    getString(titleId),
                    getString(infoId),
                    new DismissClickListener(this));
        }

        dialog.show();
    }

    public void bindTextWatchers() {
        commentEdit.addTextChangedListener(new LengthLimitTextWatcher(commentEdit));
        commentEdit.addTextChangedListener(new ReasonTextWatcher(this));
    }

    /**
     * Called after the views are bound; it relies on type already holding the bundle value, since
     * the title and reason list depend on it.
     */
    void initViews() {
        initTitleBar();
        loadReasons();
        bindTextWatchers();
    }


    public void initTitleBar() {
        titleBar.setLeftVisible();
        titleBar.getLefIcon().setOnClickListener(new SubmitClickListener(this));
        if (type == 1) {
            titleBar.getTitleTextButton().setText(getString(R.string.cancel_foster_reason));
        } else if (type == 2) {
            titleBar.getTitleTextButton().setText(getString(R.string.stop_foster_reason));
        }
    }

    /**
     * Example: reasons [A, B, C] with rows 0 and 2 ticked and comment " late " give "A,C,late".
     * Nothing ticked and a blank comment give an empty string, a toast and false.
     */
    public boolean validateReason() {
        reasonBuilder = new StringBuilder();

        // 已选原因
        for (Integer position : reasonList.getSelected()) {
            if (reasonBuilder.length() == 0) {
                reasonBuilder.append(reasons.get(position));
            } else {
                reasonBuilder.append(",").append(reasons.get(position));
            }
        }

        // 备注原因
        String comment = commentEdit.getText().toString().trim();

        if (!StringUtil.isEmpty(comment)) {
            if (reasonBuilder.length() == 0) {
                reasonBuilder.append(comment);
            } else {
                reasonBuilder.append(",").append(comment);
            }
        }

        // The field is overwritten even when validation fails.
        reason = reasonBuilder.toString();
        boolean isSuccess = true;
        if (StringUtil.isEmpty(reason)) {
            if (type == 1) {
                GMToastUtil.showToast(R.string.cancel_no_reason_tip);
            } else if (type == 2) {
                GMToastUtil.showToast(R.string.stop_no_reason_tip);
            }
            isSuccess = false;
        }
        return isSuccess;
    }

    void hideKeyboardThenSubmit() {
        KeyboardUtil.hideKeyboard(this, commentEdit);
        submit();
    }

    /**
     * The progress dialog shown here is not closed in this class; the reply handler receives the
     * activity for any follow-up.
     */
    public void submit() {
        if (canSubmit) {
            if (validateReason()) {
                GMProgressDialogUtil.showProgressDialog(this);
                if (type == 1) {
                    // 取消订单
                    cancelOrder();
                }else if(2 == type){
                    stopOrder();
                }
            }
        } else {
            GMToastUtil.showToast("请不要重复提交");
        }
    }

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        order = (UserordersResp) bundle.get("KEY_ORDER_DATA");
        type = bundle.getInt("TYPE");
    }

    /**
     * Cancel sends client 0 with request type 2; stopOrder differs only in request type 3 and its
     * handler.
     */
    public void cancelOrder() {
        CancelorderReq req = new CancelorderReq();
        req.client = 0;
        req.type =2;
        req.order_id = order.order_id;
        req.reason = reason;
        req.httpData(this, new CancelOrderHandler(this));
    }

    public void stopOrder(){
        CancelorderReq req = new CancelorderReq();
        req.client = 0;
        req.type = 3;
        req.order_id = order.order_id;
        req.reason = reason;
        req.httpData(this, new StopFosterHandler(this));
    }

    @Override
    public void initData() {
        super.initData();
    }




    public void showExitDialog() {
        if (type == 1) {
            GMAlertDialogUtil.showAlertDialog(
                    this,
                    getString(R.string.cancel_no_post),
                    new CancelAlertListener(this));
        } else if (type == 2) {
            GMAlertDialogUtil.showAlertDialog(
                    this,
                    getString(R.string.stop_no_post),
                    new StopAlertListener(this));
        }
    }

    /**
     * Back is intercepted on key down and returns true, so the activity is not closed directly and
     * the exit dialog is shown instead.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        // Closes the soft keyboard tied to the comment field whenever the screen leaves the
        // foreground.
        KeyboardUtil.hideKeyboard(this, commentEdit);
        super.onPause();
    }

    // Always uses this screen's layout, whatever id is passed
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.cancle_foster_activity);
    }
}
