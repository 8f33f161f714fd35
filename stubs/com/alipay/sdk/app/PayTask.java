// Stand-in for the Alipay SDK (not served by any registry). No Alipay client exists here: each order
// string is kept in `orders` and the user cancels the payment (status 6001), unless a test sets
// userPays, when Alipay reports it paid (status 9000) after its server has sent the merchant's
// notify_url the paid trade (out_trade_no), as Alipay's server does.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
            notifyPaid(orderInfo);
            return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
        }
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }

    private static void notifyPaid(String orderInfo) {
        Matcher url = Pattern.compile("notify_url=\"([^\"]+)\"").matcher(orderInfo);
        Matcher trade = Pattern.compile("out_trade_no=\"([^\"]+)\"").matcher(orderInfo);
        if (!url.find() || !trade.find()) {
            return;
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url.group(1)).openConnection();
            c.setDoOutput(true);
            OutputStream out = c.getOutputStream();
            out.write(("{\"data\":{\"trade_no\":\"" + trade.group(1) + "\"}}").getBytes("UTF-8"));
            out.close();
            c.getInputStream().close();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }
}
