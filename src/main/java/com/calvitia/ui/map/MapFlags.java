package com.calvitia.ui.map;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide static flags. Only the AtomicBoolean fields give visibility across threads, and
 * debugMode is a plain field.
 */
public final class MapFlags {
    public static boolean debugMode = false;

    public static AtomicBoolean cancelled = new AtomicBoolean(false);

    public static AtomicBoolean dirty = new AtomicBoolean(false);

    public static AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * The last three flags start true, and the rest start false.
     */
    public static AtomicBoolean routeEnabled = new AtomicBoolean(true);

    public static AtomicBoolean tagVisible = new AtomicBoolean(true);

    public static AtomicBoolean navigationReady = new AtomicBoolean(true);

}
