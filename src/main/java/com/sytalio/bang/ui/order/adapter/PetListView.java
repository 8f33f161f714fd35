/*
 * Layout that holds a pet list. create builds PetListViewImpl, which binds the views, attaches the
 * item listener and hides the add-pet layout. setType must run before setData, because setType
 * creates the adapter that setData fills.
 */
package com.sytalio.bang.ui.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gm.lib.util.LogUtil;
import com.gm.lib.utils.GMViewUtil;
import com.sytalio.bang.entity.pet_status.PetItemModel;

import java.util.ArrayList;

public class PetListView extends LinearLayout {
    public Context context;

    /**
     * Starts at 2 and becomes 1 when setType gets true. A call with false leaves whatever value
     * was there before.
     */
    public int petType = 2;

    ListView petListView;

    TextView addPetText;

    LinearLayout addPetLayout;

    public PetListAdapter adapter;

    public PetListView(Context context) {
        super(context);
        this.context = context;
    }

    public static PetListView create(Context context) {
        return PetListViewImpl.build(context);
    }

    void afterViewsBound() {
        registerListeners();

        addPetLayout.setVisibility(View.GONE);
    }

    public void registerListeners() {
        petListView.setOnItemClickListener(new PetItemClickListener(this));
    }

    public void setData(ArrayList<PetItemModel> models) {
        // models must be non-null. Each item is also written to the error log.
        adapter.setItems(models);

        for (PetItemModel p : models) {
            LogUtil.error(p.toString());
        }

        // Called after the items are set, so the list height is computed from the new rows.
        GMViewUtil.setListViewHeightBasedOnChildren(petListView);
    }

    public void setType(boolean isSinglePet) {
        if (isSinglePet) {
            this.petType = 1;
        }
        // Each call makes a new, empty adapter, so any earlier data must be set again through
        // setData.
        adapter = new PetListAdapter(context);
        petListView.setAdapter(adapter);
    }
}
