/*
 * On a long press, shows a one-entry delete dialog for type 6 rows whose userid is not the service
 * uid. The chosen entry goes to DeleteChatClickListener.
 */
package com.sytalio.bang.ui.tab_message;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.sytalio.bang.data.GlobalConstants;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.message.MessageCenterResp;

class MessageItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final MessageFragment fragment;

    MessageItemLongClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // 私信 客服消息不能删除
        MessageCenterResp resp = (MessageCenterResp) parent.getAdapter().getItem(position);


        if (6 == resp.type &&
                !String.valueOf(GlobalConstants.SERVICE_UID).equals(resp.userid)) {
            MessageCenterResp latestResp = (MessageCenterResp) parent.getAdapter().getItem(position);
            // 显示Dialog
            new AlertDialog.Builder(fragment.mContext)
                    .setTitle(latestResp.getNickname())
                    .setItems(new String[]{fragment.getString(R.string.delete_chat_record)}, new DeleteChatClickListener(this, latestResp))
                    .create().show();

        }
        // Returning true consumes the long press even when no dialog is shown, so no ordinary
        // click follows.
        return true;
    }
}
