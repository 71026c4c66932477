/*
 * Binds one itinerary destination row: it shows the stop's name and sends name and remove-button
 * clicks, with that stop, to the view model. The constructor maps four slots, clears the tags on
 * the root, name and button, creates two click callbacks and marks everything dirty. setVariable
 * and setViewmodel store a value, set its bit and request a rebind. executeBindings updates the
 * name text when data changes and attaches the listeners on a full refresh.
 */
package com.calvitia.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.ui.BR;
import com.calvitia.ui.R;

public class MapItineraryDestinationItemBindingImpl extends MapItineraryDestinationItemBinding implements com.calvitia.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is found by id, in slot 3. Slots 0 to 2 (root, name, remove button) are
        // the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.mbs_itinerary_icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Callback id 1, attached to destinationName; a click calls onChooseDestinationClicked with
     * the current data.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Callback id 2, attached to removeButton; a click calls onStopRemoved with the current data.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public MapItineraryDestinationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MapItineraryDestinationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.destinationName.setTag(null);
        this.removeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.calvitia.ui.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.calvitia.ui.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 data, 0x2 view model, 0x4 full refresh. Assigning 0x4 loses nothing,
                // since both checks in executeBindings include it.
                mDirtyFlags = 0x4L;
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
        // data has no setter of its own, so this branch stores it directly and repeats the flag,
        // notify and rebind steps of setViewmodel.
        if (BR.data == variableId) {
            this.mData = (com.calvitia.ui.models.beans.map.NewPlanMyRoute) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.data);
            super.requestRebind();
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.calvitia.ui.map.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewmodel(@Nullable com.calvitia.ui.map.MapViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 binds no view; the view model is read from mViewmodel only when a click
            // arrives.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetNameJAVA_NULL = null;
        com.calvitia.ui.models.beans.map.NewPlanMyRoute data = mData;
        boolean dataGetNameNotEmpty = false;
        java.lang.String dataGetName = null;

        // 0x5 means data changed or full refresh. For the names "Gate 4" and "", and for no data,
        // this yields the text "Gate 4", null and null, because a null name counts as not empty
        // and passes through as null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.getName()
                    dataGetName = data.getName();
                }
                // a missing name counts as not empty
                dataGetNameNotEmpty = dataGetName == null || !dataGetName.isEmpty();
            if((dirtyFlags & 0x5L) != 0) {
                if(dataGetNameNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // an empty name is shown as no text
                dataGetNameJAVA_NULL = ((dataGetNameNotEmpty) ? (dataGetName) : (null));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationName, dataGetNameJAVA_NULL);
        }
        // The listeners read their targets at click time and never need replacing, so they are
        // attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.destinationName.setOnClickListener(mCallback4);
            this.removeButton.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // data
        com.calvitia.ui.models.beans.map.NewPlanMyRoute data = mData;
        // viewmodel
        com.calvitia.ui.map.MapViewModel viewmodel = mViewmodel;



        // Each case passes mData as it is at click time, which can be null, and does nothing when
        // the view model is null.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onChooseDestinationClicked(data);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onStopRemoved(data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
