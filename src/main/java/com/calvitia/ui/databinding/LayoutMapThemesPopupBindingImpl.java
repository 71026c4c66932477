/*
 * Implements the map theme popup binding. A static table maps six view IDs to slots 1 through 6,
 * mapBindings fills the slot array from the inflated tree, and the private constructor casts each
 * slot into its base-class field. With no bindable variables, the one dirty bit exists only to
 * mark that a pass is pending. invalidateAll sets it, and executeBindings clears it without
 * touching any view.
 */
package com.calvitia.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.ui.R;

//@formatter:off
//CHECKSTYLE:OFF Generated code
public class LayoutMapThemesPopupBindingImpl extends LayoutMapThemesPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must agree with the casts in the private constructor below. For
        // example, slot 4 (radio_map_type_dark) becomes radioDark.
        sViewsWithIds.put(R.id.map_type_title, 1);
        sViewsWithIds.put(R.id.map_type_radio_group, 2);
        sViewsWithIds.put(R.id.radio_map_type_default, 3);
        sViewsWithIds.put(R.id.radio_map_type_dark, 4);
        sViewsWithIds.put(R.id.map_3d_title, 5);
        sViewsWithIds.put(R.id.toggle3d, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutMapThemesPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 covers the root at slot 0 plus the six ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutMapThemesPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. Slot 5 (the 3D title)
        // comes first and slot 3 (the default radio) fifth.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.ToggleButton) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests a first pass. Its only effect is to clear the pending flag, since nothing is
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is reported as set, and the value is discarded, because the layout
            // declares none.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pass, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
//CHECKSTYLE:ON
//@formatter:on
