/*
 * Parses a price string to a float, truncates it to an int, and inserts the whole number into
 * localized money templates from resources.
 */
package com.sytalio.bang.util;

import com.gm.lib.util.NumberUtil;
import com.gm.lib.util.ResourceUtil;
import com.sytalio.bang.R;

public class MoneyFormat {
    public static int toMoneyInt(String price) {
        // The cast truncates toward zero; for example, "12.99" gives 12 and "-3.5" gives -3.
        return (int) NumberUtil.str2Float(price);
    }

    public static String toMoneyText(String price) {
        return String.valueOf(toMoneyInt(price));
    }

    public static String formatMoneyCount(String price) {
        // The template is read from resources on each call and must accept a single string
        // argument for the whole-number amount.
        return String.format(ResourceUtil.getString(R.string.mark_money_count), toMoneyText(price));
    }

    public static String formatMoneyCountAll(String price) {
        return String.format(ResourceUtil.getString(R.string.mark_money_count_all), toMoneyText(price));
    }
}
