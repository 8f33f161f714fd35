/*
 * Picture step for a PostServiceReq: it keeps a list of picture paths, shown in a
 * SendBottomPictureLayout, alongside req.imgs as imageItems. initData seeds the paths from
 * req.imgs, or opens the photo picker at once when there are none. A PathListEvent replaces the
 * paths, and removals come from the strip's callback or from a StringHolder.Text event. Saving
 * needs at least three paths: paths that do not start with http are first uploaded through
 * PostServiceUploadImageResultHandler; otherwise the req is posted in a PostServiceHolder on the
 * default EventBus and the screen finishes. Back asks for confirmation and then finishes without
 * posting.
 */
package com.sytalio.bang.ui.become;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.net.GMNetRequest;
import com.gm.lib.util.KeyboardUtil;
import com.gm.lib.util.ListUtil;
import com.gm.lib.util.LogUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.utils.GMAlertDialogUtil;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.photo.choose.bean.PublishType;
import com.gm.photo.choose.event.PathListEvent;
import com.gm.photo.choose.ui.SelectedPhotoActivity;
import com.gm.photo.choose.ui.recycle.SendBottomPictureLayout;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.PostServiceReq;
import com.sytalio.bang.entity.common.ImageItemModel;
import com.sytalio.bang.entity.upload.UploadReq;
import com.sytalio.bang.holder.PostServiceHolder;
import com.sytalio.bang.holder.StringHolder;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

public class PostServiceUploadImageActivity extends GMBaseActivity {

    PostServiceReq req;

    AbTitleBar titleBar;

    SendBottomPictureLayout picLayout;

    ArrayList<ImageItemModel> imageItems;

    /**
     * Paths in display order; entries whose trimmed text starts with http are treated as already
     * uploaded, and the rest as local files.
     */
    private ArrayList<String> imagePaths = new ArrayList<String>();

    public static void start(Context mContext, PostServiceReq req) {
        PostServiceUploadImageActivity_.intentBuilder(mContext)
                .req(req)
                .start();
    }

    private void initTitleBar() {
        titleBar.setLeftVisible();
        titleBar.setTitleText(R.string.image_edit);
        titleBar.getLefIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleBar.setRightButton(ResourceUtil.getString(R.string.save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAndSubmit();
            }
        });
    }

    public void initData() {
        if (req == null) {
            GMToastUtil.showToast(R.string.error_bundle_null);
            finish();
            return;
        }

        imageItems = req.imgs;
        if (ListUtil.isNotEmpty(imageItems)) {
            for (int i = 0; i < imageItems.size(); i++) {
                // Fills the field's initial empty list, keeping the order of req.imgs.
                imagePaths.add(imageItems.get(i).image);
            }
        } else {
            imagePaths = new ArrayList<String>();
        }

        initTitleBar();
        initPicLayout();

        // Checked after initPicLayout, so the strip is set up before its path list is passed to
        // the picker.
        if (!ListUtil.isNotEmpty(imagePaths)) {
            // 第一次跳转到图片选择器
            SelectedPhotoActivity.start2(mContext, PublishType.PHOTO, SendBottomPictureLayout.maxCount, picLayout.getImagePathList());
        }
    }

    private void initPicLayout() {
        // This limit is set on the strip, while the picker is passed
        // SendBottomPictureLayout.maxCount.
        picLayout.setMaxCount(30);
        picLayout.initLayout(true, true);
        showImages(imagePaths);
        picLayout.setOnItemClickListener(new SendBottomPictureLayout.OnItemClickListener() {
            @Override
            public void onClickAdd() {
                SelectedPhotoActivity.start2(PostServiceUploadImageActivity.this, PublishType.PHOTO, SendBottomPictureLayout.maxCount, picLayout.getImagePathList());
            }

            @Override
            public void onClickRemove(List<String> list) {
                // The strip has dropped the picture already; the paths and the items follow it.
                imagePaths = new ArrayList<String>(list);
                // Walks backwards so removing an entry does not shift the ones still to be
                // checked: items a, b, c with list a, c drop b at index 1 and keep the rest.
                for (int i = imageItems.size() - 1; i >= 0; i--) {
                    if (!list.contains(imageItems.get(i).image)) {
                        imageItems.remove(i);
                    }
                }
            }
        });
    }

    private void uploadMyIcons(ArrayList<String> paths) {
        GMProgressDialogUtil.showProgressDialog(this);

        // This local req is the upload request and hides the PostServiceReq field for the rest of
        // the method.
        UploadReq req = new UploadReq();
        req.type = 0;

        // The outcome goes to PostServiceUploadImageResultHandler, which is given this activity;
        // nothing here dismisses the progress dialog or posts the req.
        GMNetRequest.getInstance().upload(mContext,
                req,
                ListUtil.toArray(paths),
                new PostServiceUploadImageResultHandler(this));
    }

    private void showImages(ArrayList<String> images) {
        picLayout.updatePictures(images);
    }

    final void checkAndSubmit() {
        LogUtil.debug("image size %s", imagePaths.size());

        // 图片少于3张 提示不能进行下一步
        if (imagePaths.size() < 3) {
            GMToastUtil.showToast(R.string.post_service_upload_image_least);
            return;
        }

        ArrayList<String> localPaths = new ArrayList<String>();
        for (int i = 0; i < imagePaths.size(); i++) {
            String image = imagePaths.get(i);
            // Of one remote and two local paths, only the two local ones go to uploadMyIcons.
            if (!image.trim().startsWith("http")) {
                localPaths.add(image);
            }
        }

        if (ListUtil.isNotEmpty(localPaths)) {
            // 上传本地图片
            uploadMyIcons(localPaths);
        } else {
            // Every picture is already remote, so the req is posted as it stands.
            submitResult();
        }
    }

    final void submitResult() {
        EventBus.getDefault().post(new PostServiceHolder(req));
        finish();
    }

    final void confirmCancel() {
        GMAlertDialogUtil.showAlertDialog(this, ResourceUtil.getString(R.string.prompt_publish_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finishes without posting a PostServiceHolder, so subscribers get no update.
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        confirmCancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the PathListEvent and
        // StringHolder.Text handlers are live for the activity's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        KeyboardUtil.hideKeyboard(this, titleBar.getTitleTextButton());
        super.onPause();
    }

    public void onEvent(PathListEvent event) {
        // clone makes a shallow copy, so later removals here leave the event's list alone;
        // imageItems is not updated by this handler.
        imagePaths = (ArrayList<String>) event.paths.clone();
        LogUtil.debug("onEvent selected image size %s", imagePaths.size());
        showImages(imagePaths);
    }

    public void onEvent(StringHolder.Text event) {
        String path = event.value;
        // Removes the picture from the layout, from imagePaths and the first matching entry from
        // imageItems, which is also req.imgs.
        if (!StringUtil.isEmpty(path)) {
            picLayout.removePicture(path);
            imagePaths.remove(path);
            // The break right after remove matters: going on with a for-each over a list that was
            // just changed could throw ConcurrentModificationException.
            for(ImageItemModel imageItem: imageItems){
                if (path.equals(imageItem.image)){
                    imageItems.remove(imageItem);
                    break;
                }
            }
        }
    }
}
