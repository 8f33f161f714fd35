/*
 * Holds a single public boolean, set by the constructor and changeable afterwards.
 */
package com.sytalio.bang.holder;

public class Flag {
    public boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }
}
