/*
 * Shows the foster's slogan, nickname and round avatar, and wires three taps: the time row shows
 * unavailable dates, the avatar opens the profile and the call text opens contact. setData stores
 * master and forbidDates for those listeners and binds them last, so each tap reads the latest
 * model.
 */
package com.sytalio.bang.views.detail;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.utils.GMImageLoaderIUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.master.MasterResp;

import java.util.ArrayList;

public class FosterSloganView extends LinearLayout {
    public TextView callText;
    public TextView nicknameText;
    public TextView sloganText;
    public ImageView avatar;
    public LinearLayout timeLayout;

    public ArrayList<String> forbidDates;
    public MasterResp master;
    public Context context;

    public FosterSloganView(Context context) {
        super(context);
        this.context = context;
    }

    public static FosterSloganView create(Context context) {
        return FosterSloganLayout.build(context);
    }

    void afterViews() {
    }

    public void bindClickListeners() {
        timeLayout.setOnClickListener(new ForbidDatesClickListener(this));
        avatar.setOnClickListener(new SloganUserClickListener(this));
        callText.setOnClickListener(new SloganContactClickListener(this));
    }

    public void setData(MasterResp masterModel) {
        master = masterModel;
        sloganText.setText(masterModel.slogan);
        nicknameText.setText(masterModel.nickname);
        GMImageLoaderIUtil.loadImageCircle(masterModel.avatar, avatar, R.drawable.ic_image_user_logo);
        // If forbid is null, ForbidDatesClickListener substitutes an empty list when the row is
        // tapped.
        forbidDates = masterModel.forbid;
        bindClickListeners();
    }
}
