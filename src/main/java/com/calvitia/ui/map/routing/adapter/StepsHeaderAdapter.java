/*
 * Supplies ViewPager pages, one per route, each showing the route, its start name, a distance/time
 * estimate and the floor name of the route's first segment. Every page is inflated fresh in
 * instantiateItem and keyed by its root view. setRoutes swaps the list and notifies. Because
 * getItemPosition always answers POSITION_NONE, that notification makes the pager rebuild every
 * page from the new list. Floor names come from the map's building layers through MapApi.
 */
package com.calvitia.ui.map.routing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.calvitia.corepositioning.cppObjects.swig.DistanceTime;
import com.calvitia.corepositioning.cppObjects.swig.RouteSegment;
import com.calvitia.map.MapApi;
import com.calvitia.map.models.layers.BuildingLayers;
import com.calvitia.map.models.layers.FloorLayer;
import com.calvitia.map.models.layers.FloorVars;
import com.calvitia.positioning.coreObjects.RouteWrapper;
import com.calvitia.ui.R;
import com.calvitia.ui.databinding.StepsHeaderElementBinding;

import java.util.ArrayList;
import java.util.List;

public class StepsHeaderAdapter extends PagerAdapter {

    private final Context context;
    /**
     * Holds only the binding of the most recently instantiated page.
     */
    private StepsHeaderElementBinding headerBinding;
    /**
     * Starts empty, so getCount is zero until setRoutes is called.
     */
    private List<RouteWrapper> routes = new ArrayList<>();

    private MapApi mapApi;

    public StepsHeaderAdapter(Context context, MapApi mapApi) {
        this.context = context;
        this.mapApi = mapApi;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The container is used for layout parameters only. The root is attached explicitly at the
        // end.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.steps_header_element, container, false);
        String floorName = null;
        RouteWrapper route = routes.get(position);

        // A failed route or one without segments still gets a page, but it is left unfilled.
        if (route.isSuccessful() && route.getSegments() != null && !route.getSegments().isEmpty()) {
            // A null estimate also leaves the page unfilled.
            DistanceTime distanceTime = route.requestEstimate();

            if(distanceTime != null){
                headerBinding.setSelectedRoute(route);

                String name = route.getStartName();
                // An empty start name falls back to the startLocation string resource.
                if(name.isEmpty()){
                    headerBinding.tvFromDestination.setText(R.string.startLocation);
                } else {
                    headerBinding.tvFromDestination.setText(name);
                }

                headerBinding.setDistanceTime(distanceTime);
                try {
                    if (route.getSegments() != null && !route.getSegments().isEmpty()) {
                        if (route.getSegments().get(0) != null) {
                            RouteSegment segment = route.getSegments().get(0);
                            // Ids come back as Number and are narrowed to int for the layer
                            // lookups.
                            Number floorId = segment.getFloorId();
                            Number buildingId = segment.getBuildingId();

                            BuildingLayers buildingLayers = mapApi.getBuildingLayers(buildingId.intValue());
                            if(buildingLayers != null){
                                FloorLayer floorLayer = buildingLayers.getFloorLayer(floorId.intValue());
                                if(floorLayer != null) {
                                    FloorVars floorVars = floorLayer.getFloorVars();
                                    if(floorVars != null) {
                                        // The long floor name is preferred, and the short name is
                                        // the fallback. If any lookup step yields null, floorName
                                        // stays null and the floor text keeps its layout value.
                                        if(floorVars.getLongName() != null){
                                            floorName = floorVars.getLongName();
                                        } else {
                                            floorName = floorVars.getShortName();
                                        }
                                    }
                                }
                            }

                            if(floorName != null){
                                headerBinding.tvSegmentFloor.setText(floorName);
                            }
                        }
                    }
                } catch (IndexOutOfBoundsException e){
                    e.getMessage();
                }
            }
        }
        container.addView(headerBinding.getRoot());
        // The root view is the page key. isViewFromObject compares identity with it, and
        // destroyItem casts it back to a View to remove it.
        return headerBinding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return routes.size();
    }

    /**
     * The list is held by reference; changes made to it later without calling this again are not
     * announced to the pager.
     */
    public final void setRoutes(List<RouteWrapper> routesList){
        int listSize = routesList.size();
        this.routes = routesList;
        this.notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Treats every page as gone on notifyDataSetChanged, so the pager destroys and re-creates
        // them all rather than keeping stale route pages.
        return POSITION_NONE;
    }
}
