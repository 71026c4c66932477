/*
 * Explains possible positioning inaccuracy for a given list of sensor names. newInstance keeps the
 * names both in a field and in the fragment arguments, and onCreate reads them back from the
 * arguments when the field is empty after recreation. onCreateView splits the names into the
 * barometer and all others: a barometer shows the floor change delay section, and any other name
 * shows the positioning delay section listing those names one per line. The dialog is cancelable,
 * closes from its button and is stretched to full width on resume.
 */
package com.calvitia.ui.map;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.calvitia.ui.R;
import com.calvitia.ui.databinding.PositioningInaccuracyExplanationDialogBinding;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class PositioningInaccuracyExplanationDialog extends DialogFragment {

    private PositioningInaccuracyExplanationDialogBinding binding;

    private List<String> sensorNames;

    /**
     * Public no-argument constructor so the framework can recreate the dialog; such an instance
     * gets its names only from the arguments.
     */
    public PositioningInaccuracyExplanationDialog() {
    }

    /**
     * sensorNames and every entry in it must be non-null, because onCreateView iterates and
     * dereferences them. newInstance also keeps them in the arguments, so a dialog the framework
     * recreates reads them back in onCreate.
     */
    private PositioningInaccuracyExplanationDialog(List<String> sensorNames) {
        this.sensorNames = sensorNames;
    }

    /**
     * The names are copied into a new ArrayList for the Bundle, so later changes to the caller's
     * list reach the field but not the arguments.
     */
    public static PositioningInaccuracyExplanationDialog newInstance(List<String> sensorNames) {
        PositioningInaccuracyExplanationDialog dialog = new PositioningInaccuracyExplanationDialog(sensorNames);
        Bundle args = new Bundle();
        args.putStringArrayList("sensorNames", new ArrayList<>(sensorNames));
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field wins when set, so the arguments are read only for an instance built without
        // the list; with neither, sensorNames stays null.
        if (sensorNames == null && getArguments() != null) {
            sensorNames = getArguments().getStringArrayList("sensorNames");
        }
        setCancelable(true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.positioning_inaccuracy_explanation_dialog, container, false);

        List<String> barometerSensorList = new ArrayList<>();
        List<String> otherSensorList = new ArrayList<>();
        for (String sensorName : sensorNames) {
            // Matched case-insensitively against the localized barometer string, so the split
            // follows the device language; if that string reads Barometer, the names barometer and
            // Gyroscope land one in each list.
            if (sensorName.equalsIgnoreCase(getString(R.string.sensor_name_barometer))) {
                barometerSensorList.add(sensorName);
            } else {
                otherSensorList.add(sensorName);
            }
        }

        // Duplicate barometer entries still show the one section; barometer names themselves are
        // never listed in the text.
        if (!barometerSensorList.isEmpty()) {
            binding.changingFloorDelayContainer.setVisibility(View.VISIBLE);
        } else {
            binding.changingFloorDelayContainer.setVisibility(View.GONE);
        }

        if (!otherSensorList.isEmpty()) {
            binding.positioningDelayContainer.setVisibility(View.VISIBLE);
            StringBuilder otherSensorsStringBuilder = new StringBuilder();
            for (String sensorName : otherSensorList) {
                // Each name, the last included, is followed by a newline, so Gyroscope and Compass
                // give "Gyroscope\nCompass\n".
                otherSensorsStringBuilder.append(sensorName + "\n");
            }
            binding.positioningDelaySensorLists.setText(otherSensorsStringBuilder);
        } else {
            binding.positioningDelayContainer.setVisibility(View.GONE);
        }

        binding.dismissButton.setOnClickListener(this::dismissDialog);

        return binding.getRoot();
    }

    private void dismissDialog(View view) {

        final Dialog positioningInaccuracyDialog = this.getDialog();
        // Dismisses only a dialog that is showing.
        if (positioningInaccuracyDialog != null && positioningInaccuracyDialog.isShowing()) {
            positioningInaccuracyDialog.dismiss();
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        final Context context = getContext();
        if (context != null) {
            // The cast assumes the fragment is attached to an Activity context.
            final Activity activity = (Activity) context;
            final Dialog dialog = getDialog();

            if (activity != null && dialog != null) {
                final DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

                Window window = dialog.getWindow();
                // No pixel size is computed here: the window takes the full width and only the
                // height its content needs.
                if (window != null) {
                    window.setLayout(
                            WindowManager.LayoutParams.MATCH_PARENT, // Main width
                            WindowManager.LayoutParams.WRAP_CONTENT); // Main height
                }
            }
        }
    }
}
