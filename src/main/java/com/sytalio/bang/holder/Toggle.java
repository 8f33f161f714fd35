/*
 * Holds one public boolean, enabled, set by the constructor and mutable later.
 */
package com.sytalio.bang.holder;

public class Toggle {
    public boolean enabled;

    public Toggle(boolean enabled) {
        this.enabled = enabled;
    }
}
