/*
 * Builds a full-screen popup holding a title, a message, a confirm button and a close image. The
 * create factory calls init, which stores the activity, inflates the content, sizes the window to
 * the display and styles it. Both buttons forward to the caller's single listener, which receives
 * the clicked view. Nothing in this class dismisses the popup on click, so that listener must call
 * dismiss itself. show only displays the popup while its activity is alive.
 */
package com.sytalio.bang.ui.common.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gm.ui.util.ViewUtil;
import com.gm.lib.utils.GMViewUtil;
import com.sytalio.bang.R;

public class AlertPopupWindow extends PopupWindow {

    public Activity activity;

    /**
     * Click listener for the confirm and close buttons.
     */
    public interface AlertWindowClickListener extends View.OnClickListener {
    }

    public static AlertPopupWindow create(Activity activity, String title, String content, View.OnClickListener listener) {
        AlertPopupWindow window = new AlertPopupWindow();
        // init must run before show, since show and createContentView both depend on the activity
        // that init stores.
        window.init(activity, title, content, listener);
        return window;
    }

    public View createContentView(String title, String content, View.OnClickListener listener) {
        View contentView = View.inflate(activity, R.layout.popup_layout, null);
        TextView titleText = ViewUtil.find(contentView, R.id.tv_title);
        TextView contentText = ViewUtil.find(contentView, R.id.tv_content);
        Button confirmBtn = ViewUtil.find(contentView, R.id.btn_confirm);
        ImageView closeBtn = ViewUtil.find(contentView, R.id.iv_close);

        titleText.setText(title);
        contentText.setText(content);
        // Confirm and close use the same caller listener; the clicked view's id is the only way to
        // tell them apart.
        confirmBtn.setOnClickListener(new PopupConfirmListener(this, listener));
        closeBtn.setOnClickListener(new PopupCloseListener(this, listener));
        return contentView;
    }

    public void show() {
        // Skips showing for a missing or finishing activity, where attaching a window to the decor
        // view can fail.
        if (activity != null && !activity.isFinishing())
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void init(Activity activity, String title, String content, View.OnClickListener listener) {
        // The activity is stored first because createContentView inflates the layout with it.
        this.activity = activity;
        setContentView(createContentView(title, content, listener));
        setWidth(GMViewUtil.getDisplayWidth(activity));
        setHeight(GMViewUtil.getDisplayHeight(activity));
        setFocusable(true);
        // ARGB colour with alpha 0xb0 (176 of 255), giving a dark translucent backdrop over the
        // whole screen.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.PopupStyle);
    }

}
