/*
 * Empty public class with no fields or methods, so instances carry no data.
 */
package com.sytalio.bang.holder;

public class Blank {
}
