package com.calvitia.map;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitia.map.views.MainMapFragment;

/** The setup that CalvitiaMapApi's start runs once the core passes the licence check, called past it. */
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
    }
}
