package com.calvitia.map.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.calvitia.corepositioning.cppObjects.swig.MapPackageManager;
import com.calvitia.map.MapApi;
import com.calvitia.map.utils.S3.S3Util;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

/**
 * Singleton that downloads map packages as ".mbtiles" files from S3 into external storage and
 * merges them through the package manager. Package id -1 stands for the base layer.
 */
public class MapPackageDownloader {
    private final MapApi mapApi;
    private static final String TAG = "MapPackageDownloader";
    private Context context;

    private static final String pref_baseLayer_downloaded = "baselayerdownloaded";


    //region variables
    private static MapPackageDownloader packageDownloader;
    private static TransferUtility transferUtility; // fetches packages
    private MapPackageManager packageManager = new MapPackageManager();
    private HashMap<Integer, PendingDownload> packageMap = new HashMap<>(); // files currently being downloaded
    private boolean baseLayerRetried = false; // base layer already re-requested after a failure
    private static String BASELAYER_FILE_NAME = "baselayer_canada.mbtiles"; /* name of baselayer file on S3 */
    private static String EMPTY_BASELAYER = "baselayer.mbtiles";
    //endregion

    private MapPackageDownloader(MapApi mapApi) {
        this.mapApi = mapApi;
    }

    /**
     * Points to the bundled empty base layer copy, not to the downloaded base layer file.
     */
    public static String getBaseLayerPath(Context context) {
        return context.getExternalFilesDir(null) + File.separator + EMPTY_BASELAYER;
    }


    //region General

    /**
     * Starts a download of the property's package if its status is unknown or failed.
     * @param id ID to check
     */
    public void checkMapForProperty(final int id) {
        MapPackageManager.PackageStatus status = packageManager.getPackageStatus(id);

        if (status == MapPackageManager.PackageStatus.eUnknown || status == MapPackageManager.PackageStatus.eFailed) {
            downloadFile(id);
        }
    }

    /**
     * Only the first call creates the instance, copies the empty base layer and builds the
     * transfer utility. Later calls just replace the context, and the MapApi from the first call
     * is kept.
     */
    public static MapPackageDownloader sharedInstance(Context context, MapApi mapApi) {
        if (packageDownloader == null) {
            packageDownloader = new MapPackageDownloader(mapApi);
            packageDownloader.context = context;
            packageDownloader.moveEmptyTilesLayerToSDCard();

            S3Util s3Util = new S3Util();
            transferUtility = s3Util.getTransferUtility(context);

        } else {
            packageDownloader.context = context;
        }

        return packageDownloader;
    }
    //endregion

    //region Downloading
    public void downloadBaseMapLayer() {
        SharedPreferences prefs = context.getSharedPreferences("CALVITIA_PREFERENCES", Context.MODE_PRIVATE);
        boolean baseLayerDownloaded = prefs.getBoolean(pref_baseLayer_downloaded, false);

        // The flag is set only after a completed base layer download, so this keeps requesting it
        // until one succeeds.
        if (!baseLayerDownloaded) { // we havent obtained baselayer before, get it
            downloadFile(-1);
        }
    }

