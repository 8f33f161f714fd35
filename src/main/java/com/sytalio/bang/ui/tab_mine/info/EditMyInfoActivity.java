/*
 * Edits the signed-in user's profile. init either fills the form from the passed UserItemModel or,
 * when needRequest is set, shows a loading popup and requests user info first. fillForm builds
 * editReq from the model and puts its values into the views. Saving copies gender, nickname, phone
 * and email back into editReq, checks them in a fixed order and sends the request only when every
 * check passes. Phone taps open the bind or rebind screens, and a bind-success event on the
 * default EventBus updates the shown phone.
 */
package com.sytalio.bang.ui.tab_mine.info;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gm.common.util.EmailUtil;
import com.gm.lib.util.KeyboardUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.utils.GMAlertDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.utils.UserUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.login.event.EventMessages;
import com.gm.login.user.bind.BindPhoneActivity;
import com.gm.login.user.bind.ChangeBindPhoneActivity;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.user.UserEditReq;
import com.sytalio.bang.entity.user.UserItemModel;
import com.sytalio.bang.entity.user.UserinfoReq;
import com.sytalio.bang.util.TelUserPreference;
import com.sytalio.bang.views.LengthLimitTextWatcher;
import com.sytalio.bang.views.StatusPopup;
import com.sytalio.bang.views.dialog.ActionSheetBuilder;
import de.greenrobot.event.EventBus;

public class EditMyInfoActivity extends GMBaseActivity {

    AbTitleBar titleBar;

    RadioButton femaleRadio;

    RadioButton maleRadio;

    EditText nickNameEdit;

    TextView phoneText;

    EditText emailEdit;

    EditText addressEdit;

    RadioGroup genderGroup;

    Button saveButton;

    UserItemModel userItem;

    /**
     * Read from the isNeedRequest extra; when true, init requests fresh user info instead of
     * filling the form at once.
     */
    boolean needRequest;

    /**
     * Null until fillForm runs; submitIfValid does nothing while it is null, so saving before the
     * form is filled has no effect.
     */
    UserEditReq editReq;

    /**
     * Created only on the needRequest path in init, so it stays null otherwise; onDestroy checks
     * for that.
     */
    StatusPopup loadingDialog;

    /**
     * Trims surrounding whitespace, so a field holding only spaces counts as empty in the checks
     * below.
     */
    private String readText(TextView t) {
        return t.getText().toString().trim();
    }

    //=========================== Functions for Navigation ：======================================
    public static void start(Context context, UserItemModel userItem) {
        // Defaults needRequest to false, so the form is filled straight from the given model.
        start(context, userItem, false);
    }

    public static void start(Context context, UserItemModel userItem, boolean isNeedRequest) {
        // The builder stores the model and the flag under the extra keys that EditMyInfoActivity_
        // reads back on creation.
        EditMyInfoActivity_.builder(context)
                .userItem(userItem)
                .needRequest(isNeedRequest)
                .start();
    }

    //=========================== Listeners ：======================================
    void onPhoneClick() {
        // An empty shown phone starts the bind flow with no number; otherwise the change-bind flow
        // gets the current number.
        String phone = readText(phoneText);
        if (StringUtil.isEmpty(phone)) {
            BindPhoneActivity.start(mContext, null);
        } else {
            ChangeBindPhoneActivity.start(mContext, phone);
        }
    }

    void onSaveClick() {
        submitIfValid();
    }

    void onAddressClick() {
        ActionSheetBuilder
                .create(this)
                .setListener(new AreaPickedListener(this))
                .show();
    }

    //=========================== Loading ：======================================
    public void loadUserInfo() {
        long userId = UserUtil.getUid();

        UserinfoReq req = new UserinfoReq();
        // The long uid is narrowed to int, which keeps only its low 32 bits for values outside the
        // int range.
        req.user_id = (int) userId;
        req.httpData(mContext, new UserInfoLoadHandler(this));
    }

    public void confirmLeave() {
        GMAlertDialogUtil.showAlertDialog(this, getString(R.string.edit_mine_no_save), new AlertSureFinishListener(this));
    }

    //=========================== UI ：======================================

    public void showPicker() {
        loadingDialog.showNetworkErrorWithRetry(new RefreshClickListener(this));
    }

