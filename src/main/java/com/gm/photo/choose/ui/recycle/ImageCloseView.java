/*
 * A square thumbnail with a delete icon in its top-right corner, built in code instead of from a
 * layout. Every constructor sizes the image at defaultSize, whatever the attributes say. reset
 * switches it to the add-picture state with the icon gone, and showImage shows a remote or local
 * picture with the icon visible.
 */
package com.gm.photo.choose.ui.recycle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gm.lib.utils.GMImageLoaderIUtil;
import com.gm.lib.utils.GMViewUtil;
import com.gm.lib.utils.ImageLoaderType;
import com.gm.photo.choose.R;

public class ImageCloseView extends RelativeLayout {
	public ImageView deleteButton;
	public ImageView imageView;
	
    /**
     * Field initializers run after super(...) returns, so getContext() works here and the value is
     * set before initViews; 75 dp is 150 px at density 2.
     */
    public int defaultSize = GMViewUtil.dip2px(getContext(), 75);


    public ImageCloseView(Context context) {
        super(context);
        initViews(defaultSize, defaultSize);
    }

    public ImageCloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(defaultSize, defaultSize);
    }

    public ImageCloseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(defaultSize, defaultSize);
    }


    /**
     * 重置成添加
     */
    public void reset(){
        imageView.setImageResource(R.drawable.selector_add_picture);
        deleteButton.setVisibility(View.GONE);
    }
    
    void initViews(int imageWidth, int imageHeight) {
        imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams paramsImage = new LayoutParams(imageWidth, imageHeight);
        // Added first so that deleteButton, added after it, draws on top.
        addView(imageView, paramsImage);

        deleteButton = new ImageView(getContext());

        LayoutParams logoParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        logoParams.addRule(ALIGN_PARENT_RIGHT);
        logoParams.addRule(ALIGN_PARENT_TOP);

        deleteButton.setLayoutParams(logoParams);

        addView(deleteButton);
    }

	/**
	 * 显示图片
	 * @param imagePath 
	 */
	public void showImage(String imagePath) {
		deleteButton.setVisibility(View.VISIBLE);
		deleteButton.setImageResource(R.drawable.send_bottom_delete_picture);
		// Anything starting with http after trimming, https included, loads as a remote image;
		// everything else loads as a file.
		if (imagePath.trim().startsWith("http")) {
			GMImageLoaderIUtil.loadImage(imagePath, imageView, ImageLoaderType.HTTP);
		} else {
			GMImageLoaderIUtil.loadImage(imagePath, imageView, ImageLoaderType.FILE);
		}
	}
}
