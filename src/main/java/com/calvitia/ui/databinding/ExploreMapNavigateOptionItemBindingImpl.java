/*
 * Implements the navigation-option row binding. It maps the row's views into slots, tracks changes
 * in a two-bit dirty mask, and on each rebind copies the option's floor and building names into
 * the title and subtitle. setData sets bit 0 and invalidateAll sets bit 1. executeBindings
 * snapshots and clears the mask under the lock, then rewrites both texts when either bit is set.
 * Unlike the other screen bindings here, the row's root layout is a public base-class field rather
 * than a private one.
 */
package com.calvitia.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.ui.BR;
import com.calvitia.ui.R;
import com.calvitia.ui.map.explore.model.ExploreLocationOption;

//@formatter:off
//CHECKSTYLE:OFF Generated code
public class ExploreMapNavigateOptionItemBindingImpl extends ExploreMapNavigateOptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.explore_navigation_option_item_near_by, 3);
        // Only the near-by label and the action icon need ID entries. Slots 1 and 2 hold
        // tvSubtitle and tvTitle, which executeBindings fills.
        sViewsWithIds.put(R.id.btn_explore_navigation_option_item_action, 4);
    }

    public ExploreMapNavigateOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers the root at slot 0 plus four child slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExploreMapNavigateOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor. Slot 0 is passed in as rootLayout, slot 2 as
        // tvTitle and slot 1 as tvSubtitle. Mixing up the two TextView slots would swap the floor
        // and building text.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for no variable. It still matches the 0x3 mask, so an
                // invalidate rewrites both texts even when data was never set.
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
        // Only BR.data is accepted, and other ids return false. A value of the wrong type throws
        // at the cast.
        if (BR.data == variableId) {
            setData((com.calvitia.ui.map.explore.model.ExploreLocationOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setData(@Nullable ExploreLocationOption Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0 marks data as changed. OR-ing preserves any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a concurrent setData set a new bit
            // and trigger a further pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.calvitia.ui.map.explore.model.ExploreLocationOption data = this.data;
        java.lang.String dataFloorName = null;
        java.lang.String dataBuildingName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // When data is null, both names stay null and both TextViews are set to null text.
                if (data != null) {
                    // read data.floorName
                    dataFloorName = data.getFloorName();
                    // read data.buildingName
                    dataBuildingName = data.getBuildingName();
                }
        }
        // Example: after setData alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both texts
        // are updated in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataFloorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, dataBuildingName);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
//CHECKSTYLE:ON
//@formatter:on
