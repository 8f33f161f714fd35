/*
 * Opens the main screen from the last introduction page and finishes the introduction so Back does
 * not return to it.
 */
package com.sytalio.bang.ui.main;

import android.content.Intent;
import android.view.View;

class IntroEnterListener implements View.OnClickListener {

    final AppIntroduceActivity activity;

    IntroEnterListener(AppIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
