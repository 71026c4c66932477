/*
 * Plots property 1 of the sample mall and checks the layers it produces: the property layer, the
 * layer for building 12, and two floor layers of which only floor 121 shows.
 */
package com.calvitia.map.position;

import static com.calvitia.map.MapStart.layerDrawing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calvitia.map.MapStart;
import com.calvitia.map.models.layers.BuildingLayers;
import com.calvitia.map.views.MainMapFragment;
import com.mall.mapp.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Behind the licence gate: a property of the sample mall and its buildings plotted into the map's layers. */
@RunWith(AppTestRunner.class)
public class PlottingTest {

    @Test
    public void propertyAndItsBuildingsArePlottedIntoLayers() throws Exception {
        MapStart start = new MapStart();

        MainMapFragment map = start.plotSampleProperty();

        assertNotNull(start.api.getPropertyLayer(1));
        // Entity 12 is drawn at the building's point, so the building itself is on a visible
        // layer.
        assertTrue(layerDrawing(map, 12, 1401512.39, 7492891.96).isVisible());
        BuildingLayers southHall = start.api.getBuildingLayers(12);
        assertEquals(2, southHall.getFloorLayers().size());
        assertEquals(121, (int) southHall.getCurrentFloorId());
        assertTrue(layerDrawing(map, 1201, 1401490.13, 7492921.57).isVisible());
        // Floor 122's store stays hidden while floor 121 is current.
        assertFalse(layerDrawing(map, 1202, 1401534.65, 7492921.57).isVisible());
    }
}
