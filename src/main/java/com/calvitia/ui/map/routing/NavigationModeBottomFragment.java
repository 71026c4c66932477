/*
 * Bottom bar shown during navigation with the route's start and destination and the remaining
 * distance and time. When its view is created it registers with CalvitiaMapNotification and draws
 * the current routing response. A routing notification redraws the route, and a routingInstruction
 * notification recomputes the remaining distance and time from the user's progress along the
 * stored RouteWrapper segments. showRoute builds that routeWrapper field, so progress updates do
 * nothing until a successful route has been shown. Taps on the root go to the shared MapViewModel,
 * and taps on the action button go to the listener passed to setOnExitButtonClickListener.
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

import com.calvitia.corepositioning.cppObjects.swig.DistanceTime;
import com.calvitia.corepositioning.cppObjects.swig.MercatorVector;
import com.calvitia.corepositioning.cppObjects.swig.RouteResponse;
import com.calvitia.corepositioning.cppObjects.swig.RouteSegment;
import com.calvitia.corepositioning.cppObjects.swig.RouteSegmentVector;
import com.calvitia.map.MapApi;
import com.calvitia.map.listeners.CalvitiaMapNotification;
import com.calvitia.map.listeners.interfaces.OnMapNotifiedListener;
import com.calvitia.positioning.coreObjects.RouteWrapper;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.R;
import com.calvitia.ui.base.BaseFragment;
import com.calvitia.ui.base.DistanceTimeBindings;
import com.calvitia.ui.databinding.NavigateModeBottomFragmentBinding;
import com.calvitia.ui.map.MapViewModel;

public class NavigationModeBottomFragment extends BaseFragment<MapViewModel> implements
        OnMapNotifiedListener{

    private NavigateModeBottomFragmentBinding binding;
    private MapApi mapApi;
    /**
     * Rebuilt by showRoute from each successful routing response and read by onMapNotified for
     * progress updates; stays null until the first such response.
     */
    private RouteWrapper routeWrapper;
    /**
     * Host-supplied target for action button taps, set through setOnExitButtonClickListener.
     */
    private OnExitButtonClickListener exitListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // createViewModel casts the activity to this interface, so a host of the wrong type fails
        // here with a clear message.
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        }
    }

    @Override
    protected void createViewModel() {
        MapUiApi calvitiaUiApi = ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi();
        this.mapApi = calvitiaUiApi.getMapApi();

        ViewModelProvider.Factory factory = MapViewModel.createProvider(requireActivity().getApplication(), calvitiaUiApi);
        // The provider is scoped to the activity, so this fragment gets the same MapViewModel
        // instance as the other fragments that ask the activity for it.
        mViewModel = new ViewModelProvider(requireActivity(), factory).get(MapViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.navigate_mode_bottom_fragment, container, false);

        // A tap anywhere on the bar is forwarded to the view model as a bottom navigation button
        // press.
        binding.getRoot()
                .setOnClickListener(this::onRootClicked);

        return binding.getRoot();
    }

    private void onRootClicked(View view) {

        mViewModel.onBottomNavigationButtonClicked();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Register notification from CalvitiaMapNotification
        CalvitiaMapNotification.addListener(this);

        //Show the route
        RouteResponse curRoute = mapApi.getRoutingResponse();
        // Shows the route that already exists when the view appears; later changes arrive as
        // routing notifications.
        showRoute(curRoute);

        binding.actionButton.setOnClickListener(this::onExitClicked);
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the registration in onViewCreated, so notifications are
        // handled only while this view exists.
        CalvitiaMapNotification.removeListener(this);
        super.onDestroyView();
    }

    private void onExitClicked(View view) {

        exitListener.onExitButtonClicked();
    }

    @Override
    public void onMapNotified(CalvitiaMapNotification.Type type) {
        // Notifications can arrive before createViewModel has set mViewModel; they are ignored
        // until then.
        if (mViewModel == null)
            return;

        if (type == CalvitiaMapNotification.Type.routingInstruction) {
            // No successful route has been shown yet, so there are no segments to measure progress
            // against.
            if (routeWrapper == null) return;

            RouteSegmentVector routeSegments = routeWrapper.getSegments();
            Number userProgressCurRouteSegmentIndex = mapApi.getUserProgressCurRouteSegmentIndex();
            Number userProgressCurSmoothPathIndex = mapApi.getUserProgressCurSmoothPathIndex();
            DistanceTime totalRemainingTime = null;

            if ((routeSegments != null) && (userProgressCurSmoothPathIndex != null) && (userProgressCurRouteSegmentIndex != null)) {

                // Guards the segment lookup; an index past the end leaves totalRemainingTime null
                // and the texts unchanged.
                if (routeSegments.size() > userProgressCurRouteSegmentIndex.intValue()) {

                    // Use to calculate for this route segment.
                    RouteSegment routeSegment = routeSegments.get(userProgressCurRouteSegmentIndex.intValue());

                    if (routeSegment != null) {

                        // Current position on this route segment.
                        MercatorVector smoothPath = routeSegment.getSmoothedRoute();
                        DistanceTime segmentDistanceTime = routeSegment.getSegmentDistanceTime();

                        // The smooth path index must fall inside this segment's path and the
                        // segment must have a positive distance, otherwise nothing is recomputed.
                        if ((smoothPath != null) && (smoothPath.size() > userProgressCurSmoothPathIndex.intValue()) &&
                                (segmentDistanceTime != null) && (segmentDistanceTime.getDistanceMeters() > 0)) {

                            // Remaining percentage Of the route segment.
                            double remainingPercentageOfRouteSegment = (double) (smoothPath.size() - userProgressCurSmoothPathIndex.intValue()) / (double) smoothPath.size();

                            // Calculate specific segment distance time.
                            double remainingDistance = segmentDistanceTime.getDistanceMeters() * remainingPercentageOfRouteSegment;
                            double remainingTime = segmentDistanceTime.getTimeMinutes() * remainingPercentageOfRouteSegment;

                            // Iterate further remaining segments.
                            for (int laterRouteSegmentIndex = userProgressCurRouteSegmentIndex.intValue() + 1; laterRouteSegmentIndex < routeSegments.size(); laterRouteSegmentIndex++) {

                                // Next segment.
                                RouteSegment nextRouteSegment = routeSegments.get(laterRouteSegmentIndex);

                                // We could have invalid segments along the way; then nothing is shown.
                                if ((nextRouteSegment == null) || (nextRouteSegment.getSegmentDistanceTime() == null) || (nextRouteSegment.getSegmentDistanceTime().getDistanceMeters() == 0))
                                    return;

                                // Store get remaining distance and remaining time.
                                segmentDistanceTime = nextRouteSegment.getSegmentDistanceTime();
                                remainingDistance += segmentDistanceTime.getDistanceMeters();
                                remainingTime += segmentDistanceTime.getTimeMinutes();
                            }

                            //Populate data.
                            totalRemainingTime = new DistanceTime(remainingDistance, remainingTime);
                        }
                    }
                }
            }

            // The texts are only overwritten by a positive remaining distance; in every other case
            // they keep their last values.
            if ((totalRemainingTime != null) && (totalRemainingTime.getDistanceMeters() > 0)) {
                // Display distance and time on the UI.
                DistanceTimeBindings.bindFormattedDistance(binding.detailText, totalRemainingTime.getDistanceMeters());
                DistanceTimeBindings.bindFormattedTime(binding.hintText, totalRemainingTime.getTimeMinutes());
            }
        } else if (type == CalvitiaMapNotification.Type.routing){
            RouteResponse curRoute = mapApi.getRoutingResponse();
            showRoute(curRoute);
        }
    }

    private void showRoute(RouteResponse response) {
        // A null or unsuccessful response leaves the previous wrapper and texts in place.
        if (response != null && response.isSuccessful()) {

            if (response.getCurRoute() == null)
                return;

            routeWrapper = new RouteWrapper(mapApi.getCoreApi().getMetadataRepository(), response.getCurRoute());

            if (routeWrapper != null && routeWrapper.isSuccessful() && routeWrapper.getSegments() != null &&
                    !routeWrapper.getSegments().isEmpty()) {
                // Build user message.
                StringBuilder message = new StringBuilder();

                // Start name.
                String startName = routeWrapper.getStartName();
                // An empty start name is replaced by the localized start location string.
                if (startName.isEmpty()) {
                    startName = getString(R.string.startLocation);
                }

                // Append start to destination.
                message.append(startName)
                        .append(" to ")
                        .append(routeWrapper.getDestinationName());

                // The subtitle reads "<start> to <destination>", for example "Lobby to Room 12".
                binding.subtitleText.setText(message.toString());

                // Calculate remaining time and distance.
                DistanceTime distanceTime = routeWrapper.requestEstimate();

                // Do we have any positive information to display?
                if (distanceTime != null) {

                    // Distance.
                    double distance = distanceTime.getDistanceMeters();

                    // Minutes of travel time.
                    double minutes = distanceTime.getTimeMinutes();

                    // Display distance and time on the UI.
                    DistanceTimeBindings.bindFormattedDistance(binding.detailText, distance);
                    DistanceTimeBindings.bindFormattedTime(binding.hintText, minutes);
                }
            }
        }
    }

    /**
     * Replaces any earlier listener; the exit button calls whichever listener was set last.
     */
    public void setOnExitButtonClickListener(OnExitButtonClickListener listener) {

        exitListener = listener;
    }


    /**
     * Implemented by the host to react to the exit button on the navigation bar.
     */
    public interface OnExitButtonClickListener {

        void onExitButtonClicked();
    }
}
