/*
 * Receives the path of a freshly taken photo from PhotoPicker; when the file exists it joins the
 * shared selection and the activity closes, and its onDestroy then publishes the selection;
 * otherwise an error toast is shown.
 */
package com.gm.photo.choose.ui;

import com.gm.lib.util.FileUtil;
import com.gm.lib.util.LogUtil;
import com.gm.image.ui.PhotoPicker;
import com.gm.lib.utils.GMToastUtil;
import com.gm.photo.choose.R;
import com.gm.photo.choose.bean.SelectedPhotos;

class ChoosePictureCallback implements PhotoPicker.PathListener {

	final SelectedPhotoActivity activity;

	ChoosePictureCallback(SelectedPhotoActivity selectedPhotoActivity) {
		activity = selectedPhotoActivity;
	}

	@Override
	public void onPathSelected(String path) {
		if (FileUtil.isFileExists(path)) {
			LogUtil.debug("onChoosePictureResult %s", path);
			SelectedPhotos.paths.add(path);
			activity.finish();
			return;
		} else {
			GMToastUtil.showToast(R.string.error_model_null);
		}
	}

}
