/*
 * Steps through the fetched routes and their segments with next and previous buttons. onCreateView
 * builds a RoutesAndSegmentsManager around the binding and MapUiApi and orients the arrow icons
 * for the locale's layout direction. onViewCreated registers with CalvitiaMapNotification, loads
 * routes from the shared MapViewModel and wires the buttons to the manager. Each routing
 * notification reloads the routes. A route change listener may be supplied before or after the
 * view exists, and the manager is cleared in onDestroy.
 */
package com.calvitia.ui.map.routing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.calvitia.map.listeners.CalvitiaMapNotification;
import com.calvitia.map.listeners.interfaces.OnMapNotifiedListener;
import com.calvitia.positioning.coreObjects.RouteWrapper;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.R;
import com.calvitia.ui.base.BaseFragment;
import com.calvitia.ui.databinding.RouteSegmentViewFragmentLayoutBinding;
import com.calvitia.ui.map.MapViewModel;
import com.calvitia.ui.map.routing.adapter.RouteAdapter;

import java.util.ArrayList;
import java.util.Locale;

public class RouteSegmentViewFragment extends BaseFragment<MapViewModel> implements View.OnClickListener , OnMapNotifiedListener {

    private MapUiApi mapUiApi;
    private RouteSegmentViewFragmentLayoutBinding binding;
    /**
     * Last list returned by fetchRoutes; onClick reads its size to bound the next step.
     */
    private ArrayList<RouteWrapper> routes;
    /**
     * Created in each onCreateView call and cleared in onDestroy.
     */
    private RoutesAndSegmentsManager segmentsManager;
    private OnClickCloseInstructionsListener closeListener;
    /**
     * Kept so that a listener set before the view exists, or before it is recreated, reaches the
     * new manager.
     */
    private RouteAdapter.OnRouteAndSegmentChangeListener routeChangeListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        }
    }

    @Override
    protected void createViewModel() {
        // Kept because onCreateView passes it to the RoutesAndSegmentsManager it builds.
        mapUiApi = ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi();
        ViewModelProvider.Factory factory = MapViewModel.createProvider(requireActivity().getApplication(),
                mapUiApi);
        mViewModel = new ViewModelProvider(requireActivity(), factory).get(MapViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.route_segment_view_fragment_layout, container, false);
        segmentsManager = new RoutesAndSegmentsManager(binding, mapUiApi);
        if (routeChangeListener != null)
            segmentsManager.setRouteSegmentChangeListener(routeChangeListener);


        // Both buttons use the same right-arrow drawable: in left-to-right locales the previous
        // button is rotated 180 degrees to point left; in right-to-left locales the next button is
        // rotated instead.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_LTR) {
            binding.previousButton.setImageResource(R.drawable.ic_arrow_right);
            binding.previousButton.setRotation(180);
            binding.nextButton.setImageResource(R.drawable.ic_arrow_right);
        } else {
            binding.nextButton.setImageResource(R.drawable.ic_arrow_right);
            binding.nextButton.setRotation(180);
            binding.previousButton.setImageResource(R.drawable.ic_arrow_right);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Register notification from CalvitiaMapNotification
        CalvitiaMapNotification.addListener(this);

        //Load the segments
        loadRoutes();

        // These listeners call the manager directly rather than going through onClick.
        binding.nextButton.setOnClickListener(this::onNextClicked);
        binding.previousButton.setOnClickListener(this::onPreviousClicked);
    }

    private void onNextClicked(View view) {
        segmentsManager.moveNext();
    }

    private void onPreviousClicked(View view) {
        segmentsManager.movePrevious();
    }

    @Override
    public void onMapNotified(CalvitiaMapNotification.Type type) {
        switch (type) {
            case routing:
                // Only routing notifications reload the routes; the other types are ignored.
                loadRoutes();
                break;
        }
    }

    private void loadRoutes() {
        // Without a view model, routes and the manager keep their previous contents.
        if (mViewModel != null) {
            routes = mViewModel.fetchRoutes();
            segmentsManager.loadRoutes(routes);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.nextButton) {
            // Steps forward only if another route exists: with 3 routes at index 2, 3 > 3 fails
            // and nothing moves.
            if (routes.size() > (segmentsManager.getCurrentIndex() + 1))
                segmentsManager.moveNext();
        } else if (view == binding.previousButton) {
            // Steps back only when the current index is above 0; at index 0, -1 >= 0 fails.
            if ((segmentsManager.getCurrentIndex() - 1) >= 0)
                segmentsManager.movePrevious();
        }
    }

    @Override
    public void onDestroyView() {
        CalvitiaMapNotification.removeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clearing waits until onDestroy, after the view has gone, because the manager is still
        // referenced until then.
        segmentsManager.clear();
        super.onDestroy();
    }

    public void setRouteSegmentChangeListener(RouteAdapter.OnRouteAndSegmentChangeListener routeChangeListener) {
        // If the manager exists, the listener is applied now. It is also kept so that
        // onCreateView applies it to any manager it creates.
        this.routeChangeListener = routeChangeListener;
        // Applies the listener at once when a manager already exists; otherwise onCreateView
        // applies the stored value.
        if (segmentsManager != null)
            segmentsManager.setRouteSegmentChangeListener(routeChangeListener);
    }

    public void setCloseInstructionsListener(OnClickCloseInstructionsListener listener) {

        this.closeListener = listener;
    }

    /**
     * Implemented by the host to react when the instruction list is closed.
     */
    public interface OnClickCloseInstructionsListener {

        void onCloseInstructionsButtonClicked();
    }
}
