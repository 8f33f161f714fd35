/*
 * HTTP methods a request can be sent with: GET or POST.
 */
package com.gm.net;

public enum RequestType {
    GET,
    POST
}
