/*
 * Receives the path of a photo picked for the master application and routes it to one of two
 * slots. The activity's isBusinessPhoto flag selects the business photo; otherwise the ID photo is
 * used. The path is stored on the activity and the file is previewed in the matching image view.
 */
package com.sytalio.bang.ui.become;

import com.gm.image.ui.PhotoPicker;
import com.gm.lib.util.FileUtil;
import com.gm.lib.util.LogUtil;
import com.gm.lib.utils.GMImageLoaderIUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.utils.ImageLoaderType;
import com.sytalio.bang.R;

class BecomeMasterImageChooseListener
  implements PhotoPicker.PathListener
{
  final BecomeMasterActivity activity;
  
  BecomeMasterImageChooseListener(BecomeMasterActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onPathSelected(String path)
  {
    // A path whose file is missing leaves both stored paths and both previews untouched and only
    // shows an error toast.
    if (FileUtil.isFileExists(path))
    {
      LogUtil.i("onChoosePictureResult %s", path);
      // The flag is read when the callback runs, so it must already name the intended slot when
      // the picker returns.
      if (!this.activity.isBusinessPhoto)
      {
        this.activity.idImagePath = path;
        GMImageLoaderIUtil.loadImage(GMImageLoaderIUtil.getImageUrlByType(path, ImageLoaderType.FILE), this.activity.idPhotoView);
      }
      else
      {
        this.activity.businessImagePath = path;
        GMImageLoaderIUtil.loadImage(GMImageLoaderIUtil.getImageUrlByType(path, ImageLoaderType.FILE), this.activity.businessPhotoView);
      }
    }
    else
    {
      GMToastUtil.showToast(R.string.error_model_null);
    }
  }
}
