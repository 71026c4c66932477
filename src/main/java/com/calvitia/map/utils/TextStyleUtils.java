package com.calvitia.map.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.carto.styles.TextStyleBuilder;
import com.calvitia.positioning.coreObjects.Entity;
import com.calvitia.positioning.coreObjects.MapPolygon;
import com.calvitia.positioning.coreObjects.MapPolyline;
import com.calvitia.positioning.coreObjects.TextStyle;

/**
 * Builds the Carto text style of an entity's label from the core's text style.
 */
public final class TextStyleUtils {

    /**
     * Takes the selected or the plain text style of the entity's polygon, else of its polyline.
     *
     * @return null when the entity has no such text style
     */
    @Nullable
    public static TextStyleBuilder createTextStyleBuilder(@NonNull Entity entity, boolean selected) {
        TextStyle textStyle = null;
        MapPolygon polygon = entity.getPolygon();
        MapPolyline polyline = entity.getPolyline();
        if (polygon != null && polygon.getPolygonStyle() != null) {
            textStyle = selected ? polygon.getPolygonStyle().getSelectedText() : polygon.getPolygonStyle().getText();
        } else if (polyline != null && polyline.getPolylineStyle() != null) {
            textStyle = selected ? polyline.getPolylineStyle().getSelectedText() : polyline.getPolylineStyle().getText();
        }
        if (textStyle == null) {
            return null;
        }

        TextStyleBuilder builder = new TextStyleBuilder();
        if (textStyle.getFontColour() != null) {
            builder.setColor(ColourUtils.toCartoColor(textStyle.getFontColour()));
        }
        if (textStyle.getFontSize() instanceof Number) {
            builder.setFontSize(((Number) textStyle.getFontSize()).floatValue());
        }
        return builder;
    }
}
