package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.CppMapPolyline;
import com.calvitia.positioning.core.utils.Logger;

/**
 * PolylineStyle refers to a style for a polyline map entity.
 * <p>
 * None of the members are implemented yet; the getters return null.
 *
 * @see CppMapPolyline
 * @see Entity
 */
public class PolylineStyle {

    /**
     * Constructor for PolylineStyle
     *
     * @param polyline Instance of the polyline from the native data
     * @see CppMapPolyline
     */
    public PolylineStyle(CppMapPolyline polyline,Entity entity) {
        // Neither argument is stored, so nothing any getter returns depends on the polyline or
        // entity passed in.
        Logger.vStacktrace("PolylineStyle:  Not implemented");
    }

    /**
     * Always returns null, so the constructor is the only way to get an instance.
     */
    public static PolylineStyle getPolylineStyle(CppMapPolyline polyline) {
        Logger.vStacktrace("getPolylineStyle:  Not implemented");
        return null;
    }

    /**
     * This getter and the remaining ones all return null.
     */
    public LineStyle getLine() {
        Logger.vStacktrace("getLine:  Not implemented");
        return null;
    }

    public TextStyle getText() {
        Logger.vStacktrace("getText:  Not implemented");
        return null;
    }

    public TextStyle getSelectedText() {
        Logger.vStacktrace("getSelectedText:  Not implemented");
        return null;
    }

    public LineStyle getSelectedLine() {
        Logger.vStacktrace("getSelectedLine:  Not implemented");
        return null;
    }

}
