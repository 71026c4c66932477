/*
 * Turns a searchable into a Waypoint, with each entry labelled by the searchable's name. A
 * SearchEntity becomes an EntityWaypoint with one entry per entity zone, and any other searchable
 * becomes a Waypoint with one location per Mercator zone from getLocations.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.EntityWaypoint;
import com.calvitia.corepositioning.cppObjects.swig.EntityZone;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZoneVector;
import com.calvitia.corepositioning.cppObjects.swig.Waypoint;

public class WaypointHelper {
    public static Waypoint from(ISearchable searchable) {
        if (searchable instanceof SearchEntity) {
            final SearchEntity searchEntity = (SearchEntity)searchable;
            final EntityWaypoint.Builder entityWaypointBuilder = new EntityWaypoint.Builder();
            for (final EntityZone entityZone : searchEntity.getEntityZones()) {
                entityWaypointBuilder.add(entityZone, searchEntity.getName());
            }
            return entityWaypointBuilder.build();
        }

        // This path is reached for every searchable that is not a SearchEntity. An empty location
        // vector builds a waypoint with nothing added.
        final MercatorZoneVector mercatorZones = searchable.getLocations();
        final Waypoint.Builder waypointBuilder = new Waypoint.Builder();
        for (final MercatorZone mercatorZone : mercatorZones) {
            waypointBuilder.addLocation(mercatorZone, searchable.getName());
        }
        return waypointBuilder.build();
    }
}
