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
  
  BecomeMasterImageChooseListener(BecomeMasterActivity paramBecomeMasterActivity)
  {
    this.activity = paramBecomeMasterActivity;
  }
  
  @Override
  public void onPathSelected(String paramString)
  {
    // A path is accepted only if the file exists; otherwise a toast is shown and the previous
    // image is kept.
    if (FileUtil.isFileExists(paramString))
    {
      LogUtil.i("onChoosePictureResult %s", paramString);
      // isBusinessPhoto chooses which slot receives the path, so it must be set before the picker
      // opens.
      if (!this.activity.isBusinessPhoto)
      {
        this.activity.idImagePath = paramString;
        GMImageLoaderIUtil.loadImage(GMImageLoaderIUtil.getImageUrlByType(paramString, ImageLoaderType.FILE), this.activity.idPhotoView);
      }
      else
      {
        this.activity.businessImagePath = paramString;
        GMImageLoaderIUtil.loadImage(GMImageLoaderIUtil.getImageUrlByType(paramString, ImageLoaderType.FILE), this.activity.businessPhotoView);
      }
    }
    else
    {
      GMToastUtil.showToast(R.string.error_model_null);
    }
  }
}
