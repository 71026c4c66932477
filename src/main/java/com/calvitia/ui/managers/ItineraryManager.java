package com.calvitia.ui.managers;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvitia.corepositioning.cppObjects.swig.AnalyticsBundleContent;
import com.calvitia.corepositioning.cppObjects.swig.EntityZone;
import com.calvitia.corepositioning.cppObjects.swig.IZone;
import com.calvitia.corepositioning.cppObjects.swig.RouteRequest;
import com.calvitia.corepositioning.cppObjects.swig.Zone;
import com.calvitia.map.MapApi;
import com.calvitia.map.models.selection.SelectedLocation;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.Current;
import com.calvitia.positioning.CalvitiaAnalyticsApi;
import com.calvitia.positioning.CalvitiaCoreApi;
import com.calvitia.positioning.coreObjects.ISearchable;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.positioning.coreObjects.WaypointHelper;
import com.calvitia.positioning.cppObjects.modules.routing.CalvitiaRouting;
import com.calvitia.ui.R;
import com.calvitia.ui.data.local.db.entities.Tag;
import com.calvitia.ui.data.local.db.repositories.search.SearchRepository;
import com.calvitia.ui.models.beans.map.NewPlanMyRoute;
import com.calvitia.ui.models.beans.map.RouteOptions;
import com.calvitia.ui.models.beans.map.ListChange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * This is a Manager class which holds logic for managing the places (itinerary) a user wants to
 * route to.
 */
public class ItineraryManager {

  private Context context;
  private final MapApi mapApi;
  private final CoreApi coreApi;
  private final SearchRepository searchRepository;
  private MutableLiveData<String> messages = new MutableLiveData<>();
  private MutableLiveData<ListChange> itineraryActions = new MutableLiveData<>();

  private String myLocationName;
  private String addItemErrorMessage;
  private String duplicateFoundMessage;
  private String itineraryLimitMessage;
  private String routingInPropertyOnlyMessage;
  private String startPointErrorMessage;
  private String setStartPointMessage;
  private String setDestinationMessage;

  /**
   * Index 0 holds the start entry and the last index the final destination. A blank slot is an
   * entry with an empty name.
   */
  private List<NewPlanMyRoute> routes = new ArrayList<>();

  /**
   * .ctor
   *
   * @param context
   * @param mapApi
   * @param searchRepository
   */
  public ItineraryManager(
      Context context,
      MapApi mapApi,
      SearchRepository searchRepository
  ) {

    this.context = context;
    this.mapApi = mapApi;
    this.coreApi = mapApi.getCoreApi();
    this.searchRepository = searchRepository;

    myLocationName = context.getResources()
                            .getString(R.string.plan_my_route_my_location);
    addItemErrorMessage = "Could not add item";
    duplicateFoundMessage = context
        .getResources()
        .getString(R.string.itinerary_duplicate_found);
    itineraryLimitMessage = context
        .getResources()
        .getString(R.string.itinerary_limit_msg);
    routingInPropertyOnlyMessage = context
        .getResources()
        .getString(R.string.err_routing_in_property_only);
    startPointErrorMessage = context.getResources()
                                    .getString(R.string.err_routing_start_point);
    setStartPointMessage = context
        .getResources()
        .getString(R.string.err_routing_set_start_point);
    setDestinationMessage = context
        .getResources()
        .getString(R.string.err_routing_set_destination);

    // The list is never left empty after construction. Either the saved itinerary or the default
    // pair [My Location, blank] is loaded.
    reset();
  }

  /**
   * Subscribe to menu item messages
   */
  public LiveData<String> subscribeToMessages() {

    return messages;
  }

  /**
   * Subscribe to itinerary list changes
   */
  public LiveData<ListChange> subscribeToItineraryActions() {

    return itineraryActions;
  }

  /**
   * Reset messages
   */
  public void resetMessages() {

    // Observers attached to the previous instance get no further messages, so callers must call
    // subscribeToMessages again after this.
    messages = new MutableLiveData<>();
  }

