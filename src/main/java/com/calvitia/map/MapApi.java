package com.calvitia.map;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.calvitia.corepositioning.cppObjects.swig.IMercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.map.listeners.OnMapFloorSelectorChangedListener;
import com.calvitia.map.models.MapInitializationDetails;
import com.calvitia.map.models.CalvitiaMapManager;
import com.calvitia.map.models.events.MapClickEvent;
import com.calvitia.map.models.interfaces.OnMapDataSelectedListener;
import com.calvitia.map.models.layers.BuildingLayers;
import com.calvitia.map.models.layers.PropertyLayerManager;
import com.calvitia.map.models.selection.SelectedLocation;
import com.calvitia.map.position.UpdateMapEvent;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.CalvitiaInitCallback;
import com.calvitia.positioning.coreObjects.Entity;
import com.calvitia.positioning.coreObjects.RouteNodeWrapper;
import com.calvitia.positioning.interfaces.LanguageDataCallback;
import com.calvitia.positioning.interfaces.OnMapDataDownloadedListener;

/**
 * Contract for the map side of the SDK. A host that uses the map forwards its own onResume,
 * onPause and onDestroy into this object. hasSetup reports whether this API was set up before,
 * which is separate from the map itself being set up.
 */
public interface MapApi {
    /**
     * Initialize the Calvitia Map api
     * @param initDetails the initialization details
     * {@link MapInitializationDetails}
     *                    will contain the configs to start the
     *                    Calvitia Map api
     */
    void initializeCalvitiaMapApi(MapInitializationDetails initDetails, CalvitiaInitCallback calvitiaInitCallback);

    /**
     * whether the API has already been setup
     * not to be confused with the map being setup.
     * @return true if we have previously initialized a map
     */
    boolean hasSetup();

    /**
     * clear any resources used, must be called
     * in the fragment / activities onDestroy
     * if it is used
     */
    void onDestroy();

    /**
     * We are resuming the map
     * this must be called in the fragment / activities
     * onResume if the map is used
     */
    void onResume();

    /**
     * On Pause for the map
     * this must be called if the map is used
     * in the fragment / activity OnPause method
     */
    void onPause();

    /**
     * Get carto map focus zone (Center of the map)
     * @return MercatorZone
     */
    MercatorZone getMapFocusZone();

    /**
     * Set the map style
     * @param newStyle is the proposed new style to set
     * @param context context on which the map style is to be applied
     */
    void applyMapStyle(int newStyle, Context context);

    /**
     * Retrieve the map perspective
     * @return the current map perspective
     */
    int getMapPerspective();

    /**
     * Set the map perspective
     * @param newPerspective  the value for setting the new map perspective
     */
    void applyMapPerspective(int newPerspective);

    /**
     * Get the style that is applied to the map
     *
     * @return the current map style
     */
    int getMapStyle();

    /**
     * Get the current layer manager for the map.
     * @return the current layer manager for the MAP
     */
    PropertyLayerManager getLayerManager();

    /**
     * Get the Calvitia map manager
     * @return the CALVITIA MAP manager
     */
    CalvitiaMapManager getCalvitiaMapManager();

    /**
     * Get the core api
     * @return the core API in use
     */
    CoreApi getCoreApi();

    /**
     * Get the last response tracked from Nav
     * @return the {@link com.calvitia.corepositioning.cppObjects.swig.RouteResponse}
     */
    com.calvitia.corepositioning.cppObjects.swig.RouteResponse getRoutingResponse();

    void startNavigation();

    void stopNavigation();

    /**
     * Add a view to the map at a specific location
     * @param location The location to add the view
     * @param viewToAdd The view to add
     * @return the generated tag of the view
     */
    String addViewToMapFragment(String location, View viewToAdd);

    /**
     * Get the view that was added at the specified location
     * @param locationTag if the location of the view
     * @return the view or null if none bound
     */
    View getViewOnMap(String locationTag);
    /**
     * Remove a view from the map
     * @param locationTag if the location of the view
     */
    void removeViewFromMap(String locationTag);

    /**
     * Download the data of a property by its id.
     * @param propertyId the id of the property
     */
    void startPropertyDownload(Context ctx, int propertyId, OnMapDataDownloadedListener listener);

    /**
     * The listener is optional; passing null still selects the property.
     */
    void selectPropertyAndDrawIfNeeded(int propertyId, @Nullable OnMapDataSelectedListener listener);

    /**
     * May be null, as the annotation says. Unboxing the result straight into an int throws
     * NullPointerException, so check it first.
     */
    @Nullable
    Integer getSelectedPropertyId();