    public void downloadFile(final int id) {
        // For example, id 42 gives "42.mbtiles", and -1 gives the base layer file name.
        String fileName = (id == -1) ? BASELAYER_FILE_NAME : String.valueOf(id) + ".mbtiles";

        MapPackageManager.PackageStatus status = packageManager.getPackageStatus(id);

        // Skips packages that are already in flight or merged, so repeated checks do not start
        // duplicate transfers.
        if (status == MapPackageManager.PackageStatus.eInProgress || status == MapPackageManager.PackageStatus.eDownloaded) {
            return;
        }

        File file = new File(this.context.getExternalFilesDir(null) + File.separator + fileName);

        if (file.exists()) {
            // remove any old copy before downloading
            if (!file.delete()) {
                return;
            }
        }

        try {
            file.createNewFile();

            TransferObserver observer = transferUtility.download(fileName, file, new DownloadListener());
            // Pending downloads are keyed by transfer id, which is the id the listener receives.
            packageMap.put(observer.getId(), new PendingDownload(observer.getKey(), id));
            packageManager.updatePackageStatus(id, MapPackageManager.PackageStatus.eInProgress);
        } catch (Exception e) {
            // Any failure here leaves the status as it was, so a later check may try again.
            e.printStackTrace();
        }
    }
    private final class DownloadListener implements TransferListener, Serializable {
        @Override
        public final void onStateChanged(int id, TransferState state)  {
            PendingDownload pending = packageMap.get(id);

            if (pending == null) {
                return;
            }

            if(state == TransferState.COMPLETED) {
                // merge downloaded file
                String path = context.getExternalFilesDir(null) + File.separator + pending.fileName;
                mergeDownloadedPackage(path, pending.packageId);

                if (pending.fileName.equals(BASELAYER_FILE_NAME)) {
                    // store state to only download baselayer map once across any restarts
                    SharedPreferences.Editor editor = context.getSharedPreferences("CALVITIA_PREFERENCES", Context.MODE_PRIVATE).edit();
                    editor.putBoolean(pref_baseLayer_downloaded, true);
                    editor.apply();
                }



                packageManager.updatePackageStatus(pending.packageId, MapPackageManager.PackageStatus.eDownloaded);

                mapApi.refreshMap();
                packageMap.remove(id);
            } else if (state == TransferState.FAILED) {
                packageManager.updatePackageStatus(pending.packageId, MapPackageManager.PackageStatus.eFailed);

                // A failed base layer download is requested again right away only once per run,
                // because its status is now failed and its flag is still unset.
                if (pending.packageId == -1 && !baseLayerRetried) {
                    baseLayerRetried = true;
                    downloadBaseMapLayer();
                }

                packageMap.remove(id);
            }
        }

        @Override
        public final void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        }

        @Override
        public final void onError(int id, Exception ex) {
            ErrorHelper.getError(ex);
        }
    }
    private static final class PendingDownload {
        public int packageId;
        public String fileName;

        public PendingDownload(String fileName, int packageId) {
            this.fileName = fileName;
            this.packageId = packageId;
        }
    }
    //endregion

    //region manual file copying/overwriting
    /**
     * Copies the bundled empty base layer to external storage and registers it as the base map layer.
     */
    private void moveEmptyTilesLayerToSDCard() {
        // get device external sd fdlder
        if (context == null || context.getExternalFilesDir(null) == null) {
            return;
        }

        // Copies the bundled empty base layer once and registers it, so a base layer exists before
        // any download completes.
        String destPath = Objects.requireNonNull(context.getExternalFilesDir(null)).toString();

        try {
            copyAssetToSDCard(context.getAssets(), EMPTY_BASELAYER, destPath);

            packageManager.setBaseMapLayer(context.getExternalFilesDir(null) + File.separator + EMPTY_BASELAYER);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    /**
     * Copies an asset file to the destination folder unless it already exists there.
     *
     * @param asset_manager     asset manager to open assets
     * @param file_name    file name to create locally + used to copy
     * @param destinationFolder destination folder
     */
    private void copyAssetToSDCard(final AssetManager asset_manager, final String file_name, final String destinationFolder) throws IOException
    {
        final InputStream in;
        final OutputStream out;

            in = asset_manager.open(file_name);

            File outFile = new File(destinationFolder, file_name);

            // An existing file is kept and never overwritten.
            if (outFile.exists()) {
                // does not need to be overwritten
                in.close();
                return;
            }

            out = new FileOutputStream(outFile);

        copyFile(in, out);
        in.close();
        out.flush();

        out.close();
    }


    /**
     * Writes data from in to out. Basically a copy mechanism
     *
     * @param in  source data
     * @param out where to write to
     */
    private void copyFile(final InputStream in, final OutputStream out) throws IOException
    {
        // Copies in 1 KB chunks and writes only the bytes actually read. The caller closes both
        // streams.
        final byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
    //endregion

    //region helper methods
    private void mergeDownloadedPackage(String pathname, int id) {
        packageManager.mergePackage(pathname, id);
    }
    //endregion
}
