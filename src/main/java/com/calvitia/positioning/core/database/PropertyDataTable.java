/*
 * Stores property map data and property info records through the MapDataStore base methods, using
 * one schema whose rows hold data either in a blob column or in a file. Property info records
 * share the key -1000 and are told apart by the secondary column: importPropertyInfos writes them
 * compressed, and loadAll reads them back, decompressed, into a native map. Per-property entries
 * are checked through a stored version; hasProperty and getDownloadStatus treat a version of 0 or
 * less as absent, and deleteProperty stores -1 after removing rows. Database access goes through
 * CalvitiaDatabase2, which must be initialized first.
 */
package com.calvitia.positioning.core.database;

import android.database.Cursor;

import com.calvitia.corepositioning.cppObjects.swig.ByteArray;
import com.calvitia.corepositioning.cppObjects.swig.CharVector;
import com.calvitia.corepositioning.cppObjects.swig.CppPropertyInfo;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManager;
import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMap;
import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMapIterator;
import com.calvitia.positioning.CalvitiaCore;
import com.calvitia.positioning.core.models.Responses.MapDataResponse;
import com.calvitia.positioning.core.models.database.ObjectStoreSchema;
import com.calvitia.positioning.core.models.internal.DownloadStatus;
import com.calvitia.positioning.core.utils.common.GzipUtils;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import java.util.HashMap;
import java.util.HashSet;

public class PropertyDataTable extends MapDataStore implements ICalvitiaTable {

    private static PropertyDataTable instance;
    /**
     * Creates the single instance on first use; synchronized so concurrent first calls get the
     * same object.
     */
    public static synchronized PropertyDataTable getInstance(){
        if(instance == null) instance = new PropertyDataTable();
        return instance;
    }

    private static final String TYPE_KEY = "\u0406";
    /**
     * Groups property ids under the type strings "0" and "1"; getMissingCount hands this map to
     * loadBlobs unchanged.
     */
    private static HashMap<String, HashSet<Integer> > propertyIdsByType;
    static {
        propertyIdsByType = new HashMap<>();
        HashSet<Integer> propertyIds;

        propertyIds = new HashSet<>();
        propertyIds.add(100); propertyIds.add(200); propertyIds.add(225); propertyIds.add(250);
        propertyIds.add(300); propertyIds.add(400); propertyIds.add(500); propertyIds.add(600);
        propertyIdsByType.put("0", propertyIds);

        propertyIds = new HashSet<>();
        propertyIds.add(700); propertyIds.add(900); propertyIds.add(950); propertyIds.add(1050);
        propertyIds.add(1100); propertyIds.add(1200);
        propertyIdsByType.put("1", propertyIds);
    }

    /**
     * Every query, save and delete in this class goes through this one schema, so its table name
     * and columns decide where all property data lives.
     */
    private ObjectStoreSchema table = new ObjectStoreSchema("PropertyData", "PropertyDataType", "PropertyId");

    private PropertyDataTable(){
    }

    @Override
    public String getCreateTableSql() {
        return table.getCreateTableSql();
    }

    @Override
    public String getCreateTableIndexSql() {
        return table.getCreateIndexSql();
    }

    @Override
    public String getDeleteTableSql() {
        return table.getDropTableSql();
    }

    /**
     * Sets the directory the schema uses for file-stored entries; cleanLocalFiles resets that same
     * directory path.
     */
    @Override
    public void setDirName(String dirName) {
        table.createDirectory(dirName);
    }

    @Override
    public void cleanLocalFiles() {
        FileStorage.resetDirectory(table.getDirectoryPath());
    }

    /** Compares the stored version of a property with its maximum property data version **/
    public final DownloadStatus getDownloadStatus(int propertyId){
        int version = getVersion(table, propertyId);

        // A version of 0 or less, including the -1 written by deleteProperty, gives NOT_DOWNLOADED.
        // Otherwise the status is DOWNLOADED when the stored version has reached the maximum and
        // UPDATE_AVAILABLE when it is older. For example, stored 5 with maximum 7 gives
        // UPDATE_AVAILABLE.
        if(version <= 0) return new DownloadStatus(DownloadStatus.NOT_DOWNLOADED);

        CppPropertyInfo propertyInfo = MapDataManager.getInstance().getPropertyInfo(propertyId);
        Object arg[] = {version, propertyInfo.getPropertyDataMaxVersion()};

        if(version >= propertyInfo.getPropertyDataMaxVersion())
            return new DownloadStatus(DownloadStatus.DOWNLOADED);

        return new DownloadStatus(DownloadStatus.UPDATE_AVAILABLE);
    }

    public final ByteArray getPropertyData(int propertyId){ return loadBlob(table, propertyId); }

