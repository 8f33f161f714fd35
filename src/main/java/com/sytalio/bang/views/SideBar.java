/*
 * Draws its letters in equal rows that fill the view's height and maps the y position of a touch
 * to a row, so the index the listener receives matches the letter drawn there. Only a change of
 * row is reported. Lifting or cancelling the touch clears the highlight and hides the hint.
 */
package com.sytalio.bang.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A column of index letters. Touching or sliding over a letter tells the listener its index and
 * shows the letter in the hint text view until the finger lifts.
 */
public class SideBar extends View {

    public interface SideBarListener {
        void onLetterSelected(int index);
    }

    private String[] letters = new String[0];
    private TextView hintText;
    private SideBarListener listener;
    /**
     * Index of the highlighted letter, or -1 when no touch is active.
     */
    private int chosen = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(String[] letters) {
        this.letters = letters;
        invalidate();
    }

    public void setTextView(TextView hintText) {
        this.hintText = hintText;
    }

    public void setOnTouchingLetterChangedListener(SideBarListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        // Example: a height of 260 with 26 letters gives rows of 10 px and a text size of min(8,
        // width / 2). Letter 0's baseline then sits at 7.5.
        float rowHeight = (float) getHeight() / letters.length;
        paint.setTextSize(Math.min(rowHeight * 0.8f, getWidth() * 0.5f));
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == chosen ? Color.RED : Color.GRAY);
            canvas.drawText(letters[i], getWidth() / 2f, rowHeight * (i + 0.75f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
            if (hintText != null) {
                hintText.setVisibility(INVISIBLE);
            }
        } else {
            // Uses the same division as drawing: y 55 of 260 with 26 letters gives 5.5, which the
            // cast makes 5. A y between -1 and 0 truncates to 0, and any index outside the letters
            // is skipped.
            int index = (int) (event.getY() / getHeight() * letters.length);
            if (index != chosen && index >= 0 && index < letters.length) {
                chosen = index;
                if (listener != null) {
                    listener.onLetterSelected(index);
                }
                if (hintText != null) {
                    hintText.setText(letters[index]);
                    hintText.setVisibility(VISIBLE);
                }
            }
        }
        invalidate();
        // Consuming every event keeps the move and up events coming to this view.
        return true;
    }
}
