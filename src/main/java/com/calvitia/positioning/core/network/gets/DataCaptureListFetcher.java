/*
 * Posts a data capture list request as JSON to DataCapture/GetPackageList/ and parses the JSON
 * reply into an array of DataCaptureInfo. One Gson instance, created in the constructor, both
 * serializes the request and parses the reply. The HTTP call blocks, and GetDataCaptureListAsync
 * runs it from its background thread.
 */
package com.calvitia.positioning.core.network.gets;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.calvitia.positioning.core.exceptions.PositioningException;
import com.calvitia.positioning.core.models.Requests.DataCaptureListRequest;
import com.calvitia.positioning.core.models.beans.DataCaptureInfo;
import com.calvitia.positioning.core.network.WebApiClient;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Helper class for downloading the data package list from the server.
 */

public final class DataCaptureListFetcher {
    private Gson gson;

    public DataCaptureListFetcher() {
        gson = new Gson();
    }



    /**
     * Returns null when the call fails, the status is not successful or the reply cannot be
     * parsed, so callers cannot tell these cases apart.
     */
    @Nullable
    public final DataCaptureInfo[] fetchDataCaptureList(DataCaptureListRequest dataCaptureListRequest) {
        // A custom host on the request overrides Params.hostUrl. The path is appended directly, so
        // whichever host is used must end with a separator for the URL to be valid.
        String url = dataCaptureListRequest.getCustomHostUrl();
        if (url == null) {
            url = Params.hostUrl;
        }
        String baseUrlBulk = url + "DataCapture/GetPackageList/";
        // The request object itself is serialized by Gson to form the POST body.
        String jsonBody = gson.toJson(dataCaptureListRequest);

        RequestBody bodyBulk = RequestBody.create(WebApiClient.MediaTypes.jsonType, jsonBody);

        Request requestBulk = new Request.Builder()
                .url(baseUrlBulk)
                .post(bodyBulk)
                .build();

        WebApiClient webApiClient = WebApiClient.getInstance();

        try {
            Response response = webApiClient.getOkHttpClient().newCall(requestBulk).execute();
            // The status check turns HTTP errors into a PositioningException that includes the URL
            // and JSON body, and the catch block turns it into null.
            if (!response.isSuccessful()) {
                //Server response was not success. Throw an exception
                response.close();
                throw new PositioningException("Unexpected HTTP Response code " + response.code() + " when calling " + baseUrlBulk + " with " + jsonBody);
            }
            String responseString = response.body().string();
            response.body().close();

            // Gson returns null for an empty body, and that null reaches the caller unchanged.
            return gson.fromJson(responseString, DataCaptureInfo[].class);
        } catch (Exception e) {
            ErrorHelper.getError(e);
            return null;
        }
    }
}
