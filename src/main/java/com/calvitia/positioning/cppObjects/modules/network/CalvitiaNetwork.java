/*
 * Carries out the core's network requests: the property list, property and building map data, and
 * calibration data. Each fetch pauses BLE listening if it was on and resumes it afterwards.
 * Property and building downloads are handed to PropertyDownloadManager, and the calling thread
 * blocks on a DownloadWaiter until the download's onMapDownloaded callback clears its pending
 * flag; waiters are shared per property id in a map guarded by synchronizing on the map itself.
 * Results are judged afterwards by looking the id up in the data tables, not by the callback's
 * success flag.
 */
package com.calvitia.positioning.cppObjects.modules.network;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.NetworkCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.WirelessCallback;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManager;
import com.calvitia.positioning.CalvitiaCore;
import com.calvitia.positioning.core.database.BuildingDataTable;
import com.calvitia.positioning.core.database.PropertyDataTable;
import com.calvitia.positioning.core.models.Requests.PropertyListRequest;
import com.calvitia.positioning.core.models.internal.DownloadStatus;
import com.calvitia.positioning.core.models.internal.PropertyDownloadManager;
import com.calvitia.positioning.core.network.gets.CalibrationDataFetcher;
import com.calvitia.positioning.core.network.gets.PropertyListLoader;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;
import com.calvitia.positioning.cppObjects.modules.network.Login.LoginResponseItem;
import com.calvitia.positioning.cppObjects.modules.network.Login.LoginSession;
import com.calvitia.positioning.interfaces.OnMapDataDownloadedListener;

public class CalvitiaNetwork implements NetworkCallback {

    /**
     * Keyed by property id; every read or write holds the lock on this array.
     */
    private SparseArray<DownloadWaiter> downloadWaiters = new SparseArray<>();

    private Context context;
    private final CalvitiaCore positioning;

    private WirelessCallback wirelessCallback;
    private PropertyDownloadManager downloadManager;
    private CalibrationDataFetcher calibrationDownloader;
    private PropertyListLoader propertyListFetcher;

    public CalvitiaNetwork(Context context,
                          WirelessCallback wirelessCallback,
                          CalvitiaCore engine,
                          PropertyDownloadManager downloadManager) {

        this.context = context;
        this.wirelessCallback = wirelessCallback;
        this.positioning = engine;
        this.downloadManager = downloadManager;

        calibrationDownloader = new CalibrationDataFetcher(engine);
        propertyListFetcher = new PropertyListLoader();

    }

    /**
     * Common method used to load in the property list info
     */
    private boolean sendPropertyListRequest(PropertyListRequest request) {
        // Any exception, including one from the fetch or the import, is logged and reported as
        // false.
        try {
            boolean isListeningBle = wirelessCallback.isBleListening();
            if (isListeningBle) {
                wirelessCallback.stopListeningBle();
            }
            byte[] propertyListData;
            try {
                propertyListData = PropertyListLoader.fetchPropertyList(request);
            } finally {
                // Runs in a finally block, so BLE restarts even when the fetch throws.
                if(isListeningBle) {
                    wirelessCallback.startListeningBle();
                }
            }
            // A null or empty response returns false without touching the property table.
            if(propertyListData == null || propertyListData.length == 0) {
                return false;
            }
            PropertyDataTable.getInstance().importPropertyInfos(propertyListData, positioning);
            return true;
        }catch (Exception e) {
            ErrorHelper.getError(e);
            return false;
        }
    }

    /**
     * Callback method created to download property list
     */
    @Override
    public boolean downloadPropertyList() {
        int environment = Params.getEnvironment(context);
        PropertyListRequest deviceRequest = new PropertyListRequest(positioning);
        // Any environment other than LIVE marks the request as a testing request.
        if(environment != Params.ENVIRONMENT.LIVE) {
            deviceRequest.setRequestTesting(true);
        }

        deviceRequest.setDeviceInfo(positioning.buildDeviceInfo(context));
        return sendPropertyListRequest(deviceRequest);
    }

    /** The waiter registered for the property, made and registered on first use. */
    private DownloadWaiter waiterFor(int propertyID) {
        // Concurrent calls for the same property id get the same waiter, so they share its lock
        // and pending flag.
        synchronized (downloadWaiters) {
            DownloadWaiter waiter = downloadWaiters.get(propertyID);
            if (waiter == null) {
                waiter = new DownloadWaiter();
                downloadWaiters.put(propertyID, waiter);
            }
            return waiter;
        }
    }

