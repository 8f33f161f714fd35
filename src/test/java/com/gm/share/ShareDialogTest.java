/*
 * Checks that ShareDialog passes the title, summary, link and image from ShareParamModel to each
 * share channel and posts one ShareEvent per share. The test class itself subscribes to EventBus
 * and collects event types in events. setUp clears the static sent lists on Tencent, WXAPIFactory
 * and WeiboShareSDK so counts start at zero, writes a 200x200 PNG for the image URL and shows the
 * dialog. WeChat and Weibo requests show up later, so those tests poll with waitFor, while QQ
 * results are checked right after the click.
 */
package com.gm.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {
    private final List<String> events = new ArrayList<String>();
    private Activity activity;
    private ShareDialog dialog;

    /**
     * Subscriber method on the test itself, active between the register in setUp and the
     * unregister in tearDown.
     */
    public void onEvent(ShareEvent event) {
        events.add(event.type);
    }

    @Before
    public void setUp() throws Exception {
        Tencent.shared.clear();
        WXAPIFactory.sent.clear();
        WeiboShareSDK.sent.clear();
        EventBus.getDefault().register(this);
        // A real PNG is written so the image URL points at decodable data; the WeChat thumbnail
        // and Weibo image checks need it.
        File image = File.createTempFile("share", ".png");
        FileOutputStream out = new FileOutputStream(image);
        Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        ShareParamModel params = new ShareParamModel();
        params.setTitle("小狗寄养");
        params.setSummary("北京的寄养家庭");
        params.setWeiboSummary("微博正文");
        params.setTargetUrl("http://app.example/foster/1");
        params.setImageUrl("file://" + image.getAbsolutePath());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new ShareDialog(activity);
        dialog.setShareParams(params);
        dialog.show();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private void click(int id) {
        dialog.findViewById(id).performClick();
        // Idling after the click runs any work the share posted to the main thread before
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits up to ten seconds for sent to reach size, idling between checks; it does not fail on
     * timeout, so the get that follows throws instead.
     */
    private void waitFor(List<?> sent, int size) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (sent.size() < size && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void qqAndQzoneShareTheLinkAndPostTheirEvents() {
        click(R.id.share_dialog_qq);
        assertEquals("小狗寄养", Tencent.shared.get(0).getString("title"));
        assertEquals("http://app.example/foster/1", Tencent.shared.get(0).getString("targetUrl"));
        assertEquals("qq", Tencent.shared.get(0).getString("target"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // A share closes the dialog, so it is shown again before the next channel is clicked.
        assertTrue(!dialog.isShowing());

        dialog.show();
        click(R.id.share_dialog_qzone);
        assertEquals("qzone", Tencent.shared.get(1).getString("target"));
        // Qzone gets the image as a one-element list under imageUrl.
        assertEquals(1, Tencent.shared.get(1).getStringArrayList("imageUrl").size());
        // Each share posts exactly one event, in click order.
        assertEquals(2, events.size());
        assertEquals(ShareEvent.SHARE_QQ, events.get(0));
        assertEquals(ShareEvent.SHARE_QZONE, events.get(1));
    }

    @Test
    public void weChatSendsTheWebPageToChatOrMoments() throws Exception {
        click(R.id.share_dialog_wechat);
        waitFor(WXAPIFactory.sent, 1);
        SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.sent.get(0);
        // The chat share uses the session scene; the moments share uses the timeline scene.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("小狗寄养", req.message.title);
        assertEquals("北京的寄养家庭", req.message.description);
        assertEquals("http://app.example/foster/1", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertTrue(req.message.thumbData.length > 0);

        dialog.show();
        click(R.id.share_dialog_wechatmoments);
        waitFor(WXAPIFactory.sent, 2);
        req = (SendMessageToWX.Req) WXAPIFactory.sent.get(1);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        // For moments the summary is sent as the title.
        assertEquals("北京的寄养家庭", req.message.title);
        assertEquals(ShareEvent.SHARE_WX, events.get(0));
        assertEquals(ShareEvent.SHARE_WX_COMMENT, events.get(1));
    }

    @Test
    public void weiboSharesTextAndImageAndItsAnswerPostsTheEvent() throws Exception {
        click(R.id.share_dialog_sinaweibo);
        waitFor(WeiboShareSDK.sent, 1);
        SendMultiMessageToWeiboRequest request = (SendMultiMessageToWeiboRequest) WeiboShareSDK.sent.get(0);
        assertEquals("微博正文", request.multiMessage.textObject.text);
        assertTrue(request.multiMessage.imageObject.image != null);
        // No Weibo event yet: it is posted only when the answer activity handles the reply.
        assertTrue(events.isEmpty());

        // The Weibo send starts an activity with the SDK request action; building WBShareActivity
        // from that intent delivers the answer, which toasts success, posts SHARE_WB and finishes.
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WeiboShareSDK.ACTION_SDK_REQ_ACTIVITY, answer.getAction());
        WBShareActivity wbActivity = Robolectric.buildActivity(WBShareActivity.class, answer).setup().get();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals(ShareEvent.SHARE_WB, events.get(0));
        assertTrue(wbActivity.isFinishing());
    }
}
