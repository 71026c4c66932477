package com.calvitia.template_mall.constants;

/**
 * App-wide settings the settings screen shows and changes for the running process.
 */
public final class MallmAppConstants {

    private MallmAppConstants() {
    }

    /**
     * Distance units: 1 metric, 2 imperial.
     */
    public static final class Defaults {
        public static int initialValue = 1;
    }

    /**
     * Clock pattern of the times shown: "h:mm a" (12 hours) or "HH:mm" (24 hours).
     */
    public static final class TimeFormats {
        public static String timePattern = "HH:mm";
    }
}
