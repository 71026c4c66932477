/*
 * Volley POST request that sends a prebuilt JSON string as its UTF-8 body under a JSON content
 * type. When Volley parses the reply, it passes the raw NetworkResponse to the ResponseListener
 * and then reports success with an empty string. The success listener therefore only ever receives
 * that empty string, while the response's cache headers still feed Volley's cache entry.
 */
package com.calvitia.positioning.core.network;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;

final class JsonStringRequest extends StringRequest {

    final JsonRequestSender sender;

    final String body;

    final ResponseListener responseListener;

    JsonStringRequest(JsonRequestSender sender,
                      String url, Response.Listener listener, Response.ErrorListener errorListener,
                      String body, ResponseListener responseListener) {
        super(Method.POST, url, listener, errorListener);
        this.sender = sender;
        this.body = body;
        this.responseListener = responseListener;
    }

    @Nullable
    @Override
    public final byte[] getBody() throws AuthFailureError {
        try {
            // A null body sends the request with no body bytes.
            return body == null ? null : body.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", body, "utf-8");
            return null;
        }
    }

    @Override
    protected final Response<String> parseNetworkResponse(NetworkResponse response) {
        if (responseListener != null) {
            responseListener.parseNetworkResponse(response);
        }
        // The empty string stands in for the decoded body because the listener above already
        // received the raw response.
        return Response.success("", HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public final String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
