/*
 * Accepts file names by the task's media type using case-sensitive suffixes: .jpg, .png or .jpeg
 * for photos, .mp4 or .3gp for videos; so "IMG_1.JPG" is rejected, and any other type matches
 * nothing.
 */
package com.gm.photo.choose.ui;

import com.gm.photo.choose.bean.PublishType;

import java.io.File;
import java.io.FilenameFilter;

class MediaFilenameFilter implements FilenameFilter {
	final LoadMediaTask task;

	MediaFilenameFilter(LoadMediaTask loadMediaTask) {
		task = loadMediaTask;
	}

	@Override
	public boolean accept(File file, String fileName) {
		if (PublishType.PHOTO == task.type) {
			return fileName.endsWith(".jpg") || fileName.endsWith(".png")
					|| fileName.endsWith(".jpeg");
		} else if (PublishType.VIDEO == task.type) {
			return fileName.endsWith(".mp4") || fileName.endsWith(".3gp");
		} else {
			return false;
		}
	}
}
