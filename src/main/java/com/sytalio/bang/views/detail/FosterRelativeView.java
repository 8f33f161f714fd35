/*
 * Shows the related foster's nickname, round avatar and registration month. Taps on the avatar
 * open the profile screen and taps on the contact text open the contact screen. setData stores the
 * model in master, which both listeners read at click time, and binds them last.
 * FosterRelativeLayout assigns the view fields, so create instances through create.
 */
package com.sytalio.bang.views.detail;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.util.NumberUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.utils.GMDateUtil;
import com.gm.lib.utils.GMImageLoaderIUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.master.MasterResp;

public class FosterRelativeView extends LinearLayout {
    public TextView registerTimeText;
    public ImageView avatar;
    public TextView nicknameText;
    public TextView contactText;

    public Context context;
    /**
     * Set by setData; both click listeners read it, so it must be set before any tap.
     */
    public MasterResp master;

    public FosterRelativeView(Context context) {
        super(context);
        this.context = context;
    }

    public static FosterRelativeView create(Context context) {
        return FosterRelativeLayout.build(context);
    }

    void afterViews() {
    }

    public void bindClickListeners() {
        avatar.setOnClickListener(new RelativeUserClickListener(this));
        contactText.setOnClickListener(new RelativeContactClickListener(this));
    }

    public void setData(MasterResp masterModel) {
        master = masterModel;
        nicknameText.setText(String.format(ResourceUtil.getString(R.string.relative_foster), masterModel.nickname));
        GMImageLoaderIUtil.loadImageCircle(masterModel.avatar, avatar, R.drawable.ic_image_user_logo);
        // register_time is in seconds
        String regTime = GMDateUtil.getStringByFormat(NumberUtil.str2Long(masterModel.register_time) * 1000L, "yyyy年MM月");
        registerTimeText.setText(String.format(ResourceUtil.getString(R.string.register_time), regTime));
        bindClickListeners();
    }
}
