/*
 * Downloads one kind of calibration data for a building, chosen by a numeric type code, and stores
 * it locally. loadCalibrationData maps the code to a server endpoint under Params.hostUrl and runs
 * a blocking OkHttp GET through the shared WebApiClient. It then gunzips the body, passes it to
 * the native core for deserialization and saves the parsed result in BuildingDataTable. The HTTP
 * call blocks the calling thread. Failures are reported as false, not thrown.
 */
package com.calvitia.positioning.core.network.gets;

import com.calvitia.corepositioning.cppObjects.swig.ByteArray;
import com.calvitia.corepositioning.cppObjects.swig.ParsedBuildingDataResponse;
import com.calvitia.positioning.CalvitiaCore;
import com.calvitia.positioning.core.database.BuildingDataTable;
import com.calvitia.positioning.core.exceptions.PositioningException;
import com.calvitia.positioning.core.network.WebApiClient;
import com.calvitia.positioning.core.utils.common.GzipUtils;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Helper class for downloading calibration data from the server.
 */
public final class CalibrationDataFetcher {

    private final  CalvitiaCore positioningCore;

    public CalibrationDataFetcher( CalvitiaCore positioningCore) {
        this.positioningCore = positioningCore;
    }

    /**
     * Returns true only when the save succeeds: the response must be fetched, decompressed and
     * deserialized into a response with non-null data items, and the table must report success.
     * Any type outside 1 to 5 returns false before any request is built.
     */
    public final boolean loadCalibrationData(int buildingId, int type) {
        //Manually build the url
        String url = null;

        Request.Builder requestBuilder = new Request.Builder();

        // Each case picks the endpoint for its type. For example, type 4 with buildingId 12 gives
        // hostUrl + "CalibrationByPath/GetCalibrationHeatMap/?buildingId=12". The default branch
        // returns early, so url is never null when it is set on the builder.
        switch (type) {
            case 1: // regions
                url = Params.hostUrl + "CalibrationData/GetCalibrationRegionsBuildingData/?buildingId=" + buildingId;
                break;

            case 2: // test routes
                url = Params.hostUrl + "CalibrationData/GetCalibrationTestRoutesBuildingData/?buildingId=" + buildingId;
                break;

            case 3: // paths
                url = Params.hostUrl + "CalibrationData/GetCalibrationPathsBuildingData/?buildingId=" + buildingId;
                break;

            case 4: // heat map
                url = Params.hostUrl + "CalibrationByPath/GetCalibrationHeatMap/?buildingId=" + buildingId;
                break;

            case 5: // hex grid
                url = Params.hostUrl + "CalibrationByPath/GetCalibrationHexGrid/?buildingId=" + buildingId;
                break;

            default:

                return false;
        }

        // No method is set on the builder, so OkHttp sends a GET.
        requestBuilder.url(url);

        Request request = requestBuilder.build();

        try {
            Response response = WebApiClient.getInstance().getOkHttpClient().newCall(request).execute();
            // A non-successful status becomes an exception so that the catch block logs it through
            // ErrorHelper and the method returns false.
            if (!response.isSuccessful()) {
                response.close();
                throw new PositioningException("Unexpected HTTP Response code " + response.code() + " when calling " + url);
            }

            // The whole body is read into memory before it is closed, and the bytes are then
            // treated as gzip data by GzipUtils.decompress.
            byte[] bytes = response.body().bytes();

            response.body().close();

            byte[] decompressedBytes = GzipUtils.decompress(bytes);

            ByteArray byteArray = new ByteArray(decompressedBytes);

            // The native core deserializes the bytes wrapped in the SWIG ByteArray. A null
            // response or a null item list counts as a failed load, and nothing is saved.
            ParsedBuildingDataResponse parsedBuildingDataResponse = positioningCore.getCpp().deserializeBuildingData(byteArray);
            if (parsedBuildingDataResponse == null) {
                return false;
            }
            if (parsedBuildingDataResponse.getDataItems() == null) {
                return false;
            }

            return BuildingDataTable.getInstance().saveParsedResponse(parsedBuildingDataResponse);
        } catch (Exception e) {
            // Network, decompression, deserialization and storage exceptions all end here.
            ErrorHelper.getError(e);
            return false;
        }
    }
}
