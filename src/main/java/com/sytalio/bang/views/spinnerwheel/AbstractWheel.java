/*
 * Implements a simple vertical picker that holds an adapter and a current index. After every
 * change it removes all children and inflates a fresh window of rows centred on the current item.
 * Touch input turns finger travel into whole-row steps, or a tap into a row offset. Both go
 * through setCurrentItem, which clamps the index, rebuilds and notifies changing listeners only
 * when the index moves; setViewAdapter clamps but never notifies.
 */
package com.sytalio.bang.views.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.sytalio.bang.views.spinnerwheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;

/**
 * A wheel of items: shows the current item in the middle with its neighbours around it. Dragging
 * moves one item per row height, a tap on a row selects that row.
 */
public abstract class AbstractWheel extends LinearLayout {

    private ArrayWheelAdapter<?> adapter;
    private int currentItem;
    private int visibleItems = 5;
    private final ArrayList<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private float downY;
    private float lastY;

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        // Keeps the old index if it still fits, e.g. 7 with a three-item adapter becomes 2; an
        // empty adapter gives 0.
        currentItem = Math.max(0, Math.min(currentItem, adapter.getItemsCount() - 1));
        rebuild();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * An index outside the items is clamped; listeners hear of a change only.
     */
    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            rebuild();
            // Iterates a copy, so a listener may register listeners during its callback.
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
    }

    private void rebuild() {
        removeAllViews();
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        // The row count is 2 * (visibleItems / 2) + 1, so an even count rounds up: 4 and 5 both
        // give five rows.
        int half = visibleItems / 2;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            boolean inRange = i >= 0 && i < adapter.getItemsCount();
            // Out-of-range rows inflate the current item just to get a row of the same layout and
            // height.
            View row = adapter.getItemView(inRange ? i : currentItem, this);
            // Rows past either end keep their place but stay empty.
            row.setVisibility(inRange ? VISIBLE : INVISIBLE);
            // The current row is fully opaque and its neighbours are faded.
            row.setAlpha(i == currentItem ? 1f : 0.4f);
            addView(row);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || getChildCount() == 0) {
            return false;
        }
        // The view's height is shared among its rows, e.g. 250 px over five rows gives 50. The
        // floor of 1 prevents division by zero before layout.
        float rowHeight = Math.max(1f, (float) getHeight() / getChildCount());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging down gives positive steps, which lower the index. E.g. with 50 px rows,
                // 120 px of travel gives 2 steps; lastY advances 100 px and the remaining 20 px
                // carry over.
                int steps = (int) ((event.getY() - lastY) / rowHeight);
                if (steps != 0) {
                    lastY += steps * rowHeight;
                    setCurrentItem(currentItem - steps);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Counts as a tap if the finger ends within half a row of where it went down. E.g.
                // five rows, current item 3 and a tap at y=210 with 50 px rows gives row 4, so the
                // new index is 3 - 2 + 4 = 5.
                if (Math.abs(event.getY() - downY) < rowHeight / 2) {
                    int row = (int) (event.getY() / rowHeight);
                    setCurrentItem(currentItem - visibleItems / 2 + row);
                    performClick();
                }
                break;
        }
        // Consuming every event once rows exist keeps the MOVE and UP events coming.
        return true;
    }
}
