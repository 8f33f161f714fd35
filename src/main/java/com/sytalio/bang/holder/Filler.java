/*
 * Subclass of UserInfoFiller that adds nothing, so all its behaviour is inherited from
 * UserInfoFiller.
 */
package com.sytalio.bang.holder;

public class Filler extends UserInfoFiller {
}
