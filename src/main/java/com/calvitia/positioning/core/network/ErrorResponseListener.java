/*
 * Volley error listener that reports a failure by calling the ResponseListener with a null
 * response and discards the VolleyError.
 */
package com.calvitia.positioning.core.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ErrorResponseListener implements Response.ErrorListener {

    final JsonRequestSender sender;

    final ResponseListener listener;

    ErrorResponseListener(JsonRequestSender sender, ResponseListener listener) {
        this.sender = sender;
        this.listener = listener;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // With no listener the error is dropped.
        if (listener != null) {
            listener.parseNetworkResponse(null);
        }
    }
}
