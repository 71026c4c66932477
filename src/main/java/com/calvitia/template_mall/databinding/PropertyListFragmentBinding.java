/*
 * Declares the typed view references and factory methods for the property_list_fragment layout,
 * with an adapter variable that a subclass binds. Each inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind for that layout id, using the default component unless
 * one is passed. The constructor keeps the views the base class found and links the included mall
 * list binding to this one.
 */
package com.calvitia.template_mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.properties.adapters.PropertyListVerticalAdapter;

public abstract class PropertyListFragmentBinding extends ViewDataBinding {

    /**
     * The binding of an included layout rather than a plain view.
     */
    @NonNull
    public final LayoutMallListBinding mallList;

    @NonNull
    public final TextView mallsTitle;

    @NonNull
    public final Guideline marginLeft;

    @NonNull
    public final Guideline marginRight;

    @NonNull
    public final MotionLayout mlSearchContainer;

    @NonNull
    public final TextView noConnectionSign;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView propertyListCityCountry;

    @NonNull
    public final TextView propertyListLocation;

    @NonNull
    public final SeekBar propertyListRadius;

    @NonNull
    public final TextView propertyListRadiusBtn;

    @NonNull
    public final ConstraintLayout propertyListRadiusGroup;

    @NonNull
    public final TextView propertyListRadiusLabel;

    @NonNull
    public final View propertyListSeparator;

    @NonNull
    public final SearchView svMalls;

    /**
     * The only bindable variable here. Subclasses set it through setAdapter and may refresh bound
     * views.
     */
    @Bindable
    protected PropertyListVerticalAdapter mAdapter;

    protected PropertyListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutMallListBinding mallList, TextView mallsTitle, Guideline marginLeft,
        Guideline marginRight, MotionLayout mlSearchContainer, TextView noConnectionSign,
        ProgressBar progress, TextView propertyListCityCountry, TextView propertyListLocation,
        SeekBar propertyListRadius, TextView propertyListRadiusBtn,
        ConstraintLayout propertyListRadiusGroup, TextView propertyListRadiusLabel,
        View propertyListSeparator, SearchView svMalls) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mallList = mallList;
        // Registers the included binding as a child, so its pending bindings are run along with
        // this one's.
        setContainedBinding(this.mallList);
        this.mallsTitle = mallsTitle;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.mlSearchContainer = mlSearchContainer;
        this.noConnectionSign = noConnectionSign;
        this.progress = progress;
        this.propertyListCityCountry = propertyListCityCountry;
        this.propertyListLocation = propertyListLocation;
        this.propertyListRadius = propertyListRadius;
        this.propertyListRadiusBtn = propertyListRadiusBtn;
        this.propertyListRadiusGroup = propertyListRadiusGroup;
        this.propertyListRadiusLabel = propertyListRadiusLabel;
        this.propertyListSeparator = propertyListSeparator;
        this.svMalls = svMalls;
    }

    /**
     * Left abstract so the subclass can store the adapter and schedule the matching rebind.
     */
    public abstract void setAdapter(@Nullable PropertyListVerticalAdapter adapter);

    @Nullable
    public PropertyListVerticalAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static PropertyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PropertyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PropertyListFragmentBinding>inflateInternal(inflater, R.layout.property_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static PropertyListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout with no parent and does not attach it, leaving the caller to place the
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PropertyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PropertyListFragmentBinding>inflateInternal(inflater, R.layout.property_list_fragment, null, false, component);
    }

    public static PropertyListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PropertyListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from property_list_fragment.
        return (PropertyListFragmentBinding)bind(component, view, R.layout.property_list_fragment);
    }
}
