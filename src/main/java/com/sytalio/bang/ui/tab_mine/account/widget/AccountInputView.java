/*
 * Reads the account name and account number typed into the input form and returns them as a list
 * whose size tells the caller what was filled in. The two EditTexts are bound by AccountInputView_
 * after it inflates its layout, so instances come from create.
 */
package com.sytalio.bang.ui.tab_mine.account.widget;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gm.lib.util.StringUtil;
import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;

import java.util.ArrayList;

public class AccountInputView extends LinearLayout{

    public AccountInputView(Context context) {
        super(context);
    }

    public static AccountInputView create(Context context) {
        return AccountInputView_.create(context);
    }

    public EditText accountNameEdit;
    public EditText accountNumberEdit;

    /**
     * Both values are trimmed first, so blank input counts as missing. An empty name gives an
     * empty list and a toast; a name without a number gives [name] and a toast. Both present give
     * [name, number]: for example, " abc " and "123" yield ["abc", "123"].
     */
    public ArrayList<String> getContent() {
        ArrayList<String> list = new ArrayList<>();
        String name = accountNameEdit.getText().toString().trim();
        String number = accountNumberEdit.getText().toString().trim();

        if (StringUtil.isEmpty(name)) {
            GMToastUtil.showToast(R.string.no_account_name);
        } else if (StringUtil.isEmpty(number)) {
            GMToastUtil.showToast(R.string.no_account);
            list.add(name);
        } else {
            list.add(name);
            list.add(number);
        }
        return list;
    }
}
