/*
 * Volley success listener that ignores every response, since JsonStringRequest passes the raw
 * response on while parsing.
 */
package com.calvitia.positioning.core.network;

import com.android.volley.Response;

final class EmptyResponseListener implements Response.Listener {

    final JsonRequestSender sender;

    EmptyResponseListener(JsonRequestSender sender) {
        this.sender = sender;
    }

    @Override
    public final void onResponse(Object response) {

    }
}
