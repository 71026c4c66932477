/*
 * Carries a single integer event type, which is fixed at construction and read back through the
 * getter.
 */
package com.calvitia.map.models.events;

public class MapEvent {

    private int eventType;


    public MapEvent(int eventType) {
        this.eventType = eventType;
    }


    public int getEventType() {
        return eventType;
    }
}
