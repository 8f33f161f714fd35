/*
 * A LinearLayout that shows a pet list with an add-pet row. It is built through the factory so
 * that a subclass inflates the layout, binds the three view fields and attaches the click
 * listeners. setType creates the adapter. setData and updateData need that adapter, and
 * setOnCheckPetListener does nothing until it exists.
 */
package com.sytalio.bang.views.petlist;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gm.lib.utils.GMViewUtil;
import com.sytalio.bang.entity.pet_status.PetItemModel;
import com.sytalio.bang.holder.PetSelection;
import com.sytalio.bang.views.contact.OnPetCheckListener;
import com.sytalio.bang.views.pet.PetListAdapter;

import java.util.ArrayList;

public class PetListView extends LinearLayout {

    public Context context;

    public PetListAdapter adapter;

    public PetListView(Context context) {
        super(context);
        this.context = context;
    }

    public static PetListView create(Context context) {
        return PetListViewImpl.build(context);
    }

    // bound by PetListViewImpl after inflation
    ListView petList;

    TextView addPetText;

    LinearLayout addPetContainer;

    void init() {
        bindListeners();
    }

    public void updateData(PetSelection petSelection) {
        adapter.handleEvent(petSelection, petList);
        // After a selection event with index 1 or 2, the list height is recalculated from its
        // rows, and other indexes leave the height as it is.
        if (petSelection.index == 1 || petSelection.index == 2) {
            GMViewUtil.setListViewHeightBasedOnChildren(petList);
        }
    }

    public void bindListeners() {
        addPetContainer.setOnClickListener(new AddPetClickListener(this));
        petList.setOnItemClickListener(new PetItemClickListener(this));

    }

    public void setData(ArrayList<PetItemModel> list) {
        adapter.setItems2(list);
        // The height is recalculated after every full replacement of the items.
        GMViewUtil.setListViewHeightBasedOnChildren(petList);
    }

    public void setOnCheckPetListener(OnPetCheckListener listener) {
        if (adapter != null)
            adapter.setListener(listener);
    }

    public void setType(int applyType) {
        // type 2 shows the pets read-only
        boolean isLook = applyType == 2;
        petList.setEnabled(!isLook);
        addPetContainer.setEnabled(!isLook);
        addPetText.setEnabled(!isLook);
        // A new adapter is created on each call, so a listener set earlier through
        // setOnCheckPetListener is not carried over and must be set again.
        adapter = new PetListAdapter(context, applyType);
        if (isLook) {
            addPetContainer.setVisibility(GONE);
        } else {
            addPetContainer.setVisibility(VISIBLE);
        }
        petList.setAdapter(adapter);

    }
}
