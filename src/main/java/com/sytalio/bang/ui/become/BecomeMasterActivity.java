/*
 * Form screen that collects nickname, phone, QQ, real name, ID number, service type, ID and
 * licence photos, a verification date and time range, and agreement consent. initViews needs a
 * logged-in user; it restores any draft from BecomeMasterPreferences and requests user info.
 * saveDraft writes the fields back to the draft. On submit, validateInput copies the fields into
 * becomeReq and checks them in order, and then the ID photo upload starts. Later steps run in
 * callback objects that receive this activity. Between onCreate and onDestroy, a BindSuccessEvent
 * from EventBus updates the phone number.
 */
package com.sytalio.bang.ui.become;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.analytics.util.AnalyticsUtil;
import com.gm.image.ui.PhotoPicker;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.net.GMNetRequest;
import com.gm.lib.util.KeyboardUtil;
import com.gm.lib.util.NumberUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.util.ValidateUtil;
import com.gm.lib.utils.GMAlertDialogUtil;
import com.gm.lib.utils.GMDateUtil;
import com.gm.lib.utils.GMImageLoaderIUtil;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.utils.ImageLoaderType;
import com.gm.lib.utils.UserUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.login.event.EventMessages.BindSuccessEvent;
import com.gm.login.util.InputValidator;
import com.gm.login.user.bind.BindPhoneActivity;
import com.gm.login.user.bind.ChangeBindPhoneActivity;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.BecomeReq;
import com.sytalio.bang.entity.master.MasterReq;
import com.sytalio.bang.entity.master.MasterResp;
import com.sytalio.bang.entity.upload.UploadReq;
import com.sytalio.bang.entity.user.UserItemModel;
import com.sytalio.bang.entity.user.UserinfoReq;
import com.sytalio.bang.ui.web.WebviewActivity;
import com.sytalio.bang.util.TelUserPreference;
import com.sytalio.bang.views.CheckBoxListLayout;
import com.sytalio.bang.views.CheckImageView;
import com.sytalio.bang.views.DatePickerPopup;
import com.sytalio.bang.views.StatusPopup;
import com.sytalio.bang.views.TimeRangePickerPopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import de.greenrobot.event.EventBus;

public class BecomeMasterActivity extends GMBaseActivity  {

    EditText nicknameEdit, qqEdit, realNameEdit, identityEdit;

    TextView phoneText, verifyDateText, verifyTimeText, tipText, noticeText;

    //服务类型
    CheckBoxListLayout typeList;

    //我的身份证照片
    ImageView idPhotoView;

    //营业执照照片
    ImageView businessPhotoView;

    //营业执照 布局
    LinearLayout businessPhotoLayout;

    //提交按钮
    Button submitButton;

    //输入框布局
    LinearLayout qqLyout,nicknameLayout,phoneLayout;

    //协议
    CheckImageView agreementCheck;

    TextView agreementText;

    //标题栏
    AbTitleBar titleBar;

    /**
     * Created in initViews, and onActivityResult forwards every activity result to it.
     */
    PhotoPicker imagePicker;

    /**
     * Read by fillUserData, and while it is null nothing is copied into the fields.
     */
    UserItemModel userItem;

    MasterResp masterResp;

    /**
     * Filled by validateInput and sent by submitRequest. It is reused across submit attempts, so
     * values from a failed attempt stay until they are overwritten.
     */
    BecomeReq becomeReq = new BecomeReq();

    /**
     * Shown in initViews, anchored to the title bar; showDialog reuses it for the network-error
     * retry.
     */
    StatusPopup verifyDialog;

    //认证日期

    Date verifyDate;

    /**
     * Replaced by the loaded draft in fillSavedData and written back by saveDraft.
     */
    BecomeMasterSaveModel saveModel = new BecomeMasterSaveModel();

    /**
     * Local file path of the chosen photo, where empty means none was chosen. validateInput
     * rejects an empty ID path, and an empty licence path for the business type.
     */
    String idImagePath = "";

    String businessImagePath = "";

    /**
     * Records which photo the chooser was last opened for: pickIdPhoto sets false and
     * pickBusinessPhoto sets true.
     */
    boolean isBusinessPhoto = false;

