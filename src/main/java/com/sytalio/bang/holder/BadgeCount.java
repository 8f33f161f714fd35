/*
 * Mutable holder pairing a count with an enabled flag, both public fields.
 */
package com.sytalio.bang.holder;

public class BadgeCount {
    public int count;
    public boolean enabled;

    public BadgeCount(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }
}
