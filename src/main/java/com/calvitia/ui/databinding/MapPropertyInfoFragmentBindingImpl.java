/*
 * Connects the property info layout to a MapViewModel by forwarding clicks on the itinerary button
 * to the model. The constructor maps six slots, creates one click callback with source id 1 and
 * calls invalidateAll, which sets bit 0x2; the next executeBindings sees that bit and attaches the
 * callback. setViewmodel only stores the model and sets bit 0x1. Because the click handler reads
 * mViewmodel when the click happens, a model set later is still reached without attaching a new
 * listener.
 */
package com.calvitia.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.ui.BR;
import com.calvitia.ui.R;
import com.calvitia.ui.map.MapViewModel;

public class MapPropertyInfoFragmentBindingImpl extends MapPropertyInfoFragmentBinding implements com.calvitia.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the itinerary button, has no entry here. Indices 2 to 5 match the casts passed
        // to the superclass, and the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slide_indicator, 2);
        sViewsWithIds.put(R.id.map_bottom_sheet_property_name, 3);
        sViewsWithIds.put(R.id.map_bottom_sheet_building_name, 4);
        sViewsWithIds.put(R.id.building_info_button, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MapPropertyInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MapPropertyInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itineraryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calvitia.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any id other than the viewmodel one returns false, and the binding stays unchanged.
        if (BR.viewmodel == variableId) {
            setViewmodel((MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewmodel(@Nullable MapViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        // Bit 0x1 is set under the same monitor that executeBindings uses to read and clear the
        // flags, so the update cannot be lost midway through a pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change flagged while the
            // views are being updated therefore stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the listener is attached on the first pass and after
        // each full invalidation, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.itineraryButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.calvitia.ui.map.MapViewModel viewModel = mViewmodel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If no model is set when the click arrives, the click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onItineraryButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
        flag mapping end*/
}
