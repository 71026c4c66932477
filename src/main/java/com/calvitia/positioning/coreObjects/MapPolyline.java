/*
 * Wraps a native map polyline and builds an Entity at construction when the native object carries
 * one. The name falls back to an empty string without an entity, and the points come from the
 * native polyline. Each style request creates a new PolylineStyle from the polyline and its
 * possibly null entity.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.CppEntity;
import com.calvitia.corepositioning.cppObjects.swig.CppMapPolyline;
import com.calvitia.corepositioning.cppObjects.swig.MercatorVector;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;

public class MapPolyline {

    private final CppMapPolyline polyline;
    private Entity entity;
    private final MetadataRepository repo;

    public MapPolyline(MetadataRepository repo, CppMapPolyline polyline) {
        this.polyline = polyline;
        this.repo = repo;
        load();
    }

    private void load() {
        CppEntity entity = polyline.getEntity();

        if (entity != null) {
            this.entity = new Entity(repo, entity);
        }
    }
    public String getName() {
        return entity != null ? entity.getName() : "";
    }

    public PolylineStyle getPolylineStyle() {
        return new PolylineStyle(polyline, entity);
    }

    public MercatorVector getPoints() {
        return polyline.getPoints();
    }

    public Entity getEntity() {
        return entity;
    }
}
