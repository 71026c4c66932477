package com.calvitia.positioning.core.utils.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.calvitia.positioning.core.models.userMapReporting.BuildingStoreEditingLog;
import com.calvitia.positioning.core.models.userMapReporting.EntityNameEditRequest;
import com.calvitia.positioning.core.models.userMapReporting.StoreEditingLog;
import com.calvitia.positioning.core.network.WebApiClient;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.core.utils.common.Params.Keys;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * This class is used to temporarily store the entities that have been edited.
 */
public class StoreEditingHelper {

    /**
     * This is used to store how many buildings we are editing
     */
    private List<Integer> buildingTable = new ArrayList<>();
    /**
     * This is used to store the editing log for each building
     */
    private SparseArray<BuildingStoreEditingLog> buildingLogs = new SparseArray<>();

    /**
     * All keys in this class live in the CALVITIA_PREFERENCES file.
     */
    private SharedPreferences mSharedPreferences;

    private StoreEditingHelper(Context context) {
        mSharedPreferences = context.getSharedPreferences(Keys.CALVITIA_PREFERENCES, Context.MODE_PRIVATE);

        // load stored data from shared preferences
        new Handler().post(new Runnable() {
            @Override
            public final void run() {
                // The load replaces buildingTable as a whole, so it must run before any edits are
                // stored.
                loadBuildingTableFromDisk();
                for (Integer buildingId : new ArrayList<>(buildingTable)) {
                    loadBuildingLogFromDisk(buildingId);
                }
            }
        });
    }

    /**
     * This function will fetch data from the shared preferences regarding user modifications of stores.
     * If something is saved, it will be loaded. If nothing is saved, the building table is left unchanged.
     */
    private void loadBuildingTableFromDisk() {
        // Null means nothing was ever saved; the current table is kept.
        String buildingTableStoredString = mSharedPreferences.getString(Keys.STORE_EDITING_BUILDING_TABLE, null);
        if (buildingTableStoredString == null) {
            return;
        }
        List<Integer> buildingTableStored = new Gson().fromJson(
                buildingTableStoredString,
                new TypeToken<List<Integer>>() {
                }.getType()
        );
        // A stored value that parses to null is removed, so the next load does not read it again.
        if (buildingTableStored == null) {
            mSharedPreferences.edit()
                    .remove(Keys.STORE_EDITING_BUILDING_TABLE)
                    .apply();
            return;
        }

        buildingTable = buildingTableStored;
    }

    /**
     * This function will save the building table to the shared preferences.
     * It will use one key to do so regardless of number of buildings.
     */
    private void saveBuildingTableToDisk() {
        // The whole table is one JSON array under one key, e.g. buildings 12 and 40 give
        // "[12,40]".
        String toStore = new Gson().toJson(buildingTable);
        mSharedPreferences.edit()
                .putString(Keys.STORE_EDITING_BUILDING_TABLE, toStore)
                .apply();
    }

    /**
     * This function will turn the key for shared preferences from an integer to a formatted string.
     *
     * @return the generated key
     */
    private String getBuildingLogKeyForSharedPreference(Integer buildingId) {
        // Example: building 12 gives the key "STORE_EDITING_FOR_BUILDING_ID_12".
        return Keys.STORE_EDITING_PREFIX + Integer.toString(buildingId);
    }

    /**
     * This function will load the edited store entity names from shared preferences. It is stored by building.
     * If nothing is stored for that building, then it will clear shared preferences for that key.
     * It should be noted that nothing is stored in the specification of the building edited, only a log of that building's edits.
     */
    private void loadBuildingLogFromDisk(Integer buildingId) {
        String keyForBuilding = getBuildingLogKeyForSharedPreference(buildingId);
        String buildingLogStoredString = mSharedPreferences.getString(keyForBuilding, null);
        // A building listed in the table but with no stored log is dropped from the table and the
        // table is saved again.
        if (buildingLogStoredString == null) {
            // there is no data, remove it from the table.
            clearBuildingLog(buildingId);
            return;
        }
        BuildingStoreEditingLog buildingLogStored = new Gson().fromJson(
                buildingLogStoredString,
                new TypeToken<BuildingStoreEditingLog>() {
                }.getType()
        );
        if (buildingLogStored == null) {
            // there is no data, remove it from the table.
            clearBuildingLog(buildingId);
            return;
        }

        buildingLogs.put(buildingId, buildingLogStored);
    }

    /**
     * This function will save the edited store entity names by building to the shared preferences.
     * It is saved as a string. In this key, the building id number will be noted.
     * If the building has no log, its stored data is cleared instead.
     */
    private void saveBuildingLogToDisk(Integer buildingId) {
        // SparseArray.get returns null for a building that has no log.
        BuildingStoreEditingLog buildingLog = buildingLogs.get(buildingId);
        if (buildingLog == null) {
            clearBuildingLog(buildingId);
            return;
        }
        String toStore = new Gson().toJson(buildingLog);
        mSharedPreferences.edit()
                .putString(getBuildingLogKeyForSharedPreference(buildingId), toStore)
                .apply();
    }

