/*
 * Caches CMS metadata in a local SQLite database. Property responses, building responses, root
 * category lists and category maps are each stored as a Gson JSON string, together with a sync id
 * and a creation time in milliseconds. One shared instance comes from getInstance. The
 * synchronized save methods do the writing, and the bulk property and building saves each run in
 * one transaction. Readers query by id, turn the JSON back into the response type, and wrap it
 * with its sync id and timestamp in a Result. Any schema version change drops all four tables and
 * recreates them, so cached data is thrown away, not migrated.
 */
package com.calvitia.positioning.core.network.property_metadata.datasource;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitia.positioning.core.network.property_metadata.StringsHelper;
import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MetadataSQLiteHelper extends SQLiteOpenHelper {
    /**
     * Raising this number makes onUpgrade run on existing installs, which empties every table.
     */
    private final static int DB_VERSION = 8;
    private final static String PROPERTY_TABLE = "PROPERTY";
    private final static String ROOT_CATEGORIES_TABLE = "ROOT_CATEGORIES";
    private final static String CATEGORY_MAP_TABLE = "CATEGORIES_MAP";
    private final static String BUILDINGS_TABLE = "BUILDINGS";
    private final static String KEY_PROPERTY_ID = "PROPERTY_ID";
    private final static String KEY_BUILDING_ID = "KEY_BUILDING_ID";
    private final static String KEY_LICENCE_ID = "licence_id";
    private final static String KEY_SYNC_ID = "SYNC_ID";
    private final static String KEY_JSON = "JSON";
    /**
     * CREATED_MS columns are declared TEXT, so every reader parses them back with Long.parseLong;
     * a non-numeric value would throw NumberFormatException.
     */
    private final static String KEY_CREATED_MS = "CREATED_MS";

    private static MetadataSQLiteHelper instance = null;
    private MetadataSQLiteHelper(Context context) {
        super(context, "CALVITIA_METADATA", null, DB_VERSION);
    }

    /**
     * Creates the helper on first use and is synchronized so that two threads calling at once
     * cannot build two instances. Only the Context from the first call is kept; contexts passed
     * later are ignored.
     */
    static synchronized MetadataSQLiteHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MetadataSQLiteHelper(context);
        }

        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Buildings are keyed by the (property, building) pair, so a replace overwrites the same
        // building of the same property. SYNC_ID is UNIQUE, but saveBuildingResponse never fills
        // it, so it stays NULL, and SQLite lets any number of NULLs sit in a UNIQUE column.
        db.execSQL("CREATE TABLE IF NOT EXISTS BUILDINGS( " +
                "PROPERTY_ID INTEGER, " +
                "KEY_BUILDING_ID INTEGER, " +
                "SYNC_ID TEXT UNIQUE, " +
                "JSON TEXT NOT NULL, " +
                "CREATED_MS TEXT NOT NULL, " +
                "PRIMARY KEY (PROPERTY_ID,KEY_BUILDING_ID)" +
                " );");
        db.execSQL("CREATE TABLE IF NOT EXISTS PROPERTY( " +
                "PROPERTY_ID INTEGER PRIMARY KEY, " +
                "SYNC_ID TEXT UNIQUE, " +
                "JSON TEXT NOT NULL, " +
                "CREATED_MS TEXT NOT NULL" +
                " );");
        // One row per property. SYNC_ID is not unique here, so several properties may share a sync
        // id.
        db.execSQL("CREATE TABLE IF NOT EXISTS ROOT_CATEGORIES( " +
                "PROPERTY_ID INTEGER PRIMARY KEY, " +
                "licence_id TEXT, " +
                "SYNC_ID TEXT, " +
                "JSON TEXT NOT NULL, " +
                "CREATED_MS TEXT NOT NULL" +
                " );");
        // One category map per licence id. Because SYNC_ID is also UNIQUE, a REPLACE using a sync
        // id already held by another licence deletes that other licence's row as well.
        db.execSQL("CREATE TABLE IF NOT EXISTS CATEGORIES_MAP( " +
                "licence_id TEXT PRIMARY KEY, " +
                "SYNC_ID TEXT UNIQUE, " +
                "JSON TEXT NOT NULL, " +
                "CREATED_MS TEXT NOT NULL" +
                " );");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No column-level migration: the old data is dropped and the current schema is created
        // fresh.
        dropAllTables(db);
        onCreate(db);
    }

    /**
     * The tables have no foreign keys between them, so the order of the drops does not matter.
     */
    void dropAllTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + PROPERTY_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + BUILDINGS_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + ROOT_CATEGORIES_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + CATEGORY_MAP_TABLE);
    }

    /**
     * Puts the ids inline as an IN list made by the CSV helper instead of bound arguments. Ids
     * with no cached row are simply absent, so the result can be shorter than propertyIds. Rows
     * come in database order, not in the order of the input list.
     */
    List<Result<Cms.PropertyResponse>> getPropertiesResponses(List<Integer> propertyIds) {
        SQLiteDatabase db = getReadableDatabase();
        List<Result<Cms.PropertyResponse>> propertyResponses = new ArrayList<>();

        StringBuilder propertyIdsStringBuilder = StringsHelper.createCsvStringFromPropertyIds(propertyIds);

        String query = "SELECT * FROM PROPERTY WHERE " +
                "PROPERTY_ID" + " IN (" + propertyIdsStringBuilder.toString() + ")";
        // try-with-resources closes the cursor even if parsing or Gson throws partway through the
        // rows.
        try (Cursor cursor = db.rawQuery(query, null)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String syncId = cursor.getString(cursor.getColumnIndex("SYNC_ID"));
                    String responseStr = cursor.getString(cursor.getColumnIndex("JSON"));
                    long createdMs = Long.parseLong(cursor.getString(cursor.getColumnIndex("CREATED_MS")));

                    Result<Cms.PropertyResponse> propertyResponseResult = new Result<>(
                            syncId,
                            createdMs,
                            new Gson().fromJson(responseStr, Cms.PropertyResponse.class)
                    );
                    propertyResponses.add(propertyResponseResult);
                }
            }
        }
        return propertyResponses;
    }

    /**
     * The limit of "1" matches the primary key on PROPERTY_ID. Returns null when the property has
     * no cached row.
     */
    @Nullable Result<Cms.PropertyResponse> getPropertyResponse(int propertyId) {
        SQLiteDatabase db = getReadableDatabase();

        List<Result<Cms.PropertyResponse>> propertyResponses = new ArrayList<>();

        try (Cursor cursor = db.query(
                PROPERTY_TABLE,
                null,
                KEY_PROPERTY_ID + "=?",
                new String[]{String.valueOf(propertyId)},
                null,
                null,
                null,
                "1")) {

            if (cursor != null && cursor.moveToFirst()) {
                String syncId = cursor.getString(cursor.getColumnIndex("SYNC_ID"));
                String responseStr = cursor.getString(cursor.getColumnIndex("JSON"));
                long createdMs = Long.parseLong(cursor.getString(cursor.getColumnIndex("CREATED_MS")));

                return new Result<>(
                        syncId,
                        createdMs,
                        new Gson().fromJson(responseStr, Cms.PropertyResponse.class)
                );
            }
        }

        return null;
    }

    /**
     * Returns every cached building for the property, or an empty list when there is none. SYNC_ID
     * is read but comes back null for rows written by saveBuildingResponse.
     */
    List<Result<Cms.BuildingResponse>> getBuildingsResponses(int propertyId) {
        SQLiteDatabase db = getReadableDatabase();
        List<Result<Cms.BuildingResponse>> buildingResponses = new ArrayList<>();

        try (Cursor cursor = db.query(
                BUILDINGS_TABLE,
                null,
                KEY_PROPERTY_ID + "=?",
                new String[]{String.valueOf(propertyId)},
                null,
                null,
                null,
                null)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String syncId = cursor.getString(cursor.getColumnIndex("SYNC_ID"));
                    String responseStr = cursor.getString(cursor.getColumnIndex("JSON"));
                    long createdMs = Long.parseLong(cursor.getString(cursor.getColumnIndex("CREATED_MS")));

                    Result<Cms.BuildingResponse> result = new Result<>(
                            syncId,
                            createdMs,
                            new Gson().fromJson(responseStr, Cms.BuildingResponse.class)
                    );
                    buildingResponses.add(result);
                }
            }
        }

        return buildingResponses;
    }

    /**
     * An empty list returns early and leaves any earlier row in place, so older categories stay
     * cached.
     */
    synchronized void saveRootCategories(String licenceId, String syncId, List<Category> rootCategories, int propertyId) {
        if (rootCategories.size() == 0) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(KEY_PROPERTY_ID, propertyId);
        values.put(KEY_LICENCE_ID, licenceId);
        values.put(KEY_SYNC_ID, syncId);
        values.put(KEY_CREATED_MS, String.valueOf(System.currentTimeMillis()));
        values.put(KEY_JSON, new Gson().toJson(rootCategories));
        SQLiteDatabase db = getWritableDatabase();

        // first remove old record for this property
        db.delete(
                ROOT_CATEGORIES_TABLE,
                KEY_PROPERTY_ID + "=?",
                new String[]{String.valueOf(propertyId)});

        // now insert new record
        db.insert(ROOT_CATEGORIES_TABLE, null, values);
    }

    /**
     * REPLACE on the licence_id primary key overwrites this licence's earlier map in one
     * statement.
     */
    synchronized void saveCategoryMap(String licenceId, String syncId, Map<String, Cms.Category> categoryMap) {
        ContentValues values = new ContentValues();
        values.put(KEY_LICENCE_ID, licenceId);
        values.put(KEY_SYNC_ID, syncId);
        values.put(KEY_JSON, new Gson().toJson(categoryMap));
        values.put(KEY_CREATED_MS, String.valueOf(System.currentTimeMillis()));

        SQLiteDatabase db = getWritableDatabase();
        db.replace(CATEGORY_MAP_TABLE, null, values);
    }

    /**
     * Both the licence and the sync id must match. A map stored under a different sync id counts
     * as a miss and returns null. On a hit, the Result's syncId is the fixed "0", not the stored
     * value.
     */
    Result<Map<String, Cms.Category>> getCategoryMap(String licenceId, String syncId) {
        SQLiteDatabase db = getReadableDatabase();

        try (Cursor cursor = db.query(
                CATEGORY_MAP_TABLE,
                null,
                KEY_LICENCE_ID + "=? AND " + KEY_SYNC_ID + "=?",
                new String[]{licenceId, syncId},
                null,
                null,
                null,
                "1")) {

            if (cursor != null && cursor.moveToFirst()) {
                long createdMs = Long.parseLong(cursor.getString(cursor.getColumnIndex("CREATED_MS")));
                String responseStr = cursor.getString(cursor.getColumnIndex("JSON"));

                // The TypeToken keeps the generic Map<String, Cms.Category> type, which Gson needs
                // in order to build typed Category values instead of plain maps.
                Type listType = new TypeToken<Map<String, Cms.Category>>(){}.getType();
                return new Result<>(
                        "0",
                        createdMs,
                        new Gson().fromJson(responseStr, listType)
                );
            }
        }

        return null;
    }

    /**
     * Skips a property whose info id is -1 and reports false. Otherwise REPLACE overwrites any row
     * with the same PROPERTY_ID or the same UNIQUE SYNC_ID, and the result is true unless REPLACE
     * returned -1.
     */
    private boolean save(SQLiteDatabase db, Cms.PropertyResponse propertyResponse) {
        ContentValues values = new ContentValues();
        if (propertyResponse.info.propertyId != -1) {
            values.put(KEY_PROPERTY_ID, propertyResponse.info.propertyId);
            values.put(KEY_SYNC_ID, propertyResponse.syncId);
            values.put(KEY_JSON, new Gson().toJson(propertyResponse));
            values.put(KEY_CREATED_MS, String.valueOf(System.currentTimeMillis()));
            long rows = db.replace(PROPERTY_TABLE, null, values);
            return rows != -1;
        }
        return false;
    }

    /**
     * All rows share one transaction. If anything throws, endTransaction runs without
     * setTransactionSuccessful and the whole batch is rolled back. A row that replace merely
     * rejects is skipped while the others commit.
     */
    synchronized void save(List<Cms.PropertyResponse> propertyResponses) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (Cms.PropertyResponse propertyResponse : propertyResponses) {
                save(db, propertyResponse);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The two lists are paired by index: buildingIds.get(i) is the id stored for
     * buildingResponses.get(i). A size mismatch throws before any database work starts.
     */
    synchronized void save(int propertyId, @NonNull List<Integer> buildingIds, @NonNull List<Cms.BuildingResponse> buildingResponses) {
        if (buildingIds.size() != buildingResponses.size()) {
            throw new RuntimeException("the buildingIds and buildingResponses should have same size.");
        }
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < buildingResponses.size(); i++) {
                Cms.BuildingResponse buildingResponse = buildingResponses.get(i);
                saveBuildingResponse(db, propertyId, buildingIds.get(i), buildingResponse);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Only the property id is checked for -1; the building id is stored as given. SYNC_ID is not
     * set, so the row's sync id is NULL.
     */
    private boolean saveBuildingResponse(SQLiteDatabase db, int propertyId, int buildingId, Cms.BuildingResponse buildingResponse) {
        ContentValues values = new ContentValues();
        if (propertyId != -1) {
            values.put(KEY_PROPERTY_ID, propertyId);
            values.put(KEY_BUILDING_ID, buildingId);
            values.put(KEY_JSON, new Gson().toJson(buildingResponse));
            values.put(KEY_CREATED_MS, String.valueOf(System.currentTimeMillis()));
            long rows = db.replace(BUILDINGS_TABLE, null, values);

            return rows != -1;
        }
        return false;
    }

    /**
     * The row is looked up by property id alone. Its stored SYNC_ID and CREATED_MS are returned
     * with the parsed list, or null when there is no row.
     */
    Result<List<Category>> getRootCategories(String licenceId, int propertyId) {
        SQLiteDatabase db = getReadableDatabase();

        try (Cursor cursor = db.query(
                ROOT_CATEGORIES_TABLE,
                null,
                KEY_PROPERTY_ID + "=?",
                new String[]{String.valueOf(propertyId)},
                null,
                null,
                null,
                "1")) {

            if (cursor != null && cursor.moveToFirst()) {
                long createdMs = Long.parseLong(cursor.getString(cursor.getColumnIndex("CREATED_MS")));
                String responseStr = cursor.getString(cursor.getColumnIndex("JSON"));

                // Gson needs the TypeToken to recover List<Category>; a raw List class would give
                // untyped maps.
                Type listType = new TypeToken<List<Category>>(){}.getType();
                return new Result<>(
                        cursor.getString(cursor.getColumnIndex("SYNC_ID")),
                        createdMs,
                        new Gson().fromJson(responseStr, listType)
                );
            }
        }
        return null;
    }

    /**
     * Holds a cached value together with the sync id and creation time read from its row. The
     * no-argument constructor leaves value and syncId null and createdMs 0.
     */
    static class Result<T> {
        public T value;
        public String syncId;
        public long createdMs;

        public Result() {}

        public Result(String syncId, long createdMs, T value) {
            this.syncId = syncId;
            this.createdMs = createdMs;
            this.value = value;
        }
    }
}
