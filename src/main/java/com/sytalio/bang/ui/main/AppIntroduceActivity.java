/*
 * Shows a three-page swipeable introduction with dot indicators, a caption and an enter button.
 * setupViews first clears the show-introduction preference, then finds views, builds one image
 * page per drawable and binds listeners, in that order, because each step uses views from the step
 * before. A page change listener calls updateIndicator, which highlights one dot and sets the
 * caption. The enter button appears only on the last page and opens the main screen. Back exits
 * directly.
 */
package com.sytalio.bang.ui.main;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.data.SettingPreference;
import com.gm.lib.util.ActivityLauncher;
import com.gm.lib.util.LogUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.views.IntroImageView;

import java.util.ArrayList;
import java.util.List;

public class AppIntroduceActivity extends GMBaseActivity {
    private ViewPager viewPager;
    private Button nextButton;
    private TextView descText;

    private ImageView firstDot, secondDot, thirdDot;

    /**
     * Page count comes from this array, but updateIndicator and the three dot views are written
     * for exactly three pages, so adding an image means updating both.
     */
    private int[] introImages = {R.drawable.ic_app_intro_first,
                                 R.drawable.ic_app_intro_second,
                                 R.drawable.ic_app_intro_third};
    private List<IntroImageView> pages = new ArrayList<IntroImageView>();

    @Override
    protected int getRootViewId() {
        // Runs before the layout is applied, so the fullscreen flag takes effect for the first
        // frame.
        String deviceBarand = android.os.Build.BRAND;
        LogUtil.debug(deviceBarand + "-----" + android.os.Build.MODEL);
        // Brand match ignores case, e.g. "Meizu" lowercases to "meizu" and matches.
        if (deviceBarand != null && deviceBarand.toLowerCase().equals("meizu")) {
            //隐藏状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        return R.layout.app_introduce_activity;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // The flag is cleared as soon as the intro opens, so even leaving with Back means it will
        // not show again.
        SettingPreference.getInstance().setShowAppIntroduce(false);
        initViews();
        // initPages calls updateIndicator, so the dots and caption found in initViews must exist
        // before this.
        initPages();
        bindListeners();
        setSwipeBackEnable(false);
    }

    /**
     * 初始化View
     */
    private void initViews() {
        viewPager = v(R.id.vp_app_introduce);
        nextButton = v(R.id.btn_app_introduce_cut);
        descText = v(R.id.tv_app_ic_des);
        firstDot = v(R.id.iv_first);
        secondDot = v(R.id.iv_second);
        thirdDot = v(R.id.iv_third);
    }

    /**
     * 初始化导航页面
     */
    private void initPages() {
        for (int i = 0; i < introImages.length; i++) {
            IntroImageView page = new IntroImageView(this);
            page.setImageResource(introImages[i]);
            page.setScaleType(ImageView.ScaleType.MATRIX);
            pages.add(page);
        }
        viewPager.setAdapter(new IntroPagerAdapter());
        // A limit of 3 keeps every page attached, so the prebuilt page views are not destroyed and
        // re-added on swipes.
        viewPager.setOffscreenPageLimit(3);
        updateIndicator(0);
    }

    /**
     * Resets all three dots to the plain image, then highlights the one for position; a position
     * outside 0 to 2 leaves every dot plain and the caption and button unchanged.
     */
    void updateIndicator(int position) {
        firstDot.setImageResource(R.drawable.ic_app_intro_dot);
        secondDot.setImageResource(R.drawable.ic_app_intro_dot);
        thirdDot.setImageResource(R.drawable.ic_app_intro_dot);
        switch (position) {
            case 0:
                firstDot.setImageResource(R.drawable.ic_app_intro_dot1);
                descText.setText(R.string.app_intro_first);
                nextButton.setVisibility(View.INVISIBLE);
                break;
            case 1:
                secondDot.setImageResource(R.drawable.ic_app_intro_dot1);
                descText.setText(R.string.app_intro_second);
                nextButton.setVisibility(View.INVISIBLE);
                break;
            case 2:
                thirdDot.setImageResource(R.drawable.ic_app_intro_dot1);
                descText.setText(R.string.app_intro_third);
                // Only the last page shows the enter button, so the user reaches the main screen
                // by swiping through every page or by pressing Back.
                nextButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    private class IntroPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return introImages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager)container).addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager)container).removeView((View)object);
        }
    }

    private void bindListeners() {
        viewPager.setOnPageChangeListener(new IntroPageChangeListener(this));
        nextButton.setOnClickListener(new IntroEnterListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Matching only ACTION_DOWN handles each back press once and finishes this screen instead
        // of passing the key to the base activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //当前页面按back 直接退出
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public static void start(Activity activity){
        ActivityLauncher.start(activity, AppIntroduceActivity.class);
    }
}
