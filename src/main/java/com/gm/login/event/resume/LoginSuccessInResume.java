/*
 * An empty class, so an instance carries nothing beyond its type.
 */
package com.gm.login.event.resume;

public class LoginSuccessInResume {
}
