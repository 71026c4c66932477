package com.calvitia.ui.map;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide static flags. Only the AtomicBoolean fields give visibility across threads, and
 * showPropertyListOnMapLaunch is a plain field.
 */
public final class MapFlags {
    public static boolean showPropertyListOnMapLaunch = false;

    public static AtomicBoolean enablePropertyListSelection = new AtomicBoolean(false);

    public static AtomicBoolean enableBuildingInfo = new AtomicBoolean(false);

    public static AtomicBoolean enableTagUI = new AtomicBoolean(false);

    /**
     * The last three flags start true, and the rest start false.
     */
    public static AtomicBoolean enableSearchBar = new AtomicBoolean(true);

    public static AtomicBoolean enableEntitySelectionView = new AtomicBoolean(true);

    public static AtomicBoolean enableItinerary = new AtomicBoolean(true);

}
