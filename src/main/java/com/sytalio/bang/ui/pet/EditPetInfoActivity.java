/*
 * Lets the user view, add or edit one pet and sends the result to the server. The TYPE extra sets
 * the mode: 3 shows the pet read-only, 2 is the add flow opened by startAdd, and other values
 * edit; petItem comes from the pet extra. initPage sets up the error view, title bar, fields and
 * length limits. In the editable modes the form feeds an UpdatepetReq built by fillUpdateRequest,
 * and the breed picker result fills its breed fields. Saving validates the request, blocks repeat
 * taps with canSubmit and shows a progress dialog, then either uploads a chosen photo first or
 * sends the update directly.
 */
package com.sytalio.bang.ui.pet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gm.lib.util.ActivityLauncher;
import com.gm.lib.util.KeyboardUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.util.StringUtil;
import com.gm.image.ui.PhotoPicker;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.net.GMNetRequest;
import com.gm.lib.utils.GMAlertDialogUtil;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.pet_status.DeletepetReq;
import com.sytalio.bang.entity.pet_status.PetItemModel;
import com.sytalio.bang.entity.pet_status.SpeciesItemModel;
import com.sytalio.bang.entity.pet_status.UpdatepetReq;
import com.sytalio.bang.entity.upload.UploadReq;
import com.sytalio.bang.util.CircleImageLoader;
import com.sytalio.bang.util.TextFormatUtil;
import com.sytalio.bang.views.ExceptionPromptView;
import com.sytalio.bang.views.LengthLimitTextWatcher;
import com.sytalio.bang.views.datepicker.DatePickerPopup;

import java.util.Calendar;

public class EditPetInfoActivity extends GMBaseActivity implements PhotoPicker.PathListener {

    public String imageUrl;
    /**
     * Page mode from the TYPE extra: 3 is read-only and 2 is add. It is checked throughout to
     * enable saving and to choose between submit and delete.
     */
    public int editType;
    public PetItemModel petItem;

    AbTitleBar titleBar;
    ImageView avatarImage;
    EditText nameEdit;
    EditText genderEdit;
    EditText breedEdit;
    EditText birthdayEdit;
    EditText immuneEdit;
    EditText sterilizeEdit;
    EditText introEdit;
    Button saveButton;

    TextView introLabel;
    ImageView avatarEditIcon;

    TextView hintText;

    ScrollView contentScroll;

    FrameLayout errorContainer;

    ExceptionPromptView emptyView;


    /**
     * Request assembled by the form. fillUpdateRequest creates it only in the non-read-only modes,
     * and validateForm and submitUpdate read it.
     */
    UpdatepetReq updateReq;
    /**
     * The pet's existing avatar address, copied from the pet in fillUpdateRequest.
     */
    public String avatarUrl;

    /**
     * 打开添加宠物页面
     *
     * @param context
     */
    public static void startAdd(Context context) {
        // Opens mode 2 without a pet extra, so getBundleData leaves petItem null and
        // fillUpdateRequest fills placeholder values.
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", 2);
        ActivityLauncher.startWithExtras(context, EditPetInfoActivity_.class, bundle);
    }

    /**
     * 打开宠物信息页面
     *
     * @param context
     * @param type
     * @param petItem
     */
    public static void start(Context context, int type, PetItemModel petItem) {
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        bundle.putSerializable("pet", petItem);
        ActivityLauncher.startWithExtras(context, EditPetInfoActivity_.class, bundle);
    }


    PetItemModel pendingPet;

    public SpeciesItemModel selectedSpecies;

    void initPage() {
        emptyView = ExceptionPromptView.create(this);

        initTitleBar();
        bindPetInfo();
        bindTextWatchers();
        setSwipeBackEnable(false);
    }

