/*
 * Lets the user comment on an order (type 1) or refuse it (type 2) after showing its summary: pet
 * image, name and breed, unit price, day count, and start and end times. start packs the order and
 * type into extras for the CommentAndRefuseActivity_ subclass, and getBundleData reads them back.
 * initViews sets the title, fills the summary and adds a length watcher. submit checks that the
 * trimmed text is not empty, then sends a CommentReq or a refusing CancelorderReq, with the reply
 * going to CommentSuccessHandler or RefuseSuccessHandler.
 */
package com.sytalio.bang.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gm.lib.util.ActivityLauncher;
import com.gm.lib.util.KeyboardUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.utils.GMAlertDialogUtil;
import com.gm.lib.utils.GMImageLoaderIUtil;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.comment.CommentReq;
import com.sytalio.bang.entity.order.CancelorderReq;
import com.sytalio.bang.entity.order.UserordersResp;
import com.sytalio.bang.ui.common.popup.AlertPopupWindow;
import com.sytalio.bang.util.MoneyFormat;
import com.sytalio.bang.util.TextFormatUtil;
import com.sytalio.bang.views.LengthLimitTextWatcher;

public class CommentAndRefuseActivity extends GMBaseActivity {

    AbTitleBar titleBar;

    ImageView petImage;

    TextView petNameText;

    TextView petTypeText;

    //单价
    TextView priceText;

    //起止时间
    TextView timeText;

    //寄养天数
    TextView dayCountText;

    TextView contentDescText;

    EditText contentEdit;

    Button confirmButton;

    AlertPopupWindow dialog;

    public UserordersResp order;

    /**
     * 1 takes the comment path and 2 the refuse path; any other value matches no branch in this
     * class.
     */
    public int type;
    /**
     * Only read in this class; when false, submit just shows a repeat-submit toast.
     */
    boolean canSubmit = true;
    /**
     * Trimmed text from the last validateContent call, sent as the comment or the refusal reason.
     */
    String content = "";

    /**
     * The type is stored under the lowercase key "type", which getBundleData must read back with
     * the same spelling.
     */
    public static void start(Context context,int type,UserordersResp order){
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_ORDER_DATA", order);
        bundle.putInt("type",type);
        ActivityLauncher.startWithExtras(context, CommentAndRefuseActivity_.class, bundle);
    }


    /**
     * Needs the views bound and order set. The day count and time range are filled into format
     * strings from resources, with both times formatted by TextFormatUtil.
     */
    public void bindOrderData() {

        if (type == 1) {
            contentEdit.setHint(R.string.comment_hint);
            contentDescText.setText("请评价");
        } else if (type == 2) {
            contentDescText.setText("请填写拒绝原因");
            contentEdit.setHint(R.string.refuse_hint);
        }

        GMImageLoaderIUtil.loadImage(order.pet_img, petImage, R.drawable.ic_dog_log);

        petNameText.setText(order.pet_name);

        petTypeText.setText(order.pet_breed);

        String priceStr = MoneyFormat.formatMoneyCount(order.unit_price);
        priceText.setText(priceStr);

        String dayCountStr = String.format(ResourceUtil.getString(R.string.pet_foster_days), order.days);
        dayCountText.setText(dayCountStr);

        String startTimeStr = TextFormatUtil.formatDateTime(order.start_time);
        String endTimeStr = TextFormatUtil.formatDateTime(order.end_time);

        String timeStr = String.format(ResourceUtil.getString(R.string.pet_foster_time), startTimeStr, endTimeStr);
        timeText.setText(timeStr);
    }

    /**
     * Built once and reused, so later calls keep the first title and text.
     */
    public void showConfirmDialog(int titleId, int infoId) {
        if (dialog == null) {
            dialog = AlertPopupWindow.create(this,
                    getString(titleId),
                    getString(infoId),
                    new CommentDismissClickListener(this));
        }

        dialog.show();
    }

    public void bindTextWatcher() {
        contentEdit.addTextChangedListener(new LengthLimitTextWatcher(contentEdit));
    }


    void initViews() {
        initTitleBar();
        bindOrderData();
        bindTextWatcher();
    }

    public void initTitleBar() {
        titleBar.setLeftVisible();
        titleBar.getLefIcon().setOnClickListener(new CommentRefuseClickListener(this));
        if (type == 1) {
            titleBar.getTitleTextButton().setText(getString(R.string.comment));
        } else if (type == 2) {
            titleBar.getTitleTextButton().setText(getString(R.string.refuse_order));
        }
    }

    /**
     * Example: "  ok " is stored as "ok" and passes; whitespace-only input becomes empty, shows
     * the type's toast and returns false.
     */
    public boolean validateContent() {
        boolean isValid = true;

        content = contentEdit.getText().toString().trim();

        if (StringUtil.isEmpty(content)) {
            if (type == 1) {
                GMToastUtil.showToast(R.string.comment_no_tip);
            } else if (type == 2) {
                GMToastUtil.showToast(R.string.refuse_no_tip);
            }
            isValid = false;
        }

        return isValid;
    }

    void hideKeyboardThenSubmit() {
        KeyboardUtil.hideKeyboard(this, contentEdit);
        submit();
    }

    public void submitComment() {
        CommentReq commentReq = new CommentReq();
        commentReq.order_id = order.order_id;
        commentReq.content = content;
        commentReq.httpData(this, new CommentSuccessHandler(this));
    }

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        order = (UserordersResp) bundle.get("KEY_ORDER_DATA");
        type = bundle.getInt("type");
    }

    /**
     * Validation runs before the progress dialog, so empty input never shows it; the dialog is not
     * closed in this class.
     */
    public void submit() {
        if (canSubmit) {
            if (validateContent()) {
                GMProgressDialogUtil.showProgressDialog(this);
                if (type == 1) {
                    // 提交评论
                    submitComment();
                } else if (type == 2) {
                    refuseOrder();
                }
            }
        } else {
            GMToastUtil.showToast("请不要重复提交");
        }
    }


    /**
     * Sends client 1 with request type 4, whereas CancelAndStopActivity sends client 0 with types
     * 2 and 3.
     */
    public void refuseOrder() {
        CancelorderReq req = new CancelorderReq();
        req.client = 1;
        req.type = 4;
        req.order_id = order.order_id;
        req.reason = content;
        req.httpData(this, new RefuseSuccessHandler(this));
    }

    public void showExitDialog() {
        if (type == 1) {
            GMAlertDialogUtil.showAlertDialog(
                    this,
                    getString(R.string.comment_no_post),
                    new FinishAlertListener(this));
        } else if (type == 2) {
            GMAlertDialogUtil.showAlertDialog(
                    this,
                    getString(R.string.refuse_no_post),
                    new RefuseAlertListener(this));
        }
    }

    /**
     * Back is intercepted on key down and returns true, showing the exit dialog instead of closing
     * the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        // Closes the keyboard tied to the text field when the screen goes to the background.
        KeyboardUtil.hideKeyboard(this, contentEdit);
        super.onPause();
    }

}
