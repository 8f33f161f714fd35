/*
 * Screen for editing a PostServiceReq's slogan and intro. initViews sets up the title bar and
 * prefills both inputs from the request. validateAndStore trims and checks the inputs before
 * writing them back, and save posts the request on the EventBus and closes.
 */
package com.sytalio.bang.ui.become;

import android.content.Context;
import android.widget.EditText;

import com.gm.lib.util.KeyboardUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.PostServiceReq;
import com.sytalio.bang.holder.PostServiceHolder;

import de.greenrobot.event.EventBus;

public class PostServiceIntroActivity extends GMBaseActivity {

    AbTitleBar titleBar;

    EditText introInput;
    EditText sloganInput;

    PostServiceReq serviceReq;

    public static void start(Context context, PostServiceReq serviceReq) {
        PostServiceIntroActivity_.intentBuilder(context)
                .putPostServiceReq(serviceReq)
                .start();
    }

    void initViews() {
        titleBar.setLeftVisible();
        titleBar.setTitleText(R.string.post_service_intro_title);
        titleBar.setRightButton(ResourceUtil.getString(R.string.save))
                .setOnClickListener(new PostServiceIntroNextListener(this));
        // Without a request the screen shows a toast and finishes before fillFields, which reads
        // from serviceReq.
        if (serviceReq == null) {
            GMToastUtil.showToast(R.string.error_bundle_null);
            finish();
            return;
        }

        fillFields();
    }

    private void fillFields() {
        // Empty stored values leave the matching input untouched.
        if (!StringUtil.isEmpty(serviceReq.slogan)) {
            sloganInput.setText(serviceReq.slogan);
        }
        if (!StringUtil.isEmpty(serviceReq.intro)) {
            introInput.setText(serviceReq.intro);
        }
    }

    final boolean validateAndStore() {
        final String slogan = getTrimmedText(sloganInput);
        // The slogan is checked before the intro. Neither field is written unless both are
        // non-empty after trimming, so a failed check leaves serviceReq unchanged.
        if (StringUtil.isEmpty(slogan)) {
            GMToastUtil.showToast(R.string.post_service_slogan_null);
            return false;
        }
        final String intro = getTrimmedText(introInput);
        if (StringUtil.isEmpty(intro)) {
            GMToastUtil.showToast(R.string.post_service_intro_null);
            return false;
        }
        serviceReq.slogan = slogan;
        serviceReq.intro = intro;
        return true;
    }

    /**
     * save does no checking of its own; only a prior successful validateAndStore puts the edited
     * text into serviceReq.
     */
    final void save() {
        EventBus.getDefault().post(new PostServiceHolder(serviceReq));
        finish();
    }

    private String getTrimmedText(final EditText et) {
        return et.getText().toString().trim();
    }

    @Override
    protected void onPause() {
        KeyboardUtil.hideKeyboard(this, titleBar.getTitleTextButton());
        super.onPause();
    }
}