    /**
     * With no pet, -1 marks gender, sterilisation and immunity as unset and empty strings mark the
     * text fields; validateForm rejects these until the user chooses values. category is not set
     * here, and validateForm also treats 0 as unset. image is cleared even for an existing pet.
     */
    public void fillUpdateRequest(PetItemModel data) {
        updateReq = new UpdatepetReq();
        if (data == null) {
            updateReq.pet_id = 0;
            updateReq.name = "";
            updateReq.gender = -1;

            updateReq.image = "";
            updateReq.breed = "";
            updateReq.birthday = "";
            updateReq.category_name = "";
            updateReq.is_sterilize = -1;
            updateReq.is_immune = -1;
            updateReq.intro = "";
        } else {
            updateReq.pet_id = data.pet_id;
            updateReq.name = data.name;
            updateReq.image = "";
            updateReq.gender = data.gender;
            updateReq.breed = data.breed;
            updateReq.category = data.category_id;
            updateReq.category_name = data.category;
            updateReq.birthday = data.birthday;
            updateReq.is_sterilize = data.is_sterilize;
            updateReq.is_immune = data.is_immune;
            updateReq.intro = data.intro;

            avatarUrl = data.avatar;
        }
    }

    @Override
    public void onPathSelected(String path) {
        // Storing the path makes submit upload the photo before the update and satisfies the photo
        // check in add mode. The preview loads the file through a file URI.
        localImagePath = path;
        CircleImageLoader.loadCircleImage("file:///" + path, avatarImage, R.drawable.ic_dog_log_circle);
    }

    /**
     * Only read-only mode replaces an empty value with the no_edit placeholder. For example, an
     * empty name stays empty when editing but shows the placeholder in mode 3.
     */
    public String valueOrNoEdit(String value) {
        boolean onlyCheck = editType == 3;
        if (onlyCheck && StringUtil.isEmpty(value)) {
            return ResourceUtil.getString(R.string.no_edit);
        }
        return value;
    }

    public void bindTextWatchers() {
        // Caps the name at 10 and the intro at 200 through LengthLimitTextWatcher.
        nameEdit.addTextChangedListener(new LengthLimitTextWatcher(10, nameEdit));
        introEdit.addTextChangedListener(new LengthLimitTextWatcher(200, introEdit));
    }

    public void bindPetInfo() {
        if (editType == 3) {
            // Read-only mode needs a valid pet. Otherwise the error view replaces the content and
            // the rest of the binding, including the photo picker setup, is skipped.
            if (petItem == null || !petItem.isValid()) {
                showNetworkError();
                return;
            }
            showContent();
            avatarImage.setEnabled(false);
            nameEdit.setEnabled(false);
            genderEdit.setEnabled(false);
            breedEdit.setEnabled(false);
            birthdayEdit.setEnabled(false);
            immuneEdit.setEnabled(false);
            sterilizeEdit.setEnabled(false);
            introEdit.setEnabled(false);
            saveButton.setEnabled(false);
            saveButton.setVisibility(View.GONE);
            avatarEditIcon.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
            // 没有介绍时隐藏介绍及其标签
            if (StringUtil.isEmpty(petItem.intro)) {
                introEdit.setVisibility(View.GONE);
                introLabel.setVisibility(View.GONE);
            } else {
                introEdit.setVisibility(View.VISIBLE);
                introLabel.setVisibility(View.VISIBLE);
            }
        } else {
            if (editType == 2) {
                saveButton.setText(R.string.save);
            }
            // Editable modes build updateReq from the pet, or from placeholders when there is
            // none.
            fillUpdateRequest(petItem);
        }

        // 加载数据
        if (petItem != null) {
            // parseContent is called before the display fields petGender, petImmune and
            // petSterilize are read. The breed is shown with its category in parentheses when a
            // category exists.
            petItem.parseContent();
            CircleImageLoader.loadCircleImage(petItem.avatar, avatarImage, R.drawable.ic_dog_log_circle);
            nameEdit.setText(valueOrNoEdit(petItem.name));
            genderEdit.setText(valueOrNoEdit(petItem.petGender));
            if (!StringUtil.isEmpty(petItem.category)) {
                breedEdit.setText(valueOrNoEdit(petItem.breed) + "(" + petItem.category + ")");
            } else {
                breedEdit.setText(valueOrNoEdit(petItem.breed));
            }
            // An empty birthday shows no_edit in every mode, unlike the other fields, which go
            // through valueOrNoEdit.
            if (StringUtil.isEmpty(petItem.birthday)) {
                birthdayEdit.setText(R.string.no_edit);
            } else {
                birthdayEdit.setText(TextFormatUtil.formatDateTimeShort(petItem.birthday));
            }
            immuneEdit.setText(valueOrNoEdit(petItem.petImmune));
            sterilizeEdit.setText(valueOrNoEdit(petItem.petSterilize));
            introEdit.setText(petItem.intro);
        }

        // The picker is created once and reports chosen paths back through onPathSelected.
        if (imagePicker == null) {
            imagePicker = new PhotoPicker(this);
            imagePicker.setListener(this);
        }
    }

