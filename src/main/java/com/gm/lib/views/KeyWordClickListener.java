/*
 * Toggles a keyword item's checked flag on each click and reports the new state, together with the
 * clicked TextView, to the listener. When no listener was supplied, a click changes nothing, so
 * the item's state stays as it was.
 */
package com.gm.lib.views;

import android.view.View;
import android.widget.TextView;

import com.gm.lib.util.LogUtil;

class KeyWordClickListener implements View.OnClickListener {

    final TextView textView;

    final NovelKeyWordItem keyWordItem;

    final TagsFlowLayout.OnNovelCheckedChangedListener checkedListener;

    final TagsFlowLayout flowLayout;

    KeyWordClickListener(TagsFlowLayout parent, TagsFlowLayout.OnNovelCheckedChangedListener listener, NovelKeyWordItem keyWordItem, TextView aTextView) {
        this.flowLayout = parent;
        this.checkedListener = listener;
        this.keyWordItem = keyWordItem;
        this.textView = aTextView;
    }

    @Override
    public void onClick(View v) {
        // The flag is flipped before onChecked runs, so the listener gets the new value: an
        // unchecked item reports true.
        if (checkedListener != null) {
            this.keyWordItem.isChecked = !this.keyWordItem.isChecked;
            checkedListener.onChecked(textView, keyWordItem.isChecked);
            LogUtil.log("------%s" + this.keyWordItem.isChecked);
        }
    }


}
