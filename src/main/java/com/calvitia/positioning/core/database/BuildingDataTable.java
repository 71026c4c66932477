/*
 * Stores building map data as versioned blobs through the inherited MapDataStore helpers, all
 * keyed by one ObjectStoreSchema for the BuildingData table. Writes arrive either as single blobs
 * or as a parsed native response whose items are saved one by one. Reads go through
 * readBuildingData, which hands the static type-group map to the inherited loader. The stored
 * version per building drives hasBuildingData and getDownloadStatus. resetBuilding clears the rows
 * and sets that version to -1, so both then report no data.
 */
package com.calvitia.positioning.core.database;

import com.calvitia.corepositioning.cppObjects.swig.CppBuildingInfo;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManager;
import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMap;
import com.calvitia.corepositioning.cppObjects.swig.ParsedBuildingDataItem;
import com.calvitia.corepositioning.cppObjects.swig.ParsedBuildingDataResponse;
import com.calvitia.positioning.core.models.Responses.MapDataResponse;
import com.calvitia.positioning.core.models.database.ObjectStoreSchema;
import com.calvitia.positioning.core.models.internal.DownloadStatus;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Single shared instance, reached through getInstance; DatabaseHelper registers it for table
 * creation, dropping and file cleanup.
 */
public final class BuildingDataTable extends MapDataStore implements ICalvitiaTable {

    private static BuildingDataTable instance;

    private ObjectStoreSchema table;
    /**
     * Static and filled once by the static block: eight string keys, "0" to "7", each mapping to a
     * set of integer codes, with no code in more than one set. The map is passed unchanged to
     * loadBlobs on every read.
     */
    private static HashMap<String, HashSet<Integer>> buildingTypeGroups = new HashMap<>();

    private BuildingDataTable() {
        // The schema supplies the table name and two column names, and every SQL string and the
        // file directory of this table come from it.
        table = new ObjectStoreSchema("BuildingData", "BuildingDataType", "BuildingId");
    }

    /**
     * Synchronized so two threads calling first at the same time still get one instance.
     */
    public static synchronized BuildingDataTable getInstance() {
        if (instance == null) {
            instance = new BuildingDataTable();
        }
        return instance;
    }

    static {
        HashSet<Integer> group = new HashSet<>();
        group.add(800);
        group.add(900);
        buildingTypeGroups.put("0", group);

        group = new HashSet<>();
        group.add(1300);
        group.add(1400);
        group.add(1600);
        group.add(1700);
        buildingTypeGroups.put("1", group);

        group = new HashSet<>();
        group.add(1800);
        group.add(2100);
        buildingTypeGroups.put("2", group);

        group = new HashSet<>();
        group.add(299);
        group.add(301);
        group.add(400);
        buildingTypeGroups.put("3", group);

        group = new HashSet<>();
        group.add(50);
        group.add(100);
        group.add(200);
        group.add(600);
        group.add(1000);
        buildingTypeGroups.put("4", group);

        group = new HashSet<>();
        group.add(1125);
        group.add(1250);
        group.add(1500);
        buildingTypeGroups.put("5", group);

        group = new HashSet<>();
        group.add(1900);
        buildingTypeGroups.put("6", group);

        group = new HashSet<>();
        group.add(2500);
        buildingTypeGroups.put("7", group);
    }

    @Override
    public final String getCreateTableSql() {
        return table.getCreateTableSql();
    }

    @Override
    public final String getCreateTableIndexSql() {
        return table.getCreateIndexSql();
    }

    @Override
    public final String getDeleteTableSql() {
        return table.getDropTableSql();
    }

    @Override
    public final void setDirName(String dirName) {
        table.createDirectory(dirName);
    }

    @Override
    public final void cleanLocalFiles() {
        FileStorage.resetDirectory(table.getDirectoryPath());
    }

    /**
     * Returns NOT_DOWNLOADED when no version is stored (0 or below, including the -1 set by
     * resetBuilding). Returns DOWNLOADED when the stored version reaches the building's max
     * version, and UPDATE_AVAILABLE when it is below it.
     */
    public final DownloadStatus getDownloadStatus(int buildingId) {
        // Worked cases: a stored 0 or -1 gives NOT_DOWNLOADED without asking the native manager;
        // stored 3 with max 5 gives UPDATE_AVAILABLE; stored 5 or 6 with max 5 gives DOWNLOADED.
        int version = getVersion(table, buildingId);

        if (version <= 0)
            return new DownloadStatus(DownloadStatus.NOT_DOWNLOADED);

        MapDataManager mapDataManager = MapDataManager.getInstance();
        CppBuildingInfo cppBuildingInfo = mapDataManager.getBuildingInfo(buildingId);

        Object[] args = new Object[]{version, cppBuildingInfo.getBuildingDataMaxVersion()};

        if (version >= cppBuildingInfo.getBuildingDataMaxVersion())
            return new DownloadStatus(DownloadStatus.DOWNLOADED);

        return new DownloadStatus(DownloadStatus.UPDATE_AVAILABLE);
    }

    /**
     * Package-private entry used by CalvitiaDatabase.getBuildingData; the int from loadBlobs is
     * passed straight back to the native caller.
     */
    final int readBuildingData(int buildingId, ObjectDataMap out) {
        return loadBlobs(out, table, buildingTypeGroups, buildingId);
    }

    /**
     * A version of -1 makes hasBuildingData false and getDownloadStatus return NOT_DOWNLOADED.
     */
    public final void resetBuilding(int buildingId) {
        // Rows are removed before the version is written, so the -1 marker is what remains for
        // this building.
        deleteRows(table, buildingId);
        saveVersion(table, buildingId, -1);
    }

    public final boolean saveResponse(MapDataResponse response) {
        return saveResponse(table, response);
    }


    public final void saveBuildingData(int dataType, int buildingId, int dataVersion, byte[] data) {
        saveBlob(table, dataType, buildingId, dataVersion, data);
    }

    /**
     * Returns false when the response is null or its building id is negative, and true once every
     * item is saved. Each item is written under its own building id and data version, not the
     * response's. An exception is logged and yields false, but items saved before it stay stored.
     */
    public final boolean saveParsedResponse(ParsedBuildingDataResponse parsedBuildingDataResponse) {
        int buildingId = -1;
        if (parsedBuildingDataResponse != null) {
            buildingId = parsedBuildingDataResponse.getBuildingId();
        }

        if (buildingId < 0) {
            return false;
        }

        try {
            int version = -1;
            int dataItemsSize = parsedBuildingDataResponse.getDataItems().size();
            for (int i = 0; i < dataItemsSize; i++) {
                ParsedBuildingDataItem item = parsedBuildingDataResponse.getDataItems().get(i);

                int dataType = item.getDataType();
                buildingId = item.getBuildingId();
                version = item.getDataVersion();
                // The compressed bytes are stored as received; only the char-to-byte conversion of
                // DatabaseHelper.toByteArray is applied.
                byte[] data = DatabaseHelper.toByteArray(item.getCompressedData().getCharArray());

                saveBlob(table, dataType, buildingId, version, data);
            }

            parsedBuildingDataResponse.getVersion();

            return true;
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
        return false;
    }

    public final boolean hasBuildingData(int buildingId) {
        // Strictly positive, so the -1 left by resetBuilding counts as no data.
        return getVersion(table, buildingId) > 0;
    }

    public final int getBuildingDataVersion(int buildingId) {
        return getVersion(table, buildingId);
    }
}
