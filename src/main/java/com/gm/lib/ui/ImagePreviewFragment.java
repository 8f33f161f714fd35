/*
 * Shows a list of image addresses as a swipeable, zoomable ViewPager built in code. Arguments from
 * getInstance are read in onCreate into a private copy of the list. The adapter creates a
 * PhotoView per page and loads it through GMImageLoaderIUtil. deletePhoto removes from that copy
 * and makes every page rebuild. Listeners may be set before or after the view exists.
 */
package com.gm.lib.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.lib.utils.GMImageLoaderIUtil;
import com.gm.lib.utils.ImageLoaderType;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 图片预览：左右翻页，可缩放，可删除当前图片
 */
public class ImagePreviewFragment extends Fragment {

    private ArrayList<String> urls;
    private int position;
    private ImageLoaderType type;
    private ViewPager pager;
    private final PreviewAdapter adapter = new PreviewAdapter();
    /**
     * Kept so a listener set before onCreateView is still attached to the pager created there.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Read whenever a page is created, so setting it later affects only pages built afterwards.
     */
    private PhotoViewAttacher.OnViewTapListener viewTapListener;

    /**
     * The argument keys here must match the ones read back in onCreate.
     */
    public static ImagePreviewFragment getInstance(ArrayList<String> urls, int position, ImageLoaderType type) {
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("key_urls", urls);
        args.putInt("key_position", position);
        args.putSerializable("key_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 复制一份，删除时不改动调用方的列表
        urls = new ArrayList<String>(getArguments().getStringArrayList("key_urls"));
        position = getArguments().getInt("key_position");
        type = (ImageLoaderType) getArguments().getSerializable("key_type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pager = new ViewPager(getActivity());
        pager.setId(View.generateViewId());
        pager.setAdapter(adapter);
        // Called after setAdapter so the start index refers to an existing page.
        pager.setCurrentItem(position);
        if (pageChangeListener != null) {
            pager.addOnPageChangeListener(pageChangeListener);
        }
        return pager;
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    /**
     * 删除第 index 张，返回被删的地址；越界返回 null
     */
    public String deletePhoto(int index) {
        if (index < 0 || index >= urls.size()) {
            return null;
        }
        String url = urls.remove(index);
        // With getItemPosition returning POSITION_NONE, this rebuilds all pages, so later pages
        // shift down by one.
        adapter.notifyDataSetChanged();
        return url;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
        // Also stored, so a pager created later gets the same listener.
        if (pager != null) {
            pager.addOnPageChangeListener(listener);
        }
    }

    public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
        viewTapListener = listener;
    }

    private class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // No pages before onCreate has filled the list.
            return urls == null ? 0 : urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int index) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setOnViewTapListener(viewTapListener);
            // 点击图片关闭预览
            photoView.setOnPhotoTapListener((view, x, y) -> getActivity().finish());
            GMImageLoaderIUtil.loadImage(urls.get(index), photoView, type);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int index, Object object) {
            // The page object is the view itself, matching the identity check in isViewFromObject.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // 删除后让所有页重新创建
            return POSITION_NONE;
        }
    }
}
