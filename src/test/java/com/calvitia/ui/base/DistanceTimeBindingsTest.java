/*
 * Checks that distances follow the unit saved and reloaded through PreferenceManager, and that
 * times are shown as whole minutes. The finally block saves metres (unit 1) again whether or not
 * the checks pass.
 */
package com.calvitia.ui.base;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.calvitia.ui.managers.PreferenceManager;
import com.calvitia.ui.utils.common.DistanceTimeFormat.DistanceUnitFormat;
import com.mall.mapp.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class DistanceTimeBindingsTest {

    @Test
    public void distancesFollowTheSavedUnitAndTimesShowWholeMinutes() {
        PreferenceManager preferences = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        try {
            // the settings save feet, and a new start reloads them
            DistanceUnitFormat.distanceUnit = 2;
            // Unit 2 is saved. Then 1 is set in memory, so only the reload can bring feet back.
            preferences.setDistanceTimePreferences();
            DistanceUnitFormat.distanceUnit = 1;
            preferences.reloadDistanceTimePreferences();
            DistanceTimeBindings.bindFormattedDistance(text, 22.26);
            // 22.26 m / 0.3048 ≈ 73.03 feet, shown as "73 ft".
            assertEquals("73 ft", text.getText().toString());
            DistanceUnitFormat.distanceUnit = 1;
            DistanceTimeBindings.bindFormattedDistance(text, 22.26);
            // Unit 1 shows the same 22.26 as "22 m".
            assertEquals("22 m", text.getText().toString());
        } finally {
            DistanceUnitFormat.distanceUnit = 1;
            preferences.setDistanceTimePreferences();
        }

        DistanceTimeBindings.bindFormattedTime(text, 0.97);
        // Under one minute shows as "< 1 min", and 2.5 minutes is shown as "3 min".
        assertEquals("< 1 min", text.getText().toString());
        DistanceTimeBindings.bindFormattedTime(text, 2.5);
        assertEquals("3 min", text.getText().toString());
    }
}
