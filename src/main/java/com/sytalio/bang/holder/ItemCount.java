/*
 * Pairs a count with a flagged boolean; both fields are public and can change after construction.
 */
package com.sytalio.bang.holder;

public class ItemCount {
    public int count;
    public boolean flagged;

    public ItemCount(int count, boolean flagged) {
        this.count = count;
        this.flagged = flagged;
    }
}
