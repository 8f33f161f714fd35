/*
 * Books a foster reservation with a provider passed in as a serialized MasterResp. initViews shows
 * a status popup, builds the provider, date, pet, user contact, price and message views, then
 * loads the user's pets. updatePets fills the views and calls loadUserInfo, which builds the user
 * from locally stored avatar, nickname and phone, or else requests them from the server. Date
 * results and pet removals redraw the price view, and profile events refresh the contact view.
 * validate gates the submission, and submitReservation sends the provider id, dates, selected pet
 * ids and message.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.data.UserPreference;
import com.gm.lib.utils.GMAlertDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.utils.UserUtil;
import com.gm.lib.util.ActivityLauncher;
import com.gm.lib.util.KeyboardUtil;
import com.gm.lib.util.ListUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.login.event.EventMessages;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.common.CategoryItemModel;
import com.sytalio.bang.entity.master.MasterResp;
import com.sytalio.bang.entity.order.ReservationReq;
import com.sytalio.bang.entity.pet_status.PetItemModel;
import com.sytalio.bang.entity.pet_status.PetlistReq;
import com.sytalio.bang.entity.user.UserItemModel;
import com.sytalio.bang.entity.user.UserinfoReq;
import com.sytalio.bang.holder.PetSelection;
import com.sytalio.bang.holder.UserInfoFiller;
import com.sytalio.bang.ui.tab_mine.info.EditMyInfoActivity;
import com.sytalio.bang.util.TelUserPreference;
import com.sytalio.bang.util.TextFormatUtil;
import com.sytalio.bang.views.StatusPopup;
import com.sytalio.bang.views.petlist.PetListView;
import com.sytalio.bang.views.contact.FosterContactView;
import com.sytalio.bang.views.contact.FosterPriceView;
import com.sytalio.bang.views.contact.FosterTimeView;
import com.sytalio.bang.views.contact.LeaveWordView;
import com.sytalio.bang.views.contact.UserContactView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class FosterReserveActivity extends GMBaseActivity {
    public AbTitleBar titleBar;
    public ScrollView scrollView;
    public LinearLayout headerContainer;
    public LinearLayout contentContainer;
    public LinearLayout agreementLayout;
    public CheckBox agreeCheckBox;
    public TextView agreementText;
    public FrameLayout bottomContainer;
    public Button submitButton;

    public FosterContactView masterInfoView;
    public FosterTimeView dayCountView;
    public PetListView petSelectView;
    public LeaveWordView messageView;
    public UserContactView userInfoView;
    public FosterPriceView priceView;

    public MasterResp master;
    ReservationReq reservation;
    PetlistReq petRequest;
    StatusPopup titleBarHelper;
    public ArrayList<PetItemModel> allPets;
    /**
     * Ordered list of chosen pets. Removals search it by pet_id, and submitReservation joins their
     * ids for the request.
     */
    public ArrayList<PetItemModel> selectedPets = new ArrayList<>();
    /**
     * The provider's categories, passed with the selected pets and the day count to the price
     * view.
     */
    public ArrayList<CategoryItemModel> categories;
    /**
     * Stays null until loadUserInfo finds a complete local profile; onBackPressed and
     * BindSuccessEvent handling depend on that.
     */
    UserItemModel user;

    int masterId;
    /**
     * The last day count from calcDays. It stays 0 until both dates are set.
     */
    public int totalDays = 0;

    /**
     * Empty until a date range is returned; validate and calcDays treat empty as not chosen.
     */
    public String startTime = "", endTime = "";

    public static void start(Context context, MasterResp master) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_MASTERRSP_DATA", master);

        ActivityLauncher.startWithExtras(context, FosterReserveActivity.class, bundle);
    }

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        master = (MasterResp) bundle.getSerializable("KEY_MASTERRSP_DATA");
        // Reads the provider id and categories right away, so the bundle must carry a non-null
        // MasterResp.
        masterId = master.master_id;
        categories = master.category;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.contact_foster_activity;
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    protected void setupViews() {
        super.setupViews();
        initViews();
        bindListeners();
    }

    public void initViews() {
        initTitleBar();
        // The status popup appears before the views are found and stays until loadUserInfo's local
        // branch dismisses it.
        titleBarHelper = new StatusPopup(this);
        titleBarHelper.showPopup(titleBar);

        scrollView = (ScrollView) v(R.id.scv_foster_container);
        contentContainer = (LinearLayout) v(R.id.ll_content_container);
        headerContainer = (LinearLayout) v(R.id.ll_header_container);
        agreementText = (TextView) v(R.id.tv_foster_agreement);
        agreeCheckBox = (CheckBox) v(R.id.cb_agree);
        // The agreement box starts unchecked, and validate blocks submission until the user ticks
        // it.
        agreeCheckBox.setChecked(false);
        agreementLayout = (LinearLayout) v(R.id.ll_agreement);
        agreementLayout.setVisibility(View.VISIBLE);
        bottomContainer = (FrameLayout) v(R.id.fl_bottom_btn);
        submitButton = (Button) v(R.id.btn_send);

        // The submit button is not made visible here; loadUserInfo shows it once a complete local
        // profile is found.
        submitButton.setText(R.string.post_order);
        masterInfoView = FosterContactView.create(this);
        masterInfoView.setOrderType(false);
        dayCountView = FosterTimeView.create(this);
        petSelectView = PetListView.create(this);
        petSelectView.setType(1);
        messageView = LeaveWordView.create(this);
        userInfoView = UserContactView.create(this);
        userInfoView.setOrderType(false);
        priceView = FosterPriceView.create(this);

        headerContainer.addView(masterInfoView);
        contentContainer.addView(dayCountView);
        contentContainer.addView(petSelectView);
        contentContainer.addView(userInfoView);
        contentContainer.addView(priceView);
        contentContainer.addView(messageView);

        loadPets();
    }

    public void updatePets(ArrayList<PetItemModel> petItemModels) {
        this.allPets = petItemModels;
        masterInfoView.setContactData(master);
        dayCountView.setData(master);
        petSelectView.setData(petItemModels);
        Message message = new Message();
        // Posts an empty Message to ScrollToTopHandler after 10 ms instead of acting on the scroll
        // view immediately.
        new ScrollToTopHandler(this).sendMessageDelayed(message, 10);

        // User info loads only after the pets, so the contact view and submit button depend on
        // updatePets having run.
        loadUserInfo();
    }

    public void initTitleBar() {
        titleBar = (AbTitleBar) v(R.id.titlebar_foster);
        titleBar.setLeftVisible();
        titleBar.getTitleTextButton().setText(R.string.foster_reserve);
    }

    public void bindListeners() {
        agreementText.setOnClickListener(new FosterAgreementClickListener(this));
        submitButton.setOnClickListener(new FosterReserveSubmitListener(this));
        petSelectView.setOnCheckPetListener(new PetCheckChangeListener(this));
    }

    public void submitReservation() {
        // A new request is built on each submission from the current screen state.
        reservation = new ReservationReq();
        reservation.comments = messageView.getContent();
        reservation.master_id = masterId;
        reservation.start_time = this.startTime;
        reservation.end_time = this.endTime;
        // Selected pets are sent as one string of ids built by TextFormatUtil.joinPetIds.
        reservation.pets = TextFormatUtil.joinPetIds(selectedPets);

        reservation.httpData(this, new ReservationResultHandler(this));
    }

    public boolean validate() {
        // Checks run in order and only the first failure is reported: agreement, user profile,
        // dates, pet list, pet selection. A missing phone, avatar or nickname also opens the
        // profile editor before the toast.
        if (!agreeCheckBox.isChecked()) {
            GMToastUtil.showToast(R.string.foster_agreement_tip);
        } else if (StringUtil.isEmpty(user.phone) || StringUtil.isEmpty(user.avatar) ||
                StringUtil.isEmpty(user.nickname)) {
            EditMyInfoActivity.start(mContext, user, true);

            GMToastUtil.showToast(R.string.reserve_need_info_tip);
        } else if (StringUtil.isEmpty(startTime) || StringUtil.isEmpty(endTime)) {
            GMToastUtil.showToast(R.string.contact_foster_time_tip);
        } else if (!ListUtil.isNotEmpty(allPets)) {
            GMToastUtil.showToast(R.string.contact_foster_no_pet_tip);
        } else if (!ListUtil.isNotEmpty(selectedPets)) {
            GMToastUtil.showToast(R.string.contact_foster_pet_tip);
        } else {
            return true;
        }
        return false;
    }

    public void loadPets() {
        petRequest = new PetlistReq();
        petRequest.user_id = Integer.valueOf(UserPreference.getInstance().getUserUid());
        petRequest.httpData(this, new FosterPetListHandler(this));
    }

    @Override
    public void onBackPressed() {
        // A null user means the profile step has not finished, so back leaves at once; otherwise a
        // dialog asks before finishing.
        if (user == null) {
            super.onBackPressed();
        } else {
            showNoPostDialog();
        }
    }

    /**
     * Shows a network error state on the status popup. Retrying reruns loadPets and so repeats the
     * whole pets-then-user loading chain.
     */
    public void showExitDialog() {
        titleBarHelper.showNetworkErrorWithRetry(new StatusPopup.RetryListener() {
            @Override
            public void onRetry() {
                loadPets();
            }
        });
    }

    public void showNoPostDialog() {
        GMAlertDialogUtil.showAlertDialog(this, getString(R.string.order_no_post), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void loadUserInfo() {
        String currentAvatar = UserUtil.getAvatar();
        String currentNickName = UserUtil.getNickName();
        String currentPhone = TelUserPreference.getTelUser();
        long currentUid = UserUtil.getUid();

        // Avatar, nickname and phone must all be present locally. If any one is empty, a server
        // request goes through FosterUserInfoHandler instead.
        if (!StringUtil.isEmpty(currentAvatar) && !StringUtil.isEmpty(currentNickName) &&
                !StringUtil.isEmpty(currentPhone)) {
            user = new UserItemModel();
            user.nickname = currentNickName;
            user.avatar = currentAvatar;
            user.phone = currentPhone;
            // The long uid from UserUtil is narrowed to int for the model.
            user.uid = (int) currentUid;

            userInfoView.setUserInfo(user);
            submitButton.setVisibility(View.VISIBLE);
            titleBarHelper.dismiss();
        } else {//请求接口
            String uid = UserPreference.getInstance().getUserUid();
            UserinfoReq req = new UserinfoReq();
            req.user_id = Integer.valueOf(uid);
            req.httpData(mContext, new FosterUserInfoHandler(this));
        }
    }

    /**
     * When both dates are set, returns the days between them and stores the value in totalDays. If
     * either is empty, it returns 0 and leaves totalDays unchanged.
     */
    public int calcDays() {
        int res = 0;
        if (!StringUtil.isEmpty(startTime) && !StringUtil.isEmpty(endTime)) {
            res = TextFormatUtil.getDaysBetween(startTime, endTime);
            totalDays = res;
        }

        return res;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled. The first and last entries of the
        // returned list become start and end.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            final ArrayList<String> list = data.getStringArrayListExtra("key_select_TIME");
            String newStartTime = list.get(0);
            String newEndTime = list.get(list.size() - 1);

            // Picking the same range again skips both the price update and the date view update.
            // Example: with start "a" and end "c", getting a to c back changes nothing, while a to
            // d updates both.
            if (!newStartTime.equals(startTime) || !newEndTime.equals(endTime)) {
                startTime = newStartTime;
                endTime = newEndTime;

                if (selectedPets.size() >= 0) {
                    // The price depends on categories, selected pets and day count, so it is
                    // redrawn whenever the dates change.
                    priceView.showPrice(categories, selectedPets, calcDays());
                }
                dayCountView.setDates(startTime, endTime);
            }
        }
    }

    //<editor-fold desc="Events">
    public void onEvent(PetSelection petSelection) {
        int index = -1;
        // Index 2 removes the first selected pet with the same pet_id and redraws the price. If no
        // pet matches, nothing is removed and the price stays as it was.
        if (petSelection.index == 2) {
            for (int i = 0; i < selectedPets.size(); i++) {
                PetItemModel item = selectedPets.get(i);
                if (item.pet_id == petSelection.pet.pet_id) {
                    index = i;
                    break;
                }
            }

            if (index != -1) {
                selectedPets.remove(index);
                priceView.showPrice(categories, selectedPets, calcDays());
            }
        }

        petSelectView.updateData(petSelection);
    }

    public void onEvent(UserInfoFiller filler) {
        // Reloads nickname and phone from stored preferences after a profile edit and keeps the
        // avatar already held.
        user.nickname = UserUtil.getNickName();
        user.phone = TelUserPreference.getTelUser();
        userInfoView.setUserInfo(user);
    }

    public void onEvent(EventMessages.BindSuccessEvent event) {
        // The check guards against a phone binding arriving before user has been built.
        if (user != null) {
            user.phone = event.phone;
            userInfoView.setUserInfo(user);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy means PetSelection, UserInfoFiller and
        // BindSuccessEvent reach only a live screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // StatusPopup.dismiss leaves a finishing screen's popup, so its window is closed here.
        if (titleBarHelper != null) {
            titleBarHelper.popup.dismiss();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    //</editor-fold>

    @Override
    protected void onPause() {
        // Hides the soft keyboard, using the submit button's window, before the screen pauses.
        KeyboardUtil.hideKeyboard(this, submitButton);
        super.onPause();
    }
}