    //以下是静态方法

    public static void start(Context context) {
        // Launched through the BecomeMasterActivity_ intent builder rather than by naming this
        // class.
        BecomeMasterActivity_.createIntentBuilder(context).start();
    }

    private String getTrimmedText(TextView v) {
        // A null view yields an empty string, so callers can test for emptiness without a null
        // check.
        return null == v ? "" : v.getText().toString().trim();
    }

    //以下是初始化方法

    /**
     * 填充已保存的数据
     */
    final void fillSavedData() {
        // The loaded draft replaces saveModel entirely, and its type drives both the checked item
        // and whether the licence row shows.
        saveModel = BecomeMasterPreferences.getInstance().load();

        typeList.setCheckPosition(saveModel.type);
        // The licence photo row is hidden for the family type and shown for any other value.
        if(saveModel.type == BecomeMasterSaveModel.TYPE_FAMILY) {
            businessPhotoLayout.setVisibility(View.GONE);
        }else {
            businessPhotoLayout.setVisibility(View.VISIBLE);
        }

        businessImagePath = saveModel.businessImageFilePath;
        idImagePath = saveModel.idImageFilePath;

        qqEdit.setText(saveModel.qq);
        // The QQ is read back from the field, trimmed, so the model holds what is displayed; a
        // null draft value becomes empty text.
        saveModel.qq = qqEdit.getText().toString().trim();
        realNameEdit.setText(saveModel.realname);
        identityEdit.setText(saveModel.identity);
        nicknameEdit.setText(saveModel.nickname);
        phoneText.setText(saveModel.phone);

        if (false == StringUtil.isEmpty(idImagePath)) {
            // Draft paths are local files, so they load as FILE-type image URLs; an empty path
            // leaves the view unchanged.
            GMImageLoaderIUtil.loadImage(GMImageLoaderIUtil.getImageUrlByType(idImagePath, ImageLoaderType.FILE), idPhotoView);
        }

        if (false == StringUtil.isEmpty(businessImagePath)) {
            GMImageLoaderIUtil.loadImage(GMImageLoaderIUtil.getImageUrlByType(businessImagePath, ImageLoaderType.FILE), businessPhotoView);
        }
    }

    /**
     * 填充用户信息
     */
    final void fillUserData() {
        if (null != userItem) {
            nicknameEdit.setText(userItem.nickname);
            phoneText.setText(userItem.phone);
        }
    }

    final void fillMasterData() {
        if (null != masterResp) {
            realNameEdit.setText(masterResp.realname);
            identityEdit.setText(masterResp.identity);
        }
    }

    private void initTypeList() {
        typeList.setOrientation(LinearLayout.HORIZONTAL);
        typeList.setItemClickable(true);

        ArrayList<String> itemDatas = new ArrayList<>();
        // The item order fixes the indices, family at 0 and business at 1, and getSelectedIndex
        // later yields these for becomeReq.type and saveModel.type.
        itemDatas.add(getString(R.string.foster_family));
        itemDatas.add(getString(R.string.foster_business));
        typeList.setItems(itemDatas, R.layout.become_check_list_item);

        // Family is checked by default; fillSavedData runs after this in initViews and overrides
        // it with the draft's type.
        typeList.setCheckPosition(0);
        typeList.setOnItemCheckListener(new FeatureSelectListener(this));
    }

    //以下是功能性方法

    final void submitRequest() {
        becomeReq.httpData(mContext, new SubmitCallback(this));
    }

    private void onSubmitClick() {
        // The keyboard is hidden before any toast or progress dialog appears.
        KeyboardUtil.hideSoftInput(mContext, titleBar);
        // Only the ID photo upload starts here; uploadBusinessImage and submitRequest are separate
        // methods.
        if (validateInput()) {
            //显示Loading
            GMProgressDialogUtil.showProgressDialog(mContext);
            //先上传身份证照片
            uploadIdImage(idImagePath);
        }
    }

