/*
 * Starts the owning CodeButton's countdown directly on click, through the package-visible timer
 * field, with no input checks.
 */
package com.gm.login.views;

import android.view.View;

class CodeButtonClickListener implements View.OnClickListener{

    final CodeButton button;

    CodeButtonClickListener(CodeButton button){
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        this.button.timer.start();
    }
}
