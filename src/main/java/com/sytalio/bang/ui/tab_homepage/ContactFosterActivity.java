/*
 * Lets the user send a foster inquiry to a provider passed in as a serialized MasterResp. On
 * creation it lays out provider info, a date range view, a pet picker and a message box, shows a
 * status popup, and requests the user's pet list. updatePets, called with the loaded pets,
 * dismisses the popup and fills the views. Dates come back through onActivityResult and pet
 * removals arrive as PetSelection events on EventBus; validate and buildMessage then turn the
 * dates, selected pets and typed text into one message. A Toggle event closes the progress dialog
 * and, when enabled, shows a success dialog that closes the screen.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.data.UserPreference;
import com.gm.lib.utils.GMAlertDialogUtil;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.util.ActivityLauncher;
import com.gm.lib.util.KeyboardUtil;
import com.gm.lib.util.ListUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.master.MasterResp;
import com.sytalio.bang.entity.pet_status.PetItemModel;
import com.sytalio.bang.entity.pet_status.PetlistReq;
import com.sytalio.bang.holder.PetSelection;
import com.sytalio.bang.holder.Toggle;
import com.sytalio.bang.ui.common.popup.AlertPopupWindow;
import com.sytalio.bang.util.TextFormatUtil;
import com.sytalio.bang.views.StatusPopup;
import com.sytalio.bang.views.petlist.PetListView;
import com.sytalio.bang.views.contact.FosterContactView;
import com.sytalio.bang.views.contact.FosterTimeView;
import com.sytalio.bang.views.contact.LeaveWordView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class ContactFosterActivity extends GMBaseActivity {
    public AbTitleBar titleBar;
    public ScrollView scrollView;
    public LinearLayout headerContainer;
    public LinearLayout contentContainer;
    public FrameLayout bottomContainer;
    public Button sendButton;

    public FosterContactView masterInfoView;
    public FosterTimeView dayCountView;
    public PetListView petSelectView;
    public LeaveWordView messageView;

    public MasterResp master;
    StatusPopup titleBarHelper;
    PetlistReq petRequest;
    public ArrayList<PetItemModel> pets;
    /**
     * Holds the pets chosen for the message. Entries are removed by pet_id in
     * onEvent(PetSelection), and because this is a HashSet, buildMessage lists the pets in no
     * fixed order.
     */
    public HashSet<PetItemModel> selectedPets = new HashSet<>();

    /**
     * These stay null until the date picker returns, and validate refuses to continue while either
     * one is empty.
     */
    public String startTime;
    public String endTime;
    AlertPopupWindow postSuccessDialog;

    public static void start(Context context, MasterResp master) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_MASTERRSP_DATA", master);

        ActivityLauncher.startWithExtras(context, ContactFosterActivity.class, bundle);
    }

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        master = (MasterResp) bundle.getSerializable("KEY_MASTERRSP_DATA");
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
        // The views must exist before bindListeners attaches listeners to sendButton and
        // petSelectView.
        initViews();
        bindListeners();
    }

    public void initViews() {
        initTitleBar();
        scrollView = (ScrollView) v(R.id.scv_foster_container);
        contentContainer = (LinearLayout) v(R.id.ll_content_container);
        headerContainer = (LinearLayout) v(R.id.ll_header_container);
        bottomContainer = (FrameLayout) v(R.id.fl_bottom_btn);
        sendButton = (Button) v(R.id.btn_send);

        sendButton.setVisibility(View.VISIBLE);

        masterInfoView = FosterContactView.create(this);
        masterInfoView.setOrderType(false);
        dayCountView = FosterTimeView.create(this);
        petSelectView = PetListView.create(this);
        petSelectView.setType(3);
        messageView = LeaveWordView.create(this);
        messageView.setOrderType(false);
        messageView.setTypeTitle(ResourceUtil.getString(R.string.send_message_for1));

        headerContainer.addView(masterInfoView);
        contentContainer.addView(dayCountView);
        contentContainer.addView(petSelectView);
        contentContainer.addView(messageView);

        // The status popup covers the title bar during loading until updatePets dismisses it.
        titleBarHelper = new StatusPopup(this);
        titleBarHelper.showPopup(titleBar);

        // Pet loading starts only after every child view is created, because updatePets writes
        // into those views.
        loadPets();

    }

    /**
     * Receives the loaded pets. Setting pets here also changes onBackPressed from leaving at once
     * to asking for confirmation.
     */
    public void updatePets(ArrayList<PetItemModel> petItemModels) {
        titleBarHelper.dismiss();
        this.pets = petItemModels;
        masterInfoView.setContactData(master);
        dayCountView.setData(master);
        petSelectView.setData(petItemModels);
        scrollView.smoothScrollTo(0, 0);
    }

    public void initTitleBar() {
        titleBar = (AbTitleBar) v(R.id.titlebar_foster);
        titleBar.setLeftVisible();
        titleBar.getTitleTextButton().setText(R.string.contact_foster);
    }

    public void showSuccessDialog() {
        // The dialog is created once and reused on later calls; its button finishes the activity.
        if (postSuccessDialog == null) {
            postSuccessDialog = AlertPopupWindow.create(this, getString(R.string.post_msg_success),
                    getString(R.string.post_msg_success_des),
                    new AlertPopupWindow.AlertWindowClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
        }
        postSuccessDialog.show();
    }


    public void bindListeners() {
        petSelectView.setOnCheckPetListener(new PetCheckListener(this));

        sendButton.setOnClickListener(new ContactFosterSubmitListener(this));
    }

    /**
     * Checks run in order and only the first problem is toasted: dates set, pet list loaded and
     * not empty, at least one pet selected. Returns true only when all three pass.
     */
    public boolean validate() {
        if (StringUtil.isEmpty(startTime) || StringUtil.isEmpty(endTime)) {
            GMToastUtil.showToast(R.string.contact_foster_time_tip);
        } else if (!ListUtil.isNotEmpty(pets)) {
            GMToastUtil.showToast(R.string.contact_foster_no_pet_tip);
        } else if (selectedPets == null || selectedPets.size() == 0) {
            GMToastUtil.showToast(R.string.contact_foster_pet_tip);
        } else {
            return true;
        }
        return false;
    }

    public void loadPets() {
        petRequest = new PetlistReq();
        // The stored uid string must parse as an int, or Integer.valueOf throws
        // NumberFormatException.
        petRequest.user_id = Integer.valueOf(UserPreference.getInstance().getUserUid());
        petRequest.httpData(this, new ContactFosterPetHandler(this));
    }

    @Override
    public void onBackPressed() {
        // pets is null until updatePets runs, so back leaves at once while loading; after that, a
        // dialog asks before finishing.
        if (pets == null) {
            super.onBackPressed();
        } else {
            showExitDialog();
        }
    }

    public void showExitDialog() {
        GMAlertDialogUtil.showAlertDialog(this, getString(R.string.foster_chat_no_post), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds one line per pet: a count prefix, then breed and name joined by a dash, then a gender
     * label (gender 1 picks the first label, any other value the second). The short-formatted
     * birthday follows, then immune and sterilize labels, each chosen by whether its flag equals
     * 1, and a closing newline.
     */
    public String describePet(PetItemModel item) {
        StringBuilder sb = new StringBuilder();
        sb.append("1只").append(" ");
        sb.append(item.breed).append("-").append(item.name);
        String gender = item.gender == 1 ? "公" : "母";
        sb.append("，").append(gender).append(" ").append(TextFormatUtil.formatDateTimeShort(item.birthday));
        String isImmune = item.is_immune == 1 ? "已免疫" : "未免疫";
        String isSterilize = item.is_sterilize == 1 ? "已绝育" : "未绝育";
        sb.append("，").append(isImmune);
        sb.append("，").append(isSterilize);
        sb.append("\n");
        return sb.toString();
    }

    /**
     * Builds the message in a fixed order: greeting line, start and end dates with the day count
     * from dayCountView, one describePet line per selected pet, a closing question line, then the
     * typed text. It expects validate to have passed, because it formats startTime and endTime
     * directly.
     */
    public String buildMessage() {
        StringBuilder sb = new StringBuilder();
        sb.append("您好！").append("\n");
        sb.append("在").append(TextFormatUtil.formatDateTimeShort(startTime));
        sb.append("-").append(TextFormatUtil.formatDateTimeShort(endTime));
        sb.append(",").append("寄养").append(dayCountView.getDayCount()).append("天");
        sb.append("\n");

        Iterator<PetItemModel> petItemModelIterator = selectedPets.iterator();
        while (petItemModelIterator.hasNext()) {
            PetItemModel item = petItemModelIterator.next();
            sb.append(describePet(item));
        }
        sb.append("可以寄养吗？").append("\n");
        sb.append(messageView.getContent());

        return sb.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            final ArrayList<String> list = data.getStringArrayListExtra("key_select_TIME");
            // The first entry becomes the start and the last the end. For dates a, b, c that gives
            // a to c; a single date gives the same start and end.
            String newStartTime = list.get(0);
            String newEndTime = list.get(list.size() - 1);

            startTime = newStartTime;
            endTime = newEndTime;
            dayCountView.setDates(startTime, endTime);
        }
    }

    //<editor-fold desc="Events">
    public void onEvent(PetSelection petSelection) {
        // Index 2 means removal: the first selected pet with a matching pet_id is dropped. The
        // iterator's own remove is used to avoid a ConcurrentModificationException. Other indexes
        // only reach the pet view.
        if (petSelection.index == 2) {
            Iterator<PetItemModel> petItemModelIterator = selectedPets.iterator();
            while (petItemModelIterator.hasNext()) {
                PetItemModel item = petItemModelIterator.next();
                if (item.pet_id == petSelection.pet.pet_id) {
                    petItemModelIterator.remove();
                    break;
                }
            }
        }

        // The pet view is updated on every selection event, whether or not anything was removed.
        petSelectView.updateData(petSelection);
    }

    public void onEvent(Toggle event) {
        // The progress dialog closes whatever the result; only an enabled event shows the success
        // dialog.
        GMProgressDialogUtil.cancelProgressDialog();
        if (event.enabled) {
            showSuccessDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with unregister in onDestroy, so PetSelection and Toggle events
        // reach only a live screen.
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
        // Hides the soft keyboard before the screen pauses.
        KeyboardUtil.hideKeyboard(this, sendButton);
        super.onPause();
    }
}
