package com.calvitia.positioning.core.network;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * JsonRequestSender that sends an asynchronous json string request.
 */
public final class JsonRequestSender {

    private Gson gson = new Gson();
    private RequestQueue requestQueue;
    private static JsonRequestSender instance;

    private JsonRequestSender() {

    }

    public static JsonRequestSender getInstance() {
        if (instance == null) {
            instance = new JsonRequestSender();
        }
        return instance;
    }

    /**
     * Sends an asynchronous json request and return the result if the listener is not null
     */
    public final void sendRequest(Context context, JSONObject params, String url, ResponseListener listener) {
        // params must not be null.
        String json = params.toString();

        // The RequestQueue is created on the first call and reused afterwards.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }

        // The success listener discards the parsed string. Responses reach listener from
        // JsonStringRequest.parseNetworkResponse, and errors arrive as null.
        StringRequest stringRequest = new JsonStringRequest(this, url, new EmptyResponseListener(this), new ErrorResponseListener(this, listener), json, listener);

        // Initial timeout 0 ms, one retry, backoff multiplier 1.0.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0F));

        requestQueue.add(stringRequest);
    }
}
