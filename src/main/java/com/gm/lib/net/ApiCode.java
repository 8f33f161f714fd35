/*
 * Integer result codes read from a response's code field. GMApiHandler treats CODE_SUCCESS as
 * success and every other code as a failure.
 */
package com.gm.lib.net;

public class ApiCode {

    /**
     * 成功
     */
    public static final int CODE_SUCCESS           = 10000;

    /**
     * 失败
     */
    public static final int CODE_FAILD             = 10001;

    /**
     * Produced on the client, not by the server: GMApiHandler uses it when a reply cannot be
     * parsed.
     */
    public static final int CODE_PARSE_ERROR       = 8989;

    public static final int CODE_NOT_LOGIN         = 11111;// 需要登录的操作，没有登录

    /**
     * 已经失效 与 CODE_NOT_LOGIN一样
     */
    public static final int CODE_TOKEN_EXPIRED     = 11111; // 已经失效 与 11111一样

    /**
     * 没有新数据
     */
    public static final int CODE_NOT_DATA          = 11112;

    /**
     * 参数错误
     */
    public static final int CODE_PARAMS_ERROR      = 11115;

    public final static int CODE_14401             = 14401;

    public final static int CODE_14501             = 14501;


}
