/*
 * Edits the optional part of a PostServiceReq: its experience, work and pet_nums values, plus
 * links to the feature editor, the pet list and the dialog from
 * OrderActions.showCustomServiceDialog. The req comes in as an intent extra, and initViews copies
 * its three values into the edit fields. saveData writes them back into the same object, posts it
 * in a PostServiceHolder on the default EventBus and finishes. The activity also subscribes to
 * PostServiceHolder, so a req posted on the bus replaces the one being edited.
 */
package com.sytalio.bang.ui.become;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.util.KeyboardUtil;
import com.gm.lib.util.NumberUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.utils.GMAlertDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.PostServiceReq;
import com.sytalio.bang.holder.PostServiceHolder;
import com.sytalio.bang.ui.pet.PetListActivity;
import com.sytalio.bang.util.OrderActions;

import de.greenrobot.event.EventBus;

public class PostServiceOptionalActivity extends GMBaseActivity {

    AbTitleBar titleBar;

    EditText petExpEdit;

    EditText professionalEdit;

    LinearLayout serviceFeatureLayout;

    LinearLayout myPetsLayout;

    EditText petsMaxEdit;

    Button logoffButton;

    PostServiceReq req;

    private String getTextString(TextView textView) {
        return textView.getText().toString();
    }

    public static void start(Context mContext, PostServiceReq req) {
        PostServiceOptionalActivity_.intentBuilder(mContext)
                .req(req)
                .start();
    }

    void openFeatureEditor() {
        PostServiceFeatureActivity.start(mContext, req);
    }

    void openPetList() {
        PetListActivity.start(mContext);
    }

    void openInfoPage() {
        OrderActions.showCustomServiceDialog(PostServiceOptionalActivity.this);
    }

    void initViews() {
        titleBar.setLeftVisible();
        titleBar.setTitleText(R.string.optional_info);
        titleBar.getLefIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleBar.setRightButton(ResourceUtil.getString(R.string.save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });

        // Without the extra there is nothing to edit, and saveData would dereference req, so the
        // screen shows an error toast and finishes.
        if (req == null) {
            GMToastUtil.showToast(R.string.error_bundle_null);
            finish();
        } else {
            petExpEdit.setText(req.experience + "");
            professionalEdit.setText(req.work);
            petsMaxEdit.setText(req.pet_nums + "");
        }
    }

    void saveData() {
        // Writes into the current req, which onEvent may have replaced after initViews filled the
        // fields.
        req.experience = NumberUtil.str2Int(getTextString(petExpEdit));
        req.work = getTextString(professionalEdit);
        req.pet_nums = NumberUtil.str2Int(getTextString(petsMaxEdit));
        // greenrobot EventBus delivers in the posting thread by default, so this activity's own
        // onEvent also receives the holder before finish runs.
        EventBus.getDefault().post(new PostServiceHolder(req));
        finish();
    }

    public void confirmSave() {
        GMAlertDialogUtil.showAlertDialog(this, "可选信息是否保存", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                saveData();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back, from the key or from the title bar's left icon, only opens this dialog; in the
        // code here the activity closes from saveData.
        confirmSave();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        KeyboardUtil.hideKeyboard(this, titleBar.getTitleTextButton());
        super.onPause();
    }

    /**
     * Swaps the reference only; the edit fields keep the text initViews put there.
     */
    public void onEvent(PostServiceHolder postServiceHolder) {
        req = postServiceHolder.req;
    }
}