  /**
   * Reload the itinerary from preferences, or fall back to the default list
   */
  public void reset() {

    List<NewPlanMyRoute> prefRoutes = PreferenceManager
        .getInstance(context)
        .loadItineraries(mapApi, searchRepository);
    // A null result means nothing is saved. The default keeps at least two entries, one start and
    // one destination, which invalidDestination requires.
    if (prefRoutes == null) {
      routes = new ArrayList<>();

      routes.add(
          new NewPlanMyRoute(myLocationName)); // Set the MyLocation page to be the first page in the
      // list
      routes.add(new NewPlanMyRoute(""));
    } else {
      routes = prefRoutes;
    }
  }

  /**
   * Add MyLocation to the list
   */
  public void addMyLocation() {

    this.add(new NewPlanMyRoute(myLocationName));
  }

  /**
   * Add item to the list. NOTE: There are limits on the number of destinations a user can have
   *
   * @param route
   * @return true if the item was added
   */
  public boolean add(NewPlanMyRoute route) {

    // Cannot add empty item
    if (route == null || route.getName() == null || route.getName().isEmpty()) {
      // Null or empty names are rejected before the duplicate and limit checks.
      messages.postValue(addItemErrorMessage);
      return false;
    }

    // Cannot have a duplicate entry, do not alter list if it is duplicate
    if (route != null && route.getName() != null && isNameInRoutes(route.getName())) {
      // Duplicates are matched by exact, case-sensitive name against every entry, including the
      // start.
      if (!route.getName().equals("")) {
        messages.postValue(duplicateFoundMessage);
        return false;
      }
    }

    // The limit of 8 counts the start entry as well. It is checked after the duplicate check, so a
    // duplicate into a full list reports the duplicate message.
    if (routes.size()
        >= 8) { // User should not be able to get here, throw message notifying them of the limit
      messages.postValue(itineraryLimitMessage);
      return false;
    }

    // Adds to the next available blank location if possible
    routes = getList();
    if (route != null && route.getName() != null && !route.getName().isEmpty()) {
      for (int i = 0; i < routes.size(); i++) {
        // A slot is reused only when its building id is not positive and its name is empty. The
        // scan starts at index 0, so a blank start is filled before any destination. Example:
        // adding "Cafe" to [My Location, ""] fills index 1, the size stays 2, and CHANGED is
        // posted for index 1.
        if (routes.get(i).getBuildingId() > 0 == false && routes.get(i).getName().isEmpty()) {
          routes.set(i, route);
          PreferenceManager.getInstance(context).saveItineraries(routes);

          itineraryActions.postValue(new ListChange(ListChange.ChangeType.CHANGED, i, -1));
          return true;
        }
      }
    }
    // Add a tag to the next page if all are full
    routes.add(route);

    // Reached only when no blank slot exists. The entry is appended and ADD reports its new index,
    // size - 1.
    PreferenceManager.getInstance(context).saveItineraries(routes);

    itineraryActions.postValue(
        new ListChange(
            ListChange.ChangeType.ADD,
            -1,
            routes.size() - 1
        ));
    return true;
  }

  /**
   * Returns true if locName already exists in the routes list.
   *
   * @param locName
   */
  private boolean isNameInRoutes(String locName) {

    for (int i = 0; i < routes.size(); i++) {
      if (routes.get(i).getName().equals(locName)) {
        return true; // Duplicate Found
      }
    }
    return false; // No duplicate found
  }

  /**
   * Replaces the item at the specified position to the specified element of the list. Does not
   * attempt to merge.
   *
   * @param idx
   * @param item
   */
  public void set(int idx, NewPlanMyRoute item) {

    routes = getList();
    // Replaces the entry without merging. The index must already exist in the list.
    routes.set(idx, item);
    PreferenceManager.getInstance(context).saveItineraries(routes);
    itineraryActions.postValue(new ListChange(ListChange.ChangeType.CHANGED, idx, -1));
  }

  /**
   * Clears the tag at a given index
   *
   * @param idx
   */
  public void clear(int idx) {

    // Out-of-range indexes leave the list unchanged.
    if (idx >= 0 && idx < routes.size()) {
      routes.set(idx, new NewPlanMyRoute(""));
      // Save itineraries
      PreferenceManager.getInstance(context).saveItineraries(routes);
    } else {
      Object[] args = new Object[]{idx};
    }
  }