    /**
     * 验证成为管家所填写信息
     *
     * @return
     */
    private boolean validateInput() {
        // All fields are copied into becomeReq before any check, so a failed validation still
        // leaves them updated.
        becomeReq.nickname = getTrimmedText(nicknameEdit);
        becomeReq.phone = getTrimmedText(phoneText);
        becomeReq.qq = getTrimmedText(qqEdit);
        becomeReq.realname = getTrimmedText(realNameEdit);
        becomeReq.identity = getTrimmedText(identityEdit);
        becomeReq.type = typeList.getSelectedIndex();

        //验证昵称不为空
        if (StringUtil.isEmpty(becomeReq.nickname)) {
            // Checks run in screen order and stop at the first failure, which shows one toast and
            // returns false.
            GMToastUtil.showToast(R.string.your_nickname_hint);
            return false;
        }
        //验证电话
        if (StringUtil.isEmpty(becomeReq.phone)) {
            GMToastUtil.showToast(R.string.phone_number_hint);
            return false;
        }

        if (!ValidateUtil.isPhoneNumber(becomeReq.phone)) {
            GMToastUtil.showToast(R.string.phone_number_error);
            return false;
        }

        // The QQ needs at least 5 characters: "1234" is rejected and "12345" passes.
        if (StringUtil.isEmpty(becomeReq.qq) || becomeReq.qq.length() < 5) {
            GMToastUtil.showToast(R.string.qq_number_hint);
            return false;
        }

        if (StringUtil.isEmpty(becomeReq.realname)) {
            GMToastUtil.showToast(R.string.real_name_hint);
            return false;
        }

        if (StringUtil.isEmpty(becomeReq.identity)) {
            GMToastUtil.showToast(R.string.id_card_hint);
            return false;
        } else if (!isValidIdCard(becomeReq.identity)) {
            GMToastUtil.showToast(R.string.id_card_error);
            return false;
        } else if (isMaleIdCard(becomeReq.identity)) {
            becomeReq.setMale();
        } else {
            becomeReq.setFemale();
        }

        if (StringUtil.isEmpty(idImagePath)) {
            GMToastUtil.showToast(R.string.id_photo_null);
            return false;
        }
        // 如果选择的是营业执照，那么营业执照照片不能为空
        if (BecomeReq.TYPE_BUSINESS == becomeReq.type && StringUtil.isEmpty(businessImagePath)) {
            GMToastUtil.showToast(R.string.business_photo_null);
            return false;
        }
        // verifyDate stays null until a date is picked, and both this check and pickVerifyTime
        // refuse to go on without it.
        if (verifyDate == null) {
            GMToastUtil.showToast(R.string.select_verify_date);
            return false;
        }
        // Nothing in this method sets scheduled_end_time, so it must already be filled before
        // submit.
        if (StringUtil.isEmpty(becomeReq.scheduled_end_time)) {
            GMToastUtil.showToast(R.string.select_verify_time);
            return false;
        }
        if (!agreementCheck.isSelected()) {
            GMToastUtil.showToast(R.string.foster_agreement_tip);
            return false;
        }

        return true;
    }

    private boolean isValidIdCard(String text) {
        // Because matches() needs the whole text, a number passes only as exactly 15 digits, or as
        // 17 digits followed by a digit, X or x. So 17 digits plus "X" passes and 16 digits fails.
        String numberRegex = "^\\d{15}|^\\d{17}([0-9]|X|x)$";
        return matchesPattern(numberRegex, text);
    }

    private boolean isMaleIdCard(String text) {
        if (StringUtil.isEmpty(text)) {
            return false;
        }

        // A 15-char number uses its last char; an 18-char one uses the second to last. The digit is
        // odd for a man: for "…1234" it is "3", so the result is true.
        String genderText = text.length() == 15 ? text.substring(text.length() - 1, text.length())
                : text.substring(text.length() - 2, text.length() - 1);

        int gender = NumberUtil.str2Int(genderText);
        return gender % 2 == 1;
    }

    public String formatTimeRange(long startTime, long endTime) {
        // Inputs are in seconds and multiplied by 1000 for the millisecond formatter; for example,
        // 1800 becomes 1800000 ms. The result reads "start~end".
        String start = GMDateUtil.getStringByFormat((startTime * 1000), "HH:mm");
        String end = GMDateUtil.getStringByFormat((endTime * 1000), "HH:mm");

        return start + "~" + end;
    }

