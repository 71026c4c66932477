/*
 * Declares the view references and the listener variable for a route options panel. The panel has
 * three option switches and an accessibility switch, a radio group with order and shortest
 * choices, an apply button, title and subtitle texts, a slide indicator and a bottom guideline.
 * Subclasses pass every view in already resolved and must implement setListener, which supplies
 * the IRouteOptionsApplyButtonClickListener that the click handlers in
 * MapRouteOptionsFragmentBindingImpl call.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.ui.map.interfaces.IRouteOptionsApplyButtonClickListener;

public abstract class MapRouteOptionsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Guideline marginBottomGuideline;
    @NonNull
    public final Switch accessibilitySwitch;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final Switch optionSwitchFirst;
    @NonNull
    public final Switch optionSwitchSecond;
    @NonNull
    public final RadioGroup routeOptionsSetRouteGroup;
    @NonNull
    public final RadioButton setRouteOrderButton;
    @NonNull
    public final RadioButton setRouteShortestButton;
    @NonNull
    public final Switch optionSwitchThird;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View slideIndicator;
    /**
     * The click handlers in MapRouteOptionsFragmentBindingImpl read this field at the moment of
     * each click. While it is null, those clicks are ignored.
     */
    @Bindable
    protected IRouteOptionsApplyButtonClickListener mListener;

    protected MapRouteOptionsFragmentBinding(Object _bindingComponent, View _root, Guideline marginBottomGuideline, Switch accessibilitySwitch, Button applyButton, Switch optionSwitchFirst, Switch optionSwitchSecond, RadioGroup routeOptionsSetRouteGroup, RadioButton setRouteOrderButton, RadioButton setRouteShortestButton, Switch optionSwitchThird, TextView subtitleText, TextView titleText, View slideIndicator) {
        // The observable field count of 0 means the listener is never watched for property
        // changes; only setListener changes what the bindings see.
        super(_bindingComponent, _root, 0);
        this.marginBottomGuideline = marginBottomGuideline;
        this.accessibilitySwitch = accessibilitySwitch;
        this.applyButton = applyButton;
        this.optionSwitchFirst = optionSwitchFirst;
        this.optionSwitchSecond = optionSwitchSecond;
        this.routeOptionsSetRouteGroup = routeOptionsSetRouteGroup;
        this.setRouteOrderButton = setRouteOrderButton;
        this.setRouteShortestButton = setRouteShortestButton;
        this.optionSwitchThird = optionSwitchThird;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.slideIndicator = slideIndicator;
    }

    /**
     * The parameter is annotated as nullable, and a null listener leaves every click handler in
     * MapRouteOptionsFragmentBindingImpl doing nothing.
     */
    public abstract void setListener(@Nullable IRouteOptionsApplyButtonClickListener listener);
}
