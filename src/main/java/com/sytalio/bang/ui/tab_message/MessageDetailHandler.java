/*
 * Takes the result of loading one system message and fills the detail activity's views. On success
 * the creation time and content are shown and the detail view switches to content. A server
 * failure shows an error state, while a network failure shows a retry state whose click listener
 * holds this handler.
 */
package com.sytalio.bang.ui.tab_message;

import com.gm.lib.util.StringUtil;
import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.message.MessageSystemDetailResp;
import com.sytalio.bang.util.DateFormatUtil;

class MessageDetailHandler extends GMApiHandler {

    final MessageSystemDetailActivity activity;

    MessageDetailHandler(MessageSystemDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGMFail(ResultModel rm) {
        super.onGMFail(rm);
        activity.detailView.showError();

    }


    @Override
    public void onNetFail(ResultModel rm) {
        super.onNetFail(rm);

        // The listener keeps this handler so a retry click can reach the same activity.
        activity.detailView.showNetError(new RetryClickListener(this));
    }

    @Override
    public void onGMSuccess(Object result) {
        MessageSystemDetailResp resp = (MessageSystemDetailResp) result;
        showDetail(resp);
    }

    public void showDetail(MessageSystemDetailResp resp) {
        // created arrives as a string and is parsed to a long before the date-and-time format is
        // applied.
        final String timeStr = DateFormatUtil.formatSmartDateTime(StringUtil.str2Long(resp.created));
        activity.timeView.setText(timeStr);
        activity.contentView.setText(resp.content);
        activity.detailView.showContent();
    }

}
