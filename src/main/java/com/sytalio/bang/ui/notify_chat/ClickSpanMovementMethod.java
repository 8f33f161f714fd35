/*
 * Movement method for chat text that fires a clickable span only on a quick tap. A down on a span
 * selects it and records the time; an up on a span clicks the first span there only if it comes
 * within 500 ms of the last down. Touches outside any span clear the selection and, like all other
 * actions, fall through to LinkMovementMethod.
 */
package com.sytalio.bang.ui.notify_chat;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickSpanMovementMethod extends LinkMovementMethod {
    private static ClickSpanMovementMethod instance;
    private long                           lastClickTime;

    public static ClickSpanMovementMethod getInstance() {
        if (instance == null) {
            instance = new ClickSpanMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        int x;
        int y;
        if (action == MotionEvent.ACTION_UP || MotionEvent.ACTION_DOWN == action) {
            x = (int) event.getX();
            y = (int) event.getY();
            // Removing padding and adding scroll turns the touch point into layout coordinates, so
            // offsets match the text when the view is padded or scrolled.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            if (link.length == 0) {
                Selection.removeSelection(buffer);
            } else {
                if (action == MotionEvent.ACTION_UP) {
                    // Example: a down at 1000 ms and an up at 1400 ms clicks; an up at 1600 ms is
                    // consumed without a click.
                    if ((System.currentTimeMillis() - lastClickTime) < 500) {
                        link[0].onClick(widget);
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                    lastClickTime = System.currentTimeMillis();
                }
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
