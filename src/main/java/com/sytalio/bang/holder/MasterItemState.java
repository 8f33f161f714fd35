/*
 * Couples a MasterItemModel with whether it is selected; the model reference is stored as passed
 * without checks, and both fields stay mutable.
 */
package com.sytalio.bang.holder;

import com.sytalio.bang.entity.master.MasterItemModel;

public class MasterItemState {
    public boolean selected;
    public MasterItemModel masterItem;

    public MasterItemState(boolean selected, MasterItemModel masterItem) {
        this.selected = selected;
        this.masterItem = masterItem;
    }
}