    public String formatDate(Date date) {
        String _date = GMDateUtil.getStringByFormat(date, "MM/dd");
        // Date.getDay gives 0 for Sunday through 6 for Saturday, so week runs from 1 to 7 before
        // it is turned into a weekday label.
        int week = date.getDay() + 1;
        String _week = GMDateUtil.getWeekNumber1(week);
        return _date + " " + _week;
    }

    /**
     * 初始化
     */
    void initViews() {
        // A user who is not logged in closes the screen before any view setup.
        if (!InputValidator.checkLogin(mContext)) {
            finish();
            return;
        }

        //标题栏
        titleBar.setTitleText(R.string.become_foster);
        titleBar.setLeftVisible();
        titleBar.getLefIcon().setOnClickListener(new BecomeMasterClickListener(this));

        //保存
        titleBar.setRightButton(ResourceUtil.getString(R.string.save)).
                setOnClickListener(new BecomeMasterSaveClickListener(this));

        agreementCheck.setChecked(false);

        //服务类型
        initTypeList();

        //照片选择
        imagePicker = new PhotoPicker(mContext);
        imagePicker.setListener(new BecomeMasterImageChooseListener(this));

        verifyDialog = new StatusPopup(mContext);
        // The status popup is shown right away, anchored to the title bar.
        verifyDialog.showPopup(titleBar);
        // The draft is restored after initTypeList so its type overrides the default, and before
        // user info is requested.
        fillSavedData();
        loadUserInfo((int) UserUtil.getUid());
        // With swipe-back off, leaving goes through the back press and confirmExit.
        setSwipeBackEnable(false);
    }

    public boolean matchesPattern(String pattern, String text) {
        // The pattern is compiled on every call, and matches() requires the entire text to match
        // rather than a prefix.
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(text);
        return m.matches();
    }


    public void showDialog() {
        verifyDialog.showNetworkErrorWithRetry(new RetryClickListener(this));
    }

    void pickIdPhoto() {
        AnalyticsUtil.onEvent(mContext, "COUNT_CLICK_BECOME_MASTER", getString(R.string.id_photo_with_myself));
        // The flag is set before the chooser opens, so it is in place when the picker's listener
        // runs.
        isBusinessPhoto = false;
        imagePicker.showChooserDialog();
    }

    void pickBusinessPhoto() {
        AnalyticsUtil.onEvent(mContext, "COUNT_CLICK_BECOME_MASTER", getString(R.string.business_photo_license));
        isBusinessPhoto = true;
        imagePicker.showChooserDialog();
    }

    void submit() {
        onSubmitClick();
        // The analytics event is sent after onSubmitClick whether or not validation passed.
        AnalyticsUtil.onEvent(mContext, "COUNT_CLICK_BECOME_MASTER", submitButton.getText().toString());
    }

    void openAgreement() {
        // The agreement link's own label text becomes the web page's title.
        WebviewActivity.start(this, agreementText.getText().toString().trim(),
                "http://news.petservice.example/pet-foster-agreement-model.html");
    }

    void openIdExample() {
        String title = "身份证正面照示例";
        WebviewActivity.start(this, title,
                "http://news.petservice.example/become-foster-example1.html");

    }

    void openBusinessExample() {
        String title = "营业执照正面照示例";
        WebviewActivity.start(this, title,
                "http://news.petservice.example/become-foster-example2.html");
    }

    void toggleAgreement() {
        agreementCheck.setChecked(!agreementCheck.isChecked());
    }

    void pickVerifyDate() {
        AnalyticsUtil.onEvent(mContext, "COUNT_CLICK_BECOME_MASTER", getString(R.string.verify_date));
        DatePickerPopup.create(this)
                .setListener(new BecomeMasterDateListener(this))
                .show();

    }

    void pickVerifyTime() {
        AnalyticsUtil.onEvent(mContext, "COUNT_CLICK_BECOME_MASTER", getString(R.string.verify_time));

        // A time range needs a chosen date, because the range picker is created from verifyDate.
        if (verifyDate == null) {
            GMToastUtil.showToast(R.string.select_verify_date);
            return;
        }
        TimeRangePickerPopup.create(this, verifyDate)
                .setListener(new BecomeMasterTimeRangeListener(this))
                .show();
    }

