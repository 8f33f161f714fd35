/*
 * Shows the account screen's content inside one FrameLayout, swapping between a revenue summary
 * and an account input form. Once content is ready it requests income for the stored master id,
 * and IncomeHandler then calls back into showIncome or showInputView. The hosting activity's Save
 * button calls submitAccount, whose reply goes to CreateAccountHandler. Both child views are
 * created lazily, cached in fields and reused, so the container holds at most one of them at a
 * time.
 */
package com.sytalio.bang.ui.tab_mine.account;

import android.view.View;
import android.widget.FrameLayout;

import com.gm.ui.util.ViewUtil;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.payaccount.CreateaccountReq;
import com.sytalio.bang.entity.payaccount.IncomeReq;
import com.sytalio.bang.entity.payaccount.IncomeResp;
import com.sytalio.bang.ui.tab_mine.account.widget.AccountInputView;
import com.sytalio.bang.ui.tab_mine.account.widget.RevenueView;
import com.sytalio.bang.util.MasterPreference;
import com.sytalio.bang.views.BasePullToRefreshScrollFragment;

import java.util.ArrayList;

public class AccountFragment extends BasePullToRefreshScrollFragment {

    public static AccountFragment newInstance() {

        return new AccountFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.common_layout;
    }

    /**
     * Set in onContentCreated; showIncome and showInputView dereference it, so they must run only
     * after the content view exists.
     */
    public FrameLayout container;

    @Override
    public void onContentCreated(View parent) {
        container = (FrameLayout) ViewUtil.find(parent, R.id.fl_container);
    }

    public RevenueView revenueView;

    public void showIncome(IncomeResp resp) {
        if (revenueView == null) {
            revenueView = RevenueView.create(mContext);
        }
        // If the revenue view is already a child but something else is too, the container is
        // cleared and it is re-added as the only child. If it is already the sole child, the
        // hierarchy is left alone; otherwise it replaces whatever is there.
        if (container.indexOfChild(revenueView) != -1) {

            if (container.getChildCount() > 1) {
                container.removeAllViews();
                container.addView(revenueView);
            }
        } else {
            container.removeAllViews();
            container.addView(revenueView);
        }
        // setData runs in every case, so a refresh also updates the cached view.
        revenueView.setData(resp);
    }

    @Override
    public void onContentReady() {
        IncomeReq req = new IncomeReq();
        req.masert_id = Integer.valueOf(MasterPreference.getInstance().getUid());
        // The reply goes to IncomeHandler, which holds this fragment and calls back into it.
        req.httpData(mContext,new IncomeHandler(this));
    }

    @Override
    public void onContentLoaded() {
    }

    public AccountInputView accountInputView;

    /**
     * Same swap as showIncome, with no data to set, so the form keeps whatever the user already
     * typed.
     */
    public void showInputView() {
        if (accountInputView == null) {
            accountInputView = AccountInputView.create(mContext);
        }
        if (container.indexOfChild(accountInputView) != -1) {

            if (container.getChildCount() > 1) {
                container.removeAllViews();
                container.addView(accountInputView);
            }
        } else {
            container.removeAllViews();
            container.addView(accountInputView);
        }

    }

    public void submitAccount() {
        if (accountInputView != null) {
            ArrayList<String> content = accountInputView.getContent();
            // content holds the account name and the account number only when both were entered
            if (content.size() >= 2) {

                // The dialog is shown before the request is sent and is cancelled in
                // CreateAccountHandler.onFinish.
                GMProgressDialogUtil.showProgressDialog(getActivity());

                CreateaccountReq req = new CreateaccountReq();
                req.username = content.get(0);
                req.number = content.get(1);
                req.httpData(mContext,new CreateAccountHandler(this));
            }

        }

    }

}
