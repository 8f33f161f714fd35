/*
 * Bottom-anchored dialog of share buttons for WeChat chat, WeChat Moments, Weibo, QQ and Qzone,
 * plus cancel and report. The constructor creates and registers the WeChat API and creates the
 * Weibo API; DismissListener unregisters WeChat whenever the dialog goes away. setShareParams must
 * be called before any share button is tapped, because every share path reads shareParams. WeChat
 * and Weibo first load the share image through ImageLoader and finish in WeChatImageListener or
 * WeiboImageListener, which reach back into this dialog's package-visible fields and methods. QQ
 * and Qzone go straight to QQShareHelper.
 */
package com.gm.share;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import com.gm.lib.util.LogUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

public class ShareDialog extends Dialog implements View.OnClickListener {

	/**
	 * Set by the host to handle the report button; with no listener, tapping report neither
	 * reports nor closes the dialog.
	 */
	public interface ReportListener {
		/**
		 * 举报
		 */
		public void onReport();
	}

	/**
	 * Package-visible, like wxApi, weiboShareApi and shareParams, so the image listeners can read
	 * them directly.
	 */
	Activity activity;
	IWXAPI wxApi;
	IWeiboShareAPI weiboShareApi;
	ShareParamModel shareParams;
	private FrameLayout container;
	/**
	 * Added to the lly_container frame in onCreate only if it is set by then.
	 */
	private View extraView;

	ReportListener reportListener;

	// 微信朋友圈
	private Button wechatMomentsButton;
	// 微信好友
	private Button wechatButton;
	// 新浪微博
	private Button weiboButton;
	// QQ
	private Button qqButton;
	//qzone
	private Button qzoneButton;
	// 举报
	private Button reportButton;

	public ShareDialog(Activity activity) {
		this(activity, R.style.SytalioTheme_ShareDialog);
	}
	public ShareDialog(Activity activity, int theme) {
		super(activity, theme);
		this.activity = activity;

		//获取微信api
		wxApi = WXAPIFactory.createWXAPI(this.activity, Constants.WeChat.APP_ID, true);
		// Paired with unregisterWxApp in DismissListener: each dialog registers once on creation
		// and unregisters on every dismissal.
		wxApi.registerApp(Constants.WeChat.APP_ID);
        // 微信组件初始化end
		//获取微博api
		weiboShareApi = WeiboShareSDK.createWeiboAPI(activity, Constants.Weibo.APP_KEY);

		// 设置dialog在底部显示
		WindowManager.LayoutParams wl = getWindow().getAttributes();
		wl.x = 0;
		wl.y = -1000;
		// BOTTOM gravity anchors the window to the screen's bottom edge, and x 0 leaves it
		// unshifted sideways; the changed attributes take effect only through
		// onWindowAttributesChanged.
		wl.gravity = Gravity.BOTTOM;
		onWindowAttributesChanged(wl);

		setCanceledOnTouchOutside(true);
		// Dismissal also follows cancel(), so every button branch that calls cancel() ends with
		// the WeChat app unregistered.
		setOnDismissListener(new DismissListener(ShareDialog.this));
	}

	final void unregisterWxApp(){
		if (wxApi != null) {
			LogUtil.debug("wx api unregister app", new Object[0]);
			wxApi.unregisterApp();
		}
	}

	/**
	 * Sends the text and the full image in one multi-message request; a null or recycled bitmap is
	 * replaced by the bundled default share image, and the transaction is the current millisecond
	 * count as a string.
	 */
	void shareImageToWeibo(Bitmap bmp) {
		TextObject textObject = new TextObject();
		textObject.title = shareParams.getTitle();
		textObject.text = shareParams.getWeiboSummary();

		ImageObject imageObject = new ImageObject();
		if (bmp!=null && !bmp.isRecycled()) {
			imageObject.setImageObject(bmp);
		}else{
			imageObject.setImageObject(BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_share_default));
		}

		WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
		weiboMessage.textObject = textObject;
		weiboMessage.imageObject = imageObject;

		SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
		request.transaction = String.valueOf(System.currentTimeMillis());
		request.multiMessage = weiboMessage;

		weiboShareApi.sendRequest(request);

