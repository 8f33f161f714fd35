/*
 * Button for sending a verification code that runs a 60-second countdown. While it counts down it
 * stays selected and unclickable and shows the seconds left. When the timer finishes, or
 * stopCountdown cancels it, the send label and clickability come back. The click listener it sets
 * on itself starts the timer directly, unless a caller replaces that listener.
 */
package com.gm.login.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

public class CodeButton extends Button {
    CodeTimer timer;

    public CodeButton(Context context) {
        this(context, null);
    }

    public CodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60,000 ms in total with a tick every 1,000 ms; the same timer instance is restarted for
        // each request.
        timer = new CodeTimer(60000, 1000);

        setOnClickListener(new CodeButtonClickListener(this));
    }

    public void startCountdown() {
        if (timer != null) {
            timer.start();
        }
    }

    public void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            this.setText("发送验证码");
            this.setClickable(true);
            this.setSelected(false);
        }
    }

    class CodeTimer extends CountDownTimer{

        public CodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            CodeButton.this.setText("发送验证码");
            CodeButton.this.setClickable(true);
            CodeButton.this.setSelected(false);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            CodeButton.this.setSelected(true);
            CodeButton.this.setClickable(false);
            // Integer division truncates, so at 59,400 ms left the label shows 59; the button
            // stays unclickable until onFinish or stopCountdown.
            CodeButton.this.setText("重新发送" + millisUntilFinished / 1000);
        }
    }
}
