/*
 * Bottom panel for a selected search entity or tag. It shows the selection and its building name
 * from the shared MapViewModel and offers add-to-itinerary and navigation buttons, both of which
 * hand off to the view model. When navigation fails because the user's position is unknown, it
 * passes this fragment's class to the parent's UnknownUserPositionHandler. Attaching requires the
 * activity to provide the UI API and the parent fragment to implement the handler.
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

import com.calvitia.corepositioning.cppObjects.swig.RouteResponse;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.R;
import com.calvitia.ui.base.BaseFragment;
import com.calvitia.ui.databinding.MapSelectedEntityFragmentBinding;

public class SelectedEntityFragment extends BaseFragment<MapViewModel> {

    public static final String TAG = SelectedEntityFragment.class.getSimpleName();
    /**
     * Taken from the parent fragment in onAttach, which throws rather than leave it unset, so it
     * is null only before attach.
     */
    private UnknownUserPositionHandler positionHandler = null;

    /**
     * The arguments are an empty Bundle; the fragment reads all of its state from the view model.
     */
    public static SelectedEntityFragment newInstance() {
        Bundle args = new Bundle();
        SelectedEntityFragment instance = new SelectedEntityFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        } else {
            // The check is against the handler interface, not MapFragment, so any parent that
            // implements UnknownUserPositionHandler passes despite what the message says.
            if (getParentFragment() instanceof UnknownUserPositionHandler) {
                positionHandler = (UnknownUserPositionHandler) getParentFragment();
            } else {
                throw new IllegalStateException("parent fragment must be " + MapFragment.class.getSimpleName());
            }
        }
    }

    @Override
    public void createViewModel() {
        ViewModelProvider.Factory factory = MapViewModel.createProvider(
                requireActivity().getApplication(),
                ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi()
        );
        // Returns the same activity-scoped instance the other map panels obtain with this factory.
        mViewModel = new ViewModelProvider(requireActivity(), factory).get(MapViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        MapSelectedEntityFragmentBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.map_selected_entity_fragment, container, false);
        // The selected entity takes precedence over the selected tag. When both are null neither
        // is bound and only the footer text is filled.
        if (mViewModel.getSelectedEntity() != null) {
            binding.setSelectedEntity(mViewModel.getSelectedEntity().getSearchEntity());
        } else if (mViewModel.getSelectedTag() != null) {
            binding.setSelectedTag(mViewModel.getSelectedTag());
        }
        binding.footerText.setText(mViewModel.getSelectedLocationBuildingName());
        binding.primaryButton.setOnClickListener(this::onAddToItineraryClick);
        binding.secondaryButton.setOnClickListener(this::onGoNavigationClick);

        return binding.getRoot();
    }

    private void onAddToItineraryClick(View view) {
        mViewModel.onAddToItineraryClicked();
    }

    private void onGoNavigationClick(View view) {
        mViewModel.onGoNavigationClicked((errorType, message) -> onRouteError(errorType, message));
    }

    private void onRouteError(@NonNull RouteResponse.ErrorType errorType, String message) {
        // Only the unknown-position error is acted on, and the other error types and the message
        // are ignored. getClass() passes this fragment's runtime class as the destination.
        if (errorType == RouteResponse.ErrorType.UNKNOWN_USER_POSITION_WAYFINDING) {
            if (positionHandler != null) {
                positionHandler.onShowChooseMercatorThenLaunchFragment(getClass());
            }
        }
    }

}
