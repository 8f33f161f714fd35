/*
 * Edits the address part of a PostServiceReq received through the launch intent and hands the
 * edited request back over EventBus. initViews closes the screen when no request arrived;
 * otherwise it copies the request's address fields into this screen's fields and views. The finish
 * button runs save, which validates and, only on success, writes all five fields into the request.
 * It then posts a PostServiceHolder, which PostServiceActivity uses to refill its steps, and
 * finishes.
 */
package com.sytalio.bang.ui.become;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.util.KeyboardUtil;
import com.gm.lib.util.LogUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.PostServiceReq;
import com.sytalio.bang.holder.PostServiceHolder;
import com.sytalio.bang.views.dialog.ActionSheetBuilder;

import de.greenrobot.event.EventBus;

public class PostServiceAddressActivity extends GMBaseActivity {
    AbTitleBar titleBar;
    TextView cityText;
    EditText streetEdit;
    EditText doorNoEdit;
    LinearLayout container;
    String province;
    String city;
    String area;
    String street;
    String address;
    PostServiceReq postServiceReq;

    private String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static void start(Context context, PostServiceReq postServiceReq) {
        // The request travels as an intent extra via putPostServiceReq.
        PostServiceAddressActivity_.intentBuilder(context).putPostServiceReq(postServiceReq).start();
    }

    private void fillFromRequest() {
        this.province = this.postServiceReq.province;
        this.city = this.postServiceReq.city;
        this.area = this.postServiceReq.area;
        this.street = this.postServiceReq.street;
        this.address = this.postServiceReq.address;
        if (!StringUtil.isEmpty(this.province)) {
            // When province and city are equal, the city is not repeated: province P, city P, area
            // A shows as P A.
            if (this.province.equals(this.city)) {
                this.cityText.setText(this.province + " " + this.area);
            } else {
                this.cityText.setText(this.province + " " + this.city + " " + this.area);
            }
        }
        if (!StringUtil.isEmpty(this.street)) {
            this.streetEdit.setText(this.street);
        }
        if (!StringUtil.isEmpty(this.address)) {
            this.doorNoEdit.setText(this.address);
        }
    }

    final void save() {
        if (validate()) {
            LogUtil.debug("address %s", new Object[]{this.postServiceReq.toString()});
            EventBus.getDefault().post(new PostServiceHolder(this.postServiceReq));
            finish();
        }
    }

    private boolean validate() {
        boolean valid = false;
        // Street and door number are re-read from the edit fields on every call. Province, city
        // and area are not, so province must already hold a value.
        this.street = getTrimmedText(this.streetEdit);
        this.address = getTrimmedText(this.doorNoEdit);
        // Only the first missing value is reported, checked as province, then street, then door
        // number. Nothing is written to the request unless all three are present.
        if (StringUtil.isEmpty(this.province)) {
            GMToastUtil.showToast(R.string.province_null);
        } else if (StringUtil.isEmpty(this.street)) {
            GMToastUtil.showToast(R.string.address_null);
        } else if (StringUtil.isEmpty(this.address)) {
            GMToastUtil.showToast(R.string.door_no_null);
        } else {
            this.postServiceReq.province = this.province;
            this.postServiceReq.city = this.city;
            this.postServiceReq.area = this.area;
            this.postServiceReq.street = this.street;
            this.postServiceReq.address = this.address;
            valid = true;
        }
        return valid;
    }

    void initViews() {
        this.titleBar.setLeftVisible();
        this.titleBar.setTitleText(R.string.post_service_address);
        this.titleBar.setRightButton(ResourceUtil.getString(R.string.finish)).setOnClickListener(new PostServiceAddressSaveListener(this));
        // A null request shows an error and finishes before fillFromRequest could dereference it.
        if (this.postServiceReq == null) {
            GMToastUtil.showToast(R.string.error_bundle_null);
            finish();
        } else {
            fillFromRequest();
            setSwipeBackEnable(false);
        }
    }

    void pickRegion() {
        // Region choice goes through an action sheet whose result is handled by
        // PostServiceAddressPickListener.
        ActionSheetBuilder.create(this).setOnPickListener(new PostServiceAddressPickListener(this)).show();
    }

    @Override
    protected void onPause() {
        // Hides the soft keyboard, using the title button's window, each time the screen pauses.
        KeyboardUtil.hideSoftInput(this, this.titleBar.getTitleTextButton());
        super.onPause();
    }
}
