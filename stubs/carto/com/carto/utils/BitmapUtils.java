// Stand-in for the CARTO Mobile SDK (not served by any registry): converts Android bitmaps.
package com.carto.utils;

import com.carto.graphics.Bitmap;

public class BitmapUtils {
    public static Bitmap createBitmapFromAndroidBitmap(android.graphics.Bitmap androidBitmap) {
        int width = androidBitmap.getWidth(), height = androidBitmap.getHeight();
        int[] pixels = new int[width * height];
        androidBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return new Bitmap(width, height, pixels);
    }
}
