/*
 * A row click handler that flips the check box inside the tapped row, so tapping anywhere on a row
 * acts like tapping its box.
 */
package com.sytalio.bang.views.petlist;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.sytalio.bang.R;

class PetItemClickListener implements AdapterView.OnItemClickListener {
    final PetListView owner;

    PetItemClickListener(PetListView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each row layout is expected to hold a check box with this id.
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.iv_check_pet);
        checkBox.setChecked(!checkBox.isChecked());
    }
}
