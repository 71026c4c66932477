/*
 * Pages route summaries for a ViewPager and forwards route moves to MapApi. Each page inflates a
 * route element showing the start name, or a fixed start-location string when that name is empty,
 * and the destination name. The list is the caller's own object, so clearing here empties it for
 * the caller too. nextRoute and previousRoute only ask MapApi to step by one from its current
 * index and leave bounds checks to callers.
 */
package com.calvitia.ui.map.routing.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.calvitia.map.MapApi;
import com.calvitia.positioning.coreObjects.RouteWrapper;
import com.calvitia.ui.R;
import com.calvitia.ui.databinding.RouteElementBinding;

import java.util.ArrayList;
import java.util.List;

public class RouteAdapter extends PagerAdapter {
    private List<RouteWrapper> routes;
    private final MapApi mapApi;
    /**
     * Keeps the passed list rather than a copy, so changes the caller makes show up after the next
     * notifyDataSetChanged.
     */
    public RouteAdapter(ArrayList<RouteWrapper> routes, MapApi mapApi)
    {
        this.routes = routes;
        this.mapApi = mapApi;
    }
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RouteElementBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.route_element, container, false);
        container.addView(binding.getRoot());
        String startName = routes.get(position).getStartName();
        if(startName.isEmpty())
        {
            binding.fromDestinationText.setText(R.string.startLocation);
        }
        else
        {
            binding.fromDestinationText.setText(startName);
        }
        binding.toDestinationText.setText(routes.get(position).getDestinationName());
        return binding.getRoot();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged rebuild pages that already exist.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return (routes!= null) ? routes.size(): 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view==object;
    }

    /**
     * Clears the shared list and notifies, which with POSITION_NONE removes every existing page.
     */
    public final void clearRoutes()
    {
        if(routes!=null)
        {
            routes.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Does nothing when MapApi has no current route; otherwise it requests index plus one without
     * checking the route count.
     */
    public final void nextRoute()
    {
        if(mapApi.getCurRouteIndex() != null)
            mapApi.switchRoute(mapApi.getCurRouteIndex().intValue()+1);
    }
    public final void previousRoute()
    {
        if(mapApi.getCurRouteIndex() != null)
            mapApi.switchRoute(mapApi.getCurRouteIndex().intValue()-1 );
    }

    /**
     * Receives the route index the pager now shows.
     */
    public interface OnRouteAndSegmentChangeListener
    {
        void onRouteChanged(int index);
    }
}
