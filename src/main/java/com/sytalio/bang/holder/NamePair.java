/*
 * Holds two public strings; the constructor stores them without checks, so either may be null.
 */
package com.sytalio.bang.holder;

public class NamePair {
    public String first;
    public String second;

    public NamePair(String first, String second) {
        this.second = second;
        this.first = first;
    }
}
