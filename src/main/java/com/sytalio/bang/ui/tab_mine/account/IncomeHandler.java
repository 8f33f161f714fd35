/*
 * Turns the income request's outcome into one fragment state: revenue shown, input form shown with
 * a Reserve event posted, or the base fragment's no-more-data state. A network failure calls
 * refresh instead, and onFinish hands back through refreshComplete.
 */
package com.sytalio.bang.ui.tab_mine.account;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.payaccount.IncomeResp;
import com.sytalio.bang.holder.Reserve;

import de.greenrobot.event.EventBus;

class IncomeHandler extends GMApiHandler {

    final AccountFragment fragment;

    IncomeHandler(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGMSuccess(Object obj) {
        onIncomeLoaded((IncomeResp)obj);
    }

    public void onIncomeLoaded(IncomeResp resp) {
        fragment.showIncome(resp);

        fragment.addContent();
    }

    @Override
    public void onNetFail(ResultModel resultModel) {
        fragment.refresh();
    }

    @Override
    public void onGMFail(ResultModel model) {
        // 10400: no account yet, so offer the input form
        if (model.code == 10400) {
            // This event is what makes MyAccountActivity add its Save button, so the form shown
            // next can be submitted.
            EventBus.getDefault().post(new Reserve());
            fragment.showInputView();
            fragment.addContent();
        }else {
            fragment.showNoMoreData();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.refreshComplete();
    }
}
