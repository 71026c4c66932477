package com.calvitia.ui;

import android.content.res.Configuration;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.calvitia.map.MapApi;
import com.calvitia.positioning.CalvitiaInitCallback;
import com.calvitia.ui.data.local.db.entities.Tag;
import com.calvitia.ui.managers.ItineraryManager;

/**
 * The methods to initialize Map UI SDK, and provide control over the configuration of Map UI.
 * <p>
 * MapUiApi is initialized by calling
 * <pre>{@code
 *
 * mapUiApi = CalvitiaSdkController.newInstance(context);
 * mapUiApi.initializeCalvitiaSDK(this, mapView, initCallback);
 * }</pre>
 *
 * The host activity forwards its lifecycle calls to the API:
 *
 * <pre>{@code
 * protected void onResume() {
 *     super.onResume();
 *     mapUiApi.onResume();
 * }
 *
 * protected void onPause() {
 *     super.onPause();
 *     mapUiApi.onPause();
 * }
 *
 * protected void onDestroy() {
 *     mapUiApi.onDestroy();
 *     super.onDestroy();
 * }
 *
 * }</pre>
 *
 * Permission results are forwarded as well:
 *
 * <pre>{@code
 *  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
 *     mapUiApi.onRequestPermissionsResult(requestCode, permissions, grantResults)
 * }
 * }</pre>
 */
public interface MapUiApi {
    /**
     * @param appCompatActivity - the main activity and context to run the SDK in
     * @param mapView           - the view to render the map
     * @param initCallback      - the method that is invoked async after the MapUiApi init() is complete
     */
    void initializeCalvitiaSDK(AppCompatActivity appCompatActivity, View mapView, CalvitiaInitCallback initCallback);


    /**
     * @param appCompatActivity - the main activity and context to run the SDK in
     * @param container         - the container view to hold the fragment containing the map
     * @param mapView           - the view to render the map
     * @param initCallback      - the method that is invoked async after the MapUiApi init() is complete
     */
    void initializeCalvitiaSDK(AppCompatActivity appCompatActivity, View container, View mapView, CalvitiaInitCallback initCallback);

    /**
     * Change visibility of the mapView.
     *
     * @param visibility
     */
    void setMapViewVisibility(int visibility);

    /**
     * Forwards the activity's onResume() to the map API
     */
    void onResume();

    /**
     * Forwards the activity's onPause() to the map API
     */
    void onPause();

    /**
     * Forwards the activity's onDestroy() to the map API
     */
    void onDestroy();

    /**
     * Forwards the activity's onConfigurationChanged()
     * @param appCompatActivity
     * @param newConfig
     */
    void onConfigurationChanged(AppCompatActivity appCompatActivity, Configuration newConfig);

    /**
     * Forwards the activity's permission results to the SDK.
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     * @return
     */
    boolean onRequestPermissionsResult(int requestCode,
                                       @NonNull String permissions[],
                                       @NonNull int grantResults[]);




    /**
     * Returns the underlying MapApi object used by this MapUiApi.
     *
     * @return
     */
    MapApi getMapApi();


    /**
     * Adds the given view to the map
     * @param propId The property ID of the view
     * @param v The view
     */
    String addViewToMap(String propId, View v);

    /**
     * Return the given view from the map
     * @param propId The property ID of the view
     */
    View getViewOnMap(String propId);

    /**
     * Remove the given view from the map
     * @param propId The property ID of the view
     */
    void removeViewFromMap(String propId);


    /**
     * Returns the long location name, or null if not known
     */
    String getLocationLongName();

    /**
     * Return the floor labels for all the floors in the current building.
     * @return
     */
    String[] getFloorLabelArray();

    /**
     * Get the index of the default floor
     */
    int getDefaultFloorLayerIndex();

    /**
     * Switch to the floor with given floor index
     * @param floorIndex The floor index
     */
    void setSelectedFloor(int floorIndex);


    /**
     * Returns the Itinerary Manager
     * @return The itinerary manager
     */
    ItineraryManager itineraryManager();


    /**
     * Set a custom tag to the MapUI SDK
     * param tag Custom tag to set
     */
    void setCustomTag(Tag tag);

    /**
     * Turns the tag UI on or off. CalvitiaSdkController keeps it in MapFlags.enableTagUI, the
     * flag that CustomParams.setEnableTagUI sets; the controller stores it nowhere else.
     */
    void setEnableTagUI(boolean enabled);
}
