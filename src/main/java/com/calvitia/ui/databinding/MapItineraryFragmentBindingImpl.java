/*
 * Binds the itinerary panel: it installs the itinerary adapter on itineraryList and routes swap,
 * add-stop and route-options clicks to the view model. The constructor maps twelve slots, clears
 * the tags of the root and the four bound views, creates three click callbacks and marks
 * everything dirty. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits, applies the adapter when it changes and
 * attaches the listeners only on a full refresh.
 */
package com.calvitia.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.ui.BR;
import com.calvitia.ui.R;

public class MapItineraryFragmentBindingImpl extends MapItineraryFragmentBinding implements com.calvitia.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 11 are found by id. Slots 1 to 4 (itinerary list, swap, add-stop and
        // route-options buttons) and slot 0 (mboundView0) are the views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.slide_indicator, 5);
        sViewsWithIds.put(R.id.guide_center_left, 6);
        sViewsWithIds.put(R.id.guide_center_right, 7);
        sViewsWithIds.put(R.id.itinerary_destinations_decoration, 8);
        sViewsWithIds.put(R.id.itinerary_separator, 9);
        sViewsWithIds.put(R.id.itinerary_directions_button, 10);
        sViewsWithIds.put(R.id.margin_bottom, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Callback id 3, attached to routeOptionsButton; calls onRouteOptionsButtonClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Callback id 2, attached to addStopButton; calls onAddStopClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Callback id 1, attached to swapButton; calls onSwapItineraryItemsClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public MapItineraryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MapItineraryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order. directionsButton, in
        // slot 10, gets no click listener from this binding.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.view.View) bindings[5]
            );
        this.addStopButton.setTag(null);
        this.itineraryList.setTag(null);
        this.routeOptionsButton.setTag(null);
        this.swapButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.calvitia.ui.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.calvitia.ui.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.calvitia.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 adapter, 0x2 view model, 0x4 full refresh.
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
        // Returns false for ids other than adapter and viewmodel; a wrongly typed value throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.calvitia.ui.map.adapters.ItineraryAdapter) variable);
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
    public final void setAdapter(@Nullable com.calvitia.ui.map.adapters.ItineraryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public final void setViewmodel(@Nullable com.calvitia.ui.map.MapViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 updates no view; clicks read mViewmodel when they happen, so the new model
            // takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the adapter or view model do not
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called during this pass keeps
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvitia.ui.map.adapters.ItineraryAdapter adapter = mAdapter;

        // The listeners never change, so only a full refresh reattaches them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addStopButton.setOnClickListener(mCallback8);
            this.routeOptionsButton.setOnClickListener(mCallback9);
            this.swapButton.setOnClickListener(mCallback7);
        }
        // 0x5 is 0x4 | 0x1. After only setViewmodel the flags are 0x2, and 0x2 & 0x5 is zero, so
        // the adapter is not reset. After setAdapter, 0x1 & 0x5 is nonzero, and itineraryList gets
        // the new adapter, even null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.itineraryList.setAdapter(adapter);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.calvitia.ui.map.MapViewModel viewmodel = mViewmodel;



        // A click with a null view model is ignored.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onSwapItineraryItemsClicked();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onAddStopClicked();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onRouteOptionsButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
