/*
 * Starts SampleMainLaunchActivity and reads Robolectric's record of started intents after each
 * step. Creating the launcher starts the map-with-a-button sample at once. Each of the four
 * buttons then starts its own sample, checked by class name.
 */
package com.mall.mapp.ui.sample;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.mall.mapp.AppTestRunner;
import com.mall.mapp.R;
import com.mall.mapp.ui.sample.activities.SampleActivityWithFragment;
import com.mall.mapp.ui.sample.activities.SampleListActivity;
import com.mall.mapp.ui.sample.activities.SampleMapWithAButtonActivity;
import com.mall.mapp.ui.sample.activities.SampleMapWithListActivity;
import com.mall.mapp.ui.sample.activities.SampleMapWithUiToolsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class SampleMainLaunchActivityTest {

    private static String started(Activity launcher) {
        // getNextStartedActivity takes the oldest start not yet read from the shadow's queue, so
        // each call sees the start made by the step just before it. With none pending it gives
        // null, and getComponent then throws.
        return shadowOf(launcher).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void opensTheMapWithAButtonAtOnceAndEachButtonItsSample() {
        Activity launcher = Robolectric.buildActivity(SampleMainLaunchActivity.class).setup().get();
        assertEquals(SampleMapWithAButtonActivity.class.getName(), started(launcher));

        // performClick runs the listener synchronously, so the started intent is recorded without
        // idling the looper.
        launcher.findViewById(R.id.btn_launch_map_with_tools).performClick();
        assertEquals(SampleMapWithUiToolsActivity.class.getName(), started(launcher));
        launcher.findViewById(R.id.btn_launch_list).performClick();
        assertEquals(SampleListActivity.class.getName(), started(launcher));
        launcher.findViewById(R.id.btn_launch_map_with_list).performClick();
        assertEquals(SampleMapWithListActivity.class.getName(), started(launcher));
        launcher.findViewById(R.id.btn_launch_activity_with_fragment).performClick();
        assertEquals(SampleActivityWithFragment.class.getName(), started(launcher));
    }
}
