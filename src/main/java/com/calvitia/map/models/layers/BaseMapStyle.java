package com.calvitia.map.models.layers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Base map styles for changing the appearance of the background map
 */

public class BaseMapStyle {

    public static final int DEFAULT = 1;

    public static final int DARK = 2;

    public static final int LIGHT = 3;

    /**
     * Lint limits int values annotated with TypeDef to DEFAULT, DARK or LIGHT. With source
     * retention, nothing is checked at runtime.
     */
    @IntDef(flag = false, value = {DEFAULT, DARK, LIGHT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeDef {
    }

    /**
     * Holds constants only and cannot be instantiated.
     */
    private BaseMapStyle() {
    }
}
