/*
 * Holds shared camera settings for the map: zoom levels, a helper that turns a set of Mercator
 * points into padded map bounds, and tilt angles. The tilt getters read the static
 * MapParams.mapPerspective on each call, so their results follow any switch to or from 3D. Every
 * perspective other than 3D gets the 2D values.
 */
package com.calvitia.map.utils;

import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.MercatorVector;
import com.calvitia.map.views.MapParams;
import com.calvitia.map.views.MapPerspective;
import com.calvitia.map.views.CalvitiaMapBounds;

public class MapHelper {
    public static class Zooms {
        public static final float DEFAULT = 17f;

        public static final float MY_LOCATION_ZOOM_OUT_TOO_FAR_NAV = 19.1f;
        public static final float MY_LOCATION_ZOOM_OUT_TOO_FAR = 18f;
        public static final float MY_LOCATION_TARGET = 19f;

        public static final float NAVIGATION_ZOOM_OUT = 17f;
        public static final float NAVIGATION_MODE = 20f;


        public static CalvitiaMapBounds toMapBounds(MercatorVector vector) {
            // Default padding is 5% of the width and 50% of the height, but at least 2.5 units
            // across and 25 units vertically, in Mercator units.
            return toMapBounds(vector, 0.05, 0.5, 2.5, 25);
        }

        public static CalvitiaMapBounds toMapBoundsTightFit(MercatorVector vector) {
            // Zero padding fits the points exactly, except that a single point still gets 15 units
            // on each side from the single-point case.
            return toMapBounds(vector, 0, 0, 0, 0);
        }

        /**
         * @return Return null if vector is empty. Expand the bounds by a factor of x and y
         *     with a minimal padding. The x padding factor is applied to width,
         *     y padding factor is applied to height. Minimal padding is the least padding
         *     added to the sides of the final bounds.
         */
        @Nullable
        public static CalvitiaMapBounds toMapBounds(MercatorVector vector, double xPaddingFactor, double yPaddingFactor, double minXPaddingAdd, double minYPaddingAdd) {
            if (vector == null || vector.size() == 0) {
                return null;
            }

            // Start at the opposite extremes so the first point replaces every bound.
            double ws = Double.MAX_VALUE;
            double en = -(Double.MAX_VALUE);
            double nn = -(Double.MAX_VALUE);
            double sn = Double.MAX_VALUE;

            // One point has no extent, so a box of at least 15 units on each side is built around
            // it. With default padding, point (10, 20) gives corners (-5, 45) and (25, -5).
            if (vector.size() == 1) {
                Mercator mercator = vector.get(0);

                double padX = Math.max(minXPaddingAdd, 15);
                double padY = Math.max(minYPaddingAdd, 15);

                Mercator southwest /* top left */ = new Mercator(mercator.getX() - padX, mercator.getY() + padY);
                Mercator northeast /* bottom right */ = new Mercator(mercator.getX() + padX, mercator.getY() - padY);

                return new CalvitiaMapBounds(southwest, northeast);
            }


            for (int i = 0; i < vector.size(); i++) {
                Mercator mercator = vector.get(i);

                if (mercator.getX() < ws)
                    ws = mercator.getX();

                if (mercator.getX() > en)
                    en = mercator.getX();

                if (mercator.getY() < sn)
                    sn = mercator.getY();

                if (mercator.getY() > nn)
                    nn = mercator.getY();
            }


            double xDiff = en - ws;
            double yDiff = nn - sn;

            // Each side gets the larger of the factor times the extent or the minimum. Points
            // spanning x 0 to 100 and y 0 to 40 with default padding get 5 across and max(20, 25)
            // = 25 vertically, which gives corners (-5, 65) and (105, -25).
            double xExtraPadding = Math.max(xPaddingFactor * xDiff, minXPaddingAdd);
            double yExtraPadding = Math.max(yPaddingFactor * yDiff, minYPaddingAdd);

            // Both branches pass the min-x, max-y corner first and the max-x, min-y corner second.
            Mercator northwest = new Mercator(ws - xExtraPadding, nn + yExtraPadding);
            Mercator southeast = new Mercator(en + xExtraPadding, sn - yExtraPadding);

            return new CalvitiaMapBounds(northwest, southeast);
        }
    }

    public static class Tilts {
        private static final float DEFAULT_3D = 70;
        /**
         * Just under the 3D default, at 69.9, and returned for both perspectives.
         */
        private static final float NAV_NOT_FAR_ENOUGH_TH = DEFAULT_3D - 0.1f;
        private static final float DEFAULT_2D = 90;
        private static final float TOO_FAR_TH_2D = 60;

        private static final float TOO_FAR_TH_3D = 40;
        private static final float NAVIGATION_MODE_3D = 45f;

        private static final float NAVIGATION_MODE_2D = 45f;

        /**
         * Both constants are 45, so the result is the same in either perspective.
         */
        public static float getNavigationMode() {
            if (MapParams.mapPerspective == MapPerspective.MAP_3D) {
                return NAVIGATION_MODE_3D;
            }
            return NAVIGATION_MODE_2D;
        }

        public static float getDefault() {
            if (MapParams.mapPerspective == MapPerspective.MAP_3D) {
                return DEFAULT_3D;
            } else {
                return DEFAULT_2D;
            }
        }

        public static float getTiltedTooFar() {
            if (MapParams.mapPerspective == MapPerspective.MAP_3D) {
                return TOO_FAR_TH_3D;
            } else {
                return TOO_FAR_TH_2D;
            }
        }

        public static float getNavNotTiltedFarEnough() {
            return NAV_NOT_FAR_ENOUGH_TH;
        }
    }
}
