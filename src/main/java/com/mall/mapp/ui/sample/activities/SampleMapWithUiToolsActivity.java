/*
 * Sample activity that builds two frames in code, a map view and a container over it. It passes
 * both, with this activity, to initializeCalvitiaSDK; success and failure are only logged. It
 * forwards resume, pause, destroy, configuration changes and permission results to the SDK object,
 * and hands the same object out through provideCalvitiaUiApi.
 */
package com.mall.mapp.ui.sample.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.calvitia.positioning.CalvitiaInitCallback;
import com.calvitia.positioning.SdkError;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.CalvitiaSdkController;
import com.calvitia.ui.MapUiApi;

/**
 * Sample: the map with the SDK's UI tools (search, floors, routing), which the SDK attaches itself
 * when given a container.
 */
public class SampleMapWithUiToolsActivity extends AppCompatActivity implements CalvitiaMapUiApiProvider {

    private MapUiApi mapUiApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        FrameLayout mapView = new FrameLayout(this);
        mapView.setId(View.generateViewId());
        FrameLayout container = new FrameLayout(this);
        // Both frames get generated ids, so each has an id that is unique within this layout.
        container.setId(View.generateViewId());
        root.addView(mapView);
        // The container is added after the map frame, so it draws above it in the FrameLayout.
        root.addView(container);
        setContentView(root);

        mapUiApi = CalvitiaSdkController.newInstance(this);
        // Takes the container before the map view, unlike the fragment sample, which passes only
        // the map view.
        mapUiApi.initializeCalvitiaSDK(this, container, mapView, new CalvitiaInitCallback() {
            @Override
            public void onSuccess() {
                Logger.i("SampleMapWithUiToolsActivity: SDK ready");
            }

            @Override
            public void onFailure(SdkError sdkError) {
                Logger.w("SampleMapWithUiToolsActivity: %s", sdkError.errorMessage);
            }
        });
    }

    @Override
    public MapUiApi provideCalvitiaUiApi() {
        // Returns the same object the lifecycle calls go to, set in onCreate.
        return mapUiApi;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapUiApi.onResume();
    }

    @Override
    protected void onPause() {
        // The SDK pauses before the activity's own onPause and is destroyed before
        // super.onDestroy.
        mapUiApi.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapUiApi.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each configuration change is passed on with this activity, after the default handling
        // has run.
        mapUiApi.onConfigurationChanged(this, newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // When the SDK returns false for the request, the activity's default handling runs
        // instead.
        if (!mapUiApi.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
