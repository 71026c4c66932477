/*
 * Shows the selected location's property and building names and, behind feature flags, a building
 * info button and an itinerary button, using the MapViewModel shared with the hosting activity.
 * The host must supply a MapUiApi through CalvitiaMapUiApiProvider, which onAttach checks and
 * createViewModel uses for the factory. Tapping the building info button opens a
 * MapBuildingInfoFragment for the selected building's info, and this fragment, as its listener,
 * dismisses it when asked.
 */
package com.calvitia.ui.map;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.calvitia.positioning.coreObjects.BuildingData;
import com.calvitia.positioning.coreObjects.BuildingInfo;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.R;
import com.calvitia.ui.base.BaseFragment;
import com.calvitia.ui.databinding.MapPropertyInfoFragmentBinding;
import com.calvitia.ui.map.dialog.MapBuildingInfoDialogListener;
import com.calvitia.ui.map.dialog.MapBuildingInfoFragment;

/**
 * A fragment meant for displaying property information.
 */
public class PropertyInfoFragment extends BaseFragment<MapViewModel> implements MapBuildingInfoDialogListener {

    public static final String TAG = "PropertyInfoFragment";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any host that is not a CalvitiaMapUiApiProvider makes attach throw, so the cast in
        // createViewModel can rely on it.
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        }
    }

    @Override
    protected void createViewModel() {
        final ViewModelProvider.Factory viewModelFactory = MapViewModel.createProvider(
                requireActivity().getApplication(),
                ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi());

        // Scoped to the activity, so under CalvitiaMapActivity this returns the MapViewModel the
        // activity already created, and the factory is used only if none exists yet.
        mViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(MapViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final MapPropertyInfoFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.map_property_info_fragment, container, false);

        // onCreateView dereferences mViewModel, so it must be set before the view is created;
        // observing with the view lifecycle stops updates when the view is destroyed, and a
        // recreated view registers again.
        mViewModel.getSelectedLocationName().observe(getViewLifecycleOwner(), names -> bindLocationNames(binding, names));

        // The building info button appears only while MapFlags.enableBuildingInfo is set.
        if (!MapFlags.enableBuildingInfo.get()) {
            binding.buildingInfoButton.setVisibility(View.GONE);
        } else {
            binding.buildingInfoButton.setVisibility(View.VISIBLE);
        }

        // The itinerary button is hidden without enableItinerary; otherwise it keeps its layout
        // visibility.
        if (!MapFlags.enableItinerary.get()) {
            binding.itineraryButton.setVisibility(View.GONE);
        }

        // Lets the layout's binding expressions read from the same view model.
        binding.setViewmodel(mViewModel);

        binding.buildingInfoButton.setOnClickListener(
            v -> {
            // Nothing opens unless both the selected building data and its BuildingInfo are
            // present.
            final BuildingData buildingData = mViewModel.getSelectedLocationBuildingData();
            if (buildingData != null) {
                final BuildingInfo buildingInfo = buildingData.getBuildingInfo();
                if (buildingInfo != null) {
                    // This fragment is passed as the listener, so the dialog's dismiss request
                    // comes back to dismissBuildingInfoDialog.
                    final MapBuildingInfoFragment fragment = MapBuildingInfoFragment.newInstance(buildingInfo, this);
                    fragment.show(getChildFragmentManager(), null);
                }
            }
        }
        );
        return binding.getRoot();
    }

    /**
     * names must be non-null; names[0] is the property name and names[1] the building name. A
     * missing, null or empty property name leaves the previous text in place, while a missing
     * building name hides its view with INVISIBLE, keeping its space; e.g. {"Mall", ""} sets the
     * property text and hides the building text.
     */
    private static void bindLocationNames(MapPropertyInfoFragmentBinding binding, String[] names) {

        if (names.length > 0 && names[0] != null && !names[0].isEmpty()) {
            final String propertyName = names[0];
            binding.propertyNameText.setText(propertyName);
        }

        if (names.length > 1 && names[1] != null && !names[1].isEmpty()) {
            final String buildingName = names[1];
            binding.buildingNameText.setText(buildingName);
            binding.buildingNameText.setVisibility(View.VISIBLE);
        } else {
            binding.buildingNameText.setVisibility(View.INVISIBLE);
        }
    }

    // Calvitia Building Info Dialog Listener:
    @Override
    public void dismissBuildingInfoDialog(MapBuildingInfoFragment buildingInfoFragment) {
        // Dismisses the dialog instance that asked, not one looked up again.
        buildingInfoFragment.dismiss();
    }
}
