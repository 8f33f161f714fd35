/*
 * A vertical LinearLayout that shows one of three prompts: an image with a message and a button,
 * an image with a no-data text, or an image with a plain message. Its child fields start null and
 * are filled only by the ExceptionPromptViewImpl subclass after it inflates its layout. Instances
 * should therefore come from create, not the constructor, before any show method runs. Each show
 * method sets the visibility of the image and all three texts, so no earlier prompt leaks through.
 * It returns the TextView it filled so callers can attach a listener or restyle it.
 */
package com.sytalio.bang.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExceptionPromptView extends LinearLayout {

    public ImageView exception_prompt_img;
    public TextView exception_no_data_prompt;
    public TextView exception_prompt_text;
    public LinearLayout exception_prompt_layout;
    public TextView exception_prompt_btn;

    public ExceptionPromptView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Returns an already inflated ExceptionPromptViewImpl whose child fields are bound.
     */
    public static ExceptionPromptView create(Context context) {
        return ExceptionPromptViewImpl.init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
    }

    /**
     * @param imgBg  : 图片
     * @param btnTxt :异常情况下 按钮上的文字
     * @param txt    :文字
     * @return : 返回当前按钮
     */
    public TextView showButtonPrompt(int imgBg, int btnTxt, String txt) {
        exception_prompt_img.setVisibility(VISIBLE);
        exception_prompt_btn.setVisibility(VISIBLE);
        exception_prompt_text.setVisibility(VISIBLE);
        exception_no_data_prompt.setVisibility(GONE);

        exception_prompt_img.setImageResource(imgBg);
        exception_prompt_btn.setText(btnTxt);
        exception_prompt_text.setText(txt);
        return exception_prompt_btn;
    }

    /**
     * @param imgBg : 图片
     * @param txt   :文字
     * @return : 返回当前文字
     */
    public TextView showNoDataPrompt(int imgBg, String txt) {
        exception_prompt_img.setVisibility(VISIBLE);
        exception_prompt_text.setVisibility(GONE);
        exception_prompt_btn.setVisibility(GONE);
        exception_no_data_prompt.setVisibility(VISIBLE);

        exception_prompt_img.setImageResource(imgBg);
        exception_no_data_prompt.setText(txt);

        return exception_no_data_prompt;
    }

    /**
     * @param imgBg : 图片
     * @param txt   :文字
     * @return : 返回当前文字
     */
    public TextView showTextPrompt(int imgBg, String txt) {
        exception_prompt_img.setVisibility(VISIBLE);
        exception_prompt_btn.setVisibility(GONE);
        exception_prompt_text.setVisibility(VISIBLE);
        exception_no_data_prompt.setVisibility(GONE);

        exception_prompt_img.setImageResource(imgBg);
        exception_prompt_text.setText(txt);
        return exception_prompt_text;
    }

    /**
     * Same as showButtonPrompt; btnTxt is a string resource id handed to setText.
     */
    public TextView show(int imgBg, int btnTxt, String txt) {
        return showButtonPrompt(imgBg, btnTxt, txt);
    }

    /**
     * This two-argument form shows the no-data prompt, not the plain text prompt.
     */
    public TextView show(int imgBg, String txt) {
        return showNoDataPrompt(imgBg, txt);
    }

    public LinearLayout getException_prompt_layout() {
        return exception_prompt_layout;
    }
}
