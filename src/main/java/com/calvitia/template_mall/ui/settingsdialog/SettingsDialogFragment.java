/*
 * Shows a small dialog whose two buttons act on the activity-scoped MallmAppViewModel and then
 * close it: one switches to outdoor mode, the other reports a settings click. The flag that
 * decides whether the change-building button appears is stored in the arguments bundle so it
 * survives recreation. onAttach restores that flag and checks that the host activity can supply
 * the map UI API, which onCreateView needs to build the view model factory. Tapping the outer
 * layout also dismisses the dialog.
 */
package com.calvitia.template_mall.ui.settingsdialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.MallmAppViewModel;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;

public class SettingsDialogFragment extends DialogFragment {

  /**
   * Read in onCreateView to pick the change-building button's visibility; restored from arguments
   * in onAttach.
   */
  private boolean showChangeBuilding;

  public SettingsDialogFragment() {
  }

  /**
   * Sets the field directly, but when the system recreates the fragment it uses the public no-arg
   * constructor, so only the bundle written by newInstance carries the value across.
   */
  private SettingsDialogFragment(boolean showChangeBuilding) {
    this.showChangeBuilding = showChangeBuilding;
  }

  public static SettingsDialogFragment newInstance(boolean showChangeBuilding) {
    SettingsDialogFragment fragment = new SettingsDialogFragment(showChangeBuilding);
    Bundle args = new Bundle();
    args.putBoolean("showChangeBuilding", showChangeBuilding);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (getArguments() != null) {
      // The current field value is the fallback when the key is absent, so a fragment made with
      // the no-arg constructor and no arguments keeps false.
      showChangeBuilding = getArguments().getBoolean("showChangeBuilding", showChangeBuilding);
    }
    // Checked at attach time so a wrong host fails here rather than at the cast in onCreateView.
    if (!(context instanceof CalvitiaMapUiApiProvider)) {
      throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
    }
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    MapUiApi mapUiApi = ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi();

    ViewModelProvider.Factory viewModelFactory =
        MallmAppViewModel.createProvider(
            requireActivity().getApplication(),
            mapUiApi
        );
    // Owned by the activity, so this returns the instance that other fragments asking with the
    // activity as owner also get, such as the splash screen, and the calls below reach their
    // observers.
    final MallmAppViewModel mallmAppViewModel =
        new ViewModelProvider(requireActivity(), viewModelFactory)
            .get(MallmAppViewModel.class);

    View root = inflater.inflate(R.layout.settings_dialog_fragment, container, false);

    // Clicks on the root layout outside the buttons close the dialog.
    root.<ConstraintLayout>findViewById(R.id.parent).setOnClickListener(
        __parent_view -> dismissDialog()
    );

    final Button changeBuildingBtn = root.findViewById(R.id.change_building);
    if (showChangeBuilding) {
      changeBuildingBtn.setVisibility(View.VISIBLE);
    } else {
      // GONE rather than INVISIBLE, so the hidden button takes no layout space and cannot be
      // tapped even though its listener is still set below.
      changeBuildingBtn.setVisibility(View.GONE);
    }
    changeBuildingBtn.setOnClickListener(
        __change_building -> {
          mallmAppViewModel.goOutdoorMode();
          dismissDialog();
        });

    final Button changeSettingsBtn = root.findViewById(R.id.change_settings);
    changeSettingsBtn.setOnClickListener(
        __change_settings -> {
          mallmAppViewModel.changeSettingsClicked();
          dismissDialog();
        });

    return root;
  }

  private void dismissDialog() {
    dismiss();
  }
}
