/*
 * Groups everything needed to describe one HTTP request for the async HTTP client: context, URL,
 * params, response handler, entity, content type, headers and a RequestType, as public fields that
 * all start as null.
 */
package com.gm.net.model;

import android.content.Context;

import com.gm.net.RequestType;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;

import java.io.Serializable;

public class RequestModel implements Serializable{

    public Context context = null;
    public String url =null;
    public RequestParams params=null;
    public AsyncHttpResponseHandler asyncHttpResponseHandler=null;
    public HttpEntity entity =null;
    public String contentType =null;
	public Header[] headers =null;
    public RequestType requestType = null;
    
    
}
