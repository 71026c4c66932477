/*
 * Every accessor logs a message naming itself through Logger.vStacktrace and then returns null, or
 * 0 for the layer index. Callers must therefore handle a null text location, null colours, sizes,
 * widths and margins.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.Colour;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.positioning.core.utils.Logger;

/** @hide */
@SuppressWarnings("WeakerAccess")
public class TextStyle {
    public Mercator getTextLocation() {
        Logger.vStacktrace("getTextLocation:  Not implemented");
        return null;
    }
    /**
     * Returns 0 because the return type is a primitive int, so callers cannot tell this value
     * apart from a real first layer.
     */
    public int getLayerIdx() {
        Logger.vStacktrace("getLayerIdx:  Not implemented");
        return 0;
    }
    public Colour getFontColour() {
        Logger.vStacktrace("getFontColour:  Not implemented");
        return null;
    }
    public Object getFontSize() {
        Logger.vStacktrace("getFontSize:  Not implemented");
        return null;
    }

    public Colour getBackgroundColour() {
        Logger.vStacktrace("getBackgroundColour:  Not implemented");
        return null;
    }

    public Colour getBorderColour() {
        Logger.vStacktrace("getBorderColour:  Not implemented");
        return null;
    }
    public Object getBorderWidth() {
        Logger.vStacktrace("getBorderWidth:  Not implemented");
        return null;
    }
    public Colour getStrokeColour() {
        Logger.vStacktrace("getStrokeColour:  Not implemented");
        return null;
    }
    public Object getStrokeWidth() {
        Logger.vStacktrace("getStrokeWidth:  Not implemented");
        return null;
    }
    public TextMargins getMargins() {
        Logger.vStacktrace("getMargins:  Not implemented");
        return null;
    }
}
