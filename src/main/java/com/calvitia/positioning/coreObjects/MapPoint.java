/*
 * Wraps a native map point and creates an Entity for it at construction when the native point
 * carries one. The name is empty without an entity. Each getPointStyle call builds a new
 * PointStyle from the point and that entity, which may be null.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.CppEntity;
import com.calvitia.corepositioning.cppObjects.swig.CppMapPoint;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;

public class MapPoint {

    private Entity entity;
    private final CppMapPoint point;
    private final MetadataRepository repo;

    public MapPoint(MetadataRepository repo, CppMapPoint point) {
        this.point = point;
        this.repo = repo;
        load();
    }

    private void load() {
        CppEntity entity = point.getEntity();

        if (entity != null) {
            this.entity = new Entity(repo, entity);
        }
    }

    public String getName() {
        return entity != null ? entity.getName() : "";
    }

    public PointStyle getPointStyle() {
        return new PointStyle(point, entity);
    }

    public Entity getEntity() {
        return entity;
    }
}
