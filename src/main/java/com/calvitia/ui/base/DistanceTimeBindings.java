/*
 * Data-binding adapters that render a distance in metres or feet and a duration in whole minutes
 * on a TextView.
 */
package com.calvitia.ui.base;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.calvitia.ui.utils.common.DistanceTimeFormat.DistanceUnitFormat;

public final class DistanceTimeBindings {

    @BindingAdapter("formattedDistance")
    public static void bindFormattedDistance(TextView textView, Double distance) {

        // 1 selects metric units, anything else imperial
        if (DistanceUnitFormat.distanceUnit == 1) {
            textView.setText(Math.round(distance) + " m");
        } else {
            // Converts metres to feet: 100 m gives 328.084, shown as 328 ft.
            textView.setText(Math.round((distance * 3.28084)) + " ft");
        }
    }

    @BindingAdapter("formattedTime")
    public static void bindFormattedTime(TextView textView, Double time) {
        // Values under one minute show a fixed label; 2.5 rounds up to 3 min.
        if (time < 1) {
            textView.setText("< 1 min");
        } else {
            textView.setText(Math.round(time) + " min");
        }
    }
}
