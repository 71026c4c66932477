/*
 * Sample activity that uses the map SDK alone. It builds a map frame and a button pinned to the
 * bottom end corner, starts the map API with the frame, and enables the button only once the map
 * reports success. The button asks the map to centre the selected property. A failure is logged
 * and leaves the button disabled. Resume, pause and destroy are forwarded to the map API.
 */
package com.mall.mapp.ui.sample.activities;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.MapApi;
import com.calvitia.map.models.MapInitializationDetails;
import com.calvitia.positioning.CalvitiaInitCallback;
import com.calvitia.positioning.SdkError;
import com.calvitia.positioning.core.utils.Logger;
import com.mall.mapp.R;

/**
 * Sample: the bare map of the map SDK, with one button of the host's that centres the selected
 * mall.
 */
public class SampleMapWithAButtonActivity extends AppCompatActivity {

    private MapApi mapApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        FrameLayout mapView = new FrameLayout(this);
        mapView.setId(View.generateViewId());
        Button center = new Button(this);
        center.setText(R.string.sample_center);
        // Disabled until initialisation succeeds, so centerPropertyInMap is not called on a map
        // that is not ready.
        center.setEnabled(false);
        root.addView(mapView);
        // Wrap-content size with bottom and end gravity places the button in the lower trailing
        // corner, above the map frame added before it.
        root.addView(center, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setContentView(root);

        mapApi = CalvitiaMapApi.newInstance(this);
        // Attached before initialisation, but the listener cannot fire until onSuccess enables the
        // button.
        center.setOnClickListener(v -> mapApi.centerPropertyInMap());
        mapApi.initializeCalvitiaMapApi(new MapInitializationDetails(this, mapView), new CalvitiaInitCallback() {
            @Override
            public void onSuccess() {
                center.setEnabled(true);
            }

            @Override
            public void onFailure(SdkError sdkError) {
                Logger.w("SampleMapWithAButtonActivity: %s", sdkError.errorMessage);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapApi.onResume();
    }

    @Override
    protected void onPause() {
        // The map pauses before the activity's own onPause and is destroyed before
        // super.onDestroy.
        mapApi.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapApi.onDestroy();
        super.onDestroy();
    }
}