    /**
     * Hide this property from the map. The layers and drawings from the property will be cleared.
     * Any buildings drawn on the layer will also cleared.
     * @param propertyId the id of the property to clear.
     */
    void removePropertyFromMap(int propertyId);

    /**
     * Clear all loaded building routes for a particular property.
     * @param propertyId the property id for the routes.
     */
    void clearPropertyRoutes(int propertyId);

    /**
     *
     * Clear all loaded building routes for a particular building.
     * @param buildingId the building id of the routes.
     */
    void clearBuildingRoutes(int buildingId);

    /**
     * Apply a language to the map
     * @param languageCode The language code of the language
     * @param languageDataCallback The callback to use when the translations fail or succeed.
     */
    void setLanguageCode(String languageCode, LanguageDataCallback languageDataCallback);

    /**
     * Get the map click events
     * @return the map click events as LiveData
     */
    LiveData<MapClickEvent> getMapClickEvent();

    void onUpdateMapEvent(UpdateMapEvent updateMapEvent);

    /**
     * Place A map pin on the location targeted by the map
     */
    void setPlacePinOnSelectedLocation(boolean shouldAttach);

    void selectEntity(Entity entity);
    Entity getSelectedEntity();
    void deselectEntity();

    /**
     * Get the last selected location by the user.
     * @return The {@link SelectedLocation} that the user last selected
     */
    SelectedLocation getSelectedLocation();

    /**
     * Get the property and building name from the coordinates
     * @return The address from the coordinates
     */
    String[] getSelectedLocationName();

    /**
     * Set the selected location to be displayed on the map
     * @param location The location to display on the map
     */
    void selectMapPositionLocation(IMercatorZone location);

    ///<editor-fold desc="LoRes and HiRes Tracking information">
    /**
     * Grab the building layers corresponding to a given building id
     *
     * @param buildingId The building id
     * @return the building layers, nullable.
     */
    BuildingLayers getBuildingLayers(int buildingId);

    /**
     * Get the selected Building layers object here.
     * @return the layers of the selected building
     */
    BuildingLayers getSelectedBuildingLayers();

    /**
     * Change the currently selected building
     * @param buildingId The ID of the building we desire to select
     */
    void setSelectedBuilding(int buildingId);

    /**
     * Switch the floor shown for a building.
     * @param buildingId The building whose floor is switched
     * @param floorId The identifier for the floor to select.
     */
    void switchFloor(int buildingId, int floorId);
    ///</editor-fold>

    ///<editor-fold desc="Floor Events">
    /**
     * Sets the Listener used to receive callbacks when the floor is changed
     * @param listener The listener to use
     */
    void setOnMapFloorSelectorChanged(OnMapFloorSelectorChangedListener listener);
    ///</editor-fold>

    /**
     * Center the map view to the property
     */
    void centerPropertyInMap();

    void refreshMap();

    /**
     * Returns The current searched destination
     * within the navigation results
     * @return the current navigation destination
     */
    Integer getCurNavigationDestination();

    /**
     * Like the destination above, the route and segment indices are boxed Integers, so null is a
     * possible result. Check them before using them as int, because automatic unboxing of null
     * throws NullPointerException.
     */
    Integer getCurRouteIndex();

    Integer getCurRouteSegmentIndex();

    /**
     * Returns the last current user progress.
     * Current User progress updates multiple times in a single thorough path calculation chain.
     * This allows to get the last tabulated user progress within the current path
     * @return The last user progress during navigation. NULL until the first user progress event
     */
    Integer getUserProgressCurSmoothPathIndex();

    /**
     * Returns the last current user progress.
     * Current User progress updates multiple times in a single thorough path calculation chain.
     * This allows to get the last tabulated user progress within the current path
     * @return The last user progress during navigation. NULL until the first user progress event
     */
    Integer getUserProgressCurRouteSegmentIndex();
    /**
     * Get the current Nav instruction result segment
     * @return The current navigation instruction the user is on
     */
    RouteNodeWrapper getCurNavigationInstruction();
    /**
     * Select a single route of the navigation results.
     * @param nRouteIndex the index of the route
     */
    void switchRoute(int nRouteIndex);
    /**
     * Segment counterpart of switchRoute: nSegmentIndex picks one segment, while switchRoute picks
     * a whole route by nRouteIndex.
     */
    void switchRouteSegment(int nSegmentIndex);

    /**
     * Getter and setter for the same camera-follow flag. Interface members are implicitly public,
     * so the explicit modifier has no effect.
     */
    public boolean isCameraFollowUser();
    public void setCameraFollowUser(boolean bFollowUser);

    /**
     * Hides the indicator for the current user location on the Map
     */
    void hideUserPositionMarkerOnMap();
}
