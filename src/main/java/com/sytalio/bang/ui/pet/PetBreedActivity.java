/*
 * Hosts the breed picker as three BreedFragment pages in a ViewPager under a row of radio-button
 * tabs, and is started for a result. The `_` subclass binds the views and then calls initViews,
 * which sets the title, builds the pages and hooks up the tabs. Tabs and pages stay in step both
 * ways: a tab click moves the pager, and a page change checks the matching radio button.
 */
package com.sytalio.bang.ui.pet;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.util.ActivityLauncher;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 添加宠物－选择品种
 */
public class PetBreedActivity extends GMBaseActivity implements View.OnClickListener {

    AbTitleBar titleBar;
    RadioButton rbtnDog, rbtnCat, rbtnLittlePet;
    RadioGroup rgClubAddRadiogroup;
    ViewPager vpPetContainer;

    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Launches the generated `_` subclass, since only that subclass binds the views this class
     * uses.
     */
    public static void start(Activity activity, int requestCode) {
        ActivityLauncher.startForResult(activity, PetBreedActivity_.class, requestCode);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.pet_breed_activity);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
    }

    /**
     * Page position p holds BreedFragment.newInstance(p + 1). Positions 0, 1 and 2 must keep the
     * same order as the dog, cat and little-pet tabs used in onPageSelected and onClick.
     */
    private void initFragments() {
        fragments.add(BreedFragment.newInstance(1));
        fragments.add(BreedFragment.newInstance(2));
        fragments.add(BreedFragment.newInstance(3));
        MyFragmetPagerAdapter myFragmetPagerAdapter = new MyFragmetPagerAdapter(getSupportFragmentManager());
        // No page has more than two neighbours, so a limit of 3 keeps all three fragments alive
        // while swiping.
        vpPetContainer.setOffscreenPageLimit(3);
        vpPetContainer.setAdapter(myFragmetPagerAdapter);
        vpPetContainer.setCurrentItem(0);
        vpPetContainer.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    @Override
    public void initData() {
        super.initData();
    }

    private void bindClicks() {
        rbtnDog.setOnClickListener(this);
        rbtnCat.setOnClickListener(this);
        rbtnLittlePet.setOnClickListener(this);
    }

    /**
     * Needs titleBar, vpPetContainer and the radio buttons bound first; the `_` subclass calls it
     * from onViewChanged.
     */
    void initViews() {
        initTitleBar();
        initFragments();
        bindClicks();
    }

    public class MyFragmetPagerAdapter extends FragmentPagerAdapter {
        public MyFragmetPagerAdapter(FragmentManager fm) {

            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {

            return fragments.size();
        }

    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {

            // check only changes the radio state and does not run the buttons' click listener, so
            // this never loops back into onClick. Positions other than 0 to 2 are ignored.
            switch (position) {
                case 0:
                    rgClubAddRadiogroup.check(R.id.rbtn_dog);
                    break;
                case 1:
                    rgClubAddRadiogroup.check(R.id.rbtn_cat);
                    break;
                case 2:
                    rgClubAddRadiogroup.check(R.id.rbtn_little_pet);
                    break;
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    public void initTitleBar() {
        titleBar.setTitleText(getString(R.string.pet_breed));
        titleBar.setLeftVisible();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rbtn_dog:
                vpPetContainer.setCurrentItem(0);
                break;
            case R.id.rbtn_cat:
                vpPetContainer.setCurrentItem(1);
                break;
            case R.id.rbtn_little_pet:
                vpPetContainer.setCurrentItem(2);
                break;
            default:
                break;
        }
    }
}
