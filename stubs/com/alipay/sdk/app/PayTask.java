// Stand-in for the Alipay SDK (not served by any registry). No Alipay client exists here: each order
// string is kept in `orders` and the user cancels the payment (status 6001), unless a test sets
// userPays, when Alipay reports it paid (status 9000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class PayTask {
    public static final List<String> orders = new ArrayList<String>();
    public static boolean userPays;

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo) {
        synchronized (orders) {
            orders.add(orderInfo);
        }
        if (userPays) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
        }
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
