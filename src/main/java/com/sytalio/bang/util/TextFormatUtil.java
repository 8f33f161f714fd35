/*
 * Builds display text and styled spans for prices, dates and list lines, and shows confirm-to-call
 * dialogs. Timestamps arrive as strings of seconds and are multiplied by 1000 before GMDateUtil
 * formats them. Text pieces are joined with " · " or double spaces, and empty parts are skipped.
 * buildDescription goes through buildCategoryInfo, which combines buildDogSizeText and
 * buildCommentsText into one line. The two dialog methods pair with CallTelListener and
 * CallServiceTelListener, which place the call on confirm.
 */
package com.sytalio.bang.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;

import com.gm.lib.util.NumberUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.utils.GMAlertDialogUtil;
import com.gm.lib.utils.GMDateUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.common.CategoryItemModel;
import com.sytalio.bang.entity.pet_status.PetItemModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class TextFormatUtil {
    /** 计算两个时间戳之间的天数（包含首尾） */
    public static int getDaysBetween(String begin, String end) {
        long beginMilli = NumberUtil.str2Long(begin) * 1000;
        long endMilli = NumberUtil.str2Long(end) * 1000;
        // Both inputs are in seconds; the +1 turns an offset of 0 into a count of 1.
        return GMDateUtil.getOffsetDay(endMilli, beginMilli) + 1;
    }

    /**
     * 组装 ￥价格起
     */
    public static SpannableString buildPriceSpan(Context context, String str) {
        String price = MoneyFormat.toMoneyText(str);
        // Index 0 is the currency sign, the middle is the amount, and the last char is the suffix.
        // For example, amount "99" gives four chars with styled ranges [0,1), [1,3) and [3,4).
        SpannableString res = new SpannableString("￥" + price + "起");
        TextAppearanceSpan priceFlagSpan = new TextAppearanceSpan(context, R.style.TextPriceStyle0);
        res.setSpan(priceFlagSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextAppearanceSpan priceNumSpan = new TextAppearanceSpan(context, R.style.TextWhiteLarge);
        res.setSpan(priceNumSpan, 1, res.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextAppearanceSpan flagSpan = new TextAppearanceSpan(context, R.style.TextWhiteSmallest);
        res.setSpan(flagSpan, res.length() - 1, res.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return res;
    }

    /**
     * 点评数 · 人均
     */
    public static String buildCommentsText(int commentsNum, String price) {
        StringBuilder sb = new StringBuilder();
        // The comments_count resource is a format string that receives the count.
        sb.append(String.format(ResourceUtil.getString(R.string.comments_count), commentsNum));
        if (!StringUtil.isEmpty(price)) {
            sb.append(" · ").append(price);
        }
        return sb.toString();
    }

    /**
     * 点评数 · 人均 · 表扬数
     */
    public static String buildCommentsTextWithExtras(int commentsNum, String price, String goodComments) {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format(ResourceUtil.getString(R.string.comments_count), commentsNum));
        if (!StringUtil.isEmpty(price)) {
            sb.append(" · ").append(price);
        }
        if (!StringUtil.isEmpty(goodComments)) {
            sb.append(" · ").append(goodComments);
        }
        return sb.toString();
    }

    /**
     * 格式化时间，只有天数
     */
    public static String formatDay(String date) {
        return GMDateUtil.getStringByFormat(NumberUtil.str2Long(date) * 1000, "yyyy-MM-dd");
    }

    /**
     * 拼接名称、标记和日期
     */
    public static String buildTitleLine(String name, String startDate, String giftFlag) {
        // There are no empty checks here, so a null name or flag is concatenated as "null".
        return name + " " + giftFlag + " " + formatDay(startDate);
    }

    /**
     * 用两个空格拼接非空字符串，str1与str0相同时去重
     */
    public static String joinNonEmpty(String str0, String str1, String str2, String str3, String str4) {
        StringBuilder sb = new StringBuilder();
        if (!StringUtil.isEmpty(str0)) {
            sb.append(str0);
        }
        // str1 is dropped when it equals str0, and the length checks keep any separator from
        // leading. For example, ("A","A","B",null,"") gives "A  B".
        if (!StringUtil.isEmpty(str1) && !str1.equals(str0)) {
            if (sb.length() > 0) {
                sb.append("  ");
            }
            sb.append(str1);
        }
        if (!StringUtil.isEmpty(str2)) {
            if (sb.length() > 0) {
                sb.append("  ");
            }
            sb.append(str2);
        }

        if (!StringUtil.isEmpty(str3)) {
            if (sb.length() > 0) {
                sb.append("  ");
            }
            sb.append(str3);
        }

        if (!StringUtil.isEmpty(str4)) {
            if (sb.length() > 0) {
                sb.append("  ");
            }
            sb.append(str4);
        }

        return sb.toString();
    }

    /**
     * 构建犬型文字，大中小型犬
     */
    public static String buildDogSizeText(ArrayList<CategoryItemModel> tags) {
        StringBuilder sizeText = new StringBuilder();
        StringBuilder dispatchText = new StringBuilder();
        // Tag ids 2, 3 and 4 are treated as small, middle and large sizes; any other id is an
        // ordinary tag.
        HashMap<Integer, String> sizeMap = new HashMap<Integer, String>();
        sizeMap.put(2, ResourceUtil.getString(R.string.small_dog));
        sizeMap.put(3, ResourceUtil.getString(R.string.mid_dog));
        sizeMap.put(4, ResourceUtil.getString(R.string.large_dog));
        //小中大型犬list
        ArrayList<String> queryType = new ArrayList<String>();
        // 查询最终显示出来的狗类型,具体显示的是小中大型犬
        HashMap<Integer, String> resultSearch = new HashMap<Integer, String>();

        for (CategoryItemModel model : tags) {
            // Size tags are recorded by cat_id, and only resultSearch's keys are read later. All
            // other tag names are joined with " · " in input order.
            if (sizeMap.get(model.cat_id) != null) {
                //有值代表是小、中、大型犬
                resultSearch.put(model.cat_id, sizeMap.get(model.category_name));
            } else {
                //剩下的为其他标签
                if (dispatchText.length() == 0) {
                    dispatchText.append(model.category_name);
                } else {
                    dispatchText.append(" · ").append(model.category_name);
                }
            }
        }

        //解析查询犬型
        if (resultSearch.containsKey(4)) {
            // Size letters are emitted large, then middle, then small, whatever the tag order. For
            // example, ids 2 and 4 plus tag "Yard" give "大小型犬 · Yard".
            queryType.add("大");
        }
        if (resultSearch.containsKey(3)) {
            queryType.add("中");
        }
        if (resultSearch.containsKey(2)) {
            queryType.add("小");
        }
        if (queryType.size() > 0) {
            for (int i = 0; i < queryType.size(); i++) {
                if (sizeText.length() == 0) {
                    sizeText.append(queryType.get(i));
                } else {
                    // Appending "" means the size characters sit next to each other with no
                    // separator.
                    sizeText.append("").append(queryType.get(i));
                }
            }
        }

        //加尾部
        if (sizeText.length() > 0) {
            sizeText.append("型犬");
        }
        if (dispatchText.length() != 0) {
            sizeText.append(" · ");
        }

        sizeText.append(dispatchText);
        return sizeText.toString();
    }


    /**
     * 格式化公共的标签列表的数据，标签，评论数，X米
     */
    public static String buildCategoryInfo(ArrayList<CategoryItemModel> tags,
                                           int commentsNum, String averageSpend, String distance) {
        String categoryText = TextFormatUtil.buildDogSizeText(tags);
        StringBuilder sb = new StringBuilder();
        if (categoryText.length() != 0) {
            // A non-empty tag text T is followed by " · " and then the comment count.
            sb.append(categoryText.toString() + " · ");
        }
        sb.append(TextFormatUtil.buildCommentsText(commentsNum, averageSpend));
        if (!StringUtil.isEmpty(distance)) {
            // After the comments text, the distance is joined with one space, not " · ".
            if (sb.length() > 0) {
                sb.append(" " + distance);
            } else {
                sb.append(distance);
            }
        }
        return sb.toString();
    }

    /**
     * The list line of a foster: tags, comment count, city and area.
     */
    public static String buildDescription(ArrayList<CategoryItemModel> tags, int commentsNum, String city, String area) {
        // city is passed as averageSpend and area as distance, so the result reads: tags · count ·
        // city, then a space and the area.
        return buildCategoryInfo(tags, commentsNum, city, area);
    }

    public static String formatDate(Date date) {
        return GMDateUtil.getStringByFormat(date, ResourceUtil.getString(R.string.date_format1));
    }

    public static String formatDateTime(String date) {
        // The input is seconds, converted to milliseconds, then formatted with the date_format
        // resource pattern.
        return GMDateUtil.getStringByFormat(NumberUtil.str2Long(date) * 1000, ResourceUtil.getString(R.string.date_format));
    }

    /**
     * 拼接数组
     */
    public static String joinPetIds(ArrayList<PetItemModel> pets) {
        StringBuilder sb = new StringBuilder();
        // Produces comma-separated pet_id values with no trailing comma; an empty list gives "".
        for (PetItemModel l : pets) {
            if (sb.length() != 0) {
                sb.append(",");
            }
            sb.append(l.pet_id);
        }
        return sb.toString();
    }

    public static void showCallTelDialog(Context cxt, String tel) {
        // The dialog text is the ask_go_tel format filled with the number; confirming dials it
        // through CallTelListener.
        GMAlertDialogUtil.showAlertDialog(cxt, String.format(ResourceUtil.getString(R.string.ask_go_tel), tel), new CallTelListener(cxt, tel));
    }

    public static String formatDateTimeShort(String time) {
        return GMDateUtil.getStringByFormat(NumberUtil.str2Long(time) * 1000, ResourceUtil.getString(R.string.date_format1));
    }

    public static void showServiceTelDialog(Context cxt, String tel) {
        // Same flow as showCallTelDialog, but with the ask_go_service_tel prompt and
        // CallServiceTelListener.
        GMAlertDialogUtil.showAlertDialog(cxt, String.format(ResourceUtil.getString(R.string.ask_go_service_tel), tel), new CallServiceTelListener(cxt, tel));
    }
}
