// Stand-in for the CARTO Mobile SDK (not served by any registry): a bitmap image, its pixels as ARGB ints.
package com.carto.graphics;

public class Bitmap {
    private final int width, height;
    private final int[] pixels;

    public Bitmap(int width, int height, int[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }
}
