package com.calvitia.map.views;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * How far the user may pan the map view; BaseMapFragment restricts panning for 20 and 30.
 */
public class MapPanType {
    /**
     * Panning is free.
     */
    public static final int FREE = 10;
    /**
     * Panning is kept around the selected property.
     */
    public static final int RESTRICTED_TO_PROPERTY = 20;
    /**
     * Panning is kept within the bounds set on the map.
     */
    public static final int RESTRICTED = 30;

    @IntDef({FREE, RESTRICTED_TO_PROPERTY, RESTRICTED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeDef {
    }
}
