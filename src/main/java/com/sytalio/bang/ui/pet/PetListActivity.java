/*
 * Shows the list of pets either for the current user or, when opened with a masterId, for another
 * user. Once the views are bound, setup opens a status popup, configures the list for the mode,
 * requests the pets with PetListLoadHandler, and wires item clicks. While open, the screen listens
 * on EventBus for PetSelection events that change rows of the user's own list.
 */
package com.sytalio.bang.ui.pet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.util.ActivityLauncher;
import com.gm.lib.util.ListUtil;
import com.gm.lib.utils.GMViewUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.pet_status.PetItemModel;
import com.sytalio.bang.entity.pet_status.PetlistReq;
import com.sytalio.bang.holder.PetSelection;
import com.sytalio.bang.ui.pet.adapter.PetListAdapter;
import com.sytalio.bang.views.StatusPopup;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

/**
 * Description:宠物列表页
 */
public class PetListActivity extends GMBaseActivity {

    AbTitleBar titleBar;
    ListView lvPetList;
    TextView tvAddPet;
    LinearLayout llAddPet;
    ScrollView scRoot;
    PetListAdapter adapter;

    public ArrayList<PetItemModel> pets;

    StatusPopup emptyView;

    public int masterId;
    /**
     * True for the user's own pets. getBundleData sets it false, which hides the add row and
     * leaves out the title bar's add icon.
     */
    public boolean isSelf = true;

    PetlistReq request = new PetlistReq();

    public static void start(Context context) {
        ActivityLauncher.start(context, PetListActivity_.class);
    }

    /**
     * The id travels as the "masterId" extra, which getBundleData reads back.
     */
    public static void startForMaster(Context context, int masterId) {
        Bundle bundle = new Bundle();
        bundle.putInt("masterId", masterId);

        ActivityLauncher.startWithExtras(context, PetListActivity_.class, bundle);
    }

    /**
     * The popup must exist before loadPets, since onPetsLoaded and showRetry both use it.
     */
    void setup() {
        emptyView = new StatusPopup(mContext);
        emptyView.showPopup(titleBar);

        initList();
        loadPets();
        bindItemClick();
    }

    public void updateTitleBar(boolean hasAddDog) {
        titleBar.setLeftVisible();
        titleBar.setTitleText(R.string.pet_list);
        if (hasAddDog) {
            titleBar.setRightIcon(R.drawable.pet_add_red)
                    .setOnClickListener(new PetListEditClickListener(this));
        }
    }

    /**
     * The array becomes a raw ArrayList that is also handed to the adapter. The list's height is
     * then recomputed from its rows, and the page scrolls to the top.
     */
    public void onPetsLoaded(PetItemModel[] pets) {
        this.pets = (ArrayList) ListUtil.toArrayList(pets);

        adapter.setItems(this.pets);

        GMViewUtil.setListViewHeightBasedOnChildren(lvPetList);
        scRoot.smoothScrollTo(0, 0);
        // An empty result shows the no-pets prompt only on another user's list. On the user's own
        // list the popup is dismissed, just as when pets are present.
        if (ListUtil.isEmpty(this.pets)) {
            showEmptyState();
        } else {
            emptyView.dismiss();
        }
    }

    public void initList() {
        if (isSelf) {
            llAddPet.setVisibility(View.VISIBLE);
        } else {
            llAddPet.setVisibility(View.GONE);
        }
        updateTitleBar(isSelf);
        adapter = new PetListAdapter(this);
        lvPetList.setAdapter(adapter);
    }

    void openEditPage() {
        EditPetInfoActivity.startAdd(this);
    }

    public void bindItemClick() {
        lvPetList.setOnItemClickListener(new PetListItemClickListener(this));
    }

    /**
     * For another user, the prompt's button is handled by PetListFinishClickListener. For the
     * user's own list, the popup is dismissed and the add row stays visible.
     */
    public void showEmptyState() {
		if (!isSelf) {
            emptyView.showPromptWithButton(R.string.other_no_pet, R.string.submit_success_des,
                    R.drawable.other_no_pet_bg, new PetListFinishClickListener(this));
        }else{
			emptyView.dismiss();
		}
    }

    public void showRetry() {
        emptyView.showNetworkErrorWithRetry(new PetListRefreshClickListener(this));
    }

    public void loadPets() {
        request.httpData(this, new PetListLoadHandler(this));
    }

    /**
     * initList reads isSelf, so this must run before setup for the other-user mode to take effect.
     * getInt gives 0 if the extra is missing.
     */
    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        masterId = bundle.getInt("masterId");
        request.user_id = masterId;
        isSelf = false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Registering here and unregistering in onDestroy limits onEvent delivery to this
        // activity's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // StatusPopup.dismiss leaves a finishing screen's popup, so its window is closed here.
        if (emptyView != null) {
            emptyView.popup.dismiss();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events are ignored on another user's list. Index 1 appends the pet, index 3 passes it to
     * updatePet with the list view, and index 2 removes it.
     */
    public void onEvent(PetSelection event) {
        if (isSelf) {
            if (event.index == 1) {
                adapter.addLast(event.pet);
            } else if (event.index == 3) {
                adapter.updatePet(lvPetList, event.pet);
            } else if (event.index == 2) {
                PetItemModel deleted = event.pet;
                // The event carries its own object, so the shown entry with the same pet_id is
                // removed instead. If none matches, the event's object is passed.
                for (PetItemModel item : adapter.getItems()) {
                    if (item.pet_id == deleted.pet_id) {
                        deleted = item;
                        break;
                    }
                }
                adapter.remove(deleted);
            }
            // Only index 3 skips the height recalculation. Every other index, including ones that
            // changed nothing, redoes it.
            if (event.index != 3) {
                GMViewUtil.setListViewHeightBasedOnChildren(lvPetList);
            }
        }
    }
}
