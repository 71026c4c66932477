package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.CppMapPoint;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;
import com.calvitia.positioning.core.utils.Logger;

/**
 * PointStyle refers to a style for a point map entity.
 * <p>
 * A point can have both an icon and text. Both getters are not implemented yet and currently return null.
 *
 * @see CppMapPoint
 * @see Entity
 */
public class PointStyle {
    private final Entity entity;
    private final CppMapPoint point;

    /**
     * Constructor for PointStyle
     *
     * @param point  Instance of the point from the native data
     * @param entity Instance of the entity for this point
     * @see CppMapPoint
     * @see Entity
     */
    public PointStyle(CppMapPoint point, Entity entity) {
        this.entity = entity;
        this.point = point;
    }

    /**
     * Always returns null after logging through Logger.vStacktrace, so callers must treat the text
     * style as absent.
     */
    public Cms.TextStyle getText() {
        Logger.vStacktrace("getText:  Not implemented");
        return null;
    }

    /**
     * Same contract as getText: every call returns null, so the icon must be null-checked before
     * use.
     */
    public Cms.MapIconStyle getIcon() {
        Logger.vStacktrace("getIcon:  Not implemented");
        return null;
    }

}
