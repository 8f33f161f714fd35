/*
 * Shows the income reply: either the revenue total or a no-revenue panel, plus the account name
 * and number. Its fields are bound by RevenueView_, so instances come from create.
 */
package com.sytalio.bang.ui.tab_mine.account.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalio.bang.entity.payaccount.IncomeResp;
import com.sytalio.bang.util.MoneyFormat;

public class RevenueView extends LinearLayout {

    public RevenueView(Context context) {
        super(context);
    }

    public static RevenueView create(Context context) {
        return RevenueView_.create(context);
    }

    public LinearLayout revenueLayout;

    public TextView accountCountText;

    public TextView aliAccountText;

    public LinearLayout noRevenueLayout;

    public TextView tipsText;

    public TextView accountNameText;

    public void setData(IncomeResp resp) {
        // Both branches set both panels' visibility because the same cached view is refilled on
        // each refresh. When toMoneyInt gives 0 or less, the previous total text stays in place
        // but is hidden. Name and number below are set in every case.
        if (MoneyFormat.toMoneyInt(resp.total) <= 0) {
            noRevenueLayout.setVisibility(View.VISIBLE);
            revenueLayout.setVisibility(View.GONE);
        } else {
            accountCountText.setText(resp.total);
            noRevenueLayout.setVisibility(View.GONE);
            revenueLayout.setVisibility(View.VISIBLE);
        }
        accountNameText.setText(resp.username);
        aliAccountText.setText(resp.number);
    }
}
