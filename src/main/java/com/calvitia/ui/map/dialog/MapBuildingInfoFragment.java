/*
 * Shows a cancelable dialog with a building's details and a close button. newInstance stores the
 * building info and a listener in fields. onCreateView builds one description text from the info
 * and leaves closing to the listener. onResume stretches the window to nearly fill the screen.
 */
package com.calvitia.ui.map.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.calvitia.positioning.coreObjects.BuildingInfo;
import com.calvitia.ui.R;
import com.calvitia.ui.databinding.MapBuildingInfoFragmentBinding;

import javax.annotation.Nullable;

public class MapBuildingInfoFragment extends DialogFragment {
    private BuildingInfo info;
    private MapBuildingInfoFragmentBinding binding;
    private MapBuildingInfoDialogListener listener;

    /**
     * Used when the framework recreates the dialog. The info and listener can't be kept in the
     * arguments, so a recreated dialog closes itself in onCreateView.
     */
    public MapBuildingInfoFragment() {
    }

    /**
     * Callers go through newInstance. The info and listener live in fields, not in the empty
     * argument bundle.
     */
    private MapBuildingInfoFragment(BuildingInfo info, MapBuildingInfoDialogListener listener) {
        this.info = info;
        this.listener = listener;
    }


    public static MapBuildingInfoFragment newInstance(BuildingInfo info, MapBuildingInfoDialogListener listener) {
        MapBuildingInfoFragment fragment = new MapBuildingInfoFragment(info, listener);
        fragment.setArguments(new Bundle());

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning null means no view is built. dismissAllowingStateLoss closes the dialog
        // without throwing if the fragment's state has already been saved.
        if (info == null) {
            dismissAllowingStateLoss();
            return null;
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.map_building_info_fragment, container, false);

        if (getContext() != null) {

            // Newlines inside the description become spaces, so it reads as one paragraph. A blank
            // line follows, then the address and labelled phone and website lines. A null address,
            // phone or website appears as the text null.
            String textWithNewLine = info.getDescription().replace("\n", " ")+"\n\n" +
                    String.valueOf(info.getFullAddress()) + "\n" +
                    getString(R.string.phone) + ": " + info.getPhoneNumber() + "\n" +
                    getString(R.string.website) + ": " + info.getWebsite();

            binding.setBuildingInfo(info);
            binding.descriptionText.setText(textWithNewLine);
        }

        // The listener decides how to close the dialog; the fragment does not dismiss itself on
        // this click.
        binding.closeButton.setOnClickListener(this::onCloseClicked);

        return binding.getRoot();
    }

    private void onCloseClicked(View view) {
        listener.dismissBuildingInfoDialog(this);
    }

    @Override
    public void onResume() {
        // Size the dialog window slightly smaller than the screen
        super.onResume();

        // The cast assumes the fragment sits in an Activity. getContext is null when the fragment
        // is detached, and the check below covers that case.
        Activity context = (Activity) getContext();

        Dialog dialog = getDialog();

        if ((context != null) && (dialog != null)) {
            DisplayMetrics metrics = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // Both dimensions are 50 pixels less than the screen's, e.g. a 1080 by 2340 screen
            // gives a 1030 by 2290 window.
            int display_Height = metrics.heightPixels;
            int display_Width = metrics.widthPixels - 50;
            int dialog_Height = display_Height - 50;

            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(display_Width, dialog_Height);
            }
        }
    }

}
