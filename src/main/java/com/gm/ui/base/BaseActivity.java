package com.gm.ui.base;

import android.support.v4.app.FragmentActivity;

/**
 * Plain base screen of the library.
 */
public class BaseActivity extends FragmentActivity {
}
