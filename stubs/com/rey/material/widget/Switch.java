// Stand-in for rey5137's material Switch (not served by any registry): a switch that a tap
// toggles, telling its listener the new state, and that draws its track and thumb.
package com.rey.material.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * Taps go through performClick and toggle to setChecked, which repaints and calls the listener
 * only on a real change; onDraw paints a rounded track and a white thumb at one end.
 */
public class Switch extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(Switch view, boolean checked);
    }

    private boolean checked;
    private OnCheckedChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
            if (listener != null) {
                listener.onCheckedChanged(this, checked);
            }
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        paint.setColor(checked ? Color.rgb(0xF0, 0x5A, 0x4A) : Color.LTGRAY);
        canvas.drawRoundRect(0, h / 4, w, h * 3 / 4, h / 4, h / 4, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(checked ? w - h / 2 : h / 2, h / 2, h / 2 - 2, paint);
    }
}