  /**
   * Returns the NewPlanMyRoute item stored at a given index.
   *
   * @param idx
   */
  public NewPlanMyRoute get(int idx) {

    return routes.get(idx);
  }

  /**
   * Returns the current list of routes.
   */
  public List<NewPlanMyRoute> getList() {

    return routes;
  }

  /**
   * Removes the NewPlanMyRoute object in the list at the specified position. An index at or beyond
   * the size of the list is ignored. The list is kept at a minimum of two entries.
   */
  public void removeIdx(int toRemoveIdx) {

    Object[] args = new Object[]{toRemoveIdx};
    // Indexes at or beyond the size return without changing anything.
    if (
        toRemoveIdx
            >= routes
            .size()) { // The call to removeIdx has an index that isn't a valid page index, return
      return;
    }
    // With more than two entries the entry is removed. With exactly two the slot is blanked
    // instead, so a start and a destination slot always remain.
    if (routes
        .size()
        > 2) {
      routes.remove(toRemoveIdx);
      PreferenceManager.getInstance(context).saveItineraries(routes);
      itineraryActions.postValue(new ListChange(ListChange.ChangeType.REMOVE, toRemoveIdx, -1));
    } else if (routes.size() == 2) {
      routes.set(toRemoveIdx, new NewPlanMyRoute(""));
      PreferenceManager.getInstance(context).saveItineraries(routes);
      itineraryActions.postValue(new ListChange(ListChange.ChangeType.CHANGED, toRemoveIdx, -1));
    } else {
      // Fewer than two routes exist, add a blank one so that two are kept
      routes.add(new NewPlanMyRoute(""));
      PreferenceManager.getInstance(context).saveItineraries(null);
      itineraryActions.postValue(new ListChange(ListChange.ChangeType.ADD, -1, routes.size() - 1));
    }
  }

  /**
   * Removes itinerary entries whose search entity belongs to the given entity zone.
   *
   * @param entityZone The EntityZone whose entries are removed.
   */
  public void removeEntityZone(EntityZone entityZone) {

    for (int i = 0; i < routes.size(); i++) {
      if (routes.get(i) == null) {
        continue;
      }
      SearchEntity searchEntity = routes.get(i).getSearchEntity();

      Tag tag = routes.get(i).getTag();

      if (searchEntity != null) {
        // Every entity zone of the entry's search entity is compared by entity id. On a match, the
        // entry at i is handed to removeIdx.
        for (EntityZone zone : searchEntity.getEntityZones()) {
          Object[] comparing = new Object[2];
          comparing[0] = zone.getEntityId();
          comparing[1] = entityZone.getEntityId();
          if (zone.getEntityId() == entityZone.getEntityId()) {
            removeIdx(i);
            i--;
            break;
          }
        }
      } else if (tag != null) {
        // Entries without a search entity use their tag's id as the index to remove.
        removeIdx(tag.id);
      }
    }
  }

  public void removePlanMyRouteItem(NewPlanMyRoute item) {

    if (routes == null || routes.isEmpty() || item == null) {
      return;
    }
    for (int i = 0; i < routes.size(); i++) {
      // Matching relies on NewPlanMyRoute.equals, and every matching index is passed to removeIdx.
      if (routes.get(i).equals(item)) {
        removeIdx(i);
      }
    }
  }

  public void move(int from, int to) {

    if (routes == null || routes.size() < from || routes.size() < to) {
      return;
    }

    // Adjacent swaps shift the items in between by one. Example: moving 1 to 3 in [A,B,C,D] gives
    // [A,C,D,B], and moving 3 to 1 gives [A,D,B,C].
    if (from < to) {
      for (int i = from; i < to; i++) {
        Collections.swap(routes, i, i + 1);
      }
    } else {
      for (int i = from; i > to; i--) {
        Collections.swap(routes, i, i - 1);
      }
    }

    PreferenceManager.getInstance(context).saveItineraries(routes);

    itineraryActions.postValue(new ListChange(ListChange.ChangeType.MOVE, from, to));
  }

