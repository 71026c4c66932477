/*
 * Shows the attribution screen by setting its layout and adding an AttributionFragment to the
 * content frame.
 */
package com.calvitia.map.views.about.attribution;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitia.map.R;

public class AttributionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attribution);
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing fragment, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            AttributionFragment attributionFragment = new AttributionFragment();
            getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content_attribution, attributionFragment).commitAllowingStateLoss();
        }
    }
}
