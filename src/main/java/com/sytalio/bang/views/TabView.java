package com.sytalio.bang.views;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A bottom tab: its icon above its title. Checked sets the selected state, which the icon and
 * colour selectors show.
 */
public class TabView extends TextView {

    public TabView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public static TabView create(Context context) {
        return new TabView(context);
    }

    public void setup(int titleId, int iconId) {
        setText(titleId);
        setCompoundDrawablesWithIntrinsicBounds(0, iconId, 0, 0);
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
    }
}
