/*
 * Stores map object data in one SQLite table described by an ObjectStoreSchema and reads it back
 * as ByteArray values for the native layer. The key column holds negative marker values next to
 * ordinary ids: -1000 marks single object rows, looked up by their secondary column, and -2000
 * marks one version row per data id. Each payload is stored gzip-compressed, either inline in the
 * data column (storage type 0) or in a file whose path is in the file path column (any other
 * storage type). Every read runs through GzipUtils.decompress, and every write checks hasRow first
 * to choose between insert and update.
 */
package com.calvitia.positioning.core.database;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.ByteArray;
import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMap;
import com.calvitia.positioning.core.models.Responses.MapDataItem;
import com.calvitia.positioning.core.models.Responses.MapDataResponse;
import com.calvitia.positioning.core.models.database.ObjectStoreSchema;
import com.calvitia.positioning.core.utils.common.GzipUtils;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;
import com.calvitia.positioning.core.utils.helpers.TimeHelper;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;

public class MapDataStore {
    /**
     * Collects the secondary column of every row whose key is -1000, giving the ids that loadBlob
     * can fetch; any error is passed to ErrorHelper and the ids gathered so far are returned,
     * possibly none.
     */
    static HashSet<Integer> loadIds(final ObjectStoreSchema schema) {
        HashSet<Integer> result = new HashSet<>();
        String[] projection = { schema.getSecondaryColumn() };
        String selection = " " + schema.getKeyColumn() + "= ? ";
        String[] selectionArgs = new String[] { "-1000" };
        try {
            Cursor cursor = CalvitiaDatabase2.getDatabase()
                    .query(schema.getTableName(), projection, selection, selectionArgs, null, null,null, null);
            if (cursor != null) {
                while(cursor.moveToNext()) {
                    int floorID = cursor.getInt(cursor.getColumnIndexOrThrow(schema.getSecondaryColumn()));
                    result.add(floorID);
                }
                cursor.close();
            }
        } catch(Exception ex) {
            ErrorHelper.getError(ex);
        }
        return result;
    }

