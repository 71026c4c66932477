/*
 * Shows a summary of the route currently selected in the map view model and passes the View Steps
 * and Go buttons to that view model. The view model is scoped to the activity, so it is the same
 * MapViewModel instance that other fragments of that activity get with the same factory. Route
 * selection arrives through onRouteChanged, which posts to the main thread before the binding and
 * the from-to text are updated.
 */
package com.calvitia.ui.map;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.calvitia.positioning.coreObjects.RouteWrapper;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.R;
import com.calvitia.ui.base.BaseFragment;
import com.calvitia.ui.databinding.MapBeforeNavigationFragmentBinding;
import com.calvitia.ui.map.routing.adapter.RouteAdapter;
import com.calvitia.ui.map.routing.interfaces.IOnBeforeNavigationButtonsClickListener;

import java.util.List;

public class BeforeNavigationFragment extends BaseFragment<MapViewModel> implements RouteAdapter.OnRouteAndSegmentChangeListener, IOnBeforeNavigationButtonsClickListener {

    public static final String TAG = BeforeNavigationFragment.class.getSimpleName();

    private MapBeforeNavigationFragmentBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Failing at attach time means the cast to the provider in createViewModel cannot fail
        // later.
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        }
    }

    @Override
    public void createViewModel() {
        ViewModelProvider.Factory factory = MapViewModel.createProvider(
                requireActivity().getApplication(),
                ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi());

        mViewModel = new ViewModelProvider(requireActivity(), factory).get(MapViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(
                inflater, R.layout.map_before_navigation_fragment, container, false);
        binding.btnViewSteps.setOnClickListener(this::onViewStepsClick);
        binding.btnNavigate.setOnClickListener(this::onGoClick);
        // Binding the view model lets the layout read it, and the view lifecycle owner makes its
        // LiveData bindings follow the view's lifetime rather than the fragment's.
        binding.setViewModel(mViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private void onViewStepsClick(View v) {
        mViewModel.onViewStepsClicked();
    }

    private void onGoClick(View v) {
        mViewModel.onGoButtonClicked();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Does nothing when there is no view model, no routes LiveData or no current list value;
     * position must index the current list, or routes.get throws.
     */
    private void showRouteSummary(int position) {
        if (mViewModel == null || mViewModel.getRoutesLiveData() == null) {
            return;
        }

        List<RouteWrapper> routes = mViewModel.getRoutesLiveData().getValue();

        if (routes != null) {
            RouteWrapper selectedRoute = routes.get(position);
            String routeSummary;
            String from = selectedRoute.getStartName();

            // An empty start name is shown as the startLocation string. Example: an empty start
            // and destination Gate B give the startLocation text, the to text, then Gate B,
            // separated by spaces.
            if (from.isEmpty())
                from = getString(R.string.startLocation);

            routeSummary = from + " " + getString(R.string.to) + " " + selectedRoute.getDestinationName();

            binding.setSelectedRoute(selectedRoute);
            binding.tvFromTo.setText(routeSummary);
        }
    }

    // callback on selected route change
    @Override
    public void onRouteChanged(int position) {
        // Posting to the main looper runs the view update on the UI thread whichever thread calls
        // this, after the current message finishes.
        new Handler(Looper.getMainLooper()).post(() -> showRouteSummary(position));
    }

    /**
     * The on-screen buttons reach the view model through onViewStepsClick and onGoClick, not
     * through these interface methods.
     */
    @Override
    public void onViewStepsButtonClicked() { }

    @Override
    public void onGoButtonClicked() { }

}
