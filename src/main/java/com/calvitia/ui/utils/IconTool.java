package com.calvitia.ui.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Icon helpers: turns a bitmap icon, for instance an arrow for right-to-left layouts.
 */
public final class IconTool {

    /**
     * Returns a new bitmap turned by the given angle in degrees about its centre.
     */
    public static Bitmap rotateBitmapIcon(Bitmap source, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
