/*
 * Lets the user pan the map under a center pin and confirm or skip a starting position, reporting
 * the result to a Listener set by the host. The host must call setCallback before onCreate. The
 * pin is shown through the callback in onViewCreated and hidden in onDestroyView. Confirm reads
 * the map's focus zone from the MapUiApi obtained in onAttach, and skip reports null. An optional
 * hint dialog appears first, controlled by the argument given to newInstance.
 */
package com.calvitia.ui.map;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.R;
import com.calvitia.ui.base.BaseFragment;
import com.calvitia.ui.databinding.MapWayfindingFragmentBinding;

public class ChooseUserPositionFragment extends BaseFragment<MapViewModel> {

    public static final String TAG = ChooseUserPositionFragment.class.getSimpleName();

    /**
     * Set in onAttach from the hosting activity and read when the user confirms.
     */
    private MapUiApi mapUiApi;
    private Listener callback;
    /**
     * Kept so that onDestroyView can dismiss the hint dialog if it is still showing when the view
     * goes away.
     */
    private AlertDialog dialog;

    public static ChooseUserPositionFragment newInstance(boolean showAlertFirst) {
        Bundle args = new Bundle();
        // Read in onViewCreated, where a missing bundle or key counts as true.
        args.putBoolean("ARG_SHOW_ALERT_FIRST", showAlertFirst);
        ChooseUserPositionFragment fragment = new ChooseUserPositionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be called before the fragment reaches onCreate, which throws when no callback is set.
     * A chooser the framework recreates has no callback and removes itself instead.
     */
    public void setCallback(Listener callback) {
        this.callback = callback;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        }
        mapUiApi = ((CalvitiaMapUiApiProvider) context).provideCalvitiaUiApi();
    }

    @Override
    public void createViewModel() {
        ViewModelProvider.Factory factory = MapViewModel.createProvider(
                requireActivity().getApplication(),
                ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi());

        mViewModel = new ViewModelProvider(requireActivity(), factory).get(MapViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (callback == null) {
            if (savedInstanceState == null) {
                throw new IllegalStateException("callback was null. use setCallback.");
            }
            // commitAllowingStateLoss lets the removal go through even if the fragment manager has
            // already saved its state.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        MapWayfindingFragmentBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.map_wayfinding_fragment, container, false);

        binding.addToItineraryButton.setOnClickListener(this::onConfirmClick);
        binding.cancelButton.setOnClickListener(this::onSkipClick);
        return binding.getRoot();
    }

    private void onConfirmClick(View v) {
        // Takes whatever zone is at the map's focus point when the button is pressed, so where the
        // user panned decides the result.
        MercatorZone zone = mapUiApi.getMapApi().getMapFocusZone();
        callback.onUserPositionSet(zone);
    }

    private void onSkipClick(View v) {
        // null tells the listener that the user skipped choosing a position.
        callback.onUserPositionSet(null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // do dialog
        Bundle args = getArguments();
        if (args == null || args.getBoolean("ARG_SHOW_ALERT_FIRST", true)) {
            // The OK button only dismisses the hint; the dialog is kept in the field so it can be
            // closed with the view.
            dialog = new AlertDialog.Builder(getContext()).setMessage("Pan the map to set your location")
                    .setPositiveButton("OK", ChooseUserPositionFragment::dismissDialog)
                    .show();
        }

        // The pin is shown only while this view exists; onDestroyView hides it again.
        if (callback != null) {
            callback.onShowCenterMercatorPin(true);
        }
    }

    private static void dismissDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    @Override
    public void onDestroyView() {
        // Hides the pin and closes any open dialog before the view is torn down, so neither
        // outlives the chooser's view.
        if (callback != null) {
            callback.onShowCenterMercatorPin(false);
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroyView();
    }

    /**
     * Implemented by the host: onShowCenterMercatorPin toggles the map's center pin, and
     * onUserPositionSet receives the chosen zone, or null for skip.
     */
    public interface Listener {
        void onShowCenterMercatorPin(boolean show);
        void onUserPositionSet(MercatorZone zone);
    }

}
