/*
 * Same case-sensitive suffix rules as MediaFilenameFilter, but keyed on the activity's
 * publishType; onDirSelected uses it to list a chosen folder's files, and types other than PHOTO
 * and VIDEO match nothing.
 */
package com.gm.photo.choose.ui;

import com.gm.photo.choose.bean.PublishType;

import java.io.File;
import java.io.FilenameFilter;

class SelectedMediaFilter implements FilenameFilter {
	final SelectedPhotoActivity activity;

	SelectedMediaFilter(SelectedPhotoActivity selectedPhotoActivity) {
		activity = selectedPhotoActivity;
	}

	@Override
	public boolean accept(File file, String fileName) {
		if (PublishType.PHOTO == activity.publishType) {
			return fileName.endsWith(".jpg") || fileName.endsWith(".png")
					|| fileName.endsWith(".jpeg");
		} else if (PublishType.VIDEO == activity.publishType) {
			return fileName.endsWith(".mp4") || fileName.endsWith(".3gp");
		} else {
			return false;
		}
	}
}
