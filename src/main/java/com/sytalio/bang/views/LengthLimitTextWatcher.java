/*
 * Keeps an EditText's text within maxLength characters, 200 unless another limit is given. When an
 * edit goes over the limit, it shows a toast with the limit, removes the character before the
 * cursor, and writes the shortened text back.
 */
package com.sytalio.bang.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;

public class LengthLimitTextWatcher implements TextWatcher {

    private int maxLength = 200;
    private EditText editText = null;
    /**
     * Both fields are public and are overwritten on every afterTextChanged call, so they hold the
     * cursor of the latest edit.
     */
    public int selectionStart = 0;
    public int selectionEnd = 0;
    private CharSequence lastText = null;

    public LengthLimitTextWatcher(int maxLength, EditText editText) {
        this.maxLength = maxLength;
        this.editText = editText;
    }

    public LengthLimitTextWatcher(EditText editText) {
        this(200, editText);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // afterTextChanged measures this text object to decide whether the limit was passed.
        lastText = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        selectionStart = editText.getSelectionStart();
        selectionEnd = editText.getSelectionEnd();

        if (lastText.length() > maxLength) {
            GMToastUtil.showToast(String.format(editText.getContext().getString(R.string.string_limit), maxLength));
            // The deleted range runs from one before the cursor to the selection end. For example,
            // with a cursor at 201 and nothing selected, the range 200 to 201 is removed.
            s.delete(selectionStart - 1, selectionEnd);
            int tempSelection = selectionStart;
            // The deletion runs this watcher again, which reads the cursor back into selectionStart,
            // so the cursor is put back where the deleted character was.
            editText.setText(s);
            editText.setSelection(tempSelection);
        }

    }
}
