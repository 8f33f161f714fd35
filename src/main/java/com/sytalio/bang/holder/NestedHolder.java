/*
 * Outer class whose only member is an empty static nested class.
 */
package com.sytalio.bang.holder;

public class NestedHolder {
    public static class Nested {
    }
}