    private void removeBuildingLogFromDisk(Integer buildingId) {
        String keyForBuilding = getBuildingLogKeyForSharedPreference(buildingId);
        mSharedPreferences.edit().remove(keyForBuilding).apply();
    }

    /**
     * This function will store the information for the stores that were modified.
     * Once the value is stored to this class, the building will be added to a list of buildings with modifications.
     * These values are kept in shared preferences and will not be reset automatically.
     */
    public void storeNameChange(Integer buildingId, Integer entityId, String newName) {
        // On the first edit for a building it is added to the table, and the table is saved before
        // the log.
        if (buildingLogs.indexOfKey(buildingId) < 0) {
            // it does not have a key yet. Lets add it here.
            buildingTable.add(buildingId);
            buildingLogs.put(buildingId, new BuildingStoreEditingLog(buildingId));
            saveBuildingTableToDisk();
        }

        // The building's whole log is written again after each insert.
        buildingLogs.get(buildingId).insert(new StoreEditingLog(entityId, newName));
        saveBuildingLogToDisk(buildingId);
    }

    /**
     * This function will return the store editing logs of a building, or null if there are none.
     */
    @Nullable
    public HashMap<Integer, StoreEditingLog> getStoreEditingLogs(int buildingId) {
        // Null when the building has no log in memory.
        if (buildingLogs.get(buildingId) != null) {
            return buildingLogs.get(buildingId).getStoreEditingLog();
        }

        return null;
    }

    /**
     * This function will return the store editing log belonging to a building
     * (or null if it does not exist) for a given entity id
     *
     * @param buildingId the building of the entity
     * @param entityId   the edited entity
     */
    @Nullable
    public StoreEditingLog getNameOrNull(Integer buildingId, Integer entityId) {
        // indexOfKey is negative when the building has no log.
        if (buildingLogs.indexOfKey(buildingId) >= 0) {
            return buildingLogs.get(buildingId).getNameOrNull(entityId);

        }

        return null;
    }

    /**
     * This function will clear the entity list of modifications for a given building id.
     *
     * @param buildingId the building to clear
     */
    public void clearBuildingLog(Integer buildingId) {
        // The stored log key, the table entry and the in-memory entry in buildingLogs are
        // removed.
        String keyForBuilding = getBuildingLogKeyForSharedPreference(buildingId);
        removeBuildingLogFromDisk(buildingId);
        buildingLogs.remove(buildingId);
        // buildingId is an Integer, so this is remove(Object): it removes the first entry equal to
        // the id, not the entry at that index.
        buildingTable.remove(buildingId);
        saveBuildingTableToDisk();
    }

    /**
     * This function will send to the server the modifications
     * that the user made locally on his map. this is an asynchronous call.
     *
     * @param report   the report to send
     * @param callback receives the result
     */
    public static void sendReport(EntityNameEditRequest report, ResultCallback callback) {
        String json = new Gson().toJson(report);
        // Params.initialize must have set hostUrl before this call.
        String uri = Params.hostUrl + "UserMapReport/PostUserMapReportEvent";
        Request request = new Request.Builder()
                .url(uri)
                .post(RequestBody.create(json, WebApiClient.MediaTypes.jsonType))
                .build();
        // enqueue returns at once; the callbacks run on an OkHttp worker thread, not the main
        // thread.
        WebApiClient.getInstance()
                .getOkHttpClient()
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(@NotNull Call call, @NotNull IOException e) {
                        callback.onFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(@NotNull Call call, @NotNull Response response) {
                        // Any 2xx code counts as success, and the body is not read.
                        if (response.isSuccessful()) {
                            response.close();
                            callback.onSuccess();
                            return;
                        }
                        try {
                            if (response.body() == null) {
                                // A failure with no body reports only the status, e.g. "Error
                                // code: 500".
                                callback.onFail("Error code: " + response.code());
                                return;
                            }
                            String responseBodyString = response.body().string();
                            JsonParser parser = new JsonParser();
                            JsonObject responseObj = parser.parse(responseBodyString).getAsJsonObject();
                            // The error body is expected to be a JSON object with a string
                            // "message" field.
                            String message = responseObj.get("message").getAsString();
                            callback.onFail(message);
                        } catch (IOException | RuntimeException e) {
                            callback.onFail(e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * This interface will be used for callbacks via lambda expression to provide the success status of
     * an operation. The string argument will provide any kind of information to the caller.
     */
    public interface ResultCallback {
        void onSuccess();

        void onFail(String s);
    }
}
