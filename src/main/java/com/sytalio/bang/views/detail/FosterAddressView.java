/*
 * Shows the foster's address as a text label and a map thumbnail, and opens the map screen when
 * the thumbnail is tapped. setData copies the location fields out of a MasterResp, builds the
 * label, loads the image and then attaches the listener, which reads those stored fields later.
 * FosterAddressLayout assigns mapImage and addressText, so instances must come from create; with
 * the plain constructor both stay null and setData throws.
 */
package com.sytalio.bang.views.detail;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.util.StringUtil;
import com.gm.lib.utils.GMImageLoaderIUtil;
import com.gm.lib.utils.GMViewUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.master.MasterResp;
import com.sytalio.bang.util.TextFormatUtil;
import com.sytalio.bang.util.ViewSizer;

public class FosterAddressView extends LinearLayout {
    public ImageView mapImage;
    public TextView addressText;

    public Context context;

    public FosterAddressView(Context context) {
        super(context);
        this.context = context;
    }

    public static FosterAddressView create(Context context) {
        return FosterAddressLayout.build(context);
    }

    /**
     * These start empty and are replaced by setData. AddressClickListener reads them when the map
     * is tapped.
     */
    public String province = "";
    public String city = "";
    public String area = "";
    public String street = "";
    public String address = "";
    public String postcode = "";
    public String lat = "";
    public String lon = "";

    void resizeMap() {
        GMViewUtil.setViewSize(context,mapImage,40,27);
    }

    public void bindClickListeners() {
        mapImage.setOnClickListener(new AddressClickListener(this));
    }

    public void setData(MasterResp masterModel) {
        postcode = masterModel.postcode;
        province = masterModel.province;
        city = masterModel.city;
        area = masterModel.area;
        street = masterModel.street;
        address = masterModel.address;
        lat = masterModel.lat;
        lon = masterModel.lon;
        // The label uses province, city, area, street and postcode in that order. address, lat and
        // lon are only handed on to the map screen.
        String fullAddressStr = TextFormatUtil.joinNonEmpty(province, city, area, street,postcode);
        addressText.setText(fullAddressStr);
        // Without a map image the "no map" placeholder is shown
        if (StringUtil.isEmpty(masterModel.address_img)) {
            GMImageLoaderIUtil.loadImage(masterModel.address_img, mapImage, R.drawable.no_map_default);
        } else {
            GMImageLoaderIUtil.loadImage(masterModel.address_img, mapImage, R.drawable.default_img480720);
        }
        ViewSizer.setSmallSize(mapImage);
        // Listeners are bound only after the fields above are filled, so a tap always sees the
        // current model.
        bindClickListeners();
    }
}
