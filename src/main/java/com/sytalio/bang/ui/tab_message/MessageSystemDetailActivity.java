package com.sytalio.bang.ui.tab_message;

import android.content.Context;
import android.widget.TextView;

import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.message.MessageSystemDetailReq;
import com.sytalio.bang.views.StatusPopup;

/**
 * 消息详情
 */
public class MessageSystemDetailActivity extends GMBaseActivity {

    // views and extra bound by MessageSystemDetailActivity_
    AbTitleBar titleBar;
    TextView timeView;
    TextView contentView;
    /**
     * Read from the launching Intent's "messageId" extra. It stays null when the extra is absent.
     */
    String messageId;

    StatusPopup detailView;


    /**
     * Runs once the views are bound. The popup is created and shown against titleBar before the
     * detail request starts.
     */
    void initViews() {
        detailView = new StatusPopup(mContext);

        titleBar.setLeftVisible();
        titleBar.setTitleText(R.string.message_detail);
        detailView.showPopup(titleBar);

        loadDetail();
    }

    /**
     * Must launch through MessageSystemDetailActivity_ so that the extra is read and the views are
     * bound.
     */
    public static void start(Context context, String messageId) {
        MessageSystemDetailActivity_.builder(context)
                .messageId(messageId)
                .start();
    }

    // gives the other classes of this package access to the private loadDetail
    static void accessLoadDetail(MessageSystemDetailActivity activity) {
        activity.loadDetail();
    }


    /**
     * Sends messageId as it stands, including null. The result goes to MessageDetailHandler.
     */
    private void loadDetail() {
        MessageSystemDetailReq req = new MessageSystemDetailReq();
        req.message_id = messageId;
        req.httpData(mContext, new MessageDetailHandler(this));
    }

    @Override
    protected void onDestroy() {
        // StatusPopup.dismiss leaves a finishing screen's popup, so its window is closed here.
        if (detailView != null) {
            detailView.popup.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        // this screen always uses its own layout
        super.setContentView(R.layout.message_system_detail_activity);
    }

}
