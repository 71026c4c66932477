// Stand-in for the CARTO Mobile SDK (not served by any registry): a screen position value in pixels.
package com.carto.core;

public class ScreenPos {
    private final float x, y;

    public ScreenPos(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