    public void initTitleBar() {
        titleBar.setLeftVisible();
        titleBar.setTitleText(R.string.pet_info);
        // Read-only mode gets no save button and keeps the default back icon behaviour.
        if (editType != 3) {
            titleBar.setRightButton(getString(R.string.save)).setOnClickListener(new PetActionClickListener(this));
            titleBar.getLefIcon().setOnClickListener(new PetFormClickListener(this));
        }
    }


    public void uploadAvatar() {
        UploadReq uploadReq = new UploadReq();
        uploadReq.type = 2;
        // Sends upload type 2 with the local file; the response goes to an UploadHandler that
        // holds this activity.
        GMNetRequest.getInstance().upload(mContext, uploadReq, localImagePath, new UploadHandler(this));
    }

    public void submitUpdate() {
        updateReq.httpData(this, new UpdatePetHandler(this));
    }

    public boolean validateForm() {
        // Checks run in form order and stop at the first failure with a toast; add mode also
        // requires a newly chosen photo. Name and intro are copied from the fields here, trimmed,
        // while the other values must already be in updateReq.
        if (2 == editType && StringUtil.isEmpty(localImagePath)) {
            GMToastUtil.showToast(R.string.upload_pet_imag);
            return false;
        }

        updateReq.name = nameEdit.getText().toString().trim();
        updateReq.intro = introEdit.getText().toString().trim();

        if (StringUtil.isEmpty(updateReq.name)) {
            GMToastUtil.showToast(R.string.write_pet_name);
            return false;
        }
        if (updateReq.gender == -1) {
            GMToastUtil.showToast(R.string.select_pet_sex);
            return false;
        }

        // Both breed text and a non-zero category are required, so a breed with category 0 is
        // refused.
        if (StringUtil.isEmpty(updateReq.breed) || updateReq.category == 0) {
            GMToastUtil.showToast(R.string.select_pet_breed);
            return false;
        }
        if (StringUtil.isEmpty(updateReq.birthday)) {
            GMToastUtil.showToast(R.string.write_pet_birthday);
            return false;
        }
        if (updateReq.is_immune == -1) {
            GMToastUtil.showToast(R.string.select_pet_immune);
            return false;
        }
        if (updateReq.is_sterilize == -1) {
            GMToastUtil.showToast(R.string.select_pet_sterilisation);
            return false;
        }

        return true;
    }

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        editType = bundle.getInt("TYPE");
        petItem = (PetItemModel) bundle.getSerializable("pet");
    }

    private PhotoPicker imagePicker;
    private String localImagePath;

    void openImagePicker() {
        imagePicker.showChooserDialog();
    }

    void showSexDialog() {
        GMAlertDialogUtil.showAlertDialog(this, getString(R.string.select_pet_sex), getString(R.string.sex_female), getString(R.string.sex_male), new GenderDialogListener(this));
    }

    void openBreedPicker() {
        // Request code 1 is the one onActivityResult handles as a breed selection.
        PetBreedActivity.start(this, 1);
    }

    void showBirthdayPicker() {
        Calendar calendar = Calendar.getInstance();
        // Calling clear and then setting YEAR gives 1 January 2000 at midnight as the picker's
        // starting date.
        calendar.clear();
        calendar.set(Calendar.YEAR, 2000);
        DatePickerPopup.create(this, calendar.getTime()).setOnDateSelectedListener(new BirthdayPickListener(this)).show();
    }


    void showImmuneDialog() {
        GMAlertDialogUtil.showAlertDialog(this, getString(R.string.select_pet_immune), getString(R.string.yes), getString(R.string.no), new ImmuneDialogListener(this));
    }

    void showSterilizeDialog() {
        GMAlertDialogUtil.showAlertDialog(this, getString(R.string.select_pet_sterilisation), getString(R.string.yes), getString(R.string.no), new SterilizeDialogListener(this));
    }

    // --------以下是页面交互部分
    void onSaveClicked() {
        // Mode 2 submits the form. Any other mode calls deletePet, which does nothing when petItem
        // is null.
        if (editType == 2) {
            submit();
        } else {
            deletePet();
        }
    }

    /**
     * Guards against repeat submissions: submit clears it and onRequestFailed sets it again.
     */
    boolean canSubmit = true;

    public void submit() {
        if (!canSubmit || !validateForm()) return;
        canSubmit = false;

        GMProgressDialogUtil.showProgressDialog(mContext);// 显示提交对话框

        // With a chosen photo the upload runs first and submitUpdate is not called here; without
        // one the update is sent at once.
        if (localImagePath != null) {
            uploadAvatar();
        } else {
            submitUpdate();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            // Every OK result is passed to the photo picker before the breed check, so picker
            // results reach it whatever their request code.
            imagePicker.onActivityResult(requestCode, resultCode, data);
            if (1 == requestCode) {
                // Reads the species stored under SELECT_PET by the breed screen and copies its
                // name, category name and category id into updateReq, where validateForm later
                // checks them.
                selectedSpecies = (SpeciesItemModel) data.getSerializableExtra("SELECT_PET");
                if (selectedSpecies != null) {
                    if (!StringUtil.isEmpty(selectedSpecies.category_name)) {
                        breedEdit.setText(valueOrNoEdit(selectedSpecies.name) + "(" + selectedSpecies.category_name + ")");
                    } else {
                        breedEdit.setText(valueOrNoEdit(selectedSpecies.name));
                    }
                    updateReq.breed = selectedSpecies.name;
                    updateReq.category_name = selectedSpecies.category_name;
                    updateReq.category = selectedSpecies.category_id;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Editable modes show a confirmation dialog through confirmLeave instead of closing;
        // read-only mode closes at once.
        if (editType == 3) {
            super.onBackPressed();
        } else {
            confirmLeave();
        }
    }

    @Override
    protected void onPause() {
        // Hides the soft keyboard before the page moves to the background.
        KeyboardUtil.hideKeyboard(this, titleBar.getTitleTextButton());
        super.onPause();
    }

    public void deletePet() {
        if (petItem != null) {
            DeletepetReq deletepetReq = new DeletepetReq();
            deletepetReq.pet_id = petItem.pet_id;
            deletepetReq.httpData(this, new DeletePetHandler(this));
        }
    }

    public void confirmLeave() {
        GMAlertDialogUtil.showAlertDialog(this, getString(R.string.edit_mine_pet_no_save), new ExitConfirmListener(this));
    }

    public void showContent() {
        emptyView.setVisibility(View.GONE);
        contentScroll.setVisibility(View.VISIBLE);
    }

    public void showNetworkError() {
        // The error view is added to errorContainer only here and fills it, and the scrolling
        // content is hidden.
        errorContainer.addView(emptyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.showTextPrompt(R.drawable.network_error, ResourceUtil.getString(R.string.pet_delete_msg));
        contentScroll.setVisibility(View.GONE);
    }

    /**
     * Failure path for requests: it shows a toast, closes the progress dialog and sets canSubmit
     * again so the user can retry.
     */
    final void onRequestFailed() {
        GMToastUtil.showToast(R.string.error_no_net);
        GMProgressDialogUtil.cancelProgressDialog();
        canSubmit = true;
    }
}
