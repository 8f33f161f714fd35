/*
 * Builds a title bar in code: the constructor adds a square left icon, a centred title, a
 * right-hand row and a bottom divider, and all but the divider are 48 dp tall. Setters change the
 * text, images, colours and visibility of those children. The right button and right icon are
 * created on first request and reused after that, so they appear in the right-hand row in the
 * order first requested. Views passed to addRightView are appended after whatever the row already
 * holds.
 */
package com.gm.lib.views.titlebar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gm.lib.R;
import com.gm.lib.config.GMConfig;

/**
 * Title bar: a left icon (hidden until setLeftVisible or setLeftIcon; a click closes the screen
 * unless another listener is set), a centred title, right-hand views and a bottom divider.
 */
public class AbTitleBar extends RelativeLayout {

    private final ImageView leftIcon;
    private final TextView titleText;
    private final LinearLayout rightLayout;
    private final View divider;
    /**
     * Null until setRightButton first runs, just as rightIcon is null until setRightIcon first
     * runs.
     */
    private Button rightButton;
    private ImageView rightIcon;

    public AbTitleBar(Context context) {
        this(context, null);
    }

    public AbTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48 dp, used as the minimum bar height and as the height of the left icon, the title and
        // the right row.
        int height = dp(48);
        setMinimumHeight(height);
        setBackgroundColor(Color.WHITE);

        leftIcon = new ImageView(context);
        leftIcon.setImageResource(R.drawable.ic_title_back);
        leftIcon.setScaleType(ImageView.ScaleType.CENTER);
        leftIcon.setVisibility(GONE);
        leftIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes only when getContext() is itself an Activity; with any other context
                // this default click does nothing unless the caller sets its own listener.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        // Square, so the back icon's touch area is 48 by 48 dp.
        LayoutParams lp = new LayoutParams(height, height);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(leftIcon, lp);

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setTextColor(Color.BLACK);
        titleText.setSingleLine(true);
        titleText.setGravity(Gravity.CENTER);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        // Centres the title on the whole bar, not on the space between the left icon and the right
        // row.
        lp.addRule(CENTER_IN_PARENT);
        addView(titleText, lp);

        rightLayout = new LinearLayout(context);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(rightLayout, lp);

        divider = new View(context);
        divider.setBackgroundColor(Color.LTGRAY);
        // Visibility comes from GMConfig.TITLE_BAR_DIVIDER_ENABLED when the bar is built;
        // setDividerVisbile can change it later.
        divider.setVisibility(GMConfig.TITLE_BAR_DIVIDER_ENABLED ? VISIBLE : GONE);
        // One pixel high at every density.
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(divider, lp);
    }

    private int dp(float v) {
        // Rounds to the nearest pixel: 12 dp at density 1.5 gives 18 + 0.5, cast to 18.
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public ImageView getLefIcon() {
        return leftIcon;
    }

    public TextView getTitleTextButton() {
        return titleText;
    }

    public void setLeftVisible() {
        leftIcon.setVisibility(VISIBLE);
    }

    public ImageView setLeftIcon(int resId) {
        leftIcon.setImageResource(resId);
        leftIcon.setVisibility(VISIBLE);
        return leftIcon;
    }

    public void setTitleText(String text) {
        titleText.setText(text);
    }

    public TextView setTitleText(int resId) {
        titleText.setText(resId);
        return titleText;
    }

    /** colorResId is a colour resource. */
    public void setTitleTextColor(int colorResId) {
        // Takes a resource id and resolves it, whereas setTitleBarBackgroundColor takes a colour
        // value directly.
        titleText.setTextColor(getResources().getColor(colorResId));
    }

    public void setTitleBarBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setDividerVisbile(int visibility) {
        divider.setVisibility(visibility);
    }

    /** The right-hand text button, shown with the given text. */
    public Button setRightButton(String text) {
        if (rightButton == null) {
            rightButton = new Button(getContext());
            // Colour 0 is fully transparent, so only the text shows.
            rightButton.setBackgroundColor(0);
            rightButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            rightButton.setGravity(Gravity.CENTER);
            rightButton.setPadding(dp(12), 0, dp(12), 0);
            rightLayout.addView(rightButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        rightButton.setText(text);
        rightButton.setVisibility(VISIBLE);
        return rightButton;
    }

    /** The right-hand icon, shown with the given drawable. */
    public ImageView setRightIcon(int resId) {
        if (rightIcon == null) {
            rightIcon = new ImageView(getContext());
            rightIcon.setScaleType(ImageView.ScaleType.CENTER);
            // 48 dp wide, the same width as the left icon.
            rightLayout.addView(rightIcon, new LinearLayout.LayoutParams(dp(48), LayoutParams.MATCH_PARENT));
        }
        rightIcon.setImageResource(resId);
        rightIcon.setVisibility(VISIBLE);
        return rightIcon;
    }

    public void addRightView(View view) {
        // With no params, LinearLayout's defaults apply, which wrap the view's content in this
        // horizontal row.
        rightLayout.addView(view);
    }
}
