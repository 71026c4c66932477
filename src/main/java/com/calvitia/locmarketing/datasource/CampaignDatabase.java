/*
 * Caches campaigns in a local SQLite database through a single process-wide helper. The CAMPAIGNS
 * table holds one row per campaign, keyed by its _id and tagged with its property, with the
 * campaign stored as JSON. CAMPAIGNS_RESPONSE holds the unparsed server text for each property.
 * Writers replace a property's rows in one step, and readers rebuild Campaign objects from the
 * stored JSON with a plain Gson. Any change of schema version drops both tables and recreates them
 * empty.
 */
package com.calvitia.locmarketing.datasource;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.calvitia.locmarketing.datasource.remote.response.Campaign;
import com.calvitia.positioning.core.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class CampaignDatabase extends SQLiteOpenHelper {

    /**
     * Raising this number makes onUpgrade run on the next open, which discards every cached row.
     */
    private static final int DATABASE_VERSION = 7;
    private static final String DATABASE_NAME = "CALVITIA_NOTIFY";
    private static final String CAMPAIGNS_TABLE_NAME = "CAMPAIGNS";
    private static final String CAMPAIGNS_RESPONSE__TABLE_NAME = "CAMPAIGNS_RESPONSE";

    /**
     * Created lazily by getInstance and guarded by the class lock of that synchronized method.
     */
    private static CampaignDatabase instance;

    private CampaignDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized, so concurrent first calls create only one helper; later calls ignore the
     * context they pass and return the existing instance.
     */
    static synchronized CampaignDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new CampaignDatabase(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With _id as the primary key, a campaign id can appear only once across all properties,
        // so saving the same id under another property replaces the earlier row and moves it to
        // the new property.
        String CREATE_TABLE_CAMPAIGNS = "CREATE TABLE IF NOT EXISTS " + CAMPAIGNS_TABLE_NAME + "( " +
                "_id TEXT PRIMARY KEY" + ", " +
                "PROPERTY_ID INTEGER " + ", " +
                "JSON TEXT NOT NULL" +
                " );";
        db.execSQL(CREATE_TABLE_CAMPAIGNS);
        // PROPERTY_ID is the primary key here, so each property has at most one stored response,
        // and saveCampaignsResponse overwrites it.
        String CREATE_TABLE_CAMPAIGNS_RESPONSE = "CREATE TABLE IF NOT EXISTS " + CAMPAIGNS_RESPONSE__TABLE_NAME + "( " +
                "PROPERTY_ID INTEGER PRIMARY KEY" + ", " +
                "JSON TEXT NOT NULL" +
                " );";
        db.execSQL(CREATE_TABLE_CAMPAIGNS_RESPONSE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every version change, whatever oldVersion is, wipes both tables instead of migrating
        // them.
        dropAllTables(db);
        onCreate(db);
    }

    void dropAllTables(SQLiteDatabase db) {
        Logger.v("dropAllTables: ");
        db.execSQL("DROP TABLE IF EXISTS " + CAMPAIGNS_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + CAMPAIGNS_RESPONSE__TABLE_NAME);
    }

    /**
     * Builds the comma-separated list for an SQL IN clause, with no separator after the last id.
     * For example, [3, 7, 12] gives "3,7,12", an empty list gives "", and a null element becomes
     * the text null.
     */
    private static String joinIds(List<Integer> ids) {
        StringBuilder result = new StringBuilder();
        Iterator<Integer> iterator = ids.iterator();

        while (iterator.hasNext()) {
            Integer id = iterator.next();
            result.append(String.valueOf(id));
            if (iterator.hasNext())
                result.append(",");
        }

        return result.toString();
    }

    /**
     * Returns every campaign whose property is in the list, in the order SQLite yields the rows.
     * Unlike getCampaignsForProperty, a row whose JSON fails to parse throws without being logged.
     */
    public List<Campaign> getCampaignsForProperties(List<Integer> propertyId) {
        Logger.v("getCampaigns: propertyId %s", propertyId);
        // The shared database is left open when the method returns.
        SQLiteDatabase db = this.getReadableDatabase();
        {
            List<Campaign> campaigns = new ArrayList<>();
            // For example, propertyId [3, 7] produces WHERE PROPERTY_ID IN (3,7).
            String sql = "SELECT *" + " FROM " + CAMPAIGNS_TABLE_NAME + " WHERE PROPERTY_ID IN (" + joinIds(propertyId) + ")";
            Logger.v("getCampaigns: sql = %s", sql);
            try (Cursor cursor = db.rawQuery(sql, null)) {
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String json = cursor.getString(cursor.getColumnIndex("JSON"));
                        // A plain Gson without the Date adapter decodes each row, which matches
                        // how saveCampaigns wrote it, since that also used a plain Gson.
                        campaigns.add(new Gson().fromJson(json, Campaign.class));
                    }
                }
            }
            return campaigns;
        }
    }

    /**
     * Reads all campaigns cached for one property, or an empty list if none are cached.
     */
    public List<Campaign> getCampaignsForProperty(int propertyId) {
        Logger.v("getCampaigns: propertyId %s", propertyId);
        SQLiteDatabase db = this.getReadableDatabase();
        {
            List<Campaign> campaigns = new ArrayList<>();
            String sql = "SELECT *" + " FROM " + CAMPAIGNS_TABLE_NAME + " WHERE PROPERTY_ID = " + propertyId;
            Logger.v("getCampaigns: sql = %s", sql);
            try (Cursor cursor = db.rawQuery(sql, null)) {
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String json = cursor.getString(cursor.getColumnIndex("JSON"));
                        try {
                            campaigns.add(new Gson().fromJson(json, Campaign.class));
                        } catch (JsonSyntaxException e) {
                            // The bad JSON is logged with its text and then rethrown, so one
                            // unreadable row fails the whole call and no partial list is returned.
                            Logger.e(e, "getCampaigns: json=" + json);
                            throw e;
                        }
                    }
                }
            }
            return campaigns;
        }
    }

    /**
     * Replaces the property's cached set: its old rows are deleted and then each campaign is
     * written. If any step throws, endTransaction runs without setTransactionSuccessful and rolls
     * everything back, leaving the earlier rows in place. An empty list therefore just clears the
     * property.
     */
    public void saveCampaigns(int propertyId, @NonNull List<Campaign> campaigns) {
        Logger.v("saveCampaigns: propertyId %s", propertyId);
        SQLiteDatabase db = getWritableDatabase();
        {
            db.beginTransaction();
            try {
                // The delete runs inside the transaction, so it commits together with the inserts.
                db.delete(CAMPAIGNS_TABLE_NAME, "PROPERTY_ID = " + propertyId, null);
                for (Campaign campaign : campaigns) {
                    ContentValues values = new ContentValues();
                    // Because _id is the primary key, replace overwrites a duplicate id within the
                    // list, and it also overwrites a row already stored under another property.
                    values.put("_id", campaign._id);
                    values.put("PROPERTY_ID", propertyId);
                    // Stored with a plain Gson, not the API client's Date-aware one, so any Date
                    // fields use Gson's default format here.
                    values.put("JSON", new Gson().toJson(campaign));
                    db.replace(CAMPAIGNS_TABLE_NAME, null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    public void saveCampaignsResponse(int propertyId, @NonNull String jsonResponse) {
        Logger.v("saveCampaignsResponse: propertyId %s, jsonResponse %s", propertyId, jsonResponse);
        // An empty or null response returns before touching the database, so an earlier stored
        // response for the property stays unchanged.
        if (TextUtils.isEmpty(jsonResponse)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("PROPERTY_ID", propertyId);
        values.put("JSON", jsonResponse);
        SQLiteDatabase db = getWritableDatabase();
        {
            // Replace the row if exists, otherwise insert it.
            db.replace(CAMPAIGNS_RESPONSE__TABLE_NAME, null, values);
        }
    }

    @Nullable
    public String getCampaignsResponse(int propertyId) {
        SQLiteDatabase db = this.getReadableDatabase();
        {
            String sql = "SELECT *" + " FROM " + CAMPAIGNS_RESPONSE__TABLE_NAME + " WHERE PROPERTY_ID = " + propertyId + " LIMIT 1";
            Logger.v("getCampaignsResponse: %s", sql);
            try (Cursor cursor = db.rawQuery(sql, null)) {
                // The primary key and LIMIT 1 allow at most one row, so checking for a count above
                // zero means that row exists.
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    return cursor.getString(cursor.getColumnIndex("JSON"));
                } else {
                    // No cached response for this property
                    return null;
                }
            }
        }
    }

    @Nullable
    public Campaign getCampaign(int propertyId, String campaignId) {
        Logger.v("getCampaigns: propertyId %s, campaignId %s", propertyId, campaignId);
        SQLiteDatabase db = this.getReadableDatabase();
        {
            // String.valueOf turns a null campaignId into the text null, which matches only a
            // campaign whose id is that literal text.
            String sql = "SELECT *" + " FROM " + CAMPAIGNS_TABLE_NAME + " WHERE PROPERTY_ID = " + propertyId + " AND _id=?" + " LIMIT 1";
            // The campaign id is bound as an argument rather than concatenated into the SQL
            try (Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(campaignId)})) {
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    String json = cursor.getString(cursor.getColumnIndex("JSON"));
                    try {
                        return new Gson().fromJson(json, Campaign.class);
                    } catch (JsonSyntaxException e) {
                        Logger.e(e, "getCampaigns: json=" + json);
                        throw e;
                    }
                }
            }
        }
        // Reached when no row matched or the cursor was null.
        return null;
    }

}
