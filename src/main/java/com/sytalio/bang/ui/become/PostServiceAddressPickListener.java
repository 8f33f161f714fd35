/*
 * Stores the province, city and area picked in the area sheet on the address activity, and shows
 * them in cityText as a single space-separated line.
 */
package com.sytalio.bang.ui.become;

import com.gm.lib.util.StringUtil;
import com.sytalio.bang.views.dialog.ActionSheetBuilder;
import com.sytalio.bang.views.area.model.AreaPickResult;

class PostServiceAddressPickListener
  implements ActionSheetBuilder.OnAreaSelectedListener
{
  final PostServiceAddressActivity activity;
  
  PostServiceAddressPickListener(PostServiceAddressActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onAreaSelected(AreaPickResult areaPickResult)
  {
    this.activity.province = areaPickResult.getProvince();
    this.activity.city = areaPickResult.getCity();
    this.activity.area = areaPickResult.getArea();
    // An empty province leaves cityText unchanged, even though all three fields have already been
    // overwritten.
    if (!StringUtil.isEmpty(this.activity.province)) {
      // Municipalities have the same province and city name; show it once
      if (this.activity.province.equals(this.activity.city)) {
        // For example, province and city both "X" with area "Y" display as "X Y" rather than "X X
        // Y".
        this.activity.cityText.setText(this.activity.province + " " + this.activity.area);
      } else {
        this.activity.cityText.setText(this.activity.province + " " + this.activity.city + " " + this.activity.area);
      }
    }
  }
}
