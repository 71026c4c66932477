/*
 * Keeps a readable log of collected upload packages in the ConnectionHistory table: property id
 * and name, a type label, a status, and collected and sent times. UnsentDataTable adds a row
 * through insertRecord when it queues a non-analytics package. updateStatus later marks rows by
 * their collected timestamp with a new status and the current time. The table keeps no files, so
 * its directory hooks do nothing.
 */
package com.calvitia.positioning.core.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.CppPropertyInfo;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManager;
import com.calvitia.positioning.CalvitiaCore;
import com.calvitia.positioning.core.database.UnsentDataTable.DataType;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;
import com.calvitia.positioning.coreObjects.PropertyInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class ConnectionHistoryTable implements ICalvitiaTable {

    /**
     * Status values for the Status column; insertRecord only ever writes Collected, while
     * updateStatus accepts any int.
     */
    public static final class DataStatus {
        @Retention(RetentionPolicy.SOURCE)
        public @interface TypeDef {
        }

        public static final int Collected = 100;
    }

    /**
     * Source of the map data manager and metadata repository used to look up property names.
     */
    private CalvitiaCore calvitiaPrivateApi;

    private static ConnectionHistoryTable instance;

    private String createTableSql;
    private String createTableIndexSql = null;
    private String deleteTableSql;

    /**
     * Public rather than a singleton: DatabaseHelper and every UnsentDataTable each build their
     * own instance, and all of them write the same database table.
     */
    public ConnectionHistoryTable(CalvitiaCore calvitiaPrivateApi) {
        this.calvitiaPrivateApi = calvitiaPrivateApi;
        createTableSql = "CREATE TABLE ConnectionHistory "
                + "(PropertyId INTEGER"
                + ",PropertyName TEXT"
                + ",DataType TEXT"
                + ",Status INTEGER"
                + ",CollectedTimestamp INTEGER"
                + ",SentTimestamp INTEGER)";

        createTableIndexSql = null;
        // Indexed on CollectedTimestamp, the only column updateStatus matches on.
        createTableIndexSql = "CREATE INDEX Idx_ConnectionHistory "
                + "ON ConnectionHistory "
                + "(CollectedTimestamp)";

        // IF EXISTS lets onUpgrade drop the table even when it was never created.
        deleteTableSql = "DROP TABLE IF EXISTS ConnectionHistory";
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
    }

    @Override
    public final void cleanLocalFiles() {
    }

    /**
     * Failures in lookup or insert are logged and swallowed, so history logging never interrupts
     * the caller's queueing.
     */
    final void insertRecord(int propertyId, int dataType, int calibrationMode,
                                   long collectedTimestamp) {
        try {
            // The name stays empty when the manager or the property info is missing; otherwise the
            // long name is used, falling back to the short one when it is null.
            String propertyName = "";
            MapDataManager mapDataManager = calvitiaPrivateApi.getMapDataManager();
            if (mapDataManager != null) {
                CppPropertyInfo cppPropertyInfo = mapDataManager.getPropertyInfo(propertyId);
                if (cppPropertyInfo != null) {
                    PropertyInfo propertyInfo = new PropertyInfo(calvitiaPrivateApi.getMetadataRepository(), cppPropertyInfo);
                    propertyName = propertyInfo.getLongName() != null ? propertyInfo.getLongName() : propertyInfo.getShortName();
                }
            }

            ContentValues contentValues = new ContentValues();
            contentValues.put("PropertyId", propertyId);
            contentValues.put("PropertyName", propertyName);

            // Types without a case here, and calibration modes other than the three listed, leave
            // the label null, so the row's DataType column is stored as NULL.
            String dataTypeStr = null;
            switch (dataType) {
                case DataType.DataCapture:
                    dataTypeStr = "DataCapture";
                    break;
                case DataType.Analytics:
                    dataTypeStr = "Analytics";
                    break;
                case DataType.CppInternalState:
                    dataTypeStr = "Cpp Internal State";
                    break;
                case DataType.MobileAnalytics:
                    dataTypeStr = "MobileAnalytics";
                    break;
                case DataType.CalibrationData:
                    if (calibrationMode == Common.CalibrationMode.BY_REGION.swigValue()) {
                        dataTypeStr = "Calibration By Region";
                    } else if (calibrationMode == Common.CalibrationMode.BY_PATH.swigValue()) {
                        dataTypeStr = "Calibration By Path";
                    } else if (calibrationMode == Common.CalibrationMode.TEST_ROUTE.swigValue()) {
                        dataTypeStr = "Test Route";
                    }
                    break;
            }
            contentValues.put("DataType", dataTypeStr);
            // New rows start as Collected with SentTimestamp 0 until updateStatus sets a real send
            // time.
            contentValues.put("Status", DataStatus.Collected);
            contentValues.put("CollectedTimestamp", collectedTimestamp);
            contentValues.put("SentTimestamp", 0);

            SQLiteDatabase database = CalvitiaDatabase2.getDatabase();
            database.insert("ConnectionHistory", null, contentValues);
        } catch (Exception error) {
            ErrorHelper.getError(error);
        }
    }

    /**
     * Every row with the same collected timestamp is updated, so two packages queued in the same
     * millisecond change together. Unlike insertRecord, database errors here are not caught and
     * reach the caller.
     */
    public static void updateStatus(long collectedTimestamp, int status) {
        String selection = " CollectedTimestamp=? ";
        String[] selectionArgs = new String[]{String.valueOf(collectedTimestamp)};

        ContentValues contentValues = new ContentValues();
        contentValues.put("Status", status);
        contentValues.put("SentTimestamp", System.currentTimeMillis());

        SQLiteDatabase database = CalvitiaDatabase2.getDatabase();
        database.update("ConnectionHistory", contentValues, selection, selectionArgs);
    }
}
