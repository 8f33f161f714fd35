/*
 * An empty class, so an instance carries nothing beyond its type.
 */
package com.gm.login.model.event;

public class LogoutEvent {
}
