package com.calvitia.map.utils;

import androidx.annotation.Nullable;

import com.carto.graphics.Color;
import com.calvitia.corepositioning.cppObjects.swig.Colour;

/**
 * Colours the map draws with, and the conversion from the core's colours.
 */
public final class ColourUtils {

    /**
     * Route line colours as ARGB: the way still to go, and the part already walked.
     */
    public static final class RouteColors {
        public static final long ROUTE = 0xFF1E88E5L;
        public static final long ROUTE_TRAVELED = 0xFF9E9E9EL;
    }

    /**
     * Null for no colour.
     */
    @Nullable
    public static Color toCartoColor(@Nullable Colour colour) {
        if (colour == null) {
            return null;
        }
        return new Color(((long) colour.getA() << 24) | (colour.getR() << 16) | (colour.getG() << 8) | colour.getB());
    }
}
