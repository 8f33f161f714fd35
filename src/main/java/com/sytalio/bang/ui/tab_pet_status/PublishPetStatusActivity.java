/*
 * Composes a pet status from text and local pictures, then sends it in two requests. Send disables
 * the button, shows progress and uploads every path in imagePaths with an UploadHandler. On
 * success that handler calls publish with the server's image entries, and publish sends the
 * trimmed text through a PublishHandler. imagePaths is the list that gets uploaded; three EventBus
 * events keep it in step with the picture strip. Both the back key and the title bar's back icon
 * ask for confirmation before leaving. Views are bound, and initViews is called, by the
 * PublishPetStatusActivity_ subclass.
 */
package com.sytalio.bang.ui.tab_pet_status;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.net.GMNetRequest;
import com.gm.lib.utils.GMAlertDialogUtil;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.photo.choose.event.PathEvent;
import com.gm.photo.choose.event.PathListEvent;
import com.gm.photo.choose.ui.recycle.SendBottomPictureLayout;
import com.gm.lib.util.ActivityLauncher;
import com.gm.lib.util.KeyboardUtil;
import com.gm.lib.util.ListUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.util.StringUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.common.ImageItemModel;
import com.sytalio.bang.entity.publish.PetStatusPublishReq;
import com.sytalio.bang.entity.upload.UploadReq;
import com.sytalio.bang.event.ImagePreviewEvent;
import com.sytalio.bang.event.PetStatusEvent;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

public class PublishPetStatusActivity extends GMBaseActivity {

    AbTitleBar titleBar;
    SendBottomPictureLayout pictureLayout;
    EditText contentEdit;

    /**
     * Filled from the launch bundle, replaced by each PathListEvent, and trimmed by the two delete
     * events.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    boolean published = false; // 是否发布成功

    /**
     * Launches the subclass PublishPetStatusActivity_, which binds the views; getBundleData reads
     * the list back under the same key.
     */
    public static void start(Context context, ArrayList<String> imagePaths) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("KEY_IMGPATH", imagePaths);
        ActivityLauncher.startWithExtras(context, PublishPetStatusActivity_.class, bundle);
    }

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        imagePaths = bundle.getStringArrayList("KEY_IMGPATH");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Published is posted only after PublishHandler succeeded, so leaving through the cancel
        // dialog never makes the list screens reload.
        if (published) {
            EventBus.getDefault().post(new PetStatusEvent.Published());
        }
        EventBus.getDefault().unregister(this);


    }

    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    @Override
    protected void onPause() {
        // Runs on every pause, hiding the soft keyboard opened for contentEdit whenever the screen
        // leaves the foreground.
        KeyboardUtil.hideKeyboard(this, contentEdit);
        super.onPause();
    }

    /**
     * Must run after titleBar, pictureLayout and contentEdit are assigned; the subclass calls it
     * from onViewChanged.
     */
    void initViews() {
        initTitleBar();
        initPictureLayout();
    }

    /**
     * Package-visible so UploadHandler and PublishHandler can re-enable it once a request ends.
     */
    TextView sendButton;

    private void initTitleBar() {
        titleBar.setLeftVisible();
        titleBar.getLefIcon().setOnClickListener(new BackClickListener(this));
        sendButton = new TextView(this);
        sendButton.setText(ResourceUtil.getString(R.string.send));
        sendButton.setTextColor(ResourceUtil.getColor(R.color.common_text_deep_red));
        sendButton.setGravity(Gravity.CENTER);
        sendButton.setBackgroundDrawable(null);
        sendButton.setOnClickListener(new SendClickListener(this));
        titleBar.addRightView(sendButton);
    }

    private void setImagePaths(ArrayList<String> imagePaths) {
        pictureLayout.updatePictures(imagePaths);
    }

    private void initPictureLayout() {
        // 设置图片布局
        pictureLayout.initLayout(true, true);
        setImagePaths(imagePaths);
        pictureLayout.setOnItemClickListener(new com.sytalio.bang.ui.tab_pet_status.PictureSelectListener(this));
    }

    /** 发送 */
    final void onSendClick() {
        upload();
    }

    /** 上传图片 */
    private void upload() {
        // Disabling the button before the request prevents a second upload while one is running.
        // UploadHandler's failure callbacks or PublishHandler.onFinish undo both this and the
        // progress dialog.
        sendButton.setEnabled(false);
        GMProgressDialogUtil.showProgressDialog(this);

        UploadReq req = new UploadReq();
        req.type = 1;
        // The paths are converted to an array and uploaded in one request, in list order.
        GMNetRequest.getInstance().upload(mContext, req, ListUtil.toArray(imagePaths), new com.sytalio.bang.ui.tab_pet_status.UploadHandler(this));

    }

    /**
     * Called by UploadHandler with one entry per uploaded image; the text is trimmed before
     * sending.
     */
    final void publish(ArrayList<ImageItemModel> uploadedImages) {
        PetStatusPublishReq req = new PetStatusPublishReq();
        req.content = contentEdit.getText().toString().trim();
        req.imgs = uploadedImages;
        req.httpData(mContext, new com.sytalio.bang.ui.tab_pet_status.PublishHandler(this));


    }

    final void showCancelDialog() {
        GMAlertDialogUtil.showAlertDialog(this, ResourceUtil.getString(R.string.prompt_publish_cancel), new com.sytalio.bang.ui.tab_pet_status.CancelDialogListener(this));

    }

    public void onEvent(PathListEvent event) {
        // The picker's result replaces the whole list rather than adding to it, and the strip is
        // redrawn to match.
        imagePaths = event.paths;
        setImagePaths(imagePaths);

    }

    public void onEvent(ImagePreviewEvent.DeleteImage event) {
        String path = event.path;
        // An empty path is ignored; otherwise the picture leaves both the strip and the upload
        // list.
        if (!StringUtil.isEmpty(path)) {
            pictureLayout.removePicture(path);
            imagePaths.remove(path);
        }
    }

    /**
     * A picture deleted in the strip, which has already removed it, is not uploaded either.
     */
    public void onEvent(PathEvent event) {
        imagePaths.remove(event.path);
    }


}
