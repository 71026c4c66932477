package com.calvitia.positioning.core.network;

import com.android.volley.NetworkResponse;

/**
 * Receives the raw response of a JsonRequestSender request, or null when the request failed.
 */
public interface ResponseListener {

    void parseNetworkResponse(NetworkResponse response);

}
