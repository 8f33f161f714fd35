/*
 * Shows a non-cancelable progress dialog and parses progress text into integer times for it. The
 * dialog, its TextProgress bar and its close icon are held in shared static fields that
 * createLoadingDialog fills. updateProgressDlg and setProgressMax do nothing until a dialog has
 * been created. Creating another dialog replaces these references, and cancelProgressDialog then
 * closes only the most recent one.
 */
package com.gm.lib.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gm.lib.util.NumberUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.R;

public class VideoHandleProgressView {
    public static TextProgress textProgress;

    private static Dialog mDialog;
    public static ImageView iv_close;

    /**
     * Takes the text between the first ':' (skipping it and the next character) and the first ','.
     * For example, "Duration: 00:01:30.00," yields "00:01:30.00". If either mark is missing,
     * indexOf gives -1 and substring throws.
     */
    public static int getDuration(String str) {
        int d = 0;
        if (!StringUtil.isEmpty(str)) {
            int start = str.indexOf(":");
            int end = str.indexOf(",");
            d = format2Int(str.substring(start + 2, end));
        }
        return d;

    }

    // d1=f, time=00:02:58.48, bitrate=890kbits/s,
    public static int getFrameTime(String str) {
        int d = 0;
        if (!StringUtil.isEmpty(str)) {
            int start = str.indexOf("time");
            int end = str.indexOf("bitrate");
            // start + 5 skips "time="; end - 1 stops before the character preceding "bitrate";
            // a separating comma left at the end is dropped.
            d = format2Int(str.substring(start + 5, end - 1).replace(",", ""));
        }
        return d;
    }

    /**
     * Removes every ':' and '.' and passes the remaining digits to NumberUtil.str2Int. For
     * example, "00:02:58.48" becomes "00025848". The result is a packed digit string, not a count
     * of seconds. Null or empty input returns 0.
     */
    public static int format2Int(String date) {
        int time = 0;
        if (!StringUtil.isEmpty(date)) {
            date = date.replaceAll(":", "");
            date = date.replaceAll("\\.", "");
            time = NumberUtil.str2Int(date);
        }
        return time;
    }

    public static void updateProgressDlg(int progress) {
        if (textProgress != null) {
            textProgress.setProgress(progress);
        }
    }

    public static void setProgressMax(int duration) {
        if (textProgress != null) {
            textProgress.setMax(duration);
        }
    }

    public static Dialog showProgressDialog(Context context) {
        String message = "深入处理中...\n速度，速度速度加快";
        return createLoadingDialog(context, message);
    }

    public static Dialog showProgressDialog(Context context, String s) {
        String message = s;
        return createLoadingDialog(context, message);
    }

    /**
     * Setting the field to null afterwards means a second call does nothing.
     */
    public static void cancelProgressDialog() {
        if (mDialog != null) {
            mDialog.cancel();
            mDialog = null;
        }
    }


    /**
     * Each call inflates a new view and overwrites textProgress and iv_close, so later progress
     * updates reach only this dialog.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.video_handler_progress_view, null);// 得到加载view
        textProgress = (TextProgress) v.findViewById(R.id.pb_loading_progress);
        iv_close=(ImageView)v.findViewById(R.id.iv_close);
        TextView tipTextView = (TextView) v.findViewById(R.id.tv_message);// 提示文字
        tipTextView.setText(msg);// 设置加载信息

        mDialog = new Dialog(context, R.style.MyDialog);// 创建自定义样式dialog


        // The back key cannot dismiss the dialog, so it stays open until cancelProgressDialog is
        // called.
        mDialog.setCancelable(false);
        mDialog.setContentView(v);// 设置布局
        mDialog.show();
        return mDialog;

    }

}
