/*
 * Shows a cancelable dialog with a fixed header, detail text and an OK button whose click
 * dismisses it. onCreateView fills the texts from string resources, and onResume sizes the dialog
 * window from the display metrics each time the dialog resumes.
 */
package com.calvitia.ui.map;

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

import com.calvitia.ui.R;
import com.calvitia.ui.databinding.MapPositioningUnavailableDialogBinding;

import javax.annotation.Nullable;

public class MapPositioningUnavailableDialog extends DialogFragment {

    private MapPositioningUnavailableDialogBinding binding;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the back key close the dialog besides the button.
        setCancelable(true);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.map_positioning_unavailable_dialog, container, false);

        binding.messageText.setText(getString(R.string.blue_dot_positioning_unavailable_header));
        binding.detailText.setText(getString(R.string.blue_dot_positioning_unavailable_message));
        binding.dismissButton.setText(getString(R.string.ok));
        binding.dismissButton.setOnClickListener(this::dismissDialog);

        return binding.getRoot();
    }

    private void dismissDialog(View view) {

        final Dialog dialog = this.getDialog();
        // Dismisses only a dialog that is showing; when the fragment has no dialog, the click does
        // nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        // The cast assumes the fragment is attached to an Activity context.
        final Activity activity = (Activity) getContext();
        final Dialog dialog = getDialog();

        if (activity != null && dialog != null) {
            final DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // Raw pixels, not scaled by density: width is the screen width less 50, height half
            // the screen height less 110, so a 1080 by 2340 display gives 1030 by 1060.
            int width = metrics.widthPixels - 50;
            final int margin = 110;
            int height = metrics.heightPixels / 2 - margin;

            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(width, height);
            }
        }
    }
}
