/*
 * Reacts to a tap on a CheckBoxListLayout item by marking that index as the checked one in the
 * activity's typeList. It then hides the business photo section for index 0 and shows it for any
 * other index, e.g. 2.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

import com.sytalio.bang.views.CheckBoxListLayout;

class FeatureSelectListener implements CheckBoxListLayout.OnItemCheckListener {

    final BecomeMasterActivity activity;

    FeatureSelectListener(BecomeMasterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemCheck(int index) {
        activity.typeList.setCheckPosition(index);
        if (index == 0) {
            activity.businessPhotoLayout.setVisibility(View.GONE);
        } else {
            activity.businessPhotoLayout.setVisibility(View.VISIBLE);
        }
    }

}
