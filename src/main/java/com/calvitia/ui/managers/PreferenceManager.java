/*
 * Persists map and routing settings in SharedPreferences through one process-wide instance built
 * from the application context. Each method reopens its own named preferences file from a string
 * resource, stores it in the shared preferences field, and then reads or writes keys, so no call
 * depends on an earlier call having opened a file. Itineraries and route options are kept as Gson
 * JSON strings, and map style, perspective and speech are plain ints or booleans. Distance and
 * time formats are copied to and from static fields of DistanceTimeFormat. Writes use apply, which
 * updates memory at once and saves to disk in the background.
 */
package com.calvitia.ui.managers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitia.map.MapApi;
import com.calvitia.map.views.MapParams;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.ui.R;
import com.calvitia.ui.data.local.db.repositories.search.SearchRepository;
import com.calvitia.ui.models.beans.map.NewPlanMyRoute;
import com.calvitia.ui.models.beans.map.RouteOptions;
import com.calvitia.ui.utils.common.DistanceTimeFormat;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

public class PreferenceManager {

    /**
     * Static, so every caller of getInstance shares one instance; it holds the application context
     * rather than whatever context was passed in, so it never references an Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static PreferenceManager instance;
    /**
     * Every method passes this through requireNonNull, which throws NullPointerException if it is
     * null instead of reaching getSharedPreferences.
     */
    @Nullable
    private Context context;
    private final Gson gson;
    /**
     * Reassigned by each method to the file that method uses, so its value only reflects the most
     * recent call.
     */
    private SharedPreferences preferences;

