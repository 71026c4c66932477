/*
 * Holds an initially empty list of itineraries that callers edit directly.
 */
package com.calvitia.ui.models.internal;

import java.util.ArrayList;

public class ItineraryList {
    private ArrayList<Itinerary> itineraries = new ArrayList<>();

    public ArrayList<Itinerary> getItineraries() {
        return itineraries;
    }
}
