package com.calvitia.ui.map;

/**
 * The status of the map UI.
 */
public enum MapStatus {

    /**
     * While in this state, back finishes CalvitiaMapActivity instead of going to the view model.
     */
    NOT_DISPLAYED,

    INITIAL,
    SEARCH,
    SELECTED_ENTITY_SPECIFIC,
    SELECTED_ENTITY_NEAREST,
    SELECTED_UNKNOWN,
    TAGS,
    ITINERARY,
    ITINERARY_ADD_ITEM,
    WAYFINDING,
    ROUTE_OPTIONS,
    VIEW_ROUTE_SEGMENT,
    INSTRUCTIONS,
    NAVIGATION,
    CALCULATING,
    END_CALCULATING,
    DESTINATION_REACHED,

    PROPERTY_LIST
}
