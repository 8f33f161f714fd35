/*
 * Reacts when a pet's checkbox changes on the reservation screen and keeps FosterReserveActivity's
 * selectedPets and price view in step with the checkboxes. A pet can be checked only when the day
 * count is not 0 and its category appears in the activity's categories. Otherwise the box is
 * unchecked again and a toast is shown.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.widget.CompoundButton;

import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.common.CategoryItemModel;
import com.sytalio.bang.entity.pet_status.PetItemModel;
import com.sytalio.bang.views.contact.OnPetCheckListener;

class PetCheckChangeListener implements OnPetCheckListener {
    final FosterReserveActivity fosterReserveActivity;

    PetCheckChangeListener(FosterReserveActivity fosterReserveActivity) {
        this.fosterReserveActivity = fosterReserveActivity;
    }

    @Override
    public void onPetChecked(PetItemModel petItemModel, CompoundButton buttonView) {
        // Days are recomputed on every change so the price uses the current dates. A check made
        // while the count is 0 is undone, but unchecking is still allowed at 0 days.
        fosterReserveActivity.totalDays = fosterReserveActivity.calcDays();
        if (fosterReserveActivity.totalDays == 0 && buttonView.isChecked()) {
            GMToastUtil.showToast(R.string.contact_foster_time_tip);
            buttonView.setChecked(false);
        } else {
            if (buttonView.isChecked()) {
                boolean isAllowCategory = false;
                for (CategoryItemModel category : fosterReserveActivity.categories) {
                    // Categories are matched by name, so a pet whose category is missing from
                    // categories leaves isAllowCategory false.
                    if (category.category_name.equals(petItemModel.category)) {
                        fosterReserveActivity.selectedPets.add(petItemModel);
                        fosterReserveActivity.priceView.updatePrice(fosterReserveActivity.categories, fosterReserveActivity.selectedPets, fosterReserveActivity.totalDays);
                        isAllowCategory = true;
                        break;
                    }
                }
                if (!isAllowCategory) {
                    buttonView.setChecked(false);
                    String msg = String.format(fosterReserveActivity.getString(R.string.foster_pet_forbid), petItemModel.category);
                    GMToastUtil.showToast(msg);
                }
            } else if (fosterReserveActivity.selectedPets.remove(petItemModel)) {
                fosterReserveActivity.priceView.updatePrice(fosterReserveActivity.categories, fosterReserveActivity.selectedPets, fosterReserveActivity.totalDays);
            }
        }
    }
}
