// Stand-in for the CARTO Mobile SDK (not served by any registry): a line simplifier setting; nothing is drawn, so it is only kept.
package com.carto.geometry;

public class DouglasPeuckerGeometrySimplifier {
    private final float tolerance;

    public DouglasPeuckerGeometrySimplifier(float tolerance) {
        this.tolerance = tolerance;
    }
}
