/*
 * Receives the reply to the create-account request sent by AccountFragment.submitAccount. It
 * cancels the progress dialog the fragment opened. On success it shows a confirmation toast and
 * finishes the hosting activity; failures are passed to the base handler unchanged.
 */
package com.sytalio.bang.ui.tab_mine.account;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.payaccount.CreateaccountResp;

class CreateAccountHandler extends GMApiHandler {

    final AccountFragment fragment;

    CreateAccountHandler(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        GMProgressDialogUtil.cancelProgressDialog();
    }

    @Override
    public void onNetFail(ResultModel resultModel) {
        super.onNetFail(resultModel);
    }

    @Override
    public void onGMSuccess(Object obj) {
        onAccountCreated((CreateaccountResp) obj);
    }

    @Override
    public void onGMFail(ResultModel model) {
        super.onGMFail(model);
    }

    /**
     * Finishing the activity closes the whole account screen, not just the fragment.
     */
    public void onAccountCreated(CreateaccountResp resp) {
        GMToastUtil.showToast(fragment.getString(R.string.add_account_success));

        fragment.getActivity().finish();
    }
}
