/*
 * Shows a user's profile. init decides whether userId is the signed-in user, sets up the title
 * bar, shows a loading popup and requests user info. Results fill the header through showUserInfo
 * and the master details through showMasterInfo. checkLoadComplete hides the popup, scrolls to the
 * top and enables the edit button once pendingRequests reaches zero; otherwise it switches the
 * popup to its retry state. On the own profile an edit button and an avatar picker are offered,
 * and a Filler event on the default EventBus reloads the user info.
 */
package com.sytalio.bang.ui.tab_mine.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gm.lib.util.StringUtil;
import com.gm.image.ui.PhotoPicker;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.data.UserPreference;
import com.gm.lib.net.GMNetRequest;
import com.gm.lib.utils.GMImageLoaderIUtil;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMStrUtil;
import com.gm.lib.utils.GMViewUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.master.MasterReq;
import com.sytalio.bang.entity.master.MasterResp;
import com.sytalio.bang.entity.upload.UploadReq;
import com.sytalio.bang.entity.user.GetverifyReq;
import com.sytalio.bang.entity.user.UserItemModel;
import com.sytalio.bang.entity.user.UserinfoReq;
import com.sytalio.bang.holder.Filler;
import com.sytalio.bang.ui.tab_mine.info.service.ServiceItemAdapter;
import com.sytalio.bang.util.TextFormatUtil;
import com.sytalio.bang.views.StatusPopup;
import com.sytalio.bang.views.detail.CommentView;
import de.greenrobot.event.EventBus;

import java.util.concurrent.atomic.AtomicInteger;

public class MyInfoActivity extends GMBaseActivity {

    AbTitleBar titleBar;

    ImageView avatarView;

    ImageView arrowView;

    TextView nicknameText;

    ImageView verifyIcon;

    TextView locationText;

    TextView registerTimeText;

    TextView experienceText;

    RelativeLayout experienceLayout;

    TextView workText;

    RelativeLayout workLayout;

    LinearLayout detailLayout;

    LinearLayout infoLayout;

    LinearLayout detailContainer;

    ListView listView;

    ScrollView scrollView;

    RelativeLayout coverLayout;

    /**
     * The profile to show; it is compared as text with the stored uid to set isSelf.
     */
    int userId;

    int verifyClient;

    UserItemModel userItem;

    MasterResp masterResp;

    boolean isSelf = false;

    ServiceItemAdapter adapter;

    /**
     * Number of loads still outstanding, starting at two; checkLoadComplete treats zero as
     * finished.
     */
    AtomicInteger pendingRequests = new AtomicInteger(2);
    PhotoPicker imagePicker;
    /**
     * Set only for the own profile in setupTitleBar and null otherwise, which is why
     * checkLoadComplete checks it before enabling it.
     */
    public Button editButton;
    StatusPopup loadingDialog;

    //========================== Navigation and Loading ：========================================
    public static void start(Context context, int userId) {
        MyInfoActivity_.newIntentBuilder(context)
                .setUserId(userId)
                .start();
    }

    void loadUserInfo(int userId) {
        UserinfoReq req = new UserinfoReq();
        req.user_id = userId;
        // The handler also gets userId, so the result is tied to the id that was requested.
        req.httpData(mContext, new UserFetchHandler(this, userId));
    }

    final void loadMasterInfo(int userId) {
        MasterReq req = new MasterReq();
        req.master_id = userId;
        req.httpData(mContext, new MasterInfoHandler(this));
    }

    void loadVerifyStatus(int userId, int clientId) {
        GetverifyReq req = new GetverifyReq();
        req.user_id = userId;
        req.client = clientId;
        req.httpData(mContext, new VerifyListHandler(this));
    }

    /**
     * Avatar
     */
    void uploadAvatar(String path) {
        // The progress dialog is shown before the upload is sent.
        GMProgressDialogUtil.showProgressDialog(mContext, R.string.uploading_img);

        UploadReq req = new UploadReq();
        req.type = 2;
        GMNetRequest.getInstance().upload(mContext, req, path, new AvatarUploadHandler(this));
    }

