/*
 * Opens the edit activity for the tapped row's pet, which is read from the list activity's adapter
 * at the clicked position. The mode argument is 1 when the activity's isSelf flag is set and 3
 * otherwise.
 */
package com.sytalio.bang.ui.pet;

import android.view.View;
import android.widget.AdapterView;

import com.sytalio.bang.entity.pet_status.PetItemModel;

class PetListItemClickListener implements AdapterView.OnItemClickListener {
    final PetListActivity activity;

    PetListItemClickListener(PetListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        PetItemModel petItem = activity.adapter.getItem(pos);
        if (activity.isSelf)
            EditPetInfoActivity.start(activity, 1, petItem);
        else
            EditPetInfoActivity.start(activity, 3, petItem);
    }
}
