package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.Colour;
import com.calvitia.corepositioning.cppObjects.swig.CppMapPolygon;
import com.calvitia.positioning.core.utils.Logger;

/**
 * PolygonStyle refers to a style for a polygon map entity.
 * <p>
 * None of the getters are implemented yet; they return 0 or null.
 *
 * @see CppMapPolygon
 * @see Entity
 */
public class PolygonStyle  {
    private final CppMapPolygon polygon;
    private final Entity entity;

    /**
     * Constructor for PolygonSyle
     *
     * @param polygon Instance of the polygon from the native data
     * @param entity  Instance of the entity for this polygon
     * @see CppMapPolygon
     */
    public PolygonStyle(CppMapPolygon polygon,Entity entity) {
        this.polygon = polygon;
        this.entity = entity;
    }

    /**
     * Always returns 0, so a caller cannot tell this from a real layer index of 0.
     */
    public int getSelectedlayerIdx() {
        Logger.vStacktrace("getSelectedlayerIdx:  Not implemented");
        return 0;
    }


    /**
     * Same fixed 0 as getSelectedlayerIdx.
     */
    public int getLayerIdx() {
        Logger.vStacktrace("getLayerIdx:  Not implemented");
        return 0;
    }

    /**
     * Every object-returning getter in this class returns null and logs a stack trace, so each
     * result needs a null check before use.
     */
    public TextStyle getSelectedText() {
        Logger.vStacktrace("getSelectedText:  Not implemented");
        return null;
    }

    /**
     * Selected and unselected fill colours are both null.
     */
    public Colour getFillColour() {
        Logger.vStacktrace("getFillColour:  Not implemented");
        return null;
    }

    public LineStyle getLine() {
        Logger.vStacktrace("getLine:  Not implemented");
        return null;
    }

    public TextStyle getText() {
        Logger.vStacktrace("getText:  Not implemented");
        return null;
    }

    public Colour getSelectedFillColour() {
        Logger.vStacktrace("getSelectedFillColour:  Not implemented");
        return null;
    }

    public LineStyle getSelectedLine() {
        Logger.vStacktrace("getSelectedLine:  Not implemented");
        return null;
    }

}
