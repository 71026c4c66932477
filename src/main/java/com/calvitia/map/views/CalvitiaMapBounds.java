/*
 * Holds an axis-aligned rectangle in Mercator coordinates as a min corner and a max corner, and
 * tests whether it overlaps another such rectangle.
 */
package com.calvitia.map.views;

import androidx.annotation.NonNull;

import com.calvitia.corepositioning.cppObjects.swig.Mercator;

public class CalvitiaMapBounds {
    @NonNull
    private Mercator min;
    @NonNull
    private Mercator max;

    public CalvitiaMapBounds(@NonNull Mercator min, @NonNull Mercator max) {
        this.min = min;
        this.max = max;
    }

    @NonNull
    public Mercator getMin() {
        return min;
    }

    @NonNull
    public Mercator getMax() {
        return max;
    }
    /**
     * Both axes must overlap strictly. condition1 is true when the X ranges are disjoint or only
     * touch, and condition2 does the same for Y. For example, X ranges 0–10 and 10–20 make
     * condition1 true, so rectangles that share an edge do not intersect.
     */
    public boolean intersects(@NonNull CalvitiaMapBounds other) {
        boolean condition1 = !((min.getX() < other.max.getX()) && (max.getX() > other.min.getX()));
        boolean condition2 = !((min.getY() < other.max.getY()) && (max.getY() > other.min.getY()));
        return !(condition1 || condition2);
    }
}
