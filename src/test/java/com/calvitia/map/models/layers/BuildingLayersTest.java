/*
 * Switches floors of the plotted building 12 and checks which floor layer shows and what the floor
 * selector listener hears. Visibility is read through layerDrawing, which finds the tile layer
 * drawing an entity at a point.
 */
package com.calvitia.map.models.layers;

import static com.calvitia.map.MapStart.layerDrawing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvitia.map.MapStart;
import com.calvitia.map.views.MainMapFragment;
import com.mall.mapp.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/** Behind the licence gate: floor switches of a plotted building of the sample mall. */
@RunWith(AppTestRunner.class)
public class BuildingLayersTest {

    @Test
    public void floorSwitchShowsThatFloorsLayersOnly() throws Exception {
        MapStart start = new MapStart();
        MainMapFragment map = start.plotSampleProperty();
        List<Integer> announced = new ArrayList<>();
        // Records every floor id the map announces.
        start.api.setOnMapFloorSelectorChanged(announced::add);

        start.api.switchFloor(12, 122);

        assertTrue(layerDrawing(map, 1202, 1401534.65, 7492921.57).isVisible());
        assertFalse(layerDrawing(map, 1201, 1401490.13, 7492921.57).isVisible());
        // The switch is announced exactly once, with floor 122.
        assertEquals(List.of(122), announced);
    }

    @Test
    public void floorTheBuildingLacksLeavesTheShownFloor() throws Exception {
        MapStart start = new MapStart();
        MainMapFragment map = start.plotSampleProperty();

        // Floor 999 is not among building 12's floors.
        start.api.switchFloor(12, 999);

        // The building keeps floor 121, the one plotting leaves shown, and its layer stays
        // visible.
        assertEquals(121, (int) start.api.getBuildingLayers(12).getCurrentFloorId());
        assertTrue(layerDrawing(map, 1201, 1401490.13, 7492921.57).isVisible());
    }
}
