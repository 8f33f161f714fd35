/*
 * Base for HTTP clients that sends a RequestModel through one AsyncHttpClient, taken from
 * HttpSingleton when the class loads and shared by all subclasses. request unpacks the model,
 * drops unusable headers and dispatches by request type. GET sends the query params. POST sends
 * the raw entity when both it and a content type are set, and the params otherwise.
 */
package com.gm.net.client;

import android.content.Context;
import android.text.TextUtils;

import com.gm.net.RequestType;
import com.gm.net.model.RequestModel;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseHttpClient {
    public static AsyncHttpClient client;

    static {
        client = HttpSingleton.INSTANCE.get();
    }

    protected void request(RequestModel requestModel) {
        Context context = requestModel.context;
        String url = requestModel.url;
        RequestParams params = requestModel.params;
        AsyncHttpResponseHandler responseHandler = requestModel.asyncHttpResponseHandler;
        HttpEntity entity = requestModel.entity;
        String contentType = requestModel.contentType;
        Header[] headers = requestModel.headers;
        RequestType requestType = requestModel.requestType;

        List<Header> requestHeaders = new ArrayList<Header>();
        if (headers != null && headers.length > 0) {
            for (Header header : headers) {
                // Null headers and headers with null or empty values are dropped; of three headers
                // where one has an empty value, two are sent.
                if (header != null && !TextUtils.isEmpty(header.getValue())) {
                    requestHeaders.add(header);
                }
            }
        }
        // Always passes an array, possibly empty, even when the model had no headers.
        Header[] sentHeaders = requestHeaders.toArray(new Header[0]);

        // Types other than GET and POST send nothing; a null type throws NullPointerException from
        // the switch.
        switch (requestType) {
            case GET:
                client.get(context, url, sentHeaders, params, responseHandler);
                break;
            case POST:
                // Without either the entity or the content type, POST falls back to the params
                // with a null content type.
                if (entity != null && contentType != null) {
                    client.post(context, url, sentHeaders, entity, contentType, responseHandler);
                } else {
                    client.post(context, url, sentHeaders, params, null, responseHandler);
                }
                break;
        }
    }
}
