package com.gm.login.event;

/** The login screen was left without logging in, or the user logged off. */
public class LoginCancelEvent {
}
