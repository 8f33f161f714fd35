/*
 * Parses Alipay's result string into status, result and memo by splitting it on semicolons; empty
 * input leaves all three null.
 */
package com.gm.pay.common;

import android.text.TextUtils;

/**
 * 支付宝返回的结果串，形如 resultStatus={9000};memo={...};result={...}
 */
public class PayResult {
    private String resultStatus;
    private String resultInfo;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String item : rawResult.split(";")) {
            // resultStatus must be tested before result, since an item beginning with resultStatus
            // also begins with result.
            if (item.startsWith("resultStatus")) {
                resultStatus = getValue(item, "resultStatus");
            } else if (item.startsWith("result")) {
                resultInfo = getValue(item, "result");
            } else if (item.startsWith("memo")) {
                memo = getValue(item, "memo");
            }
        }
    }

    /**
     * Takes the text between the key's "={" and the item's last "}". For example,
     * "resultStatus={9000}" gives substring(14, 18), which is "9000".
     */
    private String getValue(String content, String key) {
        String prefix = key + "={";
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + resultInfo + "}";
    }
}