    void trackRealNameClick() {
        AnalyticsUtil.onEvent(mContext, "COUNT_CLICK_BECOME_MASTER", getString(R.string.real_name));
    }

    void trackIdCardClick() {
        AnalyticsUtil.onEvent(mContext, "COUNT_CLICK_BECOME_MASTER", getString(R.string.id_card));
    }

    /**
     * The verification date and time are not part of the draft; only the text fields, the service
     * type and the photo paths are saved.
     */
    public void saveDraft() {
        saveModel.businessImageFilePath = businessImagePath;
        saveModel.idImageFilePath = idImagePath;
        saveModel.nickname = nicknameEdit.getText().toString().trim();
        saveModel.phone = phoneText.getText().toString().trim();
        saveModel.qq = qqEdit.getText().toString().trim();
        saveModel.realname = realNameEdit.getText().toString().trim();
        saveModel.identity = identityEdit.getText().toString().trim();
        saveModel.type = typeList.getSelectedIndex();

        BecomeMasterPreferences.getInstance().save(saveModel);
    }

    public void confirmExit() {
        // While the status popup is showing, back presses do nothing.
        if (verifyDialog.popup.isShowing()) {
            return;
        }
        // Leaving goes through this alert instead of finishing directly.
        GMAlertDialogUtil.showAlertDialog(this, "未提交，是否保存已填信息？", new BecomeMasterAlertListener(this));
    }
    //以下是Activity的基本方法

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded so the photo picker receives every activity result this screen
        // gets.
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // This replaces the default finish with the save prompt.
        confirmExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The subscriber is registered here and unregistered in onDestroy, so BindSuccessEvent
        // reaches onEvent only while the screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // StatusPopup.dismiss leaves a finishing screen's popup, so its window is closed here.
        if (verifyDialog != null) {
            verifyDialog.popup.dismiss();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the newly bound number and stores it in TelUserPreference. It then requests user info
     * again with BecomeMasterUserHandler instead of UserInfoCallback.
     */
    public void onEvent(BindSuccessEvent event) {
        phoneText.setText(event.phone);
        TelUserPreference.setTelUser(event.phone);
        reloadUserInfo((int) UserUtil.getUid());
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden whenever the screen leaves the foreground.
        KeyboardUtil.hideSoftInput(this, titleBar.getTitleTextButton());
        super.onPause();
    }

    void bindPhone() {
        String userName = getTrimmedText(phoneText);
        // With no phone yet, the bind flow starts; with an existing number, the change flow starts
        // with that number.
        if (StringUtil.isEmpty(userName)) {
            BindPhoneActivity.start(mContext, null);
        } else {
            ChangeBindPhoneActivity.start(mContext, userName);
        }
    }

    private void loadUserInfo(int user_id) {
        UserinfoReq req = new UserinfoReq();
        req.user_id = user_id;
        req.httpData(mContext, new UserInfoCallback(this));
    }

    void loadMasterInfo(int master_id) {
        MasterReq req = new MasterReq();
        req.master_id = master_id;
        req.httpData(mContext, new MasterInfoCallback(this));
    }

    void uploadBusinessImage(String path) {
        UploadReq req = new UploadReq();
        // The licence photo uploads with type 4 and the ID photo with type 3; path is the local
        // file that was chosen.
        req.type = 4;
        // The result goes to BecomeMasterUploadHandler, not to the UploadCallback used for the ID
        // photo.
        GMNetRequest.getInstance().upload(mContext, req, path, new BecomeMasterUploadHandler(this));
    }

    private void uploadIdImage(String path) {
        UploadReq req = new UploadReq();
        req.type = 3;
        GMNetRequest.getInstance().upload(mContext, req, path, new UploadCallback(this));
    }

    void reloadUserInfo(int user_id) {
        UserinfoReq req = new UserinfoReq();
        req.user_id = user_id;
        req.httpData(mContext, new BecomeMasterUserHandler(this));
    }

}
