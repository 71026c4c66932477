/*
 * Panel for a selection with no known entity, offering navigation and tagging through the shared
 * MapViewModel. It checks its attachment the same way SelectedEntityFragment does and keeps the
 * parent's UnknownUserPositionHandler. When navigation fails because the user's position is
 * unknown, it asks the handler to resolve the position with SelectedEntityFragment as the
 * destination.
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
import com.calvitia.ui.databinding.MapSelectedUnknownFragmentBinding;

public class SelectedUnknownFragment extends BaseFragment<MapViewModel> {

    public static final String TAG = SelectedUnknownFragment.class.getSimpleName();
    /**
     * Assigned in onAttach, which throws when the parent lacks the handler, so onRouteError uses
     * it without a null check.
     */
    private UnknownUserPositionHandler positionHandler;

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        } else {
            if (getParentFragment() instanceof UnknownUserPositionHandler) {
                positionHandler = (UnknownUserPositionHandler) getParentFragment();
            } else {
                throw new IllegalStateException("parent fragment must be " + MapFragment.class.getSimpleName());
            }
        }
    }

    @Override
    protected void createViewModel() {
        ViewModelProvider.Factory factory = MapViewModel.createProvider(
                requireActivity().getApplication(),
                ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi()
        );
        // Scoped to the activity, so it shares the view model instance with
        // SelectedEntityFragment, which obtains it the same way.
        mViewModel = new ViewModelProvider(requireActivity(), factory).get(MapViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        MapSelectedUnknownFragmentBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.map_selected_unknown_fragment, container, false);
        // Nothing is bound into the layout; the panel only wires up its two buttons.
        binding.goNavigationButton.setOnClickListener(this::onGoNavigationClick);
        binding.tagButton.setOnClickListener(this::onTagClick);
        return binding.getRoot();
    }

    private void onGoNavigationClick(View view) {
        mViewModel.onGoNavigationClicked((errorType, message) -> onRouteError(errorType, message));
    }

    private void onRouteError(@NonNull RouteResponse.ErrorType errorType, String message) {
        if (errorType == RouteResponse.ErrorType.UNKNOWN_USER_POSITION_WAYFINDING) {
            // The destination is SelectedEntityFragment, not this class. Other error types and the
            // message are dropped.
            positionHandler.onShowChooseMercatorThenLaunchFragment(SelectedEntityFragment.class);
        }
    }

    private void onTagClick(View view) {
        mViewModel.onTagClicked();
    }

    public interface Listener {}

}
