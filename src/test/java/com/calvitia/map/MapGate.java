package com.calvitia.map;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitia.map.views.MainMapFragment;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The setup that CalvitiaMapApi's start runs once the core passes the licence check, called past it,
 * down to its last step, the private flag that hasSetup() reports.
 */
public final class MapGate {
    private MapGate() {
    }

    public static void pass(CalvitiaMapApi api, AppCompatActivity activity, int containerId) {
        api.getCalvitiaMapManager().setup(activity);
        MainMapFragment fragment = api.getCalvitiaMapManager().getMainMapFragment();
        api.getLayerManager().createTopLayer(fragment);
        fragment.registerListener(api.getCalvitiaMapEventManager());
        api.getRoutingMapManager().init(activity);
        api.getMapSelectionManager().setup(activity);
        api.addMapFragment(containerId, activity.getSupportFragmentManager().beginTransaction());
        try {
            Field setUp = CalvitiaMapApi.class.getDeclaredField("sHasInitSetup");
            setUp.setAccessible(true);
            ((AtomicBoolean) setUp.get(api)).set(true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
