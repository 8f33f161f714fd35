/*
 * Opens EditPetInfoActivity for a tapped pet row. The owner's list view supplies the item at the
 * clicked position, and the owner's context starts the activity with the value 3 and that item.
 */
package com.sytalio.bang.ui.order.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.sytalio.bang.entity.pet_status.PetItemModel;
import com.sytalio.bang.ui.pet.EditPetInfoActivity;
import com.sytalio.bang.util.ListViewUtil;

class PetItemClickListener implements AdapterView.OnItemClickListener {
	final PetListView owner;

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            PetItemModel item = ListViewUtil.getItemAt(owner.petListView, position);
            // Nothing opens when ListViewUtil finds no item at the position.
            if (item != null) {
                EditPetInfoActivity.start(owner.context, 3, item);
            }
        }
                       

    PetItemClickListener(PetListView owner) {
        this.owner = owner;
    }
}
