/*
 * Checks that the sample property list, once stored through CoreStart, reads back through the core
 * API as properties 1 and 2. Property 1 is "Harbour Point", with buildings 11 and 12.
 */
package com.calvitia.positioning.core.database;

import static org.junit.Assert.assertEquals;

import com.calvitia.positioning.CoreStart;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.mall.mapp.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Set;

@RunWith(AppTestRunner.class)
public class PropertyDataTableTest {

    @Test
    public void storedPropertyListIsReadBackThroughTheCore() throws Exception {
        CoreStart start = new CoreStart();

        start.storeSampleProperties();

        // Set equality checks that exactly these ids are present, with none extra.
        assertEquals(Set.of(1, 2), start.api.getPropertyInfos().keySet());
        PropertyInfo harbourPoint = start.api.getPropertyInfo(1);
        assertEquals("Harbour Point", harbourPoint.getLongName());
        assertEquals(Set.of(11, 12), harbourPoint.getBuildingInfos().keySet());
    }
}
