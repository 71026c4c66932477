package com.calvitia.positioning.cppObjects.models.heading;

/**
 * A change of the user's bearing, as Current holds it.
 */
public class BearingEvent {
}
