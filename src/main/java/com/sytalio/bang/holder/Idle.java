/*
 * Empty public class with no fields, constructors or methods.
 */
package com.sytalio.bang.holder;

public class Idle {
}
