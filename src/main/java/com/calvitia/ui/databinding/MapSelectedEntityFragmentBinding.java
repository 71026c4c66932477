/*
 * Declares the view references and two bindable variables, a selected ISearchable and a Tag, for a
 * panel with a title, a subtitle, primary and secondary buttons, a divider, a footer text and two
 * guidelines. Subclasses receive every view already resolved and must implement both setters. The
 * observable field count of 0 passed to the superclass means neither variable is watched for
 * property changes.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.positioning.coreObjects.ISearchable;
import com.calvitia.ui.data.local.db.entities.Tag;

public abstract class MapSelectedEntityFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Guideline firstGuideline;
    @NonNull
    public final Guideline secondGuideline;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView footerText;
    /**
     * Both variables may be null, as the nullable setter parameters allow.
     */
    @Bindable
    protected ISearchable mSelectedEntity;
    @Bindable
    protected Tag mSelectedTag;

    protected MapSelectedEntityFragmentBinding(Object _bindingComponent, View _root, Guideline firstGuideline, Guideline secondGuideline, Button primaryButton, TextView titleText, TextView subtitleText, Button secondaryButton, View divider, TextView footerText) {
        super(_bindingComponent, _root, 0);
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.secondaryButton = secondaryButton;
        this.divider = divider;
        this.footerText = footerText;
    }

    public abstract void setSelectedEntity(@Nullable ISearchable selectedEntity);

    public abstract void setSelectedTag(@Nullable Tag selectedTag);
}
