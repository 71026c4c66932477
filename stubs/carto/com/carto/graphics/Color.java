// Stand-in for the CARTO Mobile SDK (not served by any registry): a colour value (ARGB).
package com.carto.graphics;

public class Color {
    private final int argb;

    public Color(long argb) {
        this.argb = (int) argb;
    }
}
