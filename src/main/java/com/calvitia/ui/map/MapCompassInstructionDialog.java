/*
 * Dialog that shows the compass accuracy level as labelled, coloured text and closes on its Done
 * button. newInstance stores the level in both the field and the arguments. onCreate reads it back
 * before onCreateView renders it through showAccuracyText. onResume stretches the dialog window to
 * full width.
 */
package com.calvitia.ui.map;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.calvitia.ui.R;
import com.calvitia.ui.databinding.MapCompassInstructionDialogBinding;

import javax.annotation.Nullable;

public class MapCompassInstructionDialog extends DialogFragment {
	private MapCompassInstructionDialogBinding binding;

	/**
	 * A SensorManager SENSOR_STATUS_* value; any other value renders no accuracy text.
	 */
	private int accuracyLevel;

	/**
	 * No-argument constructor the framework uses when it recreates the dialog; the level then
	 * comes only from the arguments.
	 */
	public MapCompassInstructionDialog() {
	}

	/**
	 * newInstance also keeps the accuracy in the arguments, so a dialog the framework recreates
	 * reads it back in onCreate.
	 */
	private MapCompassInstructionDialog(int accuracyLevel) {
		this.accuracyLevel = accuracyLevel;
	}

	public static MapCompassInstructionDialog newInstance(int accuracyLevel) {
		MapCompassInstructionDialog dialog = new MapCompassInstructionDialog(accuracyLevel);
		Bundle args = new Bundle();
		args.putInt("accuracyLevel", accuracyLevel);
		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// Keeps the current field value if the key is missing.
			accuracyLevel = getArguments().getInt("accuracyLevel", accuracyLevel);
		}
		setCancelable(true);
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		this.binding = DataBindingUtil.inflate(inflater, R.layout.map_compass_instruction_dialog, container,false);

		// Must follow the inflate above, because showAccuracyText writes into the binding.
		showAccuracyText(accuracyLevel);

		binding.doneButton.setOnClickListener(this::onCloseClicked);

		return binding.getRoot();
	}

	private void onCloseClicked(View view) {
		Dialog dialog = getDialog();
		// Dismisses only a dialog that exists and is showing, so a repeated tap does nothing.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		Context context = getContext();
		if (context != null) {
			// The context is cast to Activity, so the dialog must be hosted directly by an
			// activity.
			Activity activity = (Activity)context;
			Dialog dialog = getDialog();
			if (activity != null && dialog != null) {
				DisplayMetrics displayMetrics = new DisplayMetrics();
				activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
				Window window = dialog.getWindow();
				if (window != null) {
					// Done in onResume, when the dialog window exists. Width matches the parent
					// and height wraps the content.
					window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				}
			}
		}
	}
	
	/**
	 * show compass accuracy text
	 * @param accuracy like unreliable, low, medium, high
	 */
	public final void showAccuracyText(int accuracy) {
		// labelStart marks where the level word begins, so the colour span covers only the level
		// and not the label. With an 18-character label and a 4-character level word, the span
		// runs from 18 to 22.
		String labelInfoStr = getString(R.string.compass_accuracy) + ": ";
		int labelStart = labelInfoStr.length();
		String accuracyText = "";
		SpannableString spannableString = null;
		// Unreliable and low are red, medium is orange and high is green. Any other value leaves
		// spannableString null, which the TextView shows as empty text.
		switch (accuracy) {
			case SensorManager.SENSOR_STATUS_UNRELIABLE: {
				accuracyText = labelInfoStr + getString(R.string.unreliable);
				spannableString = new SpannableString(accuracyText);
				// getContext() supplies the colour, so this runs only while the dialog is
				// attached.
				spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.red)),
						labelStart, accuracyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				break;
			}

			case SensorManager.SENSOR_STATUS_ACCURACY_LOW: {
				accuracyText = labelInfoStr + getString(R.string.low);
				spannableString = new SpannableString(accuracyText);
				spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.red)),
						labelStart, accuracyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				break;
			}

			case SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM: {
				accuracyText = labelInfoStr + getString(R.string.medium);
				spannableString = new SpannableString(accuracyText);
				spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.orange)),
						labelStart, accuracyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				break;
			}

			case SensorManager.SENSOR_STATUS_ACCURACY_HIGH: {
				accuracyText = labelInfoStr + getString(R.string.high);
				spannableString = new SpannableString(accuracyText);
				spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.green)),
						labelStart, accuracyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				break;
			}
		}

		binding.accuracyStatusText.setText(spannableString, TextView.BufferType.SPANNABLE);
	}
}
