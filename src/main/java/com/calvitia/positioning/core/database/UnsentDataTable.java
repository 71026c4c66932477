/*
 * Queues outgoing data packages until they are sent. saveUnsentData maps each type code to an
 * upload URL, gzips the payload, writes it to a uniquely named file in the UnsentData folder and
 * inserts a row pointing at it. Capture, calibration and internal-state packages are also logged
 * in ConnectionHistory. getUnsentData reads every row back with its file contents, and
 * deleteSentData removes the rows and files of one type and timestamp. The folder path is static,
 * so setDirName on any instance sets it for all instances and for the static methods.
 */
package com.calvitia.positioning.core.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import com.calvitia.corepositioning.cppObjects.swig.ByteArray;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.positioning.CalvitiaCore;
import com.calvitia.positioning.core.models.database.StoredObject;
import com.calvitia.positioning.core.utils.common.GzipUtils;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class UnsentDataTable implements ICalvitiaTable {

    /**
     * Integer type codes stored in the DataType column and used as file name prefixes; TypeDef
     * only marks parameters expected to hold one.
     */
    public static final class DataType {
        public static boolean isCalibrationOrCapture(int dataType) {
            return dataType == DataType.CalibrationData ||
                    dataType == DataType.DataCapture;
        }

        public static boolean isAnalytics(int dataType) {
            return dataType == DataType.Analytics ||
                    dataType == DataType.MobileAnalytics;
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface TypeDef {
        }

        public static final int DataCapture = 200;
        public static final int CalibrationData = 300;
        public static final int CppInternalState = 400;
        public static final int Analytics = 100;
        public static final int MobileAnalytics = 500;
        public static final int AnalyticsSession = 600;
    }

    private static UnsentDataTable instance;

    /**
     * Own instance, separate from the one DatabaseHelper registers, but writing to the same
     * ConnectionHistory table.
     */
    private ConnectionHistoryTable connectionHistoryTable;

    private String createTableSql;
    private String createTableIndexSql = null;
    private String deleteTableSql;

    /**
     * Shared by every instance and the static methods; the last setDirName call decides the folder
     * all of them use.
     */
    private static String dirName = "";


    public UnsentDataTable(CalvitiaCore calvitiaPrivateApi) {
        connectionHistoryTable = new ConnectionHistoryTable(calvitiaPrivateApi);

        createTableSql = "CREATE TABLE UnsentData "
                + "(PropertyId INTEGER"
                + ",Url TEXT"
                + ",DataType INTEGER"
                + ",ObjectFilePath TEXT"
                + ",Timestamp INTEGER)";

        createTableIndexSql = null;
        createTableIndexSql = "CREATE INDEX Idx_UnsentData "
                + "ON UnsentData "
                + "(PropertyId,Url,DataType,Timestamp)";

        deleteTableSql = "DROP TABLE IF EXISTS UnsentData";
    }

    @Override
    public final String getCreateTableSql() {
        return createTableSql;
    }

    @Override
    public final String getCreateTableIndexSql() {
        return createTableIndexSql;
    }

    @Override
    public final String getDeleteTableSql() {
        return deleteTableSql;
    }

    @Override
    public final void setDirName(String dirName) {
        UnsentDataTable.dirName = dirName + "/UnsentData/";
        File f = new File(UnsentDataTable.dirName);
        if (!f.exists()) f.mkdir();
    }

    @Override
    public final void cleanLocalFiles() {
        FileStorage.resetDirectory(dirName);
    }

    public final void saveUnsentData(int propertyId, @DataType.TypeDef int dataType, int calibrationMode, ByteArray data) {
        try {
            String url = null;
            // Only the six listed codes yield a URL. Any other code, or calibration data whose
            // mode is none of the three listed, leaves it null; the exception below is then caught
            // and logged with nothing stored.
            switch (dataType) {
                case DataType.DataCapture:
                    url = Params.hostUrl + "DataCapture/PostPackage";
                    break;
                case DataType.Analytics:
                    url = Params.hostUrl + "Analytics/PostAnalyticsPackage";
                    break;
                case DataType.CalibrationData:
                    if (calibrationMode == Common.CalibrationMode.BY_REGION.swigValue())
                        url = Params.hostUrl + "CalibrationData/PostByRegionPackage";
                    else if (calibrationMode == Common.CalibrationMode.BY_PATH.swigValue())
                        url = Params.hostUrl + "CalibrationData/PostByPathPackage";
                    else if (calibrationMode == Common.CalibrationMode.TEST_ROUTE.swigValue())
                        url = Params.hostUrl + "CalibrationData/PostTestRoutePackage";
                    break;
                case DataType.CppInternalState:
                    url = Params.hostUrl + "Analytics/PostCppInternalStatePackage";
                    break;
                case DataType.MobileAnalytics:
                    url = Params.hostUrl + "MobileAnalytics/PostMobileAnalyticsPackage";
                    break;
                case DataType.AnalyticsSession:
                    url = Params.hostUrl + "Analytics/PostAnalyticsSessionPackage";
                    break;
            }
            if (url != null) {
                byte[] vectByteArray = DatabaseHelper.toByteArray(data.getCharArray());
                // The file holds gzip output, so the bytes later returned by getUnsentData are
                // still compressed.
                byte[] compressedData = GzipUtils.compress(vectByteArray);
                // Millisecond time shared by this row and the history record; deleteSentData and
                // ConnectionHistoryTable.updateStatus both match on it.
                long timestamp = System.currentTimeMillis();

                ContentValues contentValues = new ContentValues();
                contentValues.put("PropertyId", propertyId);
                contentValues.put("Url", url);
                contentValues.put("DataType", dataType);
                contentValues.put("Timestamp", timestamp);

                // The prefix is the type code plus an underscore, e.g. "300_" for calibration
                // data. A failed write returns an empty
                // path, and queryUnsentData skips rows with one.
                String filePath = FileStorage.writeUniqueFile(dirName, compressedData, String.valueOf(dataType) + "_");
                contentValues.put("ObjectFilePath", filePath);

                SQLiteDatabase database = CalvitiaDatabase2.getDatabase();
                database.insert("UnsentData", null, contentValues);

                // The URL check has already limited the type to six codes, so history is written
                // only for DataCapture, CalibrationData and CppInternalState.
                if (dataType != DataType.Analytics && dataType != DataType.AnalyticsSession
                        && dataType != DataType.MobileAnalytics)
                    connectionHistoryTable.insertRecord(propertyId, dataType, calibrationMode, timestamp);
            } else
                throw new Exception("Cannot get URL due to invalid data type");
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
    }

    /* package */ static void deleteSentData(@DataType.TypeDef int dataType, long timestamp) {
        // Both type and timestamp must match, so two packages of one type saved in the same
        // millisecond are removed together.
        String selection = " DataType=? and Timestamp=? ";
        String[] selectionArgs = new String[]{String.valueOf(dataType), String.valueOf(timestamp)};

        SQLiteDatabase database = CalvitiaDatabase2.getDatabase();
        // Only the payload files of these rows go; other unsent packages of the type keep theirs.
        try (Cursor c = database.query("UnsentData", new String[]{"ObjectFilePath"}, selection, selectionArgs, null, null, null)) {
            while (c.moveToNext()) new File(c.getString(0)).delete();
        }
        // Files are removed before their rows, so the paths can still be queried.
        database.delete("UnsentData", selection, selectionArgs);
    }

    /* package */ static @NonNull List<StoredObject> getUnsentData() {
        String[] columns = {
                "PropertyId",
                "Url",
                "DataType",
                "ObjectFilePath",
                "Timestamp"
        };

        return queryUnsentData(columns);
    }

    /**
     * StoredObject fields carry other values here: the storage type holds PropertyId, the file
     * path holds the upload Url, the version holds DataType and created-at holds Timestamp, while
     * data holds the payload file's bytes. Rows with an empty path or an unreadable file are left
     * out of the list but stay in the table. A failure on one row is logged and the loop goes on;
     * a failure of the query itself returns what was collected so far.
     */
    @NotNull
    private static List<StoredObject> queryUnsentData(String[] columns) {
        List<StoredObject> storedData = new ArrayList<>();
        try {
            SQLiteDatabase database = CalvitiaDatabase2.getDatabase();
            // No order is requested, so rows come back in whatever order SQLite returns.
            Cursor c = database.query("UnsentData", columns, null, null, null, null, null, null);
            if (c != null) {
                while (c.moveToNext()) {
                    StoredObject storedObject = new StoredObject();
                    storedObject.setStorageType(c.getInt(c.getColumnIndexOrThrow("PropertyId")));
                    storedObject.setFilePath(c.getString(c.getColumnIndexOrThrow("Url")));
                    storedObject.setVersion(c.getInt(c.getColumnIndexOrThrow("DataType")));
                    storedObject.setCreatedAt(c.getLong(c.getColumnIndexOrThrow("Timestamp")));

                    try {
                        String filePath = c.getString(c.getColumnIndexOrThrow("ObjectFilePath"));
                        if (!filePath.isEmpty()) {
                            byte[] data = FileStorage.readFile(filePath);
                            if (data != null) {
                                storedObject.setData(data);
                                storedData.add(storedObject);
                            }
                        }
                    } catch (Exception e) {
                        ErrorHelper.getError(e);
                    }
                }
                c.close();
            }
        } catch (Exception error) {
            ErrorHelper.getError(error);
        }

        return storedData;
    }
}