    /**
     * Returns the stored file path of the first row matching key and secondary id, or null when no
     * row matches or the column cannot be read; an error from the query itself is not caught here,
     * so callers wrap this in their own try.
     */
    @Nullable
    private static String getFilePath(final ObjectStoreSchema schema, int floorId, int dataId) {
        String[] projection = { schema.getFilePathColumn() };
        String selection = " " + schema.getKeyColumn() + "=? and " + schema.getSecondaryColumn() + "=? ";
        String[] selectionArgs = new String[] { String.valueOf(floorId), String.valueOf(dataId) };
        Cursor cursor = CalvitiaDatabase2.getDatabase()
                .query(schema.getTableName(), projection, selection, selectionArgs, null, null, null, "1");
        if (cursor != null && cursor.getCount() != 0) {
            cursor.moveToFirst();
            try {
                int filePathIndex = cursor.getColumnIndexOrThrow(schema.getFilePathColumn());
                return cursor.getString(filePathIndex);
            } catch(Exception ex) {
                ErrorHelper.getError(ex);
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Reads the -1000 row for objectId and returns its decompressed bytes, or null when no row
     * exists, the row cannot be read, or decompression yields null.
     */
    @Nullable
    protected static ByteArray loadBlob(ObjectStoreSchema schema, int objectId) {
        String[] projection = { schema.getDataColumn(), schema.getStorageTypeColumn(), schema.getFilePathColumn() };
        String selection = " " + schema.getKeyColumn() + "=? and " + schema.getSecondaryColumn() + "=? ";
        String[] selectionArgs = new String[] { "-1000", String.valueOf(objectId) };
        Cursor cursor = CalvitiaDatabase2.getDatabase()
                .query(schema.getTableName(), projection, selection, selectionArgs, null, null,null, "1");
        if (cursor != null && cursor.getCount()!= 0) {
            cursor.moveToFirst();
            byte[] bytes = null;
            try {
                int storageType = cursor.getInt(cursor.getColumnIndexOrThrow(schema.getStorageTypeColumn()));
                // Storage type 0 keeps the data inline, otherwise it lives in a file
                if (storageType == 0) {
                    int dataIndex = cursor.getColumnIndexOrThrow(schema.getDataColumn());
                    byte[] currentFileData = cursor.getBlob(dataIndex);
                    bytes = GzipUtils.decompress(currentFileData);
                } else {
                    int filePathIndex = cursor.getColumnIndexOrThrow(schema.getFilePathColumn());
                    String dataFilePath = cursor.getString(filePathIndex);
                    byte[] currentFileData = FileStorage.readFile(dataFilePath);
                    bytes = GzipUtils.decompress(currentFileData);
                }
            } catch(Exception ex) {
                // Unreadable entries are returned as null
                bytes = null;
            }
            // The cursor is closed after the try block so it is released on both the success and
            // the failure path.
            cursor.close();
            if (bytes != null) {
                return new ByteArray(bytes);
            }
        } else if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    /**
     * Returns the version stored in the -2000 row for dataId, or -1 when that row is missing or
     * the query fails, so -1 can stand for no stored version.
     */
    protected static int getVersion(final ObjectStoreSchema schema, int dataId) {
        String[] projection = { schema.getVersionColumn() };
        String selection = " " + schema.getKeyColumn() + "=? and " + schema.getSecondaryColumn() + "=? ";
        // -2000 is the same marker that saveVersion writes, so this reads what saveVersion last
        // stored for dataId.
        String[] selectionArgs = new String[] { "-2000", String.valueOf(dataId) };
        try  {
            Cursor cursor = CalvitiaDatabase2.getDatabase()
                    .query(schema.getTableName(), projection, selection, selectionArgs, null, null,null, "1");
            if (cursor != null) {
                int version = -1;
                if (cursor.getCount()>0) {
                    cursor.moveToFirst();
                    int versionIndex = cursor.getColumnIndexOrThrow(schema.getVersionColumn());
                    version = cursor.getInt(versionIndex);
                }
                cursor.close();
                return version;
            }
        } catch (Exception ex) {
            ErrorHelper.getError(ex);
        }
        return -1;
    }

    /**
     * Fills objectDataMap with decompressed payloads for every id in every set of objAttIds that
     * has a row under dataId, running one query per set, and returns the version from the -2000
     * row, or -1 if none was seen.
     */
    static int loadBlobs(ObjectDataMap objectDataMap, final ObjectStoreSchema schema,
                          HashMap<String, HashSet<Integer>> objAttIds, int dataId) {
        int version = -1;
        // Clearing first means the map holds only entries loaded by this call; entries from every
        // set go into the same map.
        objectDataMap.clear();
        String[] projection = { schema.getKeyColumn(), schema.getDataColumn(), schema.getVersionColumn(), schema.getStorageTypeColumn(), schema.getFilePathColumn()};
        // The order matches the placeholders in the selection built below: the secondary column is
        // compared first, then the key column against -2000.
        String[] selectionArgs = new String[] { String.valueOf(dataId), "-2000" };
        for (HashSet<Integer> attIds : objAttIds.values()) {
            StringBuilder sb = new StringBuilder();
            for (Integer objectId : attIds) {
                sb.append(objectId).append(",");
            }
            // Ids are joined with commas and the trailing comma is dropped, so a set {4, 7}
            // becomes "4,7" (in set iteration order) and is put straight into the IN list.
            String idString = sb.length() > 0 ? sb.subSequence(0, sb.length() - 1).toString() : "";
            // Selects the requested ids together with the version row (-2000)
            String selection = " " + schema.getSecondaryColumn() + "= ? AND (" + schema.getKeyColumn() + " in ("
                    + idString + ") OR " + schema.getKeyColumn() + " = ? )";
            try {
                Cursor cursor = CalvitiaDatabase2.getDatabase()
                        .query(schema.getTableName(), projection, selection, selectionArgs, null, null, null, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        int floorId = cursor.getInt(cursor.getColumnIndexOrThrow(schema.getKeyColumn()));
                        byte[] bytes = null;
                        // A row counts as a payload only when its key was one of the requested
                        // ids; any other row returned by the query can only be the version row.
                        if (attIds.contains(floorId)) {
                            try {
                                int storageType = cursor.getInt(cursor.getColumnIndexOrThrow(schema.getStorageTypeColumn()));
                                if (storageType == 0) {
                                    int dataIndex = cursor.getColumnIndexOrThrow(schema.getDataColumn());
                                    byte[] currentFileData = cursor.getBlob(dataIndex);
                                    bytes = GzipUtils.decompress(currentFileData);
                                } else {
                                    int filePathIndex = cursor.getColumnIndexOrThrow(schema.getFilePathColumn());
                                    String dataFilePath = cursor.getString(filePathIndex);
                                    byte[] currentFileData = FileStorage.readFile(dataFilePath);
                                    bytes = GzipUtils.decompress(currentFileData);
                                }
                                if (bytes != null) {
                                    ByteArray byteArray = new ByteArray(bytes);
                                    objectDataMap.set(floorId, byteArray);
                                }
                            } catch (Exception ex) {
                                // Skip entries that cannot be read and go on with the next row
                            }
                        } else {
                            // The version row comes back once per set, so the value kept is the
                            // one seen in the last query that found it.
                            if (floorId == -2000) {
                                int versionIndex = cursor.getColumnIndexOrThrow(schema.getVersionColumn());
                                version = cursor.getInt(versionIndex);
                            }
                        }
                    }
                    cursor.close();
                }
            } catch (Exception ex) {
                ErrorHelper.getError(ex);
            }
        }
        // Rows that failed to read are left out of the map without changing this return value.
        return version;
    }

    /**
     * Removes every row with a positive key under dataId, which leaves the negative marker rows
     * (-1000 and -2000) and any key-0 row in place; files those rows pointed to are not deleted.
     */
    static void deleteRows(final ObjectStoreSchema schema, int dataId) {
        String where = " " + schema.getKeyColumn() + "> ? and " + schema.getSecondaryColumn() + "= ? ";
        String[] whereArgs = { "0", String.valueOf(dataId) };
        CalvitiaDatabase2.getDatabase().delete(schema.getTableName(), where, whereArgs);
    }

    /**
     * Records each item of the response as a file-backed row keyed by item data type and map data
     * id, and stores the response version only if every insert succeeded.
     */
    static boolean saveResponse(final ObjectStoreSchema schema, final MapDataResponse response) {
        // An empty response starts as false, so it stores no version and reports failure.
        boolean success = !response.getDataItems().isEmpty();
        for (MapDataItem dataItem : response.getDataItems()) {
            // Items with a language code above zero are skipped entirely and do not affect
            // success.
            if (dataItem.getLanguageCode() > 0) continue;
            ContentValues cv = new ContentValues();
            // This method records the path only: it writes no bytes to the file, and the data
            // column is set to an empty string.
            String dataFilePath = CalvitiaDatabase2.getDataDirPath() + dataItem.getDataId();
            cv.put(schema.getVersionColumn(), dataItem.getItemDataVersion());
            cv.put(schema.getStorageTypeColumn(), 1);
            cv.put(schema.getDataSizeColumn(), dataItem.getTotalDownloadSize());
            cv.put(schema.getFilePathColumn(), dataFilePath);
            cv.put(schema.getDataColumn(), "");
            cv.put(schema.getCreatedAtColumn(), TimeHelper.getTimeDateFromTimeStamp(System.currentTimeMillis()));

            // Key and secondary values are added only for a new row; an update already matches the
            // row by them in its selection.
            if (!hasRow(schema ,dataItem.getItemDataType(), dataItem.getMapDataId())) {
                cv.put(schema.getKeyColumn(), dataItem.getItemDataType());
                cv.put(schema.getSecondaryColumn(), dataItem.getMapDataId());
                long result = CalvitiaDatabase2.getDatabase().insert(schema.getTableName(), null, cv);
                if (result == -1) {
                    success = false;
                }
            } else {
                try {
                    String filePath = getFilePath(schema, dataItem.getItemDataType(), dataItem.getMapDataId());
                    // The old file is deleted only when its path differs from the new one, so a
                    // file that the row keeps pointing to is not removed; the result of the update
                    // below is not checked and does not change success.
                    if (filePath != null && !filePath.isEmpty() && !filePath.equals(dataFilePath)) {
                        File fileToDelete = new File(filePath);
                        fileToDelete.delete();
                    }
                } catch (Exception ex) {
                    ErrorHelper.getError(ex);
                }
                String selection = " " + schema.getKeyColumn() + "=? and " + schema.getSecondaryColumn() + "=? ";
                String[] selectionArgs = new String[] { String.valueOf(dataItem.getItemDataType()), String.valueOf(dataItem.getMapDataId()) };
                CalvitiaDatabase2.getDatabase().update(schema.getTableName(), cv, selection, selectionArgs);
            }
        }
        // Writing the version last means a version row only appears once all new rows went in.
        if (success) {
            saveVersion(schema, response.getMapDataId(), response.getVersion());
        }
        return success;
    }

    /**
     * Stores bytes as they are given, so for loadBlob and loadBlobs to read them back they must
     * already be in the form GzipUtils.decompress expects; a null array fails at bytes.length.
     */
    static void saveBlob(final ObjectStoreSchema schema, int floorId, int objId, int version, byte[] bytes) {
        ContentValues cv = new ContentValues();
        // Large payloads are written to a file instead of the database
        boolean useFile = bytes.length >= 80000;
        int useFileInt = useFile ? 1 : 0;
        String dataFilePath = null;
        if(useFile) {
            // The file name joins object id, floor id and version, for example objId 12, floorId
            // 3, version 5 gives "12_3_5" under the schema directory; 79999 bytes stay inline
            // while 80000 go to such a file.
            dataFilePath = schema.getDirectoryPath() + objId + "_" + floorId + "_" + version;
        }
        cv.put(schema.getVersionColumn(), version);
        cv.put(schema.getStorageTypeColumn(), useFileInt);
        cv.put(schema.getDataSizeColumn(), bytes.length);
        if(useFile) {
            FileStorage.writeFile(dataFilePath, bytes, objId + "_" + floorId);
            cv.put(schema.getFilePathColumn(), dataFilePath);
            cv.put(schema.getDataColumn(), "");
        } else {
            cv.put(schema.getFilePathColumn(), "");
            cv.put(schema.getDataColumn(), bytes);
        }
        cv.put(schema.getCreatedAtColumn(), TimeHelper.getTimeDateFromTimeStamp(System.currentTimeMillis()));

        // Key and secondary values are only added on insert, because an update matches the row by
        // them in its selection.
        if (!hasRow(schema ,floorId, objId)) {
            cv.put(schema.getKeyColumn(), floorId);
            cv.put(schema.getSecondaryColumn(), objId);
            CalvitiaDatabase2.getDatabase().insert(schema.getTableName(), null, cv);
        } else {
            String selection = " " + schema.getKeyColumn() + "=? and " + schema.getSecondaryColumn() + "=? ";
            String oldFilePath = null;
            try {
                oldFilePath = getFilePath(schema, floorId, objId);
            } catch (Exception ex) {
                ErrorHelper.getError(ex);
            }
            String[] selectionArgs = new String[] { String.valueOf(floorId), String.valueOf(objId) };
            int updated = CalvitiaDatabase2.getDatabase().update(schema.getTableName(), cv, selection, selectionArgs);
            // The old file is removed only after at least one row was updated; when the new data
            // is inline, dataFilePath is null, so any non-empty old path counts as different and
            // its file is deleted.
            if (updated > 0 && oldFilePath != null && !oldFilePath.isEmpty() && !oldFilePath.equals(dataFilePath)) {
                new File(oldFilePath).delete();
            }
        }
    }

    /**
     * Creates or updates the single -2000 row for objectId with the given version and a fresh
     * creation time; getVersion and loadBlobs read this row.
     */
    static void saveVersion(final ObjectStoreSchema schema, int objectId, int version) {
        ContentValues cv = new ContentValues();
        cv.put(schema.getVersionColumn(), version);
        cv.put(schema.getCreatedAtColumn(), TimeHelper.getTimeDateFromTimeStamp(System.currentTimeMillis()));
        if (!hasRow(schema, -2000, objectId)) {
            cv.put(schema.getKeyColumn(), -2000);
            cv.put(schema.getSecondaryColumn(), objectId);
            CalvitiaDatabase2.getDatabase().insert(schema.getTableName(), null, cv);
        } else {
            String selection = " " + schema.getKeyColumn() + "=? and " + schema.getSecondaryColumn() + "=? ";
            String[] selectionArgs = new String[] {"-2000", String.valueOf(objectId) };
            CalvitiaDatabase2.getDatabase().update(schema.getTableName(), cv, selection, selectionArgs);
        }
    }

    /**
     * Checks whether a row with this key and secondary value exists; a query error is reported and
     * treated as no row, which makes the save methods try an insert.
     */
    private static boolean hasRow(final ObjectStoreSchema schema, int floorId, int objId) {
        String[] projection = { schema.getVersionColumn() };
        String selection = " " + schema.getKeyColumn() + "=? and " + schema.getSecondaryColumn() + "=? ";
        String[] selectionArgs = new String[] { String.valueOf(floorId), String.valueOf(objId) };
        try {
            // try-with-resources closes the cursor on every path, including the early return of
            // true.
            try (Cursor cursor = CalvitiaDatabase2.getDatabase()
                    .query(schema.getTableName(), projection, selection, selectionArgs, null, null,null, "1")) {
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        return true;
                    }
                }
            }
        } catch (Exception ex) {
            ErrorHelper.getError(ex);
        }
        return false;
    }

}
