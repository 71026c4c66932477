/*
 * Posts a property list request as JSON to MapData/PropertyListProto/ and returns the raw response
 * bytes unparsed, leaving decoding to the caller. It is a static method that creates a new Gson on
 * each call. It closes the response with try-with-resources rather than by hand.
 */
package com.calvitia.positioning.core.network.gets;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.calvitia.positioning.core.exceptions.PositioningException;
import com.calvitia.positioning.core.models.Requests.PropertyListRequest;
import com.calvitia.positioning.core.network.WebApiClient;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Helper class for downloading the property list from the server.
 */
public final class PropertyListLoader {

    @Nullable
    public static byte[] fetchPropertyList(PropertyListRequest propertyListRequest) {
        String baseUrlBulk = Params.hostUrl + "MapData/PropertyListProto/";
        Gson gson = new Gson();
        String jsonBody = gson.toJson(propertyListRequest);

        RequestBody bodyBulk = RequestBody.create(WebApiClient.MediaTypes.jsonType, jsonBody);

        Request requestBulk = new Request.Builder()
                .url(baseUrlBulk)
                .post(bodyBulk)
                .build();

        WebApiClient webApiClient = WebApiClient.getInstance();

        // try-with-resources closes the response on every path, including when the bad-status
        // exception is thrown.
        try (Response response = webApiClient.getOkHttpClient().newCall(requestBulk).execute()) {
            if (!response.isSuccessful()) {
                //Server response was not success. Throw an exception
                String errorBody = "";
                // The error body is read into the exception message so that ErrorHelper receives
                // it in the catch block.
                if (response.body() != null) {
                    errorBody = response.body().string();
                }
                throw new PositioningException("Unexpected HTTP Response code " + response.code() + ", body=" + errorBody + ", when calling " + baseUrlBulk + " with " + jsonBody);
            }
            // The bytes are read fully before the response is closed at the end of the try block.
            return response.body().bytes();
        } catch (Exception e) {
            ErrorHelper.getError(e);
            return null;
        }
    }
}
