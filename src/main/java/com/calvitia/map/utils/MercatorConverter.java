package com.calvitia.map.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.carto.core.MapPos;
import com.carto.core.MapPosVector;
import com.carto.core.MapPosVectorVector;
import com.carto.styles.BillboardOrientation;
import com.carto.styles.BillboardScaling;
import com.carto.styles.MarkerStyle;
import com.carto.styles.MarkerStyleBuilder;
import com.carto.utils.BitmapUtils;
import com.calvitia.corepositioning.cppObjects.swig.BuildingInfoMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.IMercator;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.MercatorVector;
import com.calvitia.corepositioning.cppObjects.swig.MercatorVectorVector;
import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.MapApi;
import com.calvitia.map.models.layers.BuildingLayers;
import com.calvitia.map.models.layers.PropertyLayers;
import com.calvitia.positioning.coreObjects.PropertyInfo;

/**
 * Converts between the core's Mercator coordinates and Carto map positions, builds marker styles,
 * and clears the pins and routes drawn for a property or a building. The map's base projection is
 * EPSG:3857, the core's Mercator, so a conversion keeps x and y as they are.
 */
public final class MercatorConverter {

    public static MapPos toMapPos(IMercator mercator) {
        return new MapPos(mercator.getX(), mercator.getY());
    }

    /**
     * Same as {@link #toMapPos(IMercator)}: the map position of a core point.
     */
    public static MapPos toMercator(IMercator mercator) {
        return toMapPos(mercator);
    }

    public static Mercator toMercator(MapPos mapPos) {
        return new Mercator(mapPos.getX(), mapPos.getY());
    }

    public static Mercator convertToMercator(MapPos mapPos) {
        return toMercator(mapPos);
    }

    public static MapPosVector toMapPosVector(MercatorVector mercators) {
        return toMapPosRange(mercators, 0, mercators.size());
    }

    /**
     * The points from index start up to, not including, end.
     */
    public static MapPosVector toMapPosRange(MercatorVector mercators, int start, int end) {
        MapPosVector mapPositions = new MapPosVector();
        for (int i = Math.max(start, 0); i < Math.min(end, mercators.size()); i++) {
            mapPositions.add(toMapPos(mercators.get(i)));
        }
        return mapPositions;
    }

    public static MapPosVectorVector toMapPosVectorVector(MercatorVectorVector rings) {
        MapPosVectorVector mapRings = new MapPosVectorVector();
        for (int i = 0; i < rings.size(); i++) {
            mapRings.add(toMapPosVector(rings.get(i)));
        }
        return mapRings;
    }

    /**
     * Draws the drawable resource into a bitmap of its own size; null when there is no such
     * drawable.
     */
    @Nullable
    public static Bitmap loadBitmap(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 1),
                Math.max(drawable.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * A marker of the drawable at the builder's default size, facing the camera.
     */
    public static MarkerStyle createMarkerStyle(Context context, int drawableId) {
        MarkerStyleBuilder builder = new MarkerStyleBuilder();
        builder.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(loadBitmap(context, drawableId)));
        return builder.buildStyle();
    }

    /**
     * @param size marker size, in screen pixels or in metres as the scaling mode says
     */
    public static MarkerStyle createMarkerStyle(Bitmap bitmap, float size, BillboardScaling scaling, BillboardOrientation orientation) {
        MarkerStyleBuilder builder = new MarkerStyleBuilder();
        builder.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(bitmap));
        builder.setSize(size);
        builder.setScalingMode(scaling);
        builder.setOrientationMode(orientation);
        return builder.buildStyle();
    }

    /**
     * As above, with the bitmap first scaled to width by height pixels.
     */
    public static MarkerStyle createMarkerStyle(Bitmap bitmap, float size, BillboardScaling scaling, BillboardOrientation orientation, int width, int height) {
        return createMarkerStyle(Bitmap.createScaledBitmap(bitmap, width, height, true), size, scaling, orientation);
    }

    public static MarkerStyle createSizedMarkerStyle(Bitmap bitmap, float size, BillboardScaling scaling, BillboardOrientation orientation, int width, int height) {
        return createMarkerStyle(bitmap, size, scaling, orientation, width, height);
    }

    /**
     * Removes the pins placed on the property.
     */
    public static void clearPropertySelection(int propertyId, CalvitiaMapApi mapApi) {
        PropertyLayers propertyLayers = mapApi.getPropertyLayer(propertyId);
        if (propertyLayers != null) {
            propertyLayers.clearOverlayLayers();
        }
    }

    /**
     * Removes the pins placed on every floor of the building.
     */
    public static void clearBuildingSelection(int buildingId, CalvitiaMapApi mapApi) {
        BuildingLayers buildingLayers = mapApi.getBuildingLayers(buildingId);
        if (buildingLayers != null) {
            buildingLayers.clearPinLayers();
        }
    }

    /**
     * Removes the routes drawn on every floor of the building.
     */
    public static void clearBuildingRoutes(int buildingId, MapApi mapApi) {
        BuildingLayers buildingLayers = mapApi.getBuildingLayers(buildingId);
        if (buildingLayers != null) {
            buildingLayers.clearRoutingLayers();
        }
    }

    /**
     * Removes the routes drawn on the property and on each of its buildings.
     */
    public static void clearPropertyRoutes(int propertyId, MapApi mapApi) {
        PropertyLayers propertyLayers = mapApi.getLayerManager().getPropertyLayers(propertyId);
        if (propertyLayers != null) {
            propertyLayers.clearRoutingLayer();
        }
        PropertyInfo propertyInfo = mapApi.getCoreApi().getPropertyInfo(propertyId);
        if (propertyInfo != null) {
            BuildingInfoMapIterator it = propertyInfo.getBuildingInfoMap().getIterator();
            while (it.hasNext()) {
                it.next();
                clearBuildingRoutes(it.getKey(), mapApi);
            }
        }
    }
}
