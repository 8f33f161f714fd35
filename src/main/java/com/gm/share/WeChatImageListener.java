/*
 * Finishes a WeChat share once ShareDialog's image load ends. Both success and failure build a
 * webpage message pointing at the target URL, with a 150x150 JPEG thumbnail, and send it through
 * the dialog's wxApi. On failure the bundled default image is used in place of the loaded one.
 * isTimeline picks the Moments or chat scene and changes how the title is chosen.
 */
package com.gm.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.gm.lib.util.LogUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

class WeChatImageListener implements ImageLoadingListener {
	final ShareDialog dialog;
	final boolean isTimeline;

	WeChatImageListener(ShareDialog dialog, boolean isTimeline) {
		this.dialog = dialog;
		this.isTimeline = isTimeline;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		LogUtil.debug("shareWeChat:onLoadingStarted imageUri" + imageUri, new Object[0]);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		LogUtil.debug("shareWeChat:onLoadingComplete imageUri" + imageUri, new Object[0]);
		WXWebpageObject webPage = new WXWebpageObject();
		webPage.webpageUrl = dialog.shareParams.getTargetUrl();
		WXMediaMessage msg = new WXMediaMessage(webPage);
		msg.mediaObject = webPage;

		Bitmap scaleBitmap = Bitmap.createScaledBitmap(loadedImage, 150, 150,
				true);
		// createScaledBitmap can return the source itself when it is already 150x150, and
		// recycling it then would destroy the bitmap about to be compressed, so the original is
		// recycled only when a copy was made.
		if (scaleBitmap != loadedImage) {
			loadedImage.recycle();
		}
		// Passing true recycles the scaled bitmap after encoding, so only the JPEG bytes remain
		// for the message.
		msg.thumbData = BitmapUtils.compressToJpeg(scaleBitmap, true);
		if (isTimeline) {
			// Moments shows only a title, so a non-empty summary is used as the title, otherwise
			// the title; e.g. summary "" and title "Hi" gives "Hi". getSummary never returns null.
			if (dialog.shareParams.getSummary() == null
					|| dialog.shareParams.getSummary().length() == 0) {
				msg.title = dialog.shareParams.getTitle();
			} else {
				msg.title = dialog.shareParams.getSummary();
			}
		} else {
			// The chat scene shows both fields, so the title and summary keep their own roles.
			msg.title = dialog.shareParams.getTitle();
			msg.description = dialog.shareParams.getSummary();
		}

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = dialog.appendTimestamp("webpage");
		req.message = msg;
		req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline
				: SendMessageToWX.Req.WXSceneSession;
		boolean sent = dialog.wxApi.sendReq(req);
		LogUtil.e("%s" + sent);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		LogUtil.debug("shareWeChat:onLoadingFailed imageUri" + imageUri, new Object[0]);
		Bitmap loadedImage = BitmapFactory.decodeResource(
				dialog.activity.getResources(), R.drawable.ic_share_default);
		WXWebpageObject webPage = new WXWebpageObject();
		webPage.webpageUrl = dialog.shareParams.getTargetUrl();
		WXMediaMessage msg = new WXMediaMessage(webPage);
		msg.mediaObject = webPage;

		Bitmap scaleBitmap = Bitmap.createScaledBitmap(loadedImage, 150, 150,
				true);
		loadedImage.recycle();
		msg.thumbData = BitmapUtils.compressToJpeg(scaleBitmap, true);
		if (isTimeline) {
			// Unlike the success path, Moments here always takes the summary as the title, even
			// when it is "".
			msg.title = dialog.shareParams.getSummary();
		} else {
			msg.title = dialog.shareParams.getTitle();
			msg.description = dialog.shareParams.getSummary();
		}

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = dialog.appendTimestamp("webpage");
		req.message = msg;
		req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline
				: SendMessageToWX.Req.WXSceneSession;
		dialog.wxApi.sendReq(req);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {

	}
}
