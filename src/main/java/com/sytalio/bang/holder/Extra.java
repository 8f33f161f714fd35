/*
 * Declares an empty public class; it has no members of its own.
 */
package com.sytalio.bang.holder;

public class Extra {
}
