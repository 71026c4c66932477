package com.calvitia.map.views;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines the perspective of the map view.
 */
public class MapPerspective {
    /**
     * 3D perspective map.
     */
    public static final int MAP_3D = 30;
    /**
     * 2D perspective flat map.
     */
    public static final int MAP_2D = 20;

    /**
     * Type of the {@link CalvitiaMapView} map perspective.
     */
    @IntDef({MAP_2D,
            MAP_3D
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeDef {

    }
}