    @Override
    public boolean downloadPropertyData(int propertyID) {
        // Ids of zero or below are rejected before any lookup.
        if (propertyID <= 0) {
            return false;
        }

        // data already available
        if (PropertyDataTable.getInstance().getDownloadStatus(propertyID).getStatus() == DownloadStatus.DOWNLOADED) {
            return true;
        }

        final DownloadWaiter waiter = waiterFor(propertyID);

        try {
            // Set before the download starts, so a callback that fires before the wait loop has
            // already cleared it and the loop does not block.
            waiter.pending = true;

            downloadManager.startPropertyDownload(propertyID, new OnMapDataDownloadedListener() {
                @Override
                public void onMapDownloaded(boolean success, Common.MapDataType dataType, int id) {
                    // Uses the waiter this call registered, so it is woken even if the map entry
                    // has since been removed.
                    synchronized (waiter.lock) {
                        waiter.pending = false;
                        waiter.lock.notifyAll();
                    }
                }

                @Override
                public void onDownloadProgressUpdate(int bytes, int total) {

                }
            }, null);

            // BLE is paused only after the download is started and stays off for the whole wait.
            boolean isListeningBle = wirelessCallback.isBleListening();
            if (isListeningBle) {
                wirelessCallback.stopListeningBle();
            }
            synchronized (waiter.lock) {
                // The loop re-checks pending after each wake-up; an interrupt is logged and
                // waiting resumes, so only the callback ends it.
                while (waiter.pending) {
                    try {
                        waiter.lock.wait();
                    } catch (InterruptedException ex) {
                        ErrorHelper.getError(ex);
                    }
                }
            }
            if (isListeningBle) {
                wirelessCallback.startListeningBle();
            }
            synchronized (downloadWaiters) {
                // Removing the entry lets the next call for this id start with a fresh waiter.
                downloadWaiters.remove(propertyID);
            }

            // The callback's success flag is not used; the result depends on whether the property
            // table now holds the id.
            if (!PropertyDataTable.getInstance().hasProperty(propertyID)) {
                return false;
            }
        } catch (Exception ex) {
            ErrorHelper.getError(ex);
            return false;
        }

        return true;
    }

    @Override
    public boolean downloadBuildingData(int buildingID) {
        if (buildingID <= 0) {
            return false;
        }

        // data already available
        if (BuildingDataTable.getInstance().getDownloadStatus(buildingID).getStatus() == DownloadStatus.DOWNLOADED) {
            return true;
        }

        // A building is fetched by downloading its whole property, so the waiter is keyed by the
        // property id.
        int propertyID = MapDataManager.getInstance().getPropertyIdByBuildingId(buildingID);
        final DownloadWaiter waiter = waiterFor(propertyID);

        try {
            waiter.pending = true;

            downloadManager.startPropertyDownload(propertyID, new OnMapDataDownloadedListener() {
                @Override
                public void onMapDownloaded(boolean success, Common.MapDataType dataType, int id) {
                    synchronized (waiter.lock) {
                        waiter.pending = false;
                        waiter.lock.notifyAll();
                    }
                }

                @Override
                public void onDownloadProgressUpdate(int bytes, int total) {

                }
            }, null);

            boolean isListeningBle = wirelessCallback.isBleListening();
            if (isListeningBle) {
                wirelessCallback.stopListeningBle();
            }
            // Same wait as for property data: pending is re-checked after each wake-up and
            // interrupts are logged, not treated as an end.
            synchronized (waiter.lock) {
                while (waiter.pending) {
                    try {
                        waiter.lock.wait();
                    } catch (InterruptedException ex) {
                        ErrorHelper.getError(ex);
                    }
                }
            }
            if (isListeningBle) {
                wirelessCallback.startListeningBle();
            }

            // Success is judged by the building table holding data for the id after the wait.
            if (!BuildingDataTable.getInstance().hasBuildingData(buildingID)) {
                return false;
            }
        } catch (Exception ex) {
            ErrorHelper.getError(ex);
            return false;
        }

        return true;
    }

    @Override
    public boolean downloadBuildingCalibrationData(int buildingID) {
        // Calibration data for a building comes through the same building download.
        return downloadBuildingData(buildingID);
    }

    public boolean updateBuildingCalibrationHeatMap(int buildingID) {
        LoginResponseItem loginResponse = LoginSession.getInstance().getResponseItem();
        // Requires a login session whose response grants cal-by-path permission; without one
        // nothing is fetched and BLE is left alone.
        if (loginResponse == null || !loginResponse.isCalByPathPermission()) {
            return false;
        }
        boolean isListeningBle = wirelessCallback.isBleListening();
        if(isListeningBle) {
            wirelessCallback.stopListeningBle();
        }
        // Passes 4 as the second argument to the calibration loader, where the hex download passes
        // 5.
        boolean result = calibrationDownloader.loadCalibrationData(buildingID, 4);
        if(isListeningBle) {
            wirelessCallback.startListeningBle();
        }
        return result;
    }

    @Override
    public boolean downloadBuildingCalibrationHexs(int buildingID) {
        // Unlike the heat map, this needs no login permission; it only pauses BLE around the load.
        boolean isListeningBle = wirelessCallback.isBleListening();
        if(isListeningBle) {
            wirelessCallback.stopListeningBle();
        }
        boolean result = calibrationDownloader.loadCalibrationData(buildingID, 5);
        if(isListeningBle) {
            wirelessCallback.startListeningBle();
        }
        return result;
    }


    /**
     * One rendezvous per property download: the downloading thread waits on lock while pending is
     * true, and the download callback clears pending and notifies under the same lock.
     */
    static final class DownloadWaiter {
        @NonNull
        final Object lock = new Object();
        boolean pending = true;
    }
}
