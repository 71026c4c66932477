/*
 * Wraps a native map polygon and, when the native object has an entity, builds an Entity for its
 * CMS metadata at construction. Geometry and IDs are read from the native polygon on each call.
 * Name and style draw on that Entity, which stays null when there is none.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.CppEntity;
import com.calvitia.corepositioning.cppObjects.swig.CppMapPolygon;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.MercatorVector;
import com.calvitia.corepositioning.cppObjects.swig.MercatorVectorVector;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;

public class MapPolygon {

    private final CppMapPolygon polygon;
    private final MetadataRepository repo;
    private Entity entity;

    public MapPolygon(MetadataRepository repo, CppMapPolygon polygon) {
        this.repo = repo;
        this.polygon = polygon;
        load();
    }

    private void load() {
        CppEntity entity = polygon.getEntity();

        if (entity != null) {
            this.entity = new Entity(repo, entity);
        }
    }

    public String getName() {
        // The name is an empty string when the polygon has no entity.
        return entity != null ? entity.getName() : "";
    }

    public PolygonStyle getPolygonStyle() {
        // Creates a new PolygonStyle on every call and passes it the entity even when that entity
        // is null.
        return new PolygonStyle(polygon, entity);
    }

    public Mercator getCentroid() {
        return polygon.getCentroid();
    }

    public MercatorVectorVector getHoles() {
        return polygon.getHoles();
    }

    public MercatorVector getBoundary() {
        return polygon.getBoundary();
    }

    public int getPropertyId() {
        return polygon.getPropertyId();
    }

    public int getBuildingId() {
        return polygon.getBuildingId();
    }

    public int getFloorId() {
        return polygon.getFloorId();
    }

    public Entity getEntity() {
        return entity;
    }
}
