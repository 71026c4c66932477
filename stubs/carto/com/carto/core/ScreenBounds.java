// Stand-in for the CARTO Mobile SDK (not served by any registry): a screen bounds value (min and max screen position).
package com.carto.core;

public class ScreenBounds {
    private final ScreenPos min, max;

    public ScreenBounds(ScreenPos min, ScreenPos max) {
        this.min = min;
        this.max = max;
    }

    public ScreenPos getMin() {
        return min;
    }

    public ScreenPos getMax() {
        return max;
    }
}
