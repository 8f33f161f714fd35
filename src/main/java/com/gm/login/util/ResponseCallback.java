package com.gm.login.util;

/** Result of a UserInfoTask: the body read, or why nothing could be read. */
public interface ResponseCallback {
    void onSuccess(String response);

    void onFailure(String error);
}
