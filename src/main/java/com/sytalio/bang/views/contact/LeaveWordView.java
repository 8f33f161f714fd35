/*
 * A LinearLayout that holds a description label and a text input. It is made through the static
 * factory so that a subclass inflates the layout and binds the two view fields before they are
 * used. Callers read the entry, set the label, and can lock the input.
 */
package com.sytalio.bang.views.contact;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalio.bang.views.LengthLimitTextWatcher;

public class LeaveWordView extends LinearLayout {

    public Context context;

    public LeaveWordView(Context context) {
        super(context);
        this.context = context;
    }

    public static LeaveWordView create(Context context) {
        return LeaveWordViewImpl.build(context);
    }

    // bound by LeaveWordViewImpl after inflation
    TextView description;

    EditText contentEdit;

    void addTextWatcher() {
        contentEdit.addTextChangedListener(new LengthLimitTextWatcher(contentEdit));
    }

    /**
     * Leading and trailing whitespace is removed, so an entry of only spaces returns an empty
     * string.
     */
    public String getContent() {
        return contentEdit.getText().toString().trim();
    }

    /**
     * Passing true makes the input neither focusable nor enabled, so its text can't be edited, and
     * false restores both.
     */
    public void setOrderType(boolean isOrder) {
        if (isOrder) {
            contentEdit.setFocusable(false);
            contentEdit.setEnabled(false);
        } else {
            contentEdit.setFocusable(true);
            contentEdit.setEnabled(true);
        }

    }

    public void setTypeTitle(String title) {
        description.setText(title);
    }


}
