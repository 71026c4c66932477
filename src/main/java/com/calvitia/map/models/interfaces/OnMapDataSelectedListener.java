/*
 * Callbacks that report, with a boolean status, when map data of a given type and resource id has
 * been cached and when it has been plotted.
 */
package com.calvitia.map.models.interfaces;

import com.calvitia.corepositioning.cppObjects.swig.Common;

public interface OnMapDataSelectedListener {

    public void onMapDataCached(Common.MapDataType mapDataType, int resId, boolean status);

    public void onMapDataPlotted(Common.MapDataType mapDataType, int resId, boolean status);
}