		LogUtil.e("Weibo");
	}

	private void shareToWeChat(boolean isTimeline) {
		LogUtil.debug("shareWeChat, isTimeline" + isTimeline, new Object[0]);
		// Asks for a 150x150 target size; the WeChat request is built and sent later, in
		// WeChatImageListener, when the load completes or fails.
		ImageSize nlc = new ImageSize(150, 150);
		ImageLoader.getInstance().loadImage(shareParams.getImageUrl(), nlc, new WeChatImageListener(this, isTimeline));
	}

	private boolean isEmpty(String str) {
		return null == str || str.length() == 0;
	}

	/**
	 * Builds WeChat transaction ids; e.g. name "webpage" at millisecond count 12345 gives
	 * "webpage12345", and a null name gives just "12345".
	 */
	String appendTimestamp(String name) {
		if (name == null) {
			return String.valueOf(System.currentTimeMillis());
		} else {
			return name + System.currentTimeMillis();
		}
	}

	private void shareToWeibo() {
		// Registers with Weibo on every tap, before the image load, so the API is registered when
		// WeiboImageListener sends.
		weiboShareApi.registerApp();
		ImageLoader.getInstance().loadImage(shareParams.getImageUrl(), new WeiboImageListener(this));
	}

	/**
	 * Sends a single WeiboMessage whose only media is the text object, with the image attached as
	 * its thumbnail; it uses the same default-image fallback as shareImageToWeibo.
	 */
	void shareThumbToWeibo(Bitmap bmp) {
		TextObject textObject = new TextObject();
		textObject.title = shareParams.getTitle();
		textObject.text = shareParams.getWeiboSummary();
		if (bmp!=null && !bmp.isRecycled()) {
			textObject.setThumbImage(bmp);
		}else{
			textObject.setThumbImage(BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_share_default));
		}

		WeiboMessage weiboMessage = new WeiboMessage();
		weiboMessage.mediaObject = textObject;

		SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
		request.transaction = String.valueOf(System.currentTimeMillis());
		request.message = weiboMessage;

		weiboShareApi.sendRequest(request);
	}

	private void shareToQQ() {
		QQShareHelper.getInstance().shareToQQ(activity,shareParams.getTitle(),shareParams.getSummary(),shareParams.getTargetUrl(),shareParams.getImageUrl());
	}

	private void shareToQzone() {
		QQShareHelper.getInstance().shareToQzoneSingleImage(activity,shareParams.getTitle(),shareParams.getSummary(),shareParams.getTargetUrl(),shareParams.getImageUrl());
	}

	/**
	 * 设置参数
	 * @param shareParams
	 */
	public void setShareParams(ShareParamModel shareParams) {
		// Defaults are written into the caller's own model object, so the caller sees the
		// filled-in target URL, title and image URL afterwards; a null model is stored without
		// defaults.
		this.shareParams = shareParams;
		if(this.shareParams !=null){
			if (isEmpty(this.shareParams.getTargetUrl()))
				this.shareParams.setTargetUrl("http://app.example");
			if (isEmpty(this.shareParams.getTitle()))
				this.shareParams.setTitle("示例应用");
			// getImageUrl already turns a missing URL into "", which isEmpty treats as empty, so a
			// null URL also gets the default.
			if (isEmpty(this.shareParams.getImageUrl()))
				this.shareParams.setImageUrl("http://e.hiphotos.bdimg.com/wisegame/pic/item/aa177f3e6709c93d5c0416cd9c3df8dcd1005411.jpg");
		}
	}

	@Override
	public void onClick(View v) {
		// Each share branch starts the share, cancels the dialog, then posts a ShareEvent. The
		// Weibo branch posts none here; SHARE_WB comes from WBShareActivity, and only on a
		// successful response.
		int id = v.getId();
		if (id == R.id.share_dialog_wechat) {
			// WeChat
			shareToWeChat(false);
			cancel();
			//Dispatch event
			EventBus.getDefault().post(new ShareEvent(ShareEvent.SHARE_WX));
			// WeChat end
		} else if (id == R.id.share_dialog_wechatmoments) {
			// WeChatMoments
			shareToWeChat(true);
			cancel();
			//Dispatch event
			EventBus.getDefault().post(new ShareEvent(ShareEvent.SHARE_WX_COMMENT));
			// WeChatMoments end
		} else if (id == R.id.share_dialog_sinaweibo) {
			// Weibo
			shareToWeibo();
			cancel();
			// Weibo end
		} else if (id == R.id.share_dialog_qq) {
			// QQ
			shareToQQ();
			cancel();
			//Dispatch event
			EventBus.getDefault().post(new ShareEvent(ShareEvent.SHARE_QQ));
			// QQ end
		} else if (id == R.id.share_dialog_qzone) {
			// QZone
			shareToQzone();
			cancel();
			//Dispatch event
			EventBus.getDefault().post(new ShareEvent(ShareEvent.SHARE_QZONE));
			// QZone end
		}  else if (id == R.id.share_dialog_cancel) {
			cancel();
		} else if (id == R.id.share_dialog_report) {
			if (reportListener != null) {
				reportListener.onReport();
				cancel();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views are bound here, when the dialog is first created, so extraView has to be set
		// before the first show to appear.
		setContentView(R.layout.share_dialog_new);

		container = (FrameLayout) findViewById(R.id.lly_container);
		if (extraView != null) {
			container.addView(extraView);
		}

		wechatMomentsButton = (Button)findViewById(R.id.share_dialog_wechatmoments);
		wechatMomentsButton.setOnClickListener(this);

		wechatButton = (Button)findViewById(R.id.share_dialog_wechat);
		wechatButton.setOnClickListener(this);

		weiboButton = (Button)findViewById(R.id.share_dialog_sinaweibo);
		weiboButton.setOnClickListener(this);

		qqButton = (Button)findViewById(R.id.share_dialog_qq);
		qqButton.setOnClickListener(this);

		qzoneButton = (Button)findViewById(R.id.share_dialog_qzone);
		qzoneButton.setOnClickListener(this);

		reportButton = (Button)findViewById(R.id.share_dialog_report);
		reportButton.setOnClickListener(this);

		findViewById(R.id.share_dialog_cancel).setOnClickListener(this);
	}
}
