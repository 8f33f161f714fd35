package com.gm.lib.views;

/**
 * One keyword tag and whether it is checked.
 */
public class NovelKeyWordItem {

    public boolean isChecked;
}
