/*
 * Receives push broadcasts keyed by an int "action" extra, where one action carries a JSON payload
 * and the other a client id. A payload is parsed into NotifyResp and routed by its type to a
 * handler, which falls back to the app name for an empty title. The H5, home and master-detail
 * handlers build an Intent for a target screen and hand it to showNotification, which posts it as
 * a tappable notification. The home handler does this only when the app is not on top. A client id
 * is posted to the server through uploadDeviceToken when logged in, and saved to preferences
 * either way.
 */
package com.sytalio.bang.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gm.lib.net.GMNetRequest;
import com.gm.lib.util.LogUtil;
import com.gm.lib.util.NumberUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.utils.GMPrefUtils;
import com.gm.lib.utils.JsonUtil;
import com.gm.login.util.InputValidator;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.push.DeviceTokenReq;
import com.sytalio.bang.entity.push.NotifyResp;
import com.sytalio.bang.entity.push.NotifyType;
import com.sytalio.bang.ui.main.BootProgressActivity;
import com.sytalio.bang.ui.tab_homepage.FosterServiceDetailActivity;
import com.sytalio.bang.ui.web.WebviewActivity;
import com.sytalio.bang.util.TaskChecker;

/**
 * 消息推送的接收者
 */
public class PushReceiver extends BroadcastReceiver {

    //autocancel，所单击的时候，消息栏里的发送它的消息自动删除，而不是一直停在那里。
    public static void showNotification(NotifyResp resp, Intent intent, Context context) {
        // A null intent posts nothing, but every caller in this class passes a non-null one.
        if (intent != null) {
            // The receiver's context is not an Activity, so the launched screen has to start in a
            // new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Request code 0 with FLAG_CANCEL_CURRENT drops any earlier matching PendingIntent, so
            // a tap delivers this intent's extras rather than stale ones.
            PendingIntent pi = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationManager manager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder = new Notification.Builder(context);
            builder.setAutoCancel(true);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setWhen(System.currentTimeMillis());
            builder.setContentTitle(resp.title);
            builder.setContentText(resp.content);
            builder.setTicker(resp.content);
            builder.setDefaults(Notification.DEFAULT_SOUND);
            builder.setContentIntent(pi);
            Notification notification = builder.getNotification();
            // The same notification id is used on every call, so each new push replaces the
            // previous notification from this method and at most one is visible.
            manager.notify(256, notification);
        }
    }

    /**
     * Nothing is sent while logged out, and the response only reaches CidSendHandler, which logs
     * success.
     */
    public static void uploadDeviceToken(String devicetoken, Context context) {
        LogUtil.d("sendCID   " + devicetoken);
        if (InputValidator.isLogin()) {
            DeviceTokenReq req = new DeviceTokenReq();
            req.devicetoken = devicetoken;
            GMNetRequest.getInstance().post(context, req, new CidSendHandler());
        }
    }

    /**
     * 处理 IM 的消息推送
     *
     * @param resp
     * @param context
     */
    public void handleImPush(NotifyResp resp, Context context) {
        if (InputValidator.isLogin() && StringUtil.isEmpty(resp.title)) {
            resp.title = context.getString(R.string.app_name);
        }
    }

    /**
     * 处理 H5页面 的消息推送
     *
     * @param resp
     * @param context
     */
    public void handleH5Push(NotifyResp resp, Context context) {
        // The fallback title is also passed to the web screen as its page title.
        if (StringUtil.isEmpty(resp.title)) {
            resp.title = context.getString(R.string.app_name);
        }
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("KEY_TITLE", resp.title);
        intent.putExtra("KEY_URL", resp.url);
        showNotification(resp, intent, context);
    }

    /**
     * 主页的消息推送
     *
     * @param resp
     * @param context
     */
    public void handleHomePush(NotifyResp resp, Context context) {
        if (StringUtil.isEmpty(resp.title)) {
            resp.title = context.getString(R.string.app_name);
        }
        // When the app is on top this push is dropped and no notification appears.
        if (!TaskChecker.isPackageOnTop(context, context.getPackageName())) {//应用在后台，才启动
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setClass(context, BootProgressActivity.class);
            // setFlags replaces any existing flags; showNotification later adds NEW_TASK again,
            // which leaves these two flags as they are.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            showNotification(resp, intent, context);
        }
    }

    /**
     * 管家详情页面
     *
     * @param resp
     * @param context
     */
    public void handleMasterDetailPush(NotifyResp resp, Context context) {
        if (StringUtil.isEmpty(resp.title)) {
            resp.title = context.getString(R.string.app_name);
        }
        Intent intent = new Intent(context, FosterServiceDetailActivity.class);
        // This screen reads "masterID" as an int, so the id is passed as a number.
        intent.putExtra("masterID", NumberUtil.str2Int(resp.id));
        showNotification(resp, intent, context);
    }

    /**
     * 接收消息
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Action 10001 carries the payload and 10002 the client id; any other action value falls
        // to the default case and is ignored.
        Bundle bundle = intent.getExtras();
        switch (bundle.getInt("action")) {
            case 10001:
                //如果 PUSH 开关启动
                if (GMPrefUtils.getInstance().getBoolean("KEY_PUSH_ENABLE", true)) {
                    // 获取透传（payload）数据
                    byte[] payload = bundle.getByteArray("payload");
                    // A message with no payload is dropped without any log.
                    if (payload != null) {
                        String data;
                        try {
                            // The bytes are decoded with the platform default charset.
                            data = new String(payload);
                            LogUtil.d("push data %s", data);
                            // Gson maps the JSON fields onto NotifyResp; malformed JSON throws and
                            // ends up in the catch below.
                            NotifyResp resp = JsonUtil.getInstance().getGson().fromJson(data, NotifyResp.class);
                            // A NotifyType value without a case here leaves the switch with no
                            // action.
                            switch (NotifyType.findByValue(resp.type)) {
                                case IM:
                                    handleImPush(resp, context);
                                    break;
                                case H5_URL:
                                    handleH5Push(resp, context);
                                    break;
                                case HOME:
                                    handleHomePush(resp, context);
                                    break;
                                case MASTER_DETAIL:
                                    handleMasterDetailPush(resp, context);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Reached only when KEY_PUSH_ENABLE was stored as false; with no stored value
                    // the default of true lets pushes through.
                    LogUtil.i("push enabled false");
                }
                break;
            case 10002:
                // 获取ClientID(CID)
                String cid = bundle.getString("clientid");
                LogUtil.d("get cid %s", cid);

                // The upload depends on being logged in, but the id is still saved on the next
                // line either way.
                uploadDeviceToken(cid, context);// 把客户端id上传到服务器
                // 保存客户端id
                GMPrefUtils.getInstance().saveString("clientid", cid);
                break;
            default:
                break;
        }
    }
}
