package com.calvitia.ui.map;

import android.app.Application;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvitia.corepositioning.cppObjects.swig.AnalyticsBundleContent;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.DistanceTime;
import com.calvitia.corepositioning.cppObjects.swig.EntityZone;
import com.calvitia.corepositioning.cppObjects.swig.EntityZoneVector;
import com.calvitia.corepositioning.cppObjects.swig.IMercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.IZone;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.RouteNode;
import com.calvitia.corepositioning.cppObjects.swig.RouteSegment;
import com.calvitia.corepositioning.cppObjects.swig.RouteVector;
import com.calvitia.corepositioning.cppObjects.swig.Zone;
import com.calvitia.map.MapApi;
import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.listeners.CalvitiaMapNotification;
import com.calvitia.map.listeners.interfaces.OnMapNotifiedListener;
import com.calvitia.map.models.events.ClickType;
import com.calvitia.map.models.events.MapClickEvent;
import com.calvitia.map.models.layers.BuildingLayers;
import com.calvitia.map.models.layers.FloorLayer;
import com.calvitia.map.models.layers.FloorVars;
import com.calvitia.map.models.selection.SelectedLocation;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.CalvitiaAnalyticsApi;
import com.calvitia.positioning.core.listeners.CalvitiaPositionNotification;
import com.calvitia.positioning.core.listeners.interfaces.OnCoreNotified;
import com.calvitia.positioning.coreObjects.BuildingData;
import com.calvitia.positioning.coreObjects.BuildingInfo;
import com.calvitia.positioning.coreObjects.Entity;
import com.calvitia.positioning.coreObjects.ISearchable;
import com.calvitia.positioning.coreObjects.PropertyData;
import com.calvitia.positioning.coreObjects.RouteNodeWrapper;
import com.calvitia.positioning.coreObjects.RouteWrapper;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.positioning.cppObjects.modules.routing.CalvitiaRouting;
import com.calvitia.positioning.util.CorePositioningDto;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.R;
import com.calvitia.ui.SingleLiveEvent;
import com.calvitia.ui.data.local.db.entities.Tag;
import com.calvitia.ui.data.local.db.repositories.search.SearchRepository;
import com.calvitia.ui.data.local.db.repositories.tags.TagsRepository;
import com.calvitia.ui.managers.ItineraryManager;
import com.calvitia.ui.map.interfaces.IItineraryUserActions;
import com.calvitia.ui.map.interfaces.IPropertyInfoUserActions;
import com.calvitia.ui.map.interfaces.ISelectedEntityUserActions;
import com.calvitia.ui.models.beans.map.ListChange;
import com.calvitia.ui.models.beans.map.NewPlanMyRoute;
import com.calvitia.ui.models.beans.map.SearchResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements the SearchView listeners, the map and positioning notification listeners, and the
 * three user-action interfaces, so the fragment can send every UI and SDK callback to this one
 * object.
 */
