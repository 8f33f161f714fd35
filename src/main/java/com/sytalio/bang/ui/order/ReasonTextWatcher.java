/*
 * Enforces a 200-character limit on the reason EditText of CancelAndStopActivity.
 * beforeTextChanged keeps the current text. afterTextChanged checks that text's length and, when
 * it is over 200, shows a toast, deletes the character before the cursor and writes the result
 * back with the cursor restored.
 */
package com.sytalio.bang.ui.order;

import android.text.Editable;
import android.text.TextWatcher;

import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;

class ReasonTextWatcher implements TextWatcher {
    private CharSequence previousText;
    private int selectionStart;
    private int selectionEnd;

    final CancelAndStopActivity activity;

    ReasonTextWatcher(CancelAndStopActivity activity) {
        this.activity = activity;

        this.selectionStart = 0;
        this.selectionEnd = 0;
        previousText = null;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        previousText = charSequence;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Example: with the cursor at 201 and nothing selected, the delete below removes the range
        // 200 to 201.
        selectionStart = activity.commentEdit.getSelectionStart();
        selectionEnd = activity.commentEdit.getSelectionEnd();

        // 检查输入字符数
        if (previousText.length() > 200) {
            GMToastUtil.showToast(String.format(activity.getString(R.string.string_limit), 200));
            editable.delete(selectionStart - 1, selectionEnd);
            int tempSelection = selectionStart;
            activity.commentEdit.setText(editable);
            activity.commentEdit.setSelection(tempSelection);
        }

    }
}
