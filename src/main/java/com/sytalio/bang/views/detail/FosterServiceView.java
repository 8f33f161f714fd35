/*
 * Shows the foster's service introduction, or hides the whole section when there is none. setData
 * stores intro, which ServiceDetailClickListener opens in full later. Listeners are bound only
 * when intro is non-empty.
 */
package com.sytalio.bang.views.detail;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.util.StringUtil;
import com.sytalio.bang.entity.master.MasterResp;

public class FosterServiceView extends LinearLayout {
    public LinearLayout rootLayout;
    public TextView introText;
    public Button moreButton;

    public Context context;
    public String intro;

    public FosterServiceView(Context context) {
        super(context);
        this.context = context;
    }

    public static FosterServiceView create(Context context) {
        return FosterServiceLayout.build(context);
    }

    void afterViews() {
    }

    public void bindClickListeners() {
        moreButton.setOnClickListener(new ServiceDetailClickListener(this));
        rootLayout.setOnClickListener(new ServiceNoopClickListener(this));
    }

    public void setData(MasterResp masterModel) {
        intro = masterModel.intro;
        if (StringUtil.isEmpty(intro)) {
            // GONE removes the section from layout entirely, and no listeners are attached in this
            // branch.
            setVisibility(GONE);
        } else {
            introText.setText(intro);
            bindClickListeners();
        }

    }
}
