/*
 * Posts a map data request as JSON to the property or building file endpoint, chosen by the
 * request's map data type, and parses the JSON reply into a MapDataResponse. The call blocks.
 * GetMapDataAsync invokes it from its background thread and then passes the response on for file
 * download.
 */
package com.calvitia.positioning.core.network.gets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.positioning.core.exceptions.PositioningException;
import com.calvitia.positioning.core.models.Requests.MapDataRequest;
import com.calvitia.positioning.core.models.Responses.MapDataResponse;
import com.calvitia.positioning.core.network.WebApiClient;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Helper class for downloading properties and buildings data from the server.
 */
public final class MapDataFetcher {

    private Gson gson;

    public MapDataFetcher() {
        gson = new Gson();
    }

    @Nullable
    public final MapDataResponse fetchMapData(@NonNull MapDataRequest mapDataRequest) {
        // The request holds the type as an int, so it is compared with each SWIG enum constant's
        // swigValue.
        boolean isProperty = mapDataRequest.getMapDataType() == Common.MapDataType.PROPERTY.swigValue();
        boolean isBuilding = mapDataRequest.getMapDataType() == Common.MapDataType.BUILDING.swigValue();
        String baseUrlBulk = "";
        if (isProperty) {
            baseUrlBulk = Params.hostUrl + "MapData/PropertyFiles/";
        } else if (isBuilding) {
            baseUrlBulk = Params.hostUrl + "MapData/BuildingFiles/";
        } else {
            return null; // unknown type
        }
        // Serialization happens only after the type check, so unknown types never reach Gson or
        // the network.
        String jsonBody = gson.toJson(mapDataRequest);

        RequestBody bodyBulk = RequestBody.create(WebApiClient.MediaTypes.jsonType, jsonBody);

        Request requestBulk = new Request.Builder()
                .url(baseUrlBulk)
                .post(bodyBulk)
                .build();

        WebApiClient webApiClient = WebApiClient.getInstance();

        try {
            Response response = webApiClient.getOkHttpClient().newCall(requestBulk).execute();
            // A non-successful status is raised as PositioningException with the URL and JSON body
            // in its message, and the catch block turns it into null.
            if (!response.isSuccessful()) {
                //Server response was not success. Throw an exception
                response.close();
                throw new PositioningException("Unexpected HTTP Response code " + response.code() + " when calling " + baseUrlBulk + " with " + jsonBody);
            }
            String responseString = response.body().string();
            response.body().close();

            // Gson fills MapDataResponse from the reply's JSON fields, and an empty body yields
            // null.
            return gson.fromJson(responseString, MapDataResponse.class);
        } catch (Exception e) {
            ErrorHelper.getError(e);
            return null;
        }
    }
}
