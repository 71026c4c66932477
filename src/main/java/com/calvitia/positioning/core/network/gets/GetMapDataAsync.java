/*
 * Fetches metadata for a property or building map through MapDataFetcher on a background thread,
 * then hands the response to MapDataFileDownloadManager to download its files. A wrapper listener
 * attached to the response turns download callbacks into MapDataProgress values via
 * publishProgress. AsyncTask delivers those on the main thread to onProgressUpdate, which forwards
 * them to the caller's listener. Each path that reports completion clears the listener field
 * afterwards, so the caller is told of completion at most once and later progress updates are
 * dropped.
 */
package com.calvitia.positioning.core.network.gets;

import android.os.AsyncTask;

import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.positioning.core.models.Requests.MapDataRequest;
import com.calvitia.positioning.core.models.Responses.MapDataResponse;
import com.calvitia.positioning.core.models.internal.MapDataProgress;
import com.calvitia.positioning.core.network.map_data.MapDataFileDownloadManager;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;
import com.calvitia.positioning.interfaces.OnMapDataDownloadedListener;

public class GetMapDataAsync extends AsyncTask<MapDataRequest, MapDataProgress, Void> {
    private @Nullable
    OnMapDataDownloadedListener listener;

    public void setOnMapDownloadedListener(@Nullable OnMapDataDownloadedListener listener) {
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(MapDataRequest... params) {
        MapDataRequest request = params[0];
        try {
            //First get the metadata
            MapDataFetcher fetcher = new MapDataFetcher();
            MapDataResponse mapDataResponse = fetcher.fetchMapData(request);
            if (mapDataResponse == null) {
                // A null response covers network, status and parse failures as well as an unknown
                // map data type. Throwing sends it to the catch block, which reports failure.
                throw new Exception("Unable to retrieve MapDatResponse");
            }

            // No items means there is nothing to download. Completion is reported as already up to
            // date, with the type and id taken from the request rather than the response.
            if (mapDataResponse.getDataItems().isEmpty()) {
                if (listener != null) {
                    listener.onMapDownloaded(true, resolveMapDataType(request), request.getMapDataId());
                    listener = null;
                }
                return null;
            }

            // These values are copied into final locals so the anonymous listener can capture
            // them.
            final int mapDataType = mapDataResponse.getMapDataType();
            final int mapDataId = mapDataResponse.getMapDataId();
            final int totalDownloadSize = mapDataResponse.getTotalDownloadSize();

            mapDataResponse.setListener(new OnMapDataDownloadedListener() {
                @Override
                public void onMapDownloaded(boolean isMapDataAlreadyUpToDate, Common.MapDataType type, int mapId) {
                    // When the data is already up to date, a finished progress of total over total
                    // is published first; for example, with totalDownloadSize 5000 this sends 5000
                    // of 5000.
                    if (isMapDataAlreadyUpToDate) {
                        final int size = totalDownloadSize;
                        publishProgress(new MapDataProgress(mapDataType, mapDataId, size, size));
                    }

                    if (listener != null) {
                        listener.onMapDownloaded(isMapDataAlreadyUpToDate, type, mapId);
                        listener = null;
                    }
                }

                @Override
                public void onDownloadProgressUpdate(int currentSize, int totalSize) {
                    // The manager's totalSize is ignored: the total always comes from the metadata
                    // response's totalDownloadSize.
                    publishProgress(new MapDataProgress(mapDataType, mapDataId, currentSize, totalDownloadSize));
                }
            });
            // Completion reaches the caller through the wrapper listener set above, not through
            // this method's return.
            MapDataFileDownloadManager.getInstance().download(mapDataResponse);
        } catch (Exception e) {
            ErrorHelper.getError(e);

            if (listener != null) {
                // The null check on request guards the id lookup, and resolveMapDataType maps a
                // null request to UNKNOWN_DATA_TYPE.
                listener.onMapDownloaded(false, resolveMapDataType(request), request != null ? request.getMapDataId() : -1);
                listener = null;
            }
        }

        return null;
    }

    /**
     * Converts the request's integer type into the SWIG enum by comparing it with each constant's
     * swigValue. Any other value, or a null request, maps to UNKNOWN_DATA_TYPE.
     */
    private static Common.MapDataType resolveMapDataType(MapDataRequest request) {
        if (request == null) {
            return Common.MapDataType.UNKNOWN_DATA_TYPE;
        } else if (request.getMapDataType() == Common.MapDataType.PROPERTY.swigValue()) {
            return Common.MapDataType.PROPERTY;
        } else if (request.getMapDataType() == Common.MapDataType.BUILDING.swigValue()) {
            return Common.MapDataType.BUILDING;
        } else {
            return Common.MapDataType.UNKNOWN_DATA_TYPE;
        }
    }

    @Override
    protected void onProgressUpdate(MapDataProgress... values) {
        super.onProgressUpdate(values);

        // Only the first value is read, which is enough because each publishProgress call here
        // passes exactly one value.
        MapDataProgress mapDataProgress = values[0];

        // The null check also drops updates that arrive after completion was reported and the
        // listener was cleared.
        if (listener != null) {
            listener.onDownloadProgressUpdate(mapDataProgress.currentProgressCount, mapDataProgress.totalProgressCount);
        }
    }

}