    //==================================== Lifecycle and Event Bus ：=========================================
    @Override
    public void onBackPressed() {
        // A null model means init has already called finish, so back proceeds normally; otherwise
        // leaving goes through the unsaved-changes dialog.
        if (userItem == null) {
            super.onBackPressed();
        } else {
            confirmLeave();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so BindSuccessEvent
        // reaches this screen only while it is alive.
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
    public void onEvent(EventMessages.BindSuccessEvent event) {
        //show and store the phone number when binding succeeds
        phoneText.setText(event.phone);
        TelUserPreference.setTelUser(event.phone);
    }

    /**
     * to hide Inputkeyboard
     */
    @Override
    protected void onPause() {
        KeyboardUtil.hideKeyboard(this, nickNameEdit);
        super.onPause();
    }

    //============================= Network ：=================================================
    private void submitIfValid() {
        // Short-circuits, so validateForm runs, and may show a toast, only once editReq exists.
        if (editReq != null && validateForm()) {
            submit();
        }
    }

    private void submit() {
        editReq.httpData(mContext, new EditProfileHandler(this));
    }

    private boolean validateForm() {
        // Every form value is written into editReq before any check, so a failed check still
        // leaves the edited values in the request.
        if (maleRadio.isChecked()) {
            editReq.setMale();
        } else {
            editReq.setFeMale();
        }
        editReq.nickname = readText(nickNameEdit);
        editReq.phone = readText(phoneText);
        editReq.email = readText(emailEdit);

        // The checks run in order and only the first failure is toasted; for example, an empty
        // nickname hides a badly formed email. Province is not read from a view; the value already
        // on editReq is checked.
        if (StringUtil.isEmpty(editReq.nickname)) {
            GMToastUtil.showToast(R.string.your_nickname_null);
        } else if (StringUtil.isEmpty(editReq.phone)) {
            GMToastUtil.showToast(R.string.phone_number_error);
        } else if (StringUtil.isEmpty(editReq.email)) {
            GMToastUtil.showToast(R.string.email_null);
        } else if (!EmailUtil.isEmail(editReq.email)) {
            GMToastUtil.showToast(R.string.email_format_error);
        } else if (StringUtil.isEmpty(editReq.province)) {
            GMToastUtil.showToast(R.string.choose_province_hint);
        } else {
            return true;
        }

        return false;
    }

    //============================= Initialization ：====================================
    void init() {
        // The title bar is set up before the null check, so it is configured even on the path that
        // finishes at once.
        setupTitleBar();

        if (userItem == null) {
            GMToastUtil.showToast(R.string.error_bundle_null);
            finish();
        } else {
            // With needRequest the form is not filled here, so editReq stays null and saving does
            // nothing until fillForm is called.
            if (needRequest) {
                loadingDialog = new StatusPopup(this);
                loadingDialog.showPopup(titleBar);
                loadUserInfo();
            } else {
                fillForm();
            }

            // Added after fillForm's setText on that path, so the watcher, with a limit of 10,
            // sees only later edits.
            nickNameEdit.addTextChangedListener(new LengthLimitTextWatcher(10, nickNameEdit));
            setSwipeBackEnable(false);
        }
    }

    public void fillForm() {
        saveButton.setVisibility(View.VISIBLE);

        // Builds a new request on each call and copies id, avatar, province, city and area from
        // the model; gender, nickname, phone and email are filled only when saving.
        editReq = new UserEditReq();
        editReq.id = userItem.uid;
        editReq.avatar = userItem.avatar;
        editReq.province = userItem.province;
        editReq.city = userItem.city;
        editReq.area = userItem.area;

        // Any model that is not male selects the female button.
        if (userItem.isMale()) {
            maleRadio.setChecked(true);
        } else {
            femaleRadio.setChecked(true);
        }

        nickNameEdit.setText(userItem.nickname);
        phoneText.setText(userItem.phone);
        emailEdit.setText(userItem.email);
        // The parts are joined with single spaces; for example, A, B and C give "A B C".
        addressEdit.setText(userItem.province + " " + userItem.city + " " + userItem.area);
    }

    public void setupTitleBar() {
        titleBar.setLeftVisible();

        // The left icon and the right save button get separate listeners.
        titleBar.getLefIcon().setOnClickListener(new BackOrSaveClickListener(this));

        titleBar.getTitleTextButton().setText(getString(R.string.edit_info));
        titleBar.setRightButton(getString(R.string.save))
                .setOnClickListener(new SaveClickListener(this));
    }


}
