package com.gm.lib.base;

import com.gm.ui.base.BaseFragment;

/**
 *
 * 封装Fragment
 *
 */
public class GMBaseFragment extends BaseFragment {
}
