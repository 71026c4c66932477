/*
 * Sample host activity that builds its layout in code, a map frame under a fragment container, and
 * starts the UI SDK with the map frame. Only after the SDK reports success does it put a
 * MapFragment into the container. On failure it logs and leaves the container empty. It forwards
 * resume, pause, destroy and permission results to the same SDK object it hands out through
 * provideCalvitiaUiApi.
 */
package com.mall.mapp.ui.sample.activities;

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
import com.calvitia.ui.map.MapFragment;

/**
 * Sample: the host places the SDK's map fragment in its own layout once the SDK is ready.
 */
public class SampleActivityWithFragment extends AppCompatActivity implements CalvitiaMapUiApiProvider {

    private MapUiApi mapUiApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        FrameLayout mapView = new FrameLayout(this);
        mapView.setId(View.generateViewId());
        FrameLayout fragmentContainer = new FrameLayout(this);
        // The container needs an id of its own for the fragment transaction in onSuccess.
        fragmentContainer.setId(View.generateViewId());
        root.addView(mapView);
        // Added after the map frame, so the fragment's views draw above the map in the
        // FrameLayout.
        root.addView(fragmentContainer);
        setContentView(root);

        // Must be set before any lifecycle forwarding below, since each of those calls uses
        // mapUiApi without a null check.
        mapUiApi = CalvitiaSdkController.newInstance(this);
        mapUiApi.initializeCalvitiaSDK(this, mapView, new CalvitiaInitCallback() {
            @Override
            public void onSuccess() {
                // commitAllowingStateLoss lets the transaction go through even if the callback
                // arrives after the activity has saved its state, where commit would throw.
                getSupportFragmentManager().beginTransaction()
                    .replace(fragmentContainer.getId(), new MapFragment())
                    .commitAllowingStateLoss();
            }

            @Override
            public void onFailure(SdkError sdkError) {
                // Only logged; the map frame stays empty of the fragment.
                Logger.w("SampleActivityWithFragment: %s", sdkError.errorMessage);
            }
        });
    }

    @Override
    public MapUiApi provideCalvitiaUiApi() {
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
        // super.onDestroy, the reverse of resume, which runs after super.
        mapUiApi.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapUiApi.onDestroy();
        super.onDestroy();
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