    //======================= UI Logic ：=======================================================
    void showMasterInfo(MasterResp resp) {
        // Both containers are made visible before filling, and each call adds one more CommentView
        // to detailContainer.
        detailContainer.setVisibility(View.VISIBLE);
        detailLayout.setVisibility(View.VISIBLE);

        // Experience is shown as the number followed by a fixed suffix.
        experienceText.setText(resp.experience + "年");
        // An empty work value hides its row but still sets the placeholder text.
        if (StringUtil.isEmpty(resp.work)) {
            workLayout.setVisibility(View.GONE);
            workText.setText(R.string.info_no_value);
        } else {
            workLayout.setVisibility(View.VISIBLE);
            workText.setText(resp.work);
        }

        CommentView commentView = CommentView.create(mContext);
        commentView.setData(resp);
        detailContainer.addView(commentView);
    }

    void showUserInfo(UserItemModel userItem) {
        GMImageLoaderIUtil.loadImage(userItem.avatar, avatarView);
        nicknameText.setText(userItem.nickname);
        // Visibility depends on province alone: an empty province hides the row even when city or
        // area is set.
        if (StringUtil.isEmpty(userItem.province)) {
            locationText.setVisibility(View.GONE);
            locationText.setText(R.string.info_no_value);
        } else {
            locationText.setVisibility(View.VISIBLE);
            String location = TextFormatUtil.joinNonEmpty(userItem.province, userItem.city, userItem.area, null, null);
            locationText.setText(location);
        }

        // The register time is inserted into the register_time string resource.
        String registerTime = GMStrUtil.getFormatStr(R.string.register_time, userItem.getRegisterTime());
        registerTimeText.setText(registerTime);
    }

    void checkLoadComplete() {
        // Zero means every counted load is done; any other count, negative included, shows the
        // retry state.
        if (pendingRequests.get() == 0) {
            loadingDialog.dismiss();
            scrollView.scrollTo(0, 0);

            if (editButton != null) {
                editButton.setEnabled(true);
            }
        } else {
            showLoadingDialog();
        }
    }

    //============================= Initialization：=========================================
    void init() {
        String userUid = UserPreference.getInstance().getUserUid();
        // Compared as strings, so userId 42 matches only a stored uid of "42"; a null stored uid
        // gives false.
        if (String.valueOf(userId).equals(userUid)) {
            isSelf = true;
        } else {
            isSelf = false;
        }

        // Must come after the isSelf decision, because setupTitleBar reads isSelf to decide
        // whether to add the edit button.
        setupTitleBar();

        // Created before the first request so that checkLoadComplete and showLoadingDialog have a
        // popup to act on.
        loadingDialog = new StatusPopup(this);
        loadingDialog.showPopup(titleBar);

        GMViewUtil.setViewSize(this, coverLayout, 1, 1);

        loadUserInfo(userId);

        // onActivityResult forwards every result to this picker, so it must exist before any
        // picker result arrives.
        imagePicker = new PhotoPicker(mContext);
        imagePicker.setListener(new AvatarPickedListener(this));

        adapter = new ServiceItemAdapter(this);
        listView.setAdapter(adapter);
    }

    public void setupTitleBar() {
        titleBar.setLeftVisible();

        titleBar.getTitleTextButton().setText(getString(R.string.my_info));

        if (isSelf) {
            editButton = titleBar.setRightButton(getString(R.string.edit_my_info));
            editButton.setOnClickListener(new EditEntryClickListener(this));
            arrowView.setVisibility(View.VISIBLE);
            // Stays disabled until checkLoadComplete sees every load finished.
            editButton.setEnabled(false);
        } else {
            arrowView.setVisibility(View.GONE);
        }
    }

    public void showLoadingDialog() {
        loadingDialog.showNetworkErrorWithRetry(new ReloadClickListener(this));
    }

    //=============================== Click Handlers ：===========================================
    void showImagePicker() {
        imagePicker.showChooserDialog();
    }

    //============================= Activity LifeCycle ：=========================================
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its requestCode, so the picker decides which ones it
        // handles.
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so Filler events reach only a live
        // screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // StatusPopup.dismiss leaves a finishing screen's popup, so its window is closed here.
        if (loadingDialog != null) {
            loadingDialog.popup.dismiss();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unused")
    public void onEvent(Filler filler) {
        // Any Filler event reloads the same userId; the event's contents are not read.
        loadUserInfo(userId);
    }
}