    private PreferenceManager(final Context context) {
        this.context = context;
        gson = new Gson();
    }

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static PreferenceManager getInstance(final Context context) {
        if (instance == null) {
            instance = new PreferenceManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Save itinerary preferences
     */
    final void saveItineraries(List<NewPlanMyRoute> itineraries) {
        preferences = Objects.requireNonNull(context).getSharedPreferences(context.getString(R.string.itinerary_preferences), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The whole list is stored as one JSON string, replacing any earlier list under the same
        // key.
        Type listType = new TypeToken<List<NewPlanMyRoute>>() {}.getType();
        String jsonBuLists = gson.toJson(itineraries, listType);
        editor.putString(context.getString(R.string.itineraries), jsonBuLists);
        editor.apply();
    }

    /**
     * Load itinerary preferences
     */
    @Nullable
    final List<NewPlanMyRoute> loadItineraries(MapApi mapApi, SearchRepository searchRepository) {
        preferences = Objects.requireNonNull(context).getSharedPreferences(context.getString(R.string.itinerary_preferences), Context.MODE_PRIVATE);
        String itinerariesJson = preferences.getString(context.getString(R.string.itineraries), null);
        // The explicit list type lets Gson rebuild NewPlanMyRoute elements instead of generic
        // maps.
        Type listType = new TypeToken<List<NewPlanMyRoute>>() {}.getType();
        // When nothing was stored, the default is null and Gson returns null for null input, so
        // itineraries is then null.
        List<NewPlanMyRoute> itineraries = gson.fromJson(itinerariesJson, listType);

        // Returns null both when nothing was stored and when the map is not set up yet, even if a
        // list exists. Example: of three stored itineraries, two whose names match search entities
        // get those entities attached, and the third keeps what the JSON gave it.
        if (itineraries != null && mapApi.hasSetup()) {
            for (NewPlanMyRoute itinerary : itineraries) {
                // Null entries and unnamed itineraries are skipped but stay in the returned list
                // unchanged.
                if (itinerary != null && !Strings.isNullOrEmpty(itinerary.getName())) {
                    SearchEntity searchEntity = searchRepository.getSearchEntityByNameKey(itinerary.getName());

                    if (searchEntity != null) {
                        itinerary.setSearchEntity(searchEntity);
                    }
                }
            }
            return itineraries;
        } else {
            return null;
        }
    }

    /**
     * Get routing options preferences
     */
    public RouteOptions getRouteOptions() {
        preferences = Objects.requireNonNull(context).getSharedPreferences(context.getString(R.string.route_options_preferences), Context.MODE_PRIVATE);
        String object = preferences.getString(context.getString(R.string.route_options), null);
        Type type = new TypeToken<RouteOptions>() {}.getType();
        RouteOptions routeOptions = gson.fromJson(object, type);

        // Never returns null; a missing entry yields a new RouteOptions with its own defaults.
        return null != routeOptions ? routeOptions : new RouteOptions();
    }

    /**
     * Add routing options preferences
     */
    public void addRouteOptions(RouteOptions routeOptions) {
        preferences = Objects.requireNonNull(context).getSharedPreferences(context.getString(R.string.route_options_preferences), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Type type = new TypeToken<RouteOptions>() {}.getType();
        String routeOptionPreferences = gson.toJson(routeOptions, type);
        editor.putString(context.getString(R.string.route_options), routeOptionPreferences);
        editor.apply();
    }

    /**
     * Clear itinerary preferences
     */
    public void clearItineraryPreferences() {
        preferences = Objects.requireNonNull(context).getSharedPreferences(context.getString(R.string.itinerary_preferences), Context.MODE_PRIVATE);
        // Clears every key in the itinerary file, not only the itineraries entry.
        preferences.edit().clear().apply();
    }

    /** Routing preferences */
    public void setSpeechVoice(boolean isSpeechOn) {
        preferences = Objects.requireNonNull(context).getSharedPreferences(context.getString(R.string.routing_preferences), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stored in the same routing file as map style and perspective, under its own key.
        editor.putBoolean("SPEECH_VOICE", isSpeechOn).apply();
    }

    public void setMapTypeOption(int option) {
        preferences = Objects.requireNonNull(context).getSharedPreferences(context.getString(R.string.routing_preferences), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("BASE_MAP_STYLE", option).apply();
    }

    public int getMapTypeOption() {
        preferences = Objects.requireNonNull(context).getSharedPreferences(context.getString(R.string.routing_preferences), Context.MODE_PRIVATE);
        // Until a style is saved, falls back to the current value of MapParams.baseMapStyle.
        return preferences.getInt("BASE_MAP_STYLE", MapParams.baseMapStyle);
    }

    public void setMapPerspective(int mapPerspective) {
        preferences = Objects.requireNonNull(context).getSharedPreferences(context.getString(R.string.routing_preferences), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("MAP_PERSPECTIVE", mapPerspective).apply();
    }

    public int getMapPerspective() {
        preferences = Objects.requireNonNull(context).getSharedPreferences(context.getString(R.string.routing_preferences), Context.MODE_PRIVATE);
        // Falls back to MapParams.mapPerspective when nothing is saved.
        return preferences.getInt("MAP_PERSPECTIVE", MapParams.mapPerspective);
    }

    /**
     * Snapshots the current static DistanceTimeFormat values; call it after changing those statics
     * so that reloadDistanceTimePreferences can restore them later.
     */
    public void setDistanceTimePreferences() {
        preferences = Objects.requireNonNull(context).getSharedPreferences(context.getString(R.string.distance_and_time_format), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("DISTANCE_UNIT", DistanceTimeFormat.DistanceUnitFormat.distanceUnit).apply();

        // A second editor on the same file; each apply commits its own key.
        editor = preferences.edit();
        editor.putString("DATE_TIME_PATTERN", DistanceTimeFormat.DateTimeFormat.dateTimePattern).apply();
    }

    /**
     * Overwrites the DistanceTimeFormat statics with the saved values; when nothing was saved, the
     * defaults are unit 1 and pattern h:mm a.
     */
    public void reloadDistanceTimePreferences() {
        preferences = Objects.requireNonNull(context).getSharedPreferences(context.getString(R.string.distance_and_time_format), Context.MODE_PRIVATE);
        DistanceTimeFormat.DistanceUnitFormat.distanceUnit = preferences.getInt("DISTANCE_UNIT", 1);
        DistanceTimeFormat.DateTimeFormat.dateTimePattern = preferences.getString("DATE_TIME_PATTERN", "h:mm a");
    }

}
