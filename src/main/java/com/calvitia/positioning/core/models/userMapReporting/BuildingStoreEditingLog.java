package com.calvitia.positioning.core.models.userMapReporting;

import java.util.HashMap;

/**
 * The store renames made in one building, the latest per store entity. Stored as JSON.
 */
public class BuildingStoreEditingLog {
    private Integer buildingId;
    private HashMap<Integer, StoreEditingLog> storeEditingLog = new HashMap<>();

    public BuildingStoreEditingLog(Integer buildingId) {
        this.buildingId = buildingId;
    }

    /**
     * Replaces any earlier rename of the same store.
     */
    public void insert(StoreEditingLog log) {
        storeEditingLog.put(log.getStoreEntityId(), log);
    }

    public StoreEditingLog getNameOrNull(Integer storeEntityId) {
        return storeEditingLog.get(storeEntityId);
    }

    public HashMap<Integer, StoreEditingLog> getStoreEditingLog() {
        return storeEditingLog;
    }
}
