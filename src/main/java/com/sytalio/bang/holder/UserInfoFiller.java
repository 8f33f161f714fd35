package com.sytalio.bang.holder;

/**
 * The user's info changed; posted as Filler.
 */
public class UserInfoFiller {
}
