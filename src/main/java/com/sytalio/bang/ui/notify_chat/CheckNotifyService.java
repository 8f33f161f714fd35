/*
 * A single pending CHECK_MESSAGE tick on CheckNotifyHandler drives the checks: each tick calls
 * scheduleCheck to queue the next, a login event starts the cycle, and logout or destruction
 * removes the pending tick. The handler is created lazily on the first schedule. Each NamePair
 * event becomes one send through GMNetRequest with its own CheckNotifySendCallback.
 */
package com.sytalio.bang.ui.notify_chat;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.gm.lib.net.GMNetRequest;
import com.gm.login.model.event.LoginSuccessEvent;
import com.gm.login.model.event.LogoutEvent;
import com.gm.login.util.InputValidator;
import com.sytalio.bang.entity.notify_chat.MyChatSendReq;
import com.sytalio.bang.holder.NamePair;

import de.greenrobot.event.EventBus;

/**
 * Service that checks for new messages every checkInterval while the user is logged in. It also
 * sends chat messages delivered to it as NamePair events.
 */
public class CheckNotifyService extends Service {

    /**
     * Public and static, so a change applies to every check queued after it; the value is in
     * milliseconds, 600000.
     */
    public static int checkInterval = 1000 * 60 * 10; // 10 minutes
    private final int CHECK_MESSAGE = 101;

    Handler           handler;

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can be started and stopped but not bound.
        return null;
    }

    public static void start(Context ctx) {
        Intent intent = new Intent(ctx, CheckNotifyService.class);
        ctx.startService(intent);
    }

    final void scheduleCheck() {
        if (handler != null) {
            // Removing the pending tick first keeps at most one queued, so a login while already
            // checking restarts the 10-minute wait rather than adding a second cycle.
            handler.removeMessages(CHECK_MESSAGE);
            handler.sendEmptyMessageDelayed(CHECK_MESSAGE, checkInterval);
        } else {
            handler = new CheckNotifyHandler(this);
            handler.sendEmptyMessageDelayed(CHECK_MESSAGE, checkInterval);
        }
    }

    public static void stop(Context ctx) {
        Intent intent = new Intent(ctx, CheckNotifyService.class);
        ctx.stopService(intent);
    }

    public void cancelCheck() {
        if (handler != null) {
            handler.removeMessages(CHECK_MESSAGE);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Checks start at creation only for a logged-in user; otherwise the first
        // LoginSuccessEvent starts them.
        if (InputValidator.isLoggedIn()) {
            scheduleCheck();
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        cancelCheck();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    public void onEvent(LoginSuccessEvent login) {
        scheduleCheck();
    }

    public void onEvent(LogoutEvent logout) {
        cancelCheck();
    }

    /**
     * Each send has its own callback, which reports in a Toggle event whether that send succeeded.
     */
    public void onEvent(NamePair chat) {
        MyChatSendReq sendReq = new MyChatSendReq();
        // first carries the recipient user id and second the message text.
        sendReq.user_id = chat.first;
        sendReq.message = chat.second;
        GMNetRequest.getInstance().post(this, sendReq, new CheckNotifySendCallback());
    }

}
