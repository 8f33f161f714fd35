/*
 * Handles the final find-password request from step three: on success it opens step four and
 * closes step three, and failures go to the base handler.
 */
package com.gm.login.user.findpassword;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;

class StepThreeFinishHandler extends GMApiHandler {

    final FindPasswordStepthreeActivity activity;

    StepThreeFinishHandler(final FindPasswordStepthreeActivity fragment) {
        this.activity = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Placed in onFinish so the progress dialog closes on success and failure alike.
        GMProgressDialogUtil.cancelProgressDialog();
    }

    @Override
    public void onGMSuccess(Object object) {
        FindPasswordStepFourActivity.start(activity.mContext);
        activity.finish();
    }

    /**
     * Failures are passed to the base handler. The progress dialog closes in onFinish.
     */
    @Override
    public void onGMFail(ResultModel resp) {
        super.onGMFail(resp);
    }
}