    /** Loads all stored property infos (key -1000) into the given map **/
    final void loadAll(ObjectDataMap objectDataMap){
        ObjectStoreSchema schema = table;
        // Clearing first means entries removed from the database since an earlier call do not
        // linger in the map.
        objectDataMap.clear();
        String[] columns = {schema.getSecondaryColumn(), schema.getDataColumn(), schema.getStorageTypeColumn(), schema.getFilePathColumn()};
        String selection = " " + schema.getKeyColumn() + "= ? ";
        // Only property info rows are read; importPropertyInfos saves each one under key -1000
        // with the property id in the secondary column.
        String[] selectionArgs = {"-1000"};
        try {
            Cursor cursor = CalvitiaDatabase2.getDatabase().query(schema.getTableName(), columns, selection, selectionArgs, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow(schema.getSecondaryColumn()));
                    // Rows whose secondary id is 0 or negative are ignored, so only positive ids
                    // reach the map.
                    if (id > 0) {
                        try {
                            byte[] bytes;
                            // 0: data is stored in the blob column, otherwise in a file
                            if (cursor.getInt(cursor.getColumnIndexOrThrow(schema.getStorageTypeColumn())) == 0) {
                                bytes = GzipUtils.decompress(cursor.getBlob(cursor.getColumnIndexOrThrow(schema.getDataColumn())));
                            } else {
                                bytes = GzipUtils.decompress(FileStorage.readFile(cursor.getString(cursor.getColumnIndexOrThrow(schema.getFilePathColumn()))));
                            }
                            // A null result from decompression leaves this id out of the map
                            // instead of storing an empty entry.
                            if (bytes == null) continue;

                            ByteArray byteArray = new ByteArray(bytes);
                            objectDataMap.set(id, byteArray);
                        } catch (Exception ex) {
                            // an entry that cannot be read is skipped
                        }
                    }
                }
                cursor.close();
            }
        } catch (Exception ex) {
            // A failed query or a missing column goes to ErrorHelper, and the map keeps whatever
            // was added before the failure.
            ErrorHelper.getError(ex);
        }
    }

    /**
     * Delegates to loadBlobs with the type-to-ids map and returns its count unchanged.
     */
    final int getMissingCount(int key, ObjectDataMap objectDataMap){
        return loadBlobs(objectDataMap, table, propertyIdsByType, key);
    }

    public final void deleteProperty(int propertyId){
        // Saving version -1 after deleting the rows makes hasProperty return false and
        // getDownloadStatus return NOT_DOWNLOADED.
        deleteRows(table, propertyId);
        saveVersion(table, propertyId, -1);
    }

    public final boolean saveResponse(final MapDataResponse response){ return saveResponse(table, response); }

    /**
     * Passes all four values to saveBlob on the shared schema; importPropertyInfos uses the same
     * call with key -1000 and version 0.
     */
    public final void saveProperty(int key, int propertyId, int version, byte[] bytes) {
        saveBlob(table, key, propertyId, version, bytes);
    }

    /** Replaces the stored property infos with the ones deserialized from the given compressed data **/
    public final void importPropertyInfos(byte[] bytes, CalvitiaCore core) {
        try{
            // The input must be gzip-compressed; a failure here or in deserialization reaches the
            // catch block before any row is deleted or saved.
            ByteArray byteArray = new ByteArray(GzipUtils.decompress(bytes));
            ObjectDataMap objectDataMap = core.getCpp().deserializePropertyInfos(byteArray);

            if(objectDataMap == null) throw new Exception("Failed to deserialize property infos");

            // The -1000 rows for ids returned by loadIds but absent from the new map are deleted
            // before any new rows are saved.
            for(int id : loadIds(table)){
                if(!objectDataMap.containsKey(id)) {
                    String whereClause = " " + table.getKeyColumn() + "=? and " + table.getSecondaryColumn() + "=? ";
                    String[] whereArgs = {"-1000", String.valueOf(id)};
                    CalvitiaDatabase2.getDatabase().delete(table.getTableName(), whereClause, whereArgs);
                }
            }

            ObjectDataMapIterator iterator = objectDataMap.getIterator();
            // A null iterator skips the save loop, but the deletions above have already happened.
            while(iterator != null && iterator.hasNext()){
                iterator.next();
                int key = iterator.getKey();
                ByteArray ba = iterator.getValue();

                if(ba != null){
                    CharVector charVector = ba.getCharArray();
                    if(charVector != null){
                        // Each entry is recompressed so that loadAll, which decompresses every
                        // row, can read it back; it is saved under key -1000 with version 0.
                        byte[] serialized = GzipUtils.compress(DatabaseHelper.toByteArray(charVector));
                        saveBlob(table, -1000, key, 0, serialized);
                    }
                }
            }
        } catch (Exception ex) {
            // A failure part way through leaves the deletions and saves already done in place.
            ErrorHelper.getError(ex);
        }
    }

    /**
     * A version of 0 or less, such as the -1 left by deleteProperty, means absent; for example, a
     * stored version of 3 returns true.
     */
    public final boolean hasProperty(int propertyId) { return getVersion(table, propertyId) > 0; }

    public final int getVersion(int propertyId){ return getVersion(table, propertyId); }
}
