package com.gm.lib.model;

import java.io.Serializable;

/**
 * Base of every reply: the envelope's code and message. Reply classes extend it.
 */
public class ResultModel implements Serializable {

    public int code;

    public String message;

    public ResultModel() {
    }

    public ResultModel(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
