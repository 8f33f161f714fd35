/*
 * A callback that reports a pet item together with the check box whose state changed.
 */
package com.sytalio.bang.views.contact;

import android.widget.CompoundButton;

import com.sytalio.bang.entity.pet_status.PetItemModel;

public interface OnPetCheckListener{
    public void onPetChecked(PetItemModel model, CompoundButton cbChecked);
}
