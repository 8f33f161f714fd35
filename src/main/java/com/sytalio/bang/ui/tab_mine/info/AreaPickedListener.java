/*
 * Takes a picked province, city and area and writes them to two places: the address field, joined
 * by single spaces, and the pending edit request. This keeps the shown text and the values to be
 * saved in step.
 */
package com.sytalio.bang.ui.tab_mine.info;

import com.sytalio.bang.views.dialog.ActionSheetBuilder;
import com.sytalio.bang.views.area.model.AreaPickResult;

class AreaPickedListener implements ActionSheetBuilder.AreaPickerListener {

    final EditMyInfoActivity activity;

    AreaPickedListener(EditMyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAreaPicked(AreaPickResult result) {
        String province = result.getProvince();
        String city = result.getCity();
        String area = result.getArea();
        // For example, Guangdong, Shenzhen and Nanshan show as "Guangdong Shenzhen Nanshan".
        activity.addressEdit.setText(province + " " + city + " " + area);
        activity.editReq.province = province;
        activity.editReq.city = city;
        activity.editReq.area = area;
    }
}
