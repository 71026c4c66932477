/*
 * Drives a route pager and a segment list from the map's current route index. Loading routes
 * copies them into the manager's own list, hands that list to a new RouteAdapter, then reads the
 * selected route back from MapApi through syncSelection, which also refreshes the arrow buttons
 * and the segment list. Route moves go through RouteAdapter, which asks MapApi to switch, and the
 * manager rereads the index instead of counting on its own, so MapApi holds the selection. Segment
 * taps come back through onSegmentChanged, which rewrites only the building and floor label.
 */
package com.calvitia.ui.map.routing;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.calvitia.corepositioning.cppObjects.swig.RouteSegment;
import com.calvitia.corepositioning.cppObjects.swig.RouteSegmentVector;
import com.calvitia.map.MapApi;
import com.calvitia.map.models.layers.BuildingLayers;
import com.calvitia.map.models.layers.FloorLayer;
import com.calvitia.map.models.layers.FloorVars;
import com.calvitia.positioning.coreObjects.BuildingInfo;
import com.calvitia.positioning.coreObjects.RouteWrapper;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.databinding.RouteSegmentViewFragmentLayoutBinding;
import com.calvitia.ui.map.routing.adapter.RouteAdapter;
import com.calvitia.ui.map.routing.adapter.SegmentAdapter;

import java.util.ArrayList;

public class RoutesAndSegmentsManager implements ViewPager.OnPageChangeListener, SegmentAdapter.OnSegmentChangeListener {
    private final MapUiApi uiApi;
    private final MapApi mapApi;
    private RouteSegmentViewFragmentLayoutBinding binding;
    private ArrayList<RouteWrapper> routes;
    /**
     * Mirrors MapApi's current route index after each syncSelection; zero before any load or after
     * clear.
     */
    private int currentIndex;
    private RouteAdapter routeAdapter;
    private SegmentAdapter segmentAdapter;
    private RouteAdapter.OnRouteAndSegmentChangeListener routeListener;

    RoutesAndSegmentsManager(RouteSegmentViewFragmentLayoutBinding binding, MapUiApi uiApi) {
        this.binding = binding;
        currentIndex = 0;
        routes = new ArrayList<>();
        this.uiApi = uiApi;
        mapApi = uiApi.getMapApi();
        // Created once and kept on the recycler view across route loads; it reports segment taps
        // back to this manager.
        segmentAdapter = new SegmentAdapter( this, uiApi.getMapApi());
        this.binding.segmentsRecyclerView.setAdapter(segmentAdapter);
    }

    final void loadRoutes(ArrayList<RouteWrapper> routes)
    {
        // RouteAdapter is given this same list object, so clearRoutes on the adapter and clear
        // here empty the same data.
        this.routes.clear();
        this.routes.addAll(routes);
        routeAdapter = new RouteAdapter(this.routes, mapApi);
        binding.pager.setAdapter(routeAdapter);
        // Removing first keeps repeated loads from registering the manager more than once, which
        // would run onPageSelected once per registration on each page change.
        binding.pager.removeOnPageChangeListener(this);
        binding.pager.addOnPageChangeListener(this);
        syncSelection();
    }


    void setRouteSegmentChangeListener(RouteAdapter.OnRouteAndSegmentChangeListener listener) {
        this.routeListener=listener;
    }
    /**
     * Requires a prior loadRoutes, since routeAdapter is created there; clearRoutes then notifies
     * the pager so it drops its pages.
     */
    final void clear()
    {
        currentIndex = 0;
        routes.clear();
        routeAdapter.clearRoutes();
    }

    private void syncSelection()
    {
        // The index is read from MapApi, not computed, and is set before the arrow and segment
        // updates, which both read currentIndex.
        currentIndex =  mapApi.getCurRouteIndex().intValue();
        onPageSelected(currentIndex);
        updateNavigationArrows();
        updateSegmentList();
    }

    final void moveNext()
    {
        // With 3 routes at index 2, 3 < 3 fails and nothing happens; otherwise MapApi switches and
        // syncSelection picks up the new index.
        if(currentIndex + 1 < routes.size())
        {
            routeAdapter.nextRoute();
            syncSelection();
        }
    }

