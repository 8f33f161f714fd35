/*
 * Binds a grid of picture names to square thumbnails with a check mark, mirroring membership in
 * the shared SelectedPhotos.paths list. convert turns each name into a full file path and a file
 * image URI. For the PHOTO type with taking photos enabled, it shows a camera drawable in cell 0
 * and hides that cell's check box. Taps go to a PhotoItemClickListener made for each cell, which
 * edits the shared list and reports back through listener.
 */
package com.gm.photo.choose.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.gm.base.app.AppContext;
import com.gm.lib.util.ScreenUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.utils.GMImageLoaderIUtil;
import com.gm.lib.utils.ImageLoaderType;
import com.gm.photo.choose.R;
import com.gm.photo.choose.bean.PublishType;
import com.gm.photo.choose.bean.SelectedPhotos;
import com.gm.photo.choose.widget.BaseListAdapter;
import com.gm.photo.choose.widget.ViewHolder;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.io.File;
import java.util.List;

public class PhotoChooseAdapter extends BaseListAdapter<String> {

    private String dirPath;

    public PublishType publishType;

    private boolean showTakePhoto;

    /**
     * A quarter of the screen width, e.g. 1080 px gives 270 px, used as the decode size so each
     * thumbnail loads at roughly cell size.
     */
    int itemSize = ScreenUtil.getScreenWidth(AppContext.getContext()) / 4;
    ImageSize imageSize = new ImageSize(itemSize, itemSize);

    public PhotoChooseAdapter(Context context, List<String> data, int resourceId, String dirPath, PublishType publishType, boolean showTakePhoto) {
        super(context, data, resourceId);
        this.dirPath = dirPath;
        this.publishType = publishType;
        this.showTakePhoto = showTakePhoto;
    }

    private String resolvePath(String pictureName) {
        // With no directory and taking photos enabled, names are taken as full paths already;
        // otherwise e.g. directory /a/b and name c.jpg give /a/b/c.jpg.
        if (StringUtil.isEmpty(dirPath) && showTakePhoto) {
            return pictureName;
        }
        return dirPath + File.separator + pictureName;
    }

    @Override
    public void convert(ViewHolder holder, String pictureName) {
        // Views are recycled, so each bind first resets the cell to unchecked with a loading
        // placeholder, and the selection check below re-marks it.
        holder.setImageResource2(R.id.id_item_image, R.drawable.pictures_no);
        holder.setImageResource2(R.id.id_item_select, R.drawable.btn_checkbox_n);
        holder.setImageResource2(R.id.id_item_image, R.drawable.img_loading);
        String path = resolvePath(pictureName);
        String uri = GMImageLoaderIUtil.getImageUrlByType(path, ImageLoaderType.FILE);
        if (PublishType.PHOTO == publishType) {
            if (showTakePhoto && holder.getPosition() == 0) { //放一个拍照
                uri = "drawable://" + R.drawable.take_photo_in_choose_normal;
                holder.findViewById(R.id.id_item_select).setVisibility(View.INVISIBLE);
            } else {
                holder.findViewById(R.id.id_item_select).setVisibility(View.VISIBLE);
            }
        }
        holder.setImageUrl(R.id.id_item_image, uri, imageSize);

        final ImageView mImageView = (ImageView) holder.findViewById(R.id.id_item_image);
        final ImageView mSelect = (ImageView) holder.findViewById(R.id.id_item_select);

        // Clears an overlay left on this recycled view by an earlier selected item.
        mImageView.setColorFilter(null);

        mImageView.setOnClickListener(new PhotoItemClickListener(PhotoChooseAdapter.this, pictureName, path, mSelect, mImageView));

        // Selection is keyed by the resolved path, matching what PhotoItemClickListener adds and
        // removes.
        if (SelectedPhotos.paths.contains(path)) {
            mSelect.setImageResource(R.drawable.btn_checkbox_p);
            mImageView.setColorFilter(Color.parseColor("#77000000"));
        }
    }

    /**
     * Read directly by PhotoItemClickListener; when null, taps still change the selection but
     * nothing is notified.
     */
    PhotoActionListener listener;

    public void setListener(PhotoActionListener listener) {
        this.listener = listener;
    }

    public interface PhotoActionListener {
        void onSelectionChanged();

        void onTakePhoto();
    }

}
