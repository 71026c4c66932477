/*
 * Shows and edits the saved routing preferences. When the view is created it loads RouteOptions
 * from PreferenceManager into a shortest/order button pair, an accessibility switch and three
 * option switches (elevators, escalators, stairs). On apply it writes the on-screen state back as
 * a new RouteOptions and leaves through the activity's back handling. updateAccessibility and
 * setRouteOptions keep the accessibility switch and the three options consistent by checking and
 * enabling or disabling the option switches. The view model is the activity-scoped MapViewModel,
 * so the host activity must provide the UI API.
 */
package com.calvitia.ui.map;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.R;
import com.calvitia.ui.base.BaseFragment;
import com.calvitia.ui.databinding.MapRouteOptionsFragmentBinding;
import com.calvitia.ui.managers.PreferenceManager;
import com.calvitia.ui.map.interfaces.IRouteOptionsApplyButtonClickListener;
import com.calvitia.ui.models.beans.map.RouteOptions;

public class RouteOptionsFragment extends BaseFragment<MapViewModel> implements IRouteOptionsApplyButtonClickListener {

    public static final String TAG = RouteOptionsFragment.class.getSimpleName();
    /**
     * Assigned in onCreateView and read by every later handler, so the apply and sync methods
     * assume the view has already been created.
     */
    private MapRouteOptionsFragmentBinding binding;

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // createViewModel casts the host activity to CalvitiaMapUiApiProvider, so a host that
        // doesn't implement it fails here at attach time.
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement "
                    + CalvitiaMapUiApiProvider.class);
        }
    }

    @Override
    public void createViewModel() {
        if (getActivity() != null) {
            ViewModelProvider.Factory factory = MapViewModel.createProvider(requireActivity().getApplication(),
                    ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi());
            // Because the provider is scoped to the activity, fragments of the same activity that
            // ask for MapViewModel get one shared instance.
            mViewModel = new ViewModelProvider(requireActivity(), factory).get(MapViewModel.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.map_route_options_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setListener(this);

        // When no options come back, the else branch below applies the unrestricted defaults
        // instead of reading fields.
        RouteOptions routeOptions = PreferenceManager.getInstance(getContext()).getRouteOptions();
        if (routeOptions != null) {
            // Both route buttons are set from one flag as opposites, so after loading exactly one
            // of them is checked.
            binding.setRouteShortestButton.setChecked(routeOptions.isShortestRoute());
            binding.setRouteOrderButton.setChecked(!routeOptions.isShortestRoute());

            boolean accessibility = routeOptions.isAccessibilityRequired();
            boolean stairs = routeOptions.isAllowStairs();
            boolean elevator = routeOptions.isAllowElevators();
            boolean escalator = routeOptions.isAllowEscalators();

            binding.accessibilitySwitch.setChecked(accessibility);
            // Same mapping as onApplyButtonClicked and updateAccessibility: the first switch is
            // elevators, the second escalators, the third stairs.
            binding.optionSwitchFirst.setChecked(elevator);
            binding.optionSwitchSecond.setChecked(escalator);
            binding.optionSwitchThird.setChecked(stairs);

            // Below code enables/disables switches by checking state of accessibility.

            // Accessibility with only elevators allowed locks the individual options.
            if (accessibility && !stairs && elevator && !escalator) {
                binding.optionSwitchThird.setEnabled(false);
                binding.optionSwitchFirst.setEnabled(false);
                binding.optionSwitchSecond.setEnabled(false);
            } else {
                binding.optionSwitchThird.setEnabled(true);
                binding.optionSwitchFirst.setEnabled(true);
                binding.optionSwitchSecond.setEnabled(true);
            }
        } else {
            // With nothing saved, accessibility is off and all three options are checked and
            // enabled, while the route buttons keep their layout state.
            updateAccessibility(false);
        }

        // this syncs the accessibility selection with the set of individual avoid options.
        // you can not select a option other than elevators if accessibility is true.
        binding.accessibilitySwitch.setOnClickListener(v -> {
            // The switch has already toggled when this runs, so isChecked gives the new state.
            // Only user clicks fire a click listener, so the setChecked calls inside
            // updateAccessibility don't re-enter here.
            boolean accessbility = ((Switch) v).isChecked();
            updateAccessibility(accessbility);
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onApplyButtonClicked() {
        // A fresh object is built from the widgets rather than by editing the loaded one, so the
        // stored options match what is on screen; the order button is not read, only the shortest
        // one.
        RouteOptions routeOptions = new RouteOptions();
        routeOptions.setAccessibilityRequired(binding.accessibilitySwitch.isChecked());
        routeOptions.setAllowElevators(binding.optionSwitchFirst.isChecked());
        routeOptions.setAllowEscalators(binding.optionSwitchSecond.isChecked());
        routeOptions.setAllowStairs(binding.optionSwitchThird.isChecked());
        routeOptions.setShortestRoute(binding.setRouteShortestButton.isChecked());
        PreferenceManager.getInstance(getContext()).addRouteOptions(routeOptions);

        // Leaves this screen through the activity's back handling once the options have been
        // stored.
        requireActivity().onBackPressed();
    }

    @Override
    public void setRouteOptions() {
        boolean accessibilityRequired = binding.accessibilitySwitch.isChecked();
        boolean allowStairs = binding.optionSwitchThird.isChecked();
        boolean allowElevators = binding.optionSwitchFirst.isChecked();
        boolean allowEscalators = binding.optionSwitchSecond.isChecked();

        // If only elevators are allowed, turn the accessibility on.
        if (!accessibilityRequired && !allowStairs && allowElevators && !allowEscalators) {
            binding.accessibilitySwitch.setChecked(true); // turning it on
            binding.optionSwitchThird.setEnabled(false);
            binding.optionSwitchFirst.setEnabled(false);
            binding.optionSwitchSecond.setEnabled(false);
        } else {
            binding.accessibilitySwitch.setChecked(false);
            binding.optionSwitchThird.setEnabled(true);
            binding.optionSwitchFirst.setEnabled(true);
            binding.optionSwitchSecond.setEnabled(true);
        }
    }

    /**
     * Forces the options to match the accessibility choice. True leaves only elevators checked and
     * disables all three switches; false checks and enables all three. It is called with false
     * from onCreateView when nothing is saved, and from the accessibility switch's click listener.
     */
    final void updateAccessibility(boolean isChecked) {
        binding.accessibilitySwitch.setChecked(isChecked);
        if (isChecked) {
            binding.optionSwitchThird.setChecked(false);
            binding.optionSwitchFirst.setChecked(true);
            binding.optionSwitchSecond.setChecked(false);

            binding.optionSwitchThird.setEnabled(false);
            binding.optionSwitchFirst.setEnabled(false);
            binding.optionSwitchSecond.setEnabled(false);
        } else {
            binding.optionSwitchThird.setChecked(true);
            binding.optionSwitchFirst.setChecked(true);
            binding.optionSwitchSecond.setChecked(true);

            binding.optionSwitchThird.setEnabled(true);
            binding.optionSwitchFirst.setEnabled(true);
            binding.optionSwitchSecond.setEnabled(true);
        }
    }

}
