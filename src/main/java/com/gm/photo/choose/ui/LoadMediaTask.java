/*
 * Scans MediaStore on a background thread for JPEG and PNG images or for videos, newest first,
 * appending every file path to activity.allPhotos and one ImageDir per distinct parent folder to
 * activity.dirs, with activity.dirPaths used to skip folders already seen. In photo mode it then
 * puts an "all" entry covering every photo at the front of dirs and a take-photo marker at the
 * front of allPhotos. It ends by sending an empty message to activity.handler so the UI is built
 * on the main thread.
 */
package com.gm.photo.choose.ui;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.gm.lib.util.ListUtil;
import com.gm.lib.util.LogUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.photo.choose.R;
import com.gm.photo.choose.bean.ImageDir;
import com.gm.photo.choose.bean.PublishType;

import java.io.File;

class LoadMediaTask implements Runnable {

	final SelectedPhotoActivity activity;
	final PublishType type;

	LoadMediaTask(SelectedPhotoActivity selectedPhotoActivity,
			PublishType publishType) {
		activity = selectedPhotoActivity;
		type = publishType;
	}

	@Override
	public void run() {
		Uri mImage = null;// 路径
		ContentResolver contentResolver = activity.getContentResolver();
		Cursor cursor = null;
		String firstImg = null;// 用于存放第一张图片
		// 图片
		if (PublishType.PHOTO == type) {
			mImage = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			// 只查询jpeg和png的图片，按修改时间倒序
			cursor = contentResolver.query(mImage, null,
					MediaStore.Images.Media.MIME_TYPE + "=? or "
							+ MediaStore.Images.Media.MIME_TYPE + "=?",
					new String[] { "image/jpeg", "image/png" },
					MediaStore.Images.Media.DATE_MODIFIED + " DESC");
		}
		// 视频
		else if (PublishType.VIDEO == type) {
			mImage = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
			cursor = contentResolver.query(mImage, null, null, null,
					MediaStore.Video.Media.DATE_MODIFIED + " DESC");
		}

		// Rows come newest first, so the first file seen in a folder becomes that folder's cover.
		while (cursor.moveToNext()) {

			String path = cursor.getString(cursor
					.getColumnIndex(MediaStore.Images.Media.DATA));

			// Every row is kept in allPhotos, even when its folder is skipped below.
			activity.allPhotos.add(path);

			if (firstImg == null) {
				firstImg = path;// 用于存放第一张图片
			}

			File parentFile = new File(path).getParentFile();// 所在文件夹
			if (parentFile == null) {
				continue;
			}
			if (!parentFile.exists()) {
				continue;
			}
			String dirPath = parentFile.getAbsolutePath();

			// Only the first row of each folder creates an ImageDir; later rows in the same folder
			// just add to allPhotos.
			if (activity.dirPaths.contains(dirPath)) {
				continue;
			} else {
				activity.dirPaths.add(dirPath);
			}

			ImageDir imageDir = new ImageDir();// 分组
			imageDir.setPath(dirPath);// 文件夹路径
			imageDir.setCover(path);// 图片的具体路径，用于展示封面图

			LogUtil.debug("getFiles %s", "parentFile " + parentFile);
			// Counts come from listing the folder by file suffix, not from the query rows, so
			// matching files MediaStore does not report are still counted.
			String[] mediaNames = parentFile.list(new MediaFilenameFilter(this));
			int picSize = mediaNames == null ? 0 : mediaNames.length;
			activity.totalCount += picSize;
			LogUtil.debug("getFiles %s", "totalCount "
					+ activity.totalCount);
			imageDir.setCount(picSize);

			activity.dirs.add(imageDir);// 所有文件夹中图片信息
		}
		cursor.close();// 关闭资源
		activity.dirPaths = null;

		// 如果没有图片
		if (!ListUtil.isNotEmpty(activity.allPhotos)) {
			// An empty result still messages the handler, so the dialog closes and initGrid ends
			// the screen.
			activity.handler.sendEmptyMessage(0x2222);
			return;
		}
		// Only photo mode gets the leading "all" entry and the take-photo marker.
		if (PublishType.PHOTO == activity.publishType) {
			ImageDir imageDir = new ImageDir();// 分组
			imageDir.setPath(ResourceUtil.getString(R.string.all));
			imageDir.setCover(activity.allPhotos.get(0));// 图片的具体路径，用于展示封面图

			// 首项为拍照入口
			activity.allPhotos.add(0, "key_take_photo");

			// Counted after the marker is inserted, so 10 photos give a count of 11.
			imageDir.setCount(activity.allPhotos.size());
			activity.dirs.add(0, imageDir);// 在开头添加一个标题类型数据

		}

		activity.handler.sendEmptyMessage(0x2222);
	}

}
