/*
 * Checks that the metadata cache saves several property responses together and returns only the
 * requested ones, by id. The property helper builds a minimal response holding an id and a sync id
 * of "sync-" plus the id. Three responses are saved (3, 7 and 12) and two are asked for (3 and
 * 12). The found ids are collected into a TreeSet, so the check ignores result order and
 * duplicates, and 7 must not appear.
 */
package com.calvitia.positioning.core.network.property_metadata.datasource;

import static org.junit.Assert.assertEquals;

import com.calvitia.positioning.core.network.property_metadata.response.Cms;
import com.mall.mapp.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

@RunWith(AppTestRunner.class)
public class MetadataSQLiteHelperTest {

    private static Cms.PropertyResponse property(int propertyId) {
        Cms.PropertyResponse response = new Cms.PropertyResponse();
        response.info.propertyId = propertyId;
        response.syncId = "sync-" + propertyId;
        return response;
    }

    @Test
    public void cachedPropertiesAreReadBackTogetherByTheirIds() {
        MetadataSQLiteHelper cache = MetadataSQLiteHelper.getInstance(RuntimeEnvironment.getApplication());
        cache.save(Arrays.asList(property(3), property(7), property(12)));

        TreeSet<Integer> found = new TreeSet<>();
        List<MetadataSQLiteHelper.Result<Cms.PropertyResponse>> results = cache.getPropertiesResponses(Arrays.asList(3, 12));
        for (MetadataSQLiteHelper.Result<Cms.PropertyResponse> result : results) {
            found.add(result.value.info.propertyId);
        }

        // Both sides become ordered lists, so the sorted ids must equal exactly [3, 12].
        assertEquals(new ArrayList<>(Arrays.asList(3, 12)), new ArrayList<>(found));
    }
}