    final void movePrevious()
    {
        if(currentIndex - 1 >= 0)
        {
            routeAdapter.previousRoute();
            syncSelection();
        }
    }
    private void updateNavigationArrows()
    {
        // With 3 routes at index 1, 3 > 2 shows the next arrow; at index 2 it hides. INVISIBLE
        // keeps the button's space in the layout.
        if(routes.size() > currentIndex + 1)
            binding.nextButton.setVisibility(View.VISIBLE);
        else
            binding.nextButton.setVisibility(View.INVISIBLE);
        if(routes.size() > 0 && currentIndex > 0)
            binding.previousButton.setVisibility(View.VISIBLE);
        else
            binding.previousButton.setVisibility(View.INVISIBLE);
    }

    final int getCurrentIndex()
    {
        return currentIndex;
    }

    private void updateSegmentList()
    {
        // Needs a non-empty list with currentIndex in range. Routes with zero or one segment hide
        // the strip; otherwise setSegments resets the selection to the first segment and the label
        // is built for that segment.
        RouteWrapper curRoute = routes.get(currentIndex);
        if(curRoute.getSegments().size() <= 1)
        {
            binding.segmentsRecyclerView.setVisibility(View.GONE);
            binding.segmentsContainer.setVisibility(View.GONE);
        }
        else
        {
            binding.segmentsRecyclerView.setVisibility(View.VISIBLE);
            binding.segmentsContainer.setVisibility(View.VISIBLE);
            RouteSegmentVector segments = curRoute.getSegments();
            segmentAdapter.setSegments( segments);
            String segmentInfo = buildSegmentLabel(segments.get(0));
            if(segmentInfo.isEmpty())
            {
                binding.infoText.setVisibility(View.GONE);
            }
            else
            {
                binding.infoText.setVisibility(View.VISIBLE);
                binding.infoText.setText(segmentInfo);
            }
        }
    }

    /**
     * Joins the building short name and floor short name with ", " only when both exist: "Main"
     * and "L2" give "Main, L2", a floor alone gives "L2", and nothing found gives an empty string,
     * which callers use to hide infoText.
     */
    private String buildSegmentLabel(RouteSegment segment)
    {
        StringBuilder result = new StringBuilder();
        BuildingLayers buildingLayers = uiApi.getMapApi().getBuildingLayers(segment.getBuildingId());
        BuildingInfo info = uiApi.getMapApi().getCoreApi().getBuildingInfo(segment.getBuildingId());
        if(info != null)
        {
            result.append(info.getShortName());
        }

        if(buildingLayers != null)
        {
            FloorLayer floor = buildingLayers.getFloorLayer(segment.getFloorId());
            if(floor != null)
            {
                FloorVars floorVars = floor.getFloorVars();
                if(floorVars != null)
                {
                    if(result.length()>0)
                    {
                        result.append(", ");
                    }
                    result.append(floorVars.getShortName());
                }
            }
        }
        return result.toString();
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) {
        // An out-of-range position snaps the pager back to the last valid index and re-announces
        // it.
        if(position < 0 || position >= routes.size())
        {
            binding.pager.setCurrentItem( currentIndex);
            routeListener.onRouteChanged( currentIndex);
        }
        else
        {
            // Steps one route at a time toward the position; each syncSelection calls back into
            // this method with the index already reached, so that inner call skips both loops and
            // only sets the pager and the listener.
            while(currentIndex < position)
            {
                if(currentIndex+1 < routes.size())
                {
                    routeAdapter.nextRoute();
                    syncSelection();
                }
            }
            while(currentIndex > position)
            {
                if(currentIndex-1 >=0)
                {
                    routeAdapter.previousRoute();
                    syncSelection();
                }
            }
            // Sets the pager from currentIndex as MapApi reports it, so the pager shows whatever
            // route MapApi actually switched to.
            binding.pager.setCurrentItem( currentIndex);
            routeListener.onRouteChanged( currentIndex);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) { }

    @Override
    public void onSegmentChanged(RouteSegment segment) {

        // Same empty-label rule as updateSegmentList, applied to the segment the user tapped.
        String segmentInfo = buildSegmentLabel(segment);
        if(segmentInfo.isEmpty() )
        {
            binding.infoText.setVisibility(View.GONE);
        }
        else
        {
            binding.infoText.setVisibility(View.VISIBLE);
            binding.infoText.setText(segmentInfo);
        }

    }
}