  /**
   * Reset the my location tag to pick up state changes.
   */
  public void setMyLocation() {

    // Overwrites index 0 with a fresh My Location entry, dropping any set-as-start tag there.
    // Nothing is saved and no change is posted.
    routes.set(0, new NewPlanMyRoute(myLocationName));
  }

  /**
   * Is start invalid
   */
  public boolean invalidStart() {

    // Only an empty name counts as an invalid start. This posts no message itself.
    return routes.get(0).getName().equals("");
  }

  /**
   * Is destination invalid
   */
  public boolean invalidDestination() {

    // The destination is always the last entry. Fewer than two entries, or a blank last entry,
    // means there is no destination.
    if (routes.size() < 2 || routes.get((routes.size() - 1)).getName().equals("")) {
      messages.postValue(context.getResources().getString(R.string.choose_destination));
      return true;
    }
    if (routes.get((routes.size() - 1)).getName().equals(myLocationName)) {
      messages.postValue(context.getResources().getString(R.string.invalid_my_location_message));
      return true;
    }

    SelectedLocation selectedLocation = mapApi.getSelectedLocation();
    IZone setAsStartPointZone = null;

    // For a current-location start, the zone comes from the start tag when it is marked
    // set-as-start, otherwise from the user's current zone.
    if (isStartFromCurrentLocation()) {
      // Validation
      NewPlanMyRoute startTag = routes.get(0);
      if (startTag.getTag() != null && startTag.getTag().isSetAsStartPoint()) {
        setAsStartPointZone = new Zone(
            startTag.getTag().getPropertyId(),
            startTag.getTag().getBuildingId(),
            startTag.getTag().getFloorId()
        );
      } else {
        setAsStartPointZone = coreApi.getCurrentUserZone();
      }
    }

    Iterator<NewPlanMyRoute> itr = routes.iterator();
    while (itr.hasNext()) {
      NewPlanMyRoute tag = itr.next();
      // Every entry is checked, including the start. With a current-location start, any tag entry
      // fails if its property is -1 or the start zone is missing or -1. Otherwise each entry must
      // match the selected property.
      if (isStartFromCurrentLocation()) {
        if (tag.getTag() != null) {
          if (tag.getTag().getPropertyId() == -1 ||
              (setAsStartPointZone == null || setAsStartPointZone.getPropertyId() == -1)) {
            messages.postValue(context.getResources()
                                      .getString(R.string.tag_routing_not_supported));
            return true;
          }
        }
      } else {
        // Destination property ID is not equal to selected property ID
        if (tag.getPropertyId() != selectedLocation.getPropertyId()) {
          messages.postValue(
              context.getResources().getString(R.string.not_in_current_property_message));
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Get if start from current location
   */
  private boolean isStartFromCurrentLocation() {

    // && binds tighter than ||. A start counts as current location when its name equals the My
    // Location text, or when it carries a tag marked set-as-start.
    NewPlanMyRoute startTag = !routes.isEmpty() ? routes.get(0) : null;
    return startTag != null &&
           (startTag.getName().equals(myLocationName)
            || startTag.getTag() != null && startTag.getTag().isSetAsStartPoint());
  }

  /**
   * Process the navigation request
   */
  public void processNavigationRequest(CalvitiaRouting.RoutingErrorCallback routingErrorCb) {

    // Validation
    if (invalidStart()) {
      // No start
      messages.postValue(setStartPointMessage);
      return;
    }
    if (invalidDestination()) {
      return;
    }
    int finalDestinationIndex = routes.size() - 1;

    if (finalDestinationIndex > 0) {

      int startIndex = 0;
      SelectedLocation selectedLocation = mapApi.getSelectedLocation();

      // Route in Property
      if (selectedLocation.isPropertySelected()) {
        RouteOptions options = PreferenceManager.getInstance(context).getRouteOptions();
        com.calvitia.corepositioning.cppObjects.swig.RouteOptions routeOptions
            = new com.calvitia.corepositioning.cppObjects.swig.RouteOptions();
        routeOptions.setOptimizeRoute(options.isShortestRoute());
        routeOptions.setFromCurrentLocation(isStartFromCurrentLocation());
        routeOptions.setAccessibility(options.isAccessibilityRequired());
        routeOptions.setIncludeElevators(options.isAllowElevators());
        routeOptions.setIncludeEscalators(options.isAllowEscalators());
        routeOptions.setIncludeStairs(options.isAllowStairs());

        RouteRequest.Builder requestBuilder =
            new RouteRequest.Builder().setRouteOptions(routeOptions);

        // Analytics Object
        AnalyticsBundleContent analyticsObject = new AnalyticsBundleContent();

        NewPlanMyRoute startPoint = routes.get(startIndex);

        // A plain My Location start sets no start waypoint and relies on the fromCurrentLocation
        // flag. A set-as-start tag supplies the start waypoint and its first location as the
        // selected current location.
        if (!routeOptions.getFromCurrentLocation() && startPoint != null) {
          requestBuilder.setStartWaypoint(WaypointHelper.from(startPoint.getSearchable()));
        } else if (routeOptions.getFromCurrentLocation()
                   && startPoint != null
                   && startPoint.getTag() != null
                   && startPoint.getTag().isSetAsStartPoint()) {

          requestBuilder.setStartWaypoint(WaypointHelper.from(startPoint.getSearchable()));

          // set selected current location
          if (coreApi instanceof CalvitiaCoreApi
              && startPoint.getSearchable() != null
              && startPoint.getSearchable().getLocations() != null
              && !startPoint.getSearchable().getLocations().isEmpty()) {
            ((CalvitiaCoreApi) coreApi)
                .setSelectedCurrentLocation(startPoint.getSearchable().getLocations().get(0));
          }
        }

        // Destinations are added in list order, and blank entries are skipped.
        for (int i = startIndex + 1; i <= finalDestinationIndex; ++i) {
          NewPlanMyRoute destination = routes.get(i);
          if (destination != null && !destination.getName().isEmpty()) {
            requestBuilder.addDestinationWaypoint(WaypointHelper.from(destination.getSearchable()));
          }
        }

        RouteRequest request = requestBuilder.build();
        // The callback is registered before requestRoute so that errors from this request reach
        // the caller. With a null routingErrorCb, errors are dropped.
        coreApi.setRoutingErrorCallback((errorType, errorString) -> {
          if (routingErrorCb != null) {
            routingErrorCb.onError(errorType, errorString);
          }
        });

        coreApi.requestRoute(request);

        // The analytics bundle is sent with no fields set.
        CalvitiaAnalyticsApi
            .getInstance()
            .updateScreen("MAP_ROUTING", analyticsObject);
      } else {
        messages.postValue(routingInPropertyOnlyMessage);
        return;
      }
    } else {
      messages.postValue(setDestinationMessage);
      return;
    }
  }

  /**
   * Process the navigation request
   */
  public void processNavigationRequest(
      Tag hoveredTag,
      ISearchable selectedSearchable,
      CalvitiaRouting.RoutingErrorCallback routingErrorCb
  ) {

    // Assumption: routing from a tag can only be in-property for now

    IZone endPointZone = new Zone(
        hoveredTag.getPropertyId(),
        hoveredTag.getBuildingId(),
        hoveredTag.getFloorId()
    );

    // if both destination and start point tag are invalid
    if (selectedSearchable.getBuildingId() < 0 && endPointZone.getPropertyId() < 0) {
      messages.postValue(setDestinationMessage);
      return;
    }

    // Process this tag as start point

    RouteOptions options = PreferenceManager.getInstance(context).getRouteOptions();

    // Route Options Object
    com.calvitia.corepositioning.cppObjects.swig.RouteOptions routeOptions
        = new com.calvitia.corepositioning.cppObjects.swig.RouteOptions();
    routeOptions.setOptimizeRoute(options.isShortestRoute());
    // This overload always starts from the hovered tag, passing it as the start waypoint with
    // fromCurrentLocation set.
    routeOptions.setFromCurrentLocation(true);
    routeOptions.setAccessibility(options.isAccessibilityRequired());
    routeOptions.setIncludeElevators(options.isAllowElevators());
    routeOptions.setIncludeEscalators(options.isAllowEscalators());
    routeOptions.setIncludeStairs(options.isAllowStairs());

    // Construction for routing
    RouteRequest.Builder requestBuilder =
        new RouteRequest.Builder().setRouteOptions(routeOptions);

    requestBuilder.setStartWaypoint(WaypointHelper.from(hoveredTag));

    // Construct destination object
    requestBuilder.addDestinationWaypoint(WaypointHelper.from(selectedSearchable));

    // Build Request
    RouteRequest request = requestBuilder.build();

    // set selected current location
    if (coreApi instanceof CalvitiaCoreApi && !hoveredTag.getLocations().isEmpty()) {
      ((CalvitiaCoreApi) coreApi).setSelectedCurrentLocation(hoveredTag.getLocations().get(0));
    }

    coreApi.setRoutingErrorCallback((errorType, errorString) -> {
      if (routingErrorCb != null) {
        routingErrorCb.onError(errorType, errorString);
      }
    });
    coreApi.requestRoute(request);
  }

  /**
   * Process the navigation request
   */
  public void processNavigationRequest(
      ISearchable selectedSearchable, CalvitiaRouting.RoutingErrorCallback routingErrorCb) {

    IZone currentZone = coreApi.getCurrentUserZone();

    // if destination and start point are invalid
    if (selectedSearchable == null ||
        (
            selectedSearchable.getBuildingId() == -1
            && (currentZone == null || currentZone.getPropertyId() == -1)
        )
    ) {
      messages.postValue(setDestinationMessage);
      return;
    }

    RouteOptions options = PreferenceManager.getInstance(context).getRouteOptions();

    // Route Options Object
    com.calvitia.corepositioning.cppObjects.swig.RouteOptions routeOptions
        = new com.calvitia.corepositioning.cppObjects.swig.RouteOptions();
    routeOptions.setOptimizeRoute(options.isShortestRoute());
    // No start waypoint is set here, so the route always starts from the current location.
    routeOptions.setFromCurrentLocation(true);
    routeOptions.setAccessibility(options.isAccessibilityRequired());
    routeOptions.setIncludeElevators(options.isAllowElevators());
    routeOptions.setIncludeEscalators(options.isAllowEscalators());
    routeOptions.setIncludeStairs(options.isAllowStairs());

    // Construction for routing
    RouteRequest.Builder requestBuilder =
        new RouteRequest.Builder().setRouteOptions(routeOptions);

    // Construct destination object
    requestBuilder.addDestinationWaypoint(WaypointHelper.from(selectedSearchable));

    // Build Request
    RouteRequest request = requestBuilder.build();

    coreApi.setRoutingErrorCallback((errorType, errorString) -> {
      if (routingErrorCb != null) {
        routingErrorCb.onError(errorType, errorString);
      }
    });
    Object[] args = new Object[]{request};
    coreApi.requestRoute(request);
  }

  /**
   * Is the first plan my route(?)
   *
   * @param name
   */
  public boolean isFirstPlanRoute(String name) {

    // This is a substring match against the start entry's name, not an equality check.
    return routes.get(0).getName().contains(name);
  }

  /**
   * Returns true if routing starts from the current location and the current zone is in the
   * selected property.
   *
   * @return boolean isRoutingFromCurrentLocationSupport
   */
  public boolean isRoutingFromCurrentLocationSupport() {

    SelectedLocation selectedLocation = mapApi.getSelectedLocation();

    IZone currentZone = Current.getInstance().getZone();

    // The current property id must be positive and equal to the selected property's id.
    return isStartFromCurrentLocation() &&
           currentZone != null &&
           currentZone.getPropertyId() > 0 &&
           selectedLocation != null &&
           selectedLocation.getPropertyId() == currentZone.getPropertyId();

  }

  /**
   * Loading the plan from shared preferences is not handled here; always returns false.
   */
  public boolean onLoadPlanMyRouteFromSharedPrefs() {
    return false;
  }
}
