/*
 * Enum of three constants with no fields, constructors or methods.
 */
package com.gm.lib.model;

public enum AppList {


    LD,
    ACT,
    CTB
}
