/*
 * Shows step-by-step instructions for the routes held by a shared MapViewModel. The hosting
 * activity supplies the MapUiApi, from which createViewModel takes the MapApi and builds the view
 * model; onViewCreated then fills a header pager with the view model's routes and selects MapApi's
 * current route index. Every selection, whether from a swipe, the previous and next controls or a
 * routing notification, goes through onPageSelected, which clamps the index, asks the view model
 * for that route's instructions and rebuilds the steps list from its live data. Map notifications
 * either reload the header or highlight the current instruction.
 */
package com.calvitia.ui.map.routing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.calvitia.corepositioning.cppObjects.swig.DistanceTime;
import com.calvitia.map.MapApi;
import com.calvitia.map.listeners.CalvitiaMapNotification;
import com.calvitia.map.listeners.interfaces.OnMapNotifiedListener;
import com.calvitia.positioning.coreObjects.RouteNodeWrapper;
import com.calvitia.positioning.coreObjects.RouteWrapper;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.R;
import com.calvitia.ui.base.BaseFragment;
import com.calvitia.ui.databinding.StepsFragmentBinding;
import com.calvitia.ui.map.MapViewModel;
import com.calvitia.ui.map.routing.adapter.StepsDetailsAdapter;
import com.calvitia.ui.map.routing.adapter.StepsHeaderAdapter;

import java.util.List;
import java.util.Map;

public class StepsFragment extends BaseFragment<MapViewModel> implements ViewPager.OnPageChangeListener, OnMapNotifiedListener {

    /**
     * Set in createViewModel; onViewCreated and the notification handler read it.
     */
    private MapApi mapApi;
    private StepsFragmentBinding binding;
    private StepsHeaderAdapter headerAdapter;
    private StepsDetailsAdapter detailsAdapter;
    /**
     * Read once from the view model's live data in onViewCreated; the routing notification reuses
     * this same reference and does not read the live data again.
     */
    private List<RouteWrapper> routes;
    /**
     * Last selected route after clamping; the previous and next controls step from it.
     */
    private int currentIndex;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Fails early, because createViewModel casts the activity to CalvitiaMapUiApiProvider.
        if( !(context instanceof CalvitiaMapUiApiProvider) )
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
    }

    @Override
    protected void createViewModel() {
        MapUiApi mapUiApi = ((CalvitiaMapUiApiProvider)requireActivity()).provideCalvitiaUiApi();
        mapApi = mapUiApi.getMapApi();

        ViewModelProvider.Factory factory = MapViewModel.createProvider(requireActivity().getApplication(), mapUiApi);
        // Scoped to the activity, so the same MapViewModel instance is returned to other users of
        // that activity's ViewModelProvider.
        mViewModel = new ViewModelProvider(requireActivity(),factory).get(MapViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.steps_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Paired with removeListener in onDestroyView, so notifications arrive only while this
        // fragment's view exists.
        CalvitiaMapNotification.addListener(this);

        // route header pager with its tab indicator
        headerAdapter = new StepsHeaderAdapter(getContext(), mapApi);
        binding.pager.setAdapter(headerAdapter);
        // Passing true lets the tab indicator rebuild when the header adapter's data changes.
        binding.tabLayout.setupWithViewPager(binding.pager, true);

        binding.pager.addOnPageChangeListener(this);

        binding.tvFirstRoute.setOnClickListener(this::onPreviousClick);
        binding.tvLastRoute.setOnClickListener(this::onNextClick);

        // Takes the current value without observing, so later route changes reach the header only
        // through the routing notification.
        routes = mViewModel.getRoutesLiveData().getValue();

        headerAdapter.setRoutes(routes);

        // When MapApi reports no current route, nothing is selected and the steps list stays
        // empty.
        Number numRouteIndex = mapApi.getCurRouteIndex();
        if( numRouteIndex != null )
            onPageSelected(numRouteIndex.intValue());
    }


    /**
     * May pass -1 or one past the end; onPageSelected clamps both.
     */
    private void onPreviousClick(View v) {
        onPageSelected(currentIndex-1);
    }

    private void onNextClick(View v) {
        onPageSelected(currentIndex+1);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;

        // Clamps to the valid range. For example, with 3 routes a request for 3 becomes 2, and the
        // next control is disabled. The enabled states follow the clamped index.
        int lastRouteIndex = routes.size()-1;
        if( currentIndex > lastRouteIndex ) {
            currentIndex = lastRouteIndex;
        }
        if(currentIndex < 0 ) {
            currentIndex = 0;
        }
        binding.tvFirstRoute.setEnabled(currentIndex > 0);
        binding.tvLastRoute.setEnabled(currentIndex < lastRouteIndex);

        binding.pager.setCurrentItem(currentIndex);

        // The steps adapter is rebuilt from whatever the live data hold right after the fetch;
        // with no view model the previous adapter stays in place.
        if (mViewModel != null) {
            mViewModel.fetchRouteInstructions(currentIndex);

            List<RouteNodeWrapper> routeNodes = mViewModel.getRouteNodeListLiveData().getValue();
            Map<Integer, DistanceTime> distanceTimes = mViewModel.getRouteNodeDistanceTimeMapLiveData().getValue();
            detailsAdapter = new StepsDetailsAdapter(getActivity(), routeNodes, distanceTimes, mapApi);
            binding.rvSteps.setAdapter(detailsAdapter);
        }

        binding.tvFirstRoute.setVisibility(View.VISIBLE);
        binding.tvLastRoute.setVisibility(View.VISIBLE);

        // These flags compare the clamped currentIndex.
        if ( currentIndex == routes.size()  - 1) {
            binding.setLastRoute(true);
        } else {
            binding.setLastRoute(false);
        }

        if ( currentIndex == 0 ) {
            binding.setFirstRoute(true);
        } else {
            binding.setFirstRoute(false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) { }

    @Override
    public void onDestroyView() {
        CalvitiaMapNotification.removeListener(this);
        super.onDestroyView();
    }

    // listen for map notification:
    @Override
    public void onMapNotified(CalvitiaMapNotification.Type type)
    {
        if ( type == CalvitiaMapNotification.Type.routing)
        {
            headerAdapter.setRoutes(routes);

            Number numRouteIndex = mapApi.getCurRouteIndex();
            if( numRouteIndex != null )
                onPageSelected(numRouteIndex.intValue());
        }
        else if (type == CalvitiaMapNotification.Type.routingInstruction) {
            // Stays null until a selection has run with a view model, so early instruction
            // notifications are ignored.
            if (detailsAdapter != null)
                detailsAdapter.highlightCurrentInstruction(mapApi);
        }
    }
}
