package com.mall.mapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.main.MainStart;
import com.mall.mapp.AppTestRunner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Calendar;

@RunWith(AppTestRunner.class)
public class MainActivityTest {
    @Rule
    public final MainStart.Server server = new MainStart.Server();

    @Test
    public void launcherEndsOnTheSplashWithTheLicenceError() throws Exception {
        MainStart start = new MainStart(null);
        assertTrue(start.activity instanceof MainActivity);
        View splash = start.at(R.id.splash_screen_fragment);
        assertEquals("2.0.23", MainStart.text(splash, R.id.tvVersion).toString());
        // The end year comes from the current calendar, so the expected prefix moves with the year
        // and the test needs no edit.
        assertTrue(MainStart.text(splash, R.id.calvitia_copyright_message).toString()
                .startsWith("Copyright © 2014 - " + Calendar.getInstance().get(Calendar.YEAR)));
        assertEquals("licence is invalid (incorrect file)", MainStart.text(splash, R.id.tvMessage).toString());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tvMessage).getVisibility());
    }
}