public class MapViewModel extends CommonViewModel implements SearchView.OnFocusChangeListener, SearchView.OnCloseListener, SearchView.OnQueryTextListener,
        OnMapNotifiedListener,
        OnCoreNotified,
        IItineraryUserActions, IPropertyInfoUserActions, ISelectedEntityUserActions {
    /**
     * Current screen mode. Most methods read it with getValue, and most changes arrive through
     * postValue, so a read made before the main thread applies a pending post still sees the old
     * mode.
     */
    private MutableLiveData<MapStatus> mapStatusLiveData;
    private MutableLiveData<String[]> selectedLocationNamesLiveData;
    private MutableLiveData<Zone> zoneLiveData;
    private MutableLiveData<ArrayList<RouteNodeWrapper>> routeNodeArrayLiveData;
    /**
     * Maps each key-point node id of the chosen route to its distance and time, as filled by
     * fetchRouteInstructions.
     */
    private MutableLiveData<HashMap<Integer, DistanceTime>> routeNodeDistanceTimeMapLiveData;
    private MutableLiveData<ArrayList<RouteWrapper>> routesLiveData;
    /**
     * Map position proposed for a new tag, set by long presses and onTagClicked. postStatusChange
     * empties it on every mode change, so a pending tag prompt never outlives the mode it was
     * raised in.
     */
    private MutableLiveData<IMercatorZone> createTag;
    /**
     * Mode to return to. postStatusChange writes it only when updatePrevious is true; the
     * selection methods near the end of the class write it directly.
     */
    private MapStatus previousStatus = null;
    /**
     * Last click event that was processed, compared by reference. If the same event object arrives
     * twice, for example when a new observer receives the latest LiveData value, it is acted on
     * only once.
     */
    private MapClickEvent previousClickEvent = null;

    /**
     * Carries a search result that has more than one entity zone, so the view can ask the user
     * which location to show.
     */
    private SingleLiveEvent<SearchResult> multiLocationLiveData;
    private String mSearchQueryText;
    private String[] floorLabelArray;
    private String mSearchEntityId;
    /**
     * Time of the last text change, not of the last submit. onQueryTextChange uses it to debounce
     * filtering.
     */
    private long lastQuerySubmit = 0;
    private long query_delta_t_ms = 150; // minimum interval between immediate queries; faster typing is deferred
    /**
     * Set while selectSearchEntityById is trying to select an entity by id. The buildingDrew
     * notification retries that selection while the flag is set, and back navigation or
     * cancelLocationSelection clears it.
     */
    private AtomicBoolean isStoreBeingSelected= new AtomicBoolean(false);

    /**
     * Tag picked from the search results, the alternative to the SDK's selected entity. The
     * navigation and itinerary actions check the entity first and fall back to this tag.
     */
    private Tag selectedTag = null;

    private ItineraryManager itineraryManager;
    private MapUiApi mapUiApi;
    private MapApi mapApi;
    private CoreApi coreApi;
    private SearchRepository searchRepository;
    private MutableLiveData<String> speakSpeechLiveData = new MutableLiveData<>();


    /**
     * Private, so instances come only from the factory returned by createProvider.
     */
    private MapViewModel(Application application, MapUiApi mapUiApi) {
        super(application, mapUiApi);
        mapStatusLiveData = new MutableLiveData<>();
        selectedLocationNamesLiveData = new MutableLiveData<>();
        zoneLiveData = new MutableLiveData<>();
        // The route node list and distance map start as empty containers, so observers get a
        // non-null value before any route exists.
        routeNodeArrayLiveData = new MutableLiveData<>(new ArrayList<>());
        routeNodeDistanceTimeMapLiveData = new MutableLiveData<>(new HashMap<>());
        routesLiveData = new MutableLiveData<>();
        multiLocationLiveData = new SingleLiveEvent<>();
        createTag = new MutableLiveData<>();

        this.mapUiApi = mapUiApi;
        // Collaborators are fetched once from CommonViewModel and cached for the life of this view
        // model.
        this.mapApi = getMapApi();
        this.coreApi = getCoreApi();
        this.itineraryManager = super.getItineraryManager();
        this.searchRepository = super.getSearchRepository();
    }

    /**
     * Replaces the status holder with a new one set to INITIAL. Observers attached to the old
     * holder see no later changes, so callers must fetch it again through getMapStatusLiveData.
     */
    public void reinitMapStatusLiveData(){
        mapStatusLiveData = new MutableLiveData<>(MapStatus.INITIAL);
    }

    public static ViewModelProvider.Factory createProvider(final Application application, MapUiApi mapUiApi) {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // isAssignableFrom succeeds only when the requested class is MapViewModel or one
                // of its supertypes. Any other class reaches the exception below.
                if (modelClass.isAssignableFrom(MapViewModel.class)) {
                    // noinspection unchecked
                    return (T) new MapViewModel(application, mapUiApi);
                }
                throw new IllegalArgumentException("Cannot create model for " + modelClass.getName());
            }
        };
    }

    @Override
    public void onMapNotified(CalvitiaMapNotification.Type notification) {
        switch (notification){
            case startListening:
                // Resets to INITIAL only when no mode is set yet or the map was hidden, so
                // listening that restarts in the middle of a flow leaves the current mode alone.
                if (mapStatusLiveData.getValue() == null || mapStatusLiveData.getValue() == MapStatus.NOT_DISPLAYED)
                    postStatusChange(MapStatus.INITIAL, false);
                break;
            case floorChange:
                updateFloorSelector();
                break;
            case buildingChange:
                // On a building change, the location names are refreshed first, then the floor
                // selector is rebuilt for the new building.
                selectedLocationNamesLiveData.postValue(mapApi.getSelectedLocationName());
                updateFloorSelector();
                break;
            case buildingDrew:

                // selectSearchEntityById skips buildings whose data is not yet cached. Retrying
                // here, after a building has drawn, lets a selection that missed earlier succeed
                // once the data is loaded.
                if(isStoreBeingSelected.get() && !TextUtils.isEmpty(mSearchEntityId)) {
                    selectSearchEntityById(mSearchEntityId);
                }

                break;
            case propertyChange:
                Number propertyId = mapApi.getSelectedPropertyId();
                // Only a positive property id is adopted, and it rebuilds the search results for
                // that property. The selection is cleared and the mode reset whether or not an id
                // was adopted.
                if(propertyId!=null && propertyId.intValue() >0){
                    setPropertyId(propertyId.intValue());
                    initializeSearchResults();
                }
                mapApi.deselectEntity();
                selectedTag = null;
                postStatusChange(MapStatus.INITIAL, false);
                break;
            case routing:
                // Routing results move the screen to the route view only while a calculation is
                // pending, so routing updates during navigation do not change the mode.
                if (mapStatusLiveData.getValue() == MapStatus.CALCULATING){
                    postStatusChange(MapStatus.VIEW_ROUTE_SEGMENT, false);
                }
                break;
            case routingRecalculation:
                break;

            case routingDestinationReached:
                // The individual destination has been reached; don't proceed with the next one.
                mapApi.deselectEntity();
                selectedTag = null;
                // The reached stop is removed from the itinerary before DESTINATION_REACHED is
                // posted, so observers of that mode already see the shortened list.
                onDestinationReached();
                postStatusChange(MapStatus.DESTINATION_REACHED, false);
                break;

            case routingFailed:
                Toast toast = Toast.makeText(getApplication().getApplicationContext(), getApplication().getApplicationContext().getResources().getString(R.string.routing_failed), Toast.LENGTH_LONG);
                toast.show();
                getApplication().getApplicationContext().getResources().getString(R.string.routing_failed);
                // During a calculation, onBackPressed moves CALCULATING to END_CALCULATING. In any
                // other mode a failure simply returns to INITIAL.
                if (mapStatusLiveData.getValue() == MapStatus.CALCULATING){
                    onBackPressed();
                }else { postStatusChange(MapStatus.INITIAL, false); }
                break;

            case showPropertyList:
                // Records the current mode as previous, so back navigation from the property list
                // can return to it.
                postStatusChange(MapStatus.PROPERTY_LIST, true);
                break;

            default:
                // no-op
                break;
        }
    }

    //region initialize search
    public void initializeSearchResults(){
        // Search results are always built for the property currently selected in CommonViewModel.
        int propertyId = getSelectedPropertyId();
        searchRepository.initializeSearchResults(propertyId);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A null query is turned into an empty string so the repository never receives null.
        if (query == null)
            query = "";

        searchRepository.filterSearchResults(query);

        // Returning true tells the SearchView that the submit has been handled.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        mSearchQueryText = newText;

        // did query_delta_t_ms get exceeded? if not, settimeout to do search
        if (System.currentTimeMillis() - lastQuerySubmit > query_delta_t_ms){

            // Query immediately
            if (newText == null)
                newText = "";
            searchRepository.filterSearchResults(newText);
        }else{
            // Defer the query until typing pauses
            final String finalNewText = newText;// add variable so we can use within inner class

            // The Handler is bound to the calling thread's looper, which for SearchView callbacks
            // is the main thread, so the delayed filter runs there as well.
            new Handler().postDelayed(
                  () -> {
                      // A deferred filter runs only if no newer keystroke has arrived within the
                      // window, so only the last text of a burst reaches the repository.
                      if (System.currentTimeMillis() - lastQuerySubmit >= query_delta_t_ms){

                          if (finalNewText == null)
                              MapViewModel.this.searchRepository.filterSearchResults("");
                          else
                              MapViewModel.this.searchRepository.filterSearchResults(finalNewText);
                      }
                  },
                    query_delta_t_ms);
        }
        // Updated after both branches, so every keystroke restarts the debounce window, including
        // keystrokes that filtered at once.
        lastQuerySubmit = System.currentTimeMillis();

        // Returning false lets the SearchView take its default action of showing suggestions.
        return false;
    }

    @Override
    public boolean onClose() {
        searchRepository.clearSearchResults();
        // Returning false keeps the SearchView's default close behaviour of clearing the text and
        // dismissing the field.
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus enters SEARCH from any mode except ITINERARY_ADD_ITEM. Staying in add-item mode
        // lets the result handlers see that mode and add the pick to the itinerary instead of
        // selecting it on the map.
        if (hasFocus && mapStatusLiveData.getValue() != MapStatus.SEARCH
                && mapStatusLiveData.getValue() != MapStatus.ITINERARY_ADD_ITEM) {
            searchRepository.filterSearchResults("");
            postStatusChange(MapStatus.SEARCH, true);
        }
    }

    public void searchViewCloseBtnClicked() {
        searchRepository.clearSearchResults();
        // postStatusChange ignores null, so when no previous mode was recorded the search results
        // are cleared but the mode stays as it is.
        postStatusChange(previousStatus, false);
    }

    //endregion

    //region handle click events

    public void handleMapClickEvents(@NonNull MapClickEvent mapClickEvent) {
        MapStatus curMapStatus = mapStatusLiveData.getValue();

        // print any click info of interest for high level
        boolean skipMapEvent = !shouldProcessMapEvent();
        Object[] params = new Object[] {
                    mapClickEvent.getClickLocation().getPropertyId(),
                    mapClickEvent.getClickLocation().getBuildingId(),
                    mapClickEvent.getClickLocation().getFloorId(),
                    mapClickEvent.getClickEntity() != null ? mapClickEvent.getClickEntity().getEntityId() : -1,
                    mapClickEvent.getClickEntity() != null ? mapClickEvent.getClickEntity().getEntityType() : -1,
                    mapClickEvent.getClickEntity() != null ? mapClickEvent.getClickEntity().getSubEntityType() : -1,
                    skipMapEvent ? "(SKIP due to map status: " + curMapStatus + ")" : ""
            };

        // Clicks are ignored while a route, calculation, navigation, search or hidden map owns the
        // screen (see shouldProcessMapEvent).
        if (skipMapEvent) {
            return;
        }
        // Process all events for auto-processing...
        if (previousClickEvent != mapClickEvent) {
            // A single tap on an entity opens the entity sheet and records the current mode, so
            // back navigation can return to it.
            if (mapClickEvent.getClickType() == ClickType.CLICK_TYPE_SINGLE && mapClickEvent.getClickEntity()!=null){
                postStatusChange(MapStatus.SELECTED_ENTITY_SPECIFIC, true);
            }else if(mapClickEvent.getClickType() == ClickType.CLICK_TYPE_LONG){
                // no update to status
                if (MapFlags.enableTagUI.get()){
                    int pid = mapClickEvent.getClickLocation().getPropertyId();
                    // The click location reports property -1 when it carries no property, so the
                    // selected location's property is used instead.
                    if (pid == -1){
                        pid = mapApi.getSelectedLocation().getPropertyId();
                    }
                    MercatorZone loc = new MercatorZone(pid, mapClickEvent.getClickLocation().getBuildingId(), mapClickEvent.getClickLocation().getFloorId(), mapClickEvent.getClickLocation().getX(), mapClickEvent.getClickLocation().getY(), mapClickEvent.getClickLocation().getZ());
                    createTag.postValue(loc);
                }
            }else{
                // A deselect while already INITIAL posts nothing, but the event is still
                // remembered so it is not handled again.
                if(mapClickEvent.getClickType() == ClickType.CLICK_TYPE_DESELECT
                    && mapStatusLiveData.getValue() != null && mapStatusLiveData.getValue() == MapStatus.INITIAL){
                    // no change needed for deselect event if already INITIAL
                    previousClickEvent = mapClickEvent;
                    return;
                }
                // Any other click, such as a single tap without an entity or a deselect in another
                // mode, returns to INITIAL and records the mode being left.
                postStatusChange(MapStatus.INITIAL, true);
            }
            previousClickEvent = mapClickEvent;
        }
    }

    /**
     * Intended to be called when the state of MapStatus changes. Handles set/unset the auto processing of
     * map events mechanism in the SDK
     */
    private void toggleAutomaticMapEventHandling(MapStatus status){
        // Only the CalvitiaMapApi implementation can be told to switch automatic click processing;
        // other MapApi implementations are left unchanged.
        if(mapApi instanceof CalvitiaMapApi) ((CalvitiaMapApi)mapApi).setAutomatedClickProcessing(shouldProcessMapEvent(status));
    }

    private boolean shouldProcessMapEvent(){
        return shouldProcessMapEvent(mapStatusLiveData.getValue());
    }

    private boolean shouldProcessMapEvent(MapStatus status){
        // Example: for NAVIGATION, skipMapEvent is true and the method returns false. For a null
        // status none of the comparisons match, so events are processed.
        boolean skipMapEvent = (status == MapStatus.VIEW_ROUTE_SEGMENT
                || status == MapStatus.CALCULATING
                || status == MapStatus.NAVIGATION
                || status == MapStatus.SEARCH
                || status == MapStatus.NOT_DISPLAYED);
        return !skipMapEvent;
    }

    //endregion

    //region getter and setters
    public LiveData<MapClickEvent> getMapClickEvents() {
        return mapApi.getMapClickEvent();
    }

    /**
     * Side effect: while previousStatus is null or NOT_DISPLAYED, each call posts INITIAL. At
     * launch the current value is still null, so the first call does not set previousStatus and a
     * second call posts again. Once INITIAL has been applied, the next call stores INITIAL as
     * previous and later calls stop posting. The selection handlers below read the status through
     * this getter, so they trigger this reset too.
     */
    public LiveData<MapStatus> getMapStatusLiveData() {
        // At time of launch, we have no initial value, and initial value may be needed at time of startup.
        // But if Not_Displayed was set at time of onDetach, we need to unset that.
        if (previousStatus == null || previousStatus == MapStatus.NOT_DISPLAYED) {
            postStatusChange(MapStatus.INITIAL, true);
        }

        return mapStatusLiveData;
    }

    public LiveData<MapStatus> getExternalMapStatus() {
        // Same reset-and-return behaviour as getMapStatusLiveData, returning the same holder.
        if (previousStatus == null || previousStatus == MapStatus.NOT_DISPLAYED) {
            postStatusChange(MapStatus.INITIAL, true);
        }
        return mapStatusLiveData;
    }

    public LiveData<String> getMessageToShow() {
        return itineraryManager.subscribeToMessages();
    }

    public LiveData<ListChange> getItineraryNotifiableActions() {
        return itineraryManager.subscribeToItineraryActions();
    }

    public LiveData<List<SearchResult>> getMapSearchResultsLiveData() {
        return searchRepository.getUpdatedSearchResults();
    }

    public SearchResult getFirstSearchResult() {
        // Reads the current list synchronously; returns null if no list has been published yet or
        // the list is empty.
        List<SearchResult> results = searchRepository.getUpdatedSearchResults().getValue();
        if (results == null || results.isEmpty())
            return null;

        return results.get(0);
    }

    public LiveData<IMercatorZone> getCreateTag() {
        return createTag;
    }

    //endregion

    //region handle backPressed

    public void onBackPressed() {
        MapStatus curStatus = mapStatusLiveData.getValue();
        // Before any mode is set there is nothing to go back from, so the press is ignored.
        if (curStatus == null)
            return;

        MapStatus backState = null;

        switch(curStatus) {
            // From INITIAL no mode is posted, because backState stays null. Only the search
            // results are cleared, and leaving the map is left to the Activity.
            case INITIAL:
                // Clear search if any after pressing backbutton once
                searchRepository.clearSearchResults();
                // Leave map fragment, Activity should handle.
                break;

            // Adding an item or viewing route options returns to the itinerary list.
            case ITINERARY_ADD_ITEM:
            // Both sub-screens of the itinerary return to the itinerary list.
            case ROUTE_OPTIONS:
                backState = MapStatus.ITINERARY;
                break;

            case ITINERARY:
                //Leave map fragment
                backState = MapStatus.INITIAL;
                // Leaving the itinerary also drops any pending selection by id, so a later
                // buildingDrew does not reselect it.
                isStoreBeingSelected.set(false);
                break;

            case PROPERTY_LIST:
                // Return to the previous status, or the initial view if there is none
                backState = previousStatus;
                if (backState == null){
                    backState = MapStatus.INITIAL;
                }
                break;

            case NAVIGATION:
                // Reset routing result
                mapApi.getCalvitiaMapManager().setIsInRoutingNavigationMode(false);
                backState = MapStatus.VIEW_ROUTE_SEGMENT;
                break;
            case VIEW_ROUTE_SEGMENT:
                // Stop routing listener...
                coreApi.stopNavigation();
                backState = MapStatus.INITIAL;
                isStoreBeingSelected.set(false);
                break;
            case SELECTED_UNKNOWN:
                // Close bottom sheet and return to MapStatus.INITIAL
                backState = MapStatus.INITIAL;
                isStoreBeingSelected.set(false);
                break;
            case SEARCH:
            case SELECTED_ENTITY_SPECIFIC:
            case SELECTED_ENTITY_NEAREST:
                // For search and both kinds of entity selection, the SDK selection is cleared
                // before returning to INITIAL.
                mapApi.deselectEntity();
                backState = MapStatus.INITIAL;
                isStoreBeingSelected.set(false);
                break;

            case TAGS:
                // Return to MapStatus.INITIAL
                backState = MapStatus.INITIAL;
                isStoreBeingSelected.set(false);
                break;

            case CALCULATING:
                // Back is handled in two steps. From CALCULATING the mode becomes END_CALCULATING;
                // from END_CALCULATING it becomes previousStatus, or INITIAL when none is
                // recorded. routingFailed uses the first step.
                backState = MapStatus.END_CALCULATING;
                break;
            case END_CALCULATING:
                backState = previousStatus;
                if (backState == null){
                    backState = MapStatus.INITIAL;
                }
                break;
            case DESTINATION_REACHED:
                backState = MapStatus.INITIAL;
                isStoreBeingSelected.set(false);
                break;
            case INSTRUCTIONS:
                // Instructions are opened with updatePrevious true, so previousStatus says whether
                // they were opened from NAVIGATION. Every other origin returns to the route view.
                if (previousStatus != null){
                    if (previousStatus == MapStatus.NAVIGATION){
                        backState = previousStatus;
                    }else{ backState = MapStatus.VIEW_ROUTE_SEGMENT; }
                }else{ backState = MapStatus.VIEW_ROUTE_SEGMENT; }
                break;
            // Covers NOT_DISPLAYED and any mode not listed above. It resets to INITIAL, forgets
            // the pending search entity id and reports the map screen to analytics.
            default:
                //When the current status is NOT_DISPLAYED, this fragment is not visible. So, move back with default status.
                backState = MapStatus.INITIAL;
                mSearchEntityId = null;
                isStoreBeingSelected.set(false);

                CalvitiaAnalyticsApi.getInstance().updateScreen("MAP");
                break;
        }

        if (backState != null) {
            // Only a return to INITIAL or NOT_DISPLAYED drops both the SDK entity selection and
            // the tag selection; other back steps keep them.
            if ((backState == MapStatus.INITIAL || backState == MapStatus.NOT_DISPLAYED) && ((mapApi.getSelectedEntity() != null) || (selectedTag != null))){
                mapApi.deselectEntity();
                selectedTag = null;
            }

            // updatePrevious is false, so moving backwards never overwrites the mode that later
            // back steps read.
            postStatusChange(backState, false);
        }
    }

    /**
     * Does the same reset as the default back branch, whatever the current mode: clears the
     * pending id, reports the screen, drops both selections and returns to INITIAL.
     */
    public void cancelLocationSelection() {
        MapStatus backState = MapStatus.INITIAL;
        mSearchEntityId = null;
        isStoreBeingSelected.set(false);
        CalvitiaAnalyticsApi.getInstance().updateScreen("MAP");
        if ((mapApi.getSelectedEntity() != null) || (selectedTag != null)){
            mapApi.deselectEntity();
            selectedTag = null;
        }
        postStatusChange(backState, false);
    }

    //endregion

    private void clearMessage() {
        itineraryManager.resetMessages();
    }

    //region post changes to map status live data
    private void postStatusChange(MapStatus mapStatus, boolean updatePrevious) {
        // A null mode is ignored, for example when searchViewCloseBtnClicked passes a
        // previousStatus that was never set.
        if (mapStatus == null)
            return;

        // setValue must run on the main thread, so this method must be called there whenever a tag
        // prompt is pending.
        if (createTag.getValue() != null){
            createTag.setValue(null);
        }

        MapStatus curStatus = mapStatusLiveData.getValue();
        // The stored previous mode is the value already applied. If a post is still pending, the
        // older mode is recorded.
        if (curStatus != null && updatePrevious) {
            previousStatus = curStatus;
        }

        // postValue may be called from any thread. If several posts happen before the main thread
        // runs, only the last is delivered.
        mapStatusLiveData.postValue(mapStatus);

        // Toggle automatic Map Event handling mechanism depending interaction mode:
        toggleAutomaticMapEventHandling(mapStatus);
    }

    //endregion

    public void detachMapFragment() {
        // Clears messages, both selections, the tag prompt and the route data. setValue requires
        // the main thread, and route observers must accept null afterwards.
        clearMessage();
        mapApi.deselectEntity();
        selectedTag = null;
        createTag.setValue(null);
        routesLiveData.setValue(null);
        routeNodeArrayLiveData.setValue(null);

        // Records the mode being left as previous and switches to NOT_DISPLAYED, which disables
        // automatic click processing.
        postStatusChange(MapStatus.NOT_DISPLAYED, true);
        // After this call the view model stops receiving map and positioning notifications until
        // it is registered as a listener again.
        CalvitiaMapNotification.removeListener(this);
        CalvitiaPositionNotification.removeListener(this);
    }
    //region IItineraryUserActions
    @Override
    public void onItineraryButtonClicked() {
        // Opens the itinerary without recording previous, so back from ITINERARY always goes to
        // INITIAL.
        postStatusChange(MapStatus.ITINERARY, false);
    }
    //endregion

    //region IPropertyInfoUserActions
    public LiveData<String[]> getSelectedLocationName() {
        // Names are posted only while a property is selected; otherwise the holder keeps its last
        // value.
        if(mapApi.getSelectedLocation().isPropertySelected()){
            selectedLocationNamesLiveData.postValue(mapApi.getSelectedLocationName());
        }
        return selectedLocationNamesLiveData;
    }

    public String getSelectedLocationBuildingName() {
        SelectedLocation selectedLocation = mapApi.getSelectedLocation();
        String buildingName = "";

        // The short name is shown only when building info exists and the property does not have
        // exactly one building. For a single-building property the result is "", because the
        // property already identifies the place.
        if(selectedLocation.getBuildingData() != null
            && selectedLocation.getBuildingData().getBuildingInfo() != null
            && !(selectedLocation.getPropertyInfo() != null
                    && selectedLocation.getPropertyInfo().getBuildingInfoMap().size() == 1))
        {
            buildingName = selectedLocation.getBuildingData()
                    .getBuildingInfo().getShortName();
        }

        return buildingName;
    }

    @Nullable
    public BuildingData getSelectedLocationBuildingData() {
        BuildingData buildingData = null;
        SelectedLocation selectedLoc = mapApi.getSelectedLocation();

        // A null selected location yields null rather than an exception.
        if (selectedLoc != null)
            buildingData = selectedLoc.getBuildingData();

        return buildingData;
    }

    public void setSelectedLocationBuildingData (int buildingId) {
        mapApi.setSelectedBuilding(buildingId);
    }

    public boolean isSelectedEntityNameAvailable(){
        boolean isNameAvailable = false;
        Entity selectedEntity = mapApi.getSelectedEntity();

        // Returns false when no entity is selected; otherwise true only if the entity's name key
        // is non-empty.
        if (selectedEntity != null)
           isNameAvailable = !selectedEntity.getEntityNameKey().isEmpty();

        return isNameAvailable;
    }
    //endregion

    //region ISelectedEntityUserActions
    public void selectedFloor(int floorNumber){
        mapUiApi.setSelectedFloor(floorNumber);
    }
    public int getDefaultFloorIndex() { return mapUiApi.getDefaultFloorLayerIndex(); }

    /**
     * Walks from building layers to the current floor layer to its floor variables. If any link is
     * missing, floorId stays -1 and a zone with that floor is still posted.
     */
    public void updateFloorSelector() {
        SelectedLocation selectedLocation = mapApi.getSelectedLocation();

        int buildingId = selectedLocation.getBuildingId();
        // Labels are refreshed synchronously before the zone is posted, so a zone observer that
        // reads getFloorLabelArray sees labels for the same building.
        fetchFloorLabelArray();

        BuildingLayers buildingLayers = mapApi.getBuildingLayers(buildingId);
        FloorLayer floorLayer = null;
        if(buildingLayers != null)
            floorLayer = buildingLayers.getCurFloorLayer();

        FloorVars floorVars = null;
        if(floorLayer != null)
            floorVars = floorLayer.getFloorVars();

        int floorId = -1;
        if(floorVars != null)
            floorId = floorVars.getFloorId();

        int propertyId = selectedLocation.getPropertyId();
        Zone zone = new Zone(propertyId, buildingId, floorId);
        zoneLiveData.postValue(zone);
    }

    private void fetchFloorLabelArray() {
        String[] array = mapUiApi.getFloorLabelArray();

        // Null and empty arrays both become null. Otherwise the field is replaced only when the
        // contents differ, so equal arrays keep the existing reference.
        if (array == null || array.length == 0) {
            floorLabelArray = null;
        } else {
            if (!Arrays.equals(floorLabelArray, array)) {
                floorLabelArray = array;
            }
        }
    }

    public Entity getSelectedEntity() {
        return mapApi.getSelectedEntity();
    }

    @Nullable
    public Tag getSelectedTag() {
        return selectedTag;
    }

    @Override
    public void onAddToItineraryClicked() {
        if(mapApi.getSelectedEntity() != null){
            Entity entity = mapApi.getSelectedEntity();
            // The same SDK entity is read twice here, once as the entity and once for its search
            // entity; entities without a search entity add nothing.
            SearchEntity searchEntity = mapApi.getSelectedEntity().getSearchEntity();

            if ( searchEntity != null) {

                MapStatus mapStatus = mapStatusLiveData.getValue();

                NewPlanMyRoute planMyRote = null;

                if (mapStatus != null) {
                    // In SELECTED_ENTITY_NEAREST the search entity is added unchanged. In every
                    // other mode, a clone built from the selected entity is added.
                    switch (mapStatus) {
                        case SELECTED_ENTITY_NEAREST: {
                            planMyRote = new NewPlanMyRoute(searchEntity);
                            break;
                        }
                        default: {
                            planMyRote = new NewPlanMyRoute(searchEntity.getUniqueSearchEntityClone(entity));
                            break;
                        }
                    }
                }

                // Covers a null mode, where the switch never ran; the clone is used in that case.
                if (planMyRote == null)
                    planMyRote = new NewPlanMyRoute(searchEntity.getUniqueSearchEntityClone(entity));

                itineraryManager.add(planMyRote);

                MapStatus curStatus = mapStatusLiveData.getValue();
                // Leaving for the itinerary also clears the selection. If the itinerary is already
                // showing, nothing changes apart from the added stop.
                if (curStatus != null && curStatus != MapStatus.ITINERARY) {
                    mapApi.deselectEntity();
                    selectedTag = null;
                    postStatusChange(MapStatus.ITINERARY, false);
                }
            }
        } else if (selectedTag != null){
            // With no SDK entity selected, the selected tag is added instead, through the same
            // itinerary transition.
            addTagToItinerary(selectedTag);
        }
    }

    public void onChooseDestinationClicked(NewPlanMyRoute planMyRoute) {
        // Posted directly, so previousStatus is not updated and automatic click processing is not
        // toggled for this mode.
        mapStatusLiveData.postValue(MapStatus.ITINERARY_ADD_ITEM);
        searchRepository.filterSearchResults("");

        List<NewPlanMyRoute> list = itineraryManager.getList();
        // Locates the stop by equals in the current list and asks the manager to clear that
        // position.
        int ix = list.indexOf(planMyRoute);

        itineraryManager.clear(ix);
    }

    /**
     * Builds the tag position from the last processed click. Call it only after
     * handleMapClickEvents has stored an event.
     */
    @Override
    public void onTagClicked(){
        // Open up the add tag
        MercatorZone loc = new MercatorZone(
                previousClickEvent.getClickLocation().getPropertyId(),
                previousClickEvent.getClickLocation().getBuildingId(),
                previousClickEvent.getClickLocation().getFloorId(),
                previousClickEvent.getClickLocation().getX(),
                previousClickEvent.getClickLocation().getY(),
                previousClickEvent.getClickLocation().getZ());
        createTag.postValue(loc);
    }

    @Override
    public void onGoNavigationClicked(CalvitiaRouting.RoutingErrorCallback errorCallback){
        // The SDK entity takes priority; a tag is used only when no entity is selected, and with
        // neither nothing happens.
        if (getSelectedEntity() != null){
            processNavigationRequestToPOI(errorCallback);
        }else if (selectedTag != null){
            processTagNavigationRequest(selectedTag, errorCallback);
        }
    }

    @Override
    public void onRouteOptionsButtonClicked() { postStatusChange(MapStatus.ROUTE_OPTIONS, false); }

    @Override
    public void onSwapItineraryItemsClicked() {
        List<NewPlanMyRoute> list = itineraryManager.getList();

        // The swap works only for exactly two stops. For [A, B], moving index 1 to 0 gives [B, A].
        if(list != null && list.size() == 2){
            moveItineraryStop(1,0);
        }
    }

    @Override
    public void onAddStopClicked() {
        // Same entry into add-item mode as onChooseDestinationClicked, but no existing stop is
        // cleared.
        mapStatusLiveData.postValue(MapStatus.ITINERARY_ADD_ITEM);
        searchRepository.filterSearchResults("");
    }

    @Override
    public void onStopRemoved(NewPlanMyRoute planMyRoute) {
        itineraryManager.removePlanMyRouteItem(planMyRoute);
    }

    @Override
    public void onDirectionsClicked() { processItineraryNavigationRequest(null); }

    public List<NewPlanMyRoute> getPlanMyRouteList(){
        return itineraryManager.getList();
    }

    @Override
    public void addTagToItinerary(Tag tag){
        // A null tag is ignored. Otherwise the tag is added as a stop, with the same itinerary
        // transition as onAddToItineraryClicked.
        if (tag != null){
            itineraryManager.add(new NewPlanMyRoute(tag));

            MapStatus curStatus = mapStatusLiveData.getValue();
            if (curStatus != null && curStatus != MapStatus.ITINERARY) {
                mapApi.deselectEntity();
                selectedTag = null;
                postStatusChange(MapStatus.ITINERARY, false);
            }
        }
    }

    @Override
    public void setStartTagToItinerary(Tag tag) {
        // Replaces the tag on the first itinerary entry, so the itinerary must already hold at
        // least one entry.
        if (tag != null){
            NewPlanMyRoute np = itineraryManager.get(0);
            np.setTag(tag);

            MapStatus curStatus = mapStatusLiveData.getValue();
            if (curStatus != null && curStatus != MapStatus.ITINERARY) {
                mapApi.deselectEntity();
                selectedTag = null;
                postStatusChange(MapStatus.ITINERARY, false);
            }
        }
    }

    /**
     * Walks every segment of the chosen route and keeps only key-point nodes, pairing each node id
     * with the distance and time its segment reports. If a node id repeats, the later entry
     * overwrites the earlier one in the map.
     */
    public void fetchRouteInstructions( int routeIndex){
        ArrayList<RouteNodeWrapper> routeNodeWrappers = new ArrayList<>();
        HashMap<Integer, DistanceTime> routeNodeIdDistanceTimeMap = new HashMap<>();

        if (mapApi.getRoutingResponse() != null) {
            try {
                RouteVector routes = mapApi.getRoutingResponse().getRoutes();
                // A null route at that index publishes nothing, so the previous instruction lists
                // stay in place.
                if (routes.get(routeIndex) !=null) {
                    for (int iSegment = 0;iSegment<routes.get(routeIndex).getSegments().size();iSegment++) {
                        RouteSegment routeSegment = routes.get(routeIndex).getSegments().get(iSegment);

                        for (int i = 0; i < routeSegment.getRouteNodes().size(); i++) {
                            RouteNode node = routeSegment.getRouteNodes().get(i);
                            if (node.isKeyPoint()) {
                                routeNodeWrappers.add(
                                        new RouteNodeWrapper(getApplication().getApplicationContext(), coreApi.getMetadataRepository(), node));
                                routeNodeIdDistanceTimeMap.put(node.getNodeId(),
                                        routeSegment.getDistanceTimeByKeyPointNodeId(node.getNodeId()));
                            }
                        }
                    }

                    // Both lists are published together with setValue, so this method must run on
                    // the main thread.
                    routeNodeArrayLiveData.setValue(routeNodeWrappers);
                    routeNodeDistanceTimeMapLiveData.setValue(routeNodeIdDistanceTimeMap);
                }
            }catch(IndexOutOfBoundsException e){
                e.getMessage();
            }
        }
    }

    /**
     * Wraps every route of the routing response. Without a response it returns an empty list and
     * leaves routesLiveData unchanged.
     */
    public ArrayList<RouteWrapper> fetchRoutes(){
        ArrayList<RouteWrapper> routeWrappersList = new ArrayList<>();
        if(mapApi.getRoutingResponse()!=null) {

            RouteVector routeVector = mapApi.getRoutingResponse().getRoutes();

            for (int i = 0; i < routeVector.size(); i++) {
                routeWrappersList.add(
                        new RouteWrapper(coreApi.getMetadataRepository(), routeVector.get(i)));
            }

            // setValue, so this method must run on the main thread.
            routesLiveData.setValue(routeWrappersList);
        }
        return routeWrappersList;
    }

    private void onClickNextSegment() {
        // With no current route index nothing is switched; otherwise the map switches to the next
        // index.
        if (mapApi.getCurRouteIndex() == null)
            return;
        int nextRouteIndex = mapApi.getCurRouteIndex().intValue() + 1;
        mapApi.switchRoute(nextRouteIndex);
    }

    /**
     * Both operations work on stop positions in the manager's list, not on stop objects.
     */
    public void moveItineraryStop(int oldPosition, int newPosition) { itineraryManager.move(oldPosition, newPosition); }
    public void swipeItineraryStop(int index) { itineraryManager.removeIdx(index);}


    public void onViewStepsClicked() {
        // Records the current mode, so back from INSTRUCTIONS returns to NAVIGATION when opened
        // from it.
        postStatusChange(MapStatus.INSTRUCTIONS, true);
    }

    public void onGoButtonClicked() {
        // NAVIGATION is entered without recording previous; back from it always goes to the route
        // view.
        postStatusChange(MapStatus.NAVIGATION, false);
    }

    private void onDestinationReached(){
        // With no navigation destination nothing is removed from the itinerary.
        Number destinationNodeId = mapApi.getCurNavigationDestination();

        if (destinationNodeId == null)
            return;
        int cleanedupNodeId = destinationNodeId.intValue();

        SelectedLocation loc = mapApi.getSelectedLocation();
        if (loc != null){
            // Builds a zone from the selected property and building with the destination node id
            // in third position, then removes the matching itinerary entry.
            EntityZone z = new EntityZone(loc.getPropertyId(), loc.getBuildingId(), cleanedupNodeId);
            itineraryManager.removeEntityZone(z);
        }

    }

    private void clearPlottedRoutes(){
        // Uses the user's current zone rather than the selected location, and clears routes only
        // for positive ids.
        IZone loc = coreApi.getCurrentUserZone();

        if (loc == null)
            return;

        if (loc.getPropertyId() > 0) { mapApi.clearPropertyRoutes(loc.getPropertyId());}
        if (loc.getBuildingId() > 0){ mapApi.clearBuildingRoutes(loc.getBuildingId());}
    }

    public LiveData<ArrayList<RouteNodeWrapper>> getRouteNodeListLiveData() {
        return routeNodeArrayLiveData;
    }
    public LiveData<HashMap<Integer, DistanceTime>> getRouteNodeDistanceTimeMapLiveData() { return routeNodeDistanceTimeMapLiveData; }

    public LiveData<ArrayList<RouteWrapper>> getRoutesLiveData() {
        return routesLiveData;
    }



    public void onBottomNavigationButtonClicked() {
        // Same as onViewStepsClicked: instructions with the current mode recorded.
        postStatusChange(MapStatus.INSTRUCTIONS, true);
    }


    /**
     * CALCULATING is posted on the caller's thread first. The routing request then runs on
     * AsyncTask's executor, and its outcome comes back through the routing or routingFailed
     * notifications.
     */
    public void processItineraryNavigationRequest(CalvitiaRouting.RoutingErrorCallback errorCallback){
        // Process the request asynchronously so it doesn't hold up the caller.
        postStatusChange(MapStatus.CALCULATING, false);
        AsyncTask.execute(() -> itineraryManager.processNavigationRequest(errorCallback));
    }

    public void processNavigationRequestToPOI(CalvitiaRouting.RoutingErrorCallback errorCallback){
        AnalyticsBundleContent analyticsBundleContent = new AnalyticsBundleContent();

        Entity selectedEntity = getSelectedEntity();
        // Entity path. A request is sent only when a mode is set, and the analytics screen below
        // is reported even if no request was sent.
        if ((selectedEntity != null) && (selectedEntity.getSearchEntity() != null)) {


            MapStatus mapStatus = mapStatusLiveData.getValue();

            if (mapStatus != null) {

                SearchEntity cleanedSearchEntity = selectedEntity.getSearchEntity();

                if (cleanedSearchEntity != null) {

                    // SELECTED_ENTITY_NEAREST routes to the search entity as is; every other mode
                    // routes to a clone built from the selected entity.
                    switch (mapStatus) {
                        case SELECTED_ENTITY_NEAREST: {
                            break;
                        }
                        default: {
                            cleanedSearchEntity = cleanedSearchEntity.getUniqueSearchEntityClone(selectedEntity);
                            break;
                        }

                    }
                    // On this path the request is issued before CALCULATING is posted; the tag
                    // path below posts first.
                    itineraryManager.processNavigationRequest(cleanedSearchEntity, errorCallback);
                    postStatusChange(MapStatus.CALCULATING, false);
                }
            }
            CalvitiaAnalyticsApi.getInstance().updateScreen("MAP_ROUTING", analyticsBundleContent);

        }else if (getSelectedTag()!=null){
            postStatusChange(MapStatus.CALCULATING, false);
            analyticsBundleContent.addEntityNameID(getSelectedTag().getId());
            itineraryManager.processNavigationRequest(getSelectedTag(), errorCallback);
            CalvitiaAnalyticsApi.getInstance().updateScreen("MAP_TAG_ROUTING", analyticsBundleContent);
        }
    }

    /**
     * CALCULATING is posted before the request, so a routing notification finds the mode it checks
     * for.
     */
    public void processTagNavigationRequest(@NonNull Tag tag, CalvitiaRouting.RoutingErrorCallback errorCallback){
        postStatusChange(MapStatus.CALCULATING, false);
        AnalyticsBundleContent analyticsBundleContent = new AnalyticsBundleContent();
        analyticsBundleContent.addEntityNameID(tag.getId());
        itineraryManager.processNavigationRequest(tag, errorCallback);
        CalvitiaAnalyticsApi.getInstance().updateScreen("MAP_TAG_ROUTING", analyticsBundleContent);
    }

    /**
     * Process location request that may be search entity or tag
     */
    public void processNavigationRequest_SelectedLocation(@NonNull Tag locationTag, ISearchable dest, CalvitiaRouting.RoutingErrorCallback errorCallback){
        // Routes from the given location tag to the destination. Only SearchEntity and Tag
        // destinations report an analytics screen; other ISearchable types report none.
        postStatusChange(MapStatus.CALCULATING, false);
        itineraryManager.processNavigationRequest(locationTag, dest, errorCallback);
        if(dest instanceof SearchEntity) {
            AnalyticsBundleContent analyticsBundleContent = new AnalyticsBundleContent();
            CalvitiaAnalyticsApi.getInstance().updateScreen("MAP_ROUTING", analyticsBundleContent);
        }else if (dest instanceof  Tag){
            AnalyticsBundleContent analyticsBundleContent = new AnalyticsBundleContent();
            analyticsBundleContent.addEntityNameID(((Tag)dest).getId());
            CalvitiaAnalyticsApi.getInstance().updateScreen("MAP_TAG_ROUTING", analyticsBundleContent);
        }
    }

    public boolean canNavigate(){ return itineraryManager.isRoutingFromCurrentLocationSupport(); }

    @Nullable
    public LiveData<List<Tag>> getTags() {
        // Tags are read per property of the currently selected location, through the
        // application-wide repository instance.
        SelectedLocation selectedLocation = mapApi.getSelectedLocation();
        return TagsRepository.getInstance(getApplication())
                .fetchTagsByProperty(selectedLocation.getPropertyId());
    }

    public LiveData<Tag> getTagById(int tagId) {
        // The tag is looked up by id alone; the selected location is not passed to the repository.
        SelectedLocation selectedLocation = mapApi.getSelectedLocation();
        return TagsRepository.getInstance(getApplication())
                .fetchTag(tagId);
    }

    //endregion

    public void onSearchResultSelected(SearchResult searchResult){
        if (searchResult == null)
            return;

        if(searchResult.getSearchEntity() != null) {
            SearchEntity se = searchResult.getSearchEntity();
            PropertyData property = mapApi.getSelectedLocation().getPropertyData();
            BuildingData building = coreApi.getCachedBuildingData(se.getBuildingId());
            Entity selectedEntity = null;

            // Tries the zones in order, and the first zone that resolves to an entity wins. A
            // positive building id looks up the cached data of the search entity's building;
            // otherwise a positive property id looks up the selected property.
            for (EntityZone zone: se.getEntityZones()){

                if (zone.getBuildingId() > 0){
                    if (building != null) {
                        selectedEntity = building.getEntity(zone.getEntityId());
                    }
                }else if(zone.getPropertyId() > 0){
                    if (property != null) {
                        selectedEntity = property.getEntity(zone.getEntityId());
                    }
                }
                if (selectedEntity == null)
                    continue;

                // Now we have entity, either render or go to itinerary
                if (getMapStatusLiveData().getValue() == MapStatus.ITINERARY_ADD_ITEM) {
                    itineraryManager.add(new NewPlanMyRoute(selectedEntity.getSearchEntity()));
                    mapStatusLiveData.postValue(MapStatus.ITINERARY);
                } else
                {
                    mapApi.selectEntity(selectedEntity);
                    mapStatusLiveData.postValue(MapStatus.SELECTED_ENTITY_NEAREST);
                }

                // Loaded entity to local, can break regardless of if plotted or added to Itinerary
                break;
            }

            // If no zone resolved, the method returns early and no search analytics event is sent.
            if (selectedEntity == null)
                return;
        }else if (searchResult.getTag() != null){
            selectedTag = searchResult.getTag();
            // Tag results follow the same split: add as a stop while adding an item, or select the
            // tag's map position.
            if (getMapStatusLiveData().getValue() == MapStatus.ITINERARY_ADD_ITEM){
                itineraryManager.add(new NewPlanMyRoute(selectedTag));
                mapStatusLiveData.postValue(MapStatus.ITINERARY);
            }else{
                mapApi.selectMapPositionLocation(searchResult.getTag().toMercatorZone());
                mapStatusLiveData.postValue(MapStatus.SELECTED_ENTITY_SPECIFIC);
            }
        }

        // Logs the last query text typed with the chosen result's name.
        CalvitiaAnalyticsApi.getInstance().addSearchEvent("map_search", mSearchQueryText, searchResult.getName());
    }


    public void onMapSearchResultSelected(SearchResult searchResult){
        if (searchResult == null)
            return;

        if(searchResult.getSearchEntity() != null) {
            SearchEntity se = searchResult.getSearchEntity();
            PropertyData property = mapApi.getSelectedLocation().getPropertyData();
            BuildingData building = coreApi.getCachedBuildingData(se.getBuildingId());
            Entity selectedEntity = null;

            // With more than one zone, the result is handed to the view to choose a location.
            // selectedEntity stays null, so the method returns below without analytics.
            if (se.getEntityZones().size() > 1) {
                // Several locations: let the observer choose one
                multiLocationLiveData.setValue(searchResult);
            }else {
                EntityZoneVector ezv = se.getEntityZones();

                for (int iEntityZone = 0; iEntityZone < ezv.size(); iEntityZone++) {
                    EntityZone zone = ezv.get(iEntityZone);
                    int entityId = zone.getEntityId();
                    // Unlike onSearchResultSelected, the lookup is chosen by the search entity's
                    // map data type rather than by which zone ids are positive.
                    if (se.getMapDataType() == Common.MapDataType.PROPERTY) {
                        if (property != null) {
                            selectedEntity = property.getEntity(entityId);
                        }
                    } else if (se.getMapDataType() == Common.MapDataType.BUILDING) {
                        if (building != null) {
                            selectedEntity = building.getEntity(entityId);
                        }
                    }

                    if (selectedEntity == null)
                        continue;

                    // Now we have entity, either render or go to itinerary
                    if (getMapStatusLiveData().getValue() == MapStatus.ITINERARY_ADD_ITEM) {
                        itineraryManager.add(new NewPlanMyRoute(selectedEntity.getSearchEntity()));
                        mapStatusLiveData.postValue(MapStatus.ITINERARY);
                    } else {
                        mapApi.selectEntity(selectedEntity);
                        // A single-location pick from the map search is shown as
                        // SELECTED_ENTITY_SPECIFIC rather than NEAREST.
                        mapStatusLiveData.postValue(MapStatus.SELECTED_ENTITY_SPECIFIC);
                    }

                    // Loaded entity to local, can break regardless of if plotted or added to Itinerary
                    break;
                }
            }

            if (selectedEntity == null)
                return;
        }else if (searchResult.getTag() != null){
            selectedTag = searchResult.getTag();
            if (getMapStatusLiveData().getValue() == MapStatus.ITINERARY_ADD_ITEM){
                itineraryManager.add(new NewPlanMyRoute(selectedTag));
                mapStatusLiveData.postValue(MapStatus.ITINERARY);
            }else{
                mapApi.selectMapPositionLocation(searchResult.getTag().toMercatorZone());
                mapStatusLiveData.postValue(MapStatus.SELECTED_ENTITY_SPECIFIC);
            }
        }

        CalvitiaAnalyticsApi.getInstance().addSearchEvent("map_search", mSearchQueryText, searchResult.getName());
    }

    /**
     * Used when clicking my location while adding an itinerary item.
     */
    public void onMyLocationSelected(){
        // Outside add-item mode this does nothing.
        if (getMapStatusLiveData().getValue() == MapStatus.ITINERARY_ADD_ITEM){
            itineraryManager.addMyLocation();
            mapStatusLiveData.postValue(MapStatus.ITINERARY);
        }
    }

    public void getEstimation(SearchResult searchResult) {
        searchRepository.getEstimation(SearchRepository.TIME_ESTIMATE, searchResult);
    }

    public synchronized void selectSearchEntityById(String searchEntityId) {

        // The flag and id are stored before the lookup, so if the entity is not found yet, the
        // buildingDrew notification can retry with the same id.
        isStoreBeingSelected.set(true);

        mSearchEntityId = searchEntityId;

        PropertyData property = mapApi.getSelectedLocation().getPropertyData();
        if (property != null) {
            //Check Property POIS
            Map<String, SearchEntity> propertySearchEntityMap = property.getPropertySearchEntities().getSearchEntityMap();
            if (propertySearchEntityMap.containsKey(searchEntityId)) {
                SearchResult searchResult = new SearchResult(coreApi, propertySearchEntityMap.get(searchEntityId));
                // Forcing previousStatus to INITIAL makes back navigation from the selection
                // return to the plain map.
                previousStatus = MapStatus.INITIAL;
                isStoreBeingSelected.set(true);
                onSearchResultSelected(searchResult);
                return;
            }

            //Check Buildings POIS
            ArrayList<BuildingInfo> buildingInfoArrayList = CorePositioningDto.getAllBuildingsByProperty(coreApi.getMetadataRepository(), property.getPropertyInfo());
            if (buildingInfoArrayList.size() > 0) {
                for (BuildingInfo buildingInfo : buildingInfoArrayList) {
                    //Check into each building.
                    BuildingData buildingData = coreApi.getCachedBuildingData(buildingInfo.getBuildingId());
                    if (buildingData != null) {
                        Map<String, SearchEntity> buildingSearchEntityMap = buildingData.getBuildingSearchEntities().getSearchEntityMap();
                        if (buildingSearchEntityMap.containsKey(searchEntityId)) {
                            previousStatus = MapStatus.INITIAL;
                            SearchEntity searchEntity = buildingSearchEntityMap.get(searchEntityId);
                            onSearchResultSelected(new SearchResult(coreApi, searchEntity));
                            isStoreBeingSelected.set(true);
                            return;
                        }
                    }
                }
            }
        }
    }

    public synchronized void selectSpecificEntity(int entityId, int mapDataType){

        Entity selectedEntity = null;

        // mapDataType is compared with the SDK enum's numeric values. Building entities come from
        // the selected location's building, not from the cache. If nothing matches, nothing
        // changes.
        if (mapDataType == Common.MapDataType.PROPERTY.swigValue()) {
            PropertyData property = mapApi.getSelectedLocation().getPropertyData();
            if (property != null)
                selectedEntity = property.getEntity(entityId);
        }else if (mapDataType == Common.MapDataType.BUILDING.swigValue()){
            BuildingData building = mapApi.getSelectedLocation().getBuildingData();
            if (building != null)
                selectedEntity = building.getEntity(entityId);
        }

        if (selectedEntity != null){
            mapApi.selectEntity(selectedEntity);
            previousStatus = MapStatus.INITIAL;
            mapStatusLiveData.postValue(MapStatus.SELECTED_ENTITY_SPECIFIC);

        }
    }

    public LiveData<SearchResult> getMultiLocationLiveData() { return multiLocationLiveData; }
    /**
     * setValue, so it must be called on the main thread.
     */
    public void resetMultiLocationLiveData() { multiLocationLiveData.setValue(null); }
    public MutableLiveData<Zone> getZoneLiveData() { return zoneLiveData; }
    public String[] getFloorLabelArray() { return floorLabelArray; }
    public String getmSearchQueryText() { return mSearchQueryText; }

    /**
     * Returns true when an entity was given and handled, either added as a stop or selected as
     * nearest; returns false for null.
     */
    public boolean updateMapStatusEntityNearest(final Entity selectedEntity){

        if(selectedEntity != null) {
            if (getMapStatusLiveData().getValue() == MapStatus.ITINERARY_ADD_ITEM) {
                itineraryManager.add(new NewPlanMyRoute(selectedEntity.getSearchEntity()));
                mapStatusLiveData.postValue(MapStatus.ITINERARY);
            } else
            {
                mapApi.selectEntity(selectedEntity);
                mapStatusLiveData.postValue(MapStatus.SELECTED_ENTITY_NEAREST);
            }
            return true;
        }
        return false;
    }

    public void updateMapStatusEntitySpecific(Entity selectedEntity) {
        if(selectedEntity != null) {
            // In add-item mode a stop is added only when the entity has a search entity, but the
            // mode moves to ITINERARY either way.
            if (getMapStatusLiveData().getValue() == MapStatus.ITINERARY_ADD_ITEM) {

                SearchEntity searchEntity = selectedEntity.getSearchEntity();
                if(searchEntity!=null)
                    itineraryManager.add(new NewPlanMyRoute(searchEntity.getUniqueSearchEntityClone(selectedEntity)));

                mapStatusLiveData.postValue(MapStatus.ITINERARY);
            } else {
                mapApi.selectEntity(selectedEntity);
                mapStatusLiveData.postValue(MapStatus.SELECTED_ENTITY_SPECIFIC);
            }
        }
    }

    /**
     * Positioning notifications are received but cause no action.
     */
    @Override
    public void onCoreNotified(CalvitiaPositionNotification.Type notification) {

    }

    public MutableLiveData<String> getSpeakSpeechLiveData() {
        return speakSpeechLiveData;
    }

    /**
     * setValue, so it must be called on the main thread.
     */
    public void setSpeakSpeechLiveData(String message) {
        this.speakSpeechLiveData.setValue(message);
    }
}
