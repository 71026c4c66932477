/*
 * Binds the steps header row: setDistanceTime and setSelectedRoute store their inputs, set a dirty
 * bit and request a rebind. executeBindings then writes the minutes and the destination name into
 * their text views. The bits are 0x1 for distanceTime, 0x2 for selectedRoute and 0x4 for a full
 * rebind. They are kept in mDirtyFlags under the object's lock and cleared at the start of each
 * pass. The period separator is written only on a full rebind, and the origin, floor and dots
 * views are referenced but not bound here.
 */
package com.calvitia.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.ui.BR;
import com.calvitia.ui.R;

public class StepsHeaderElementBindingImpl extends StepsHeaderElementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slots 1 to 3 are the tagged destination, period and minutes
        // views, so these three take slots 4 to 6 of the 7 requested.
        sViewsWithIds.put(R.id.tv_from_destination, 4);
        sViewsWithIds.put(R.id.iv_connecting_dots, 5);
        sViewsWithIds.put(R.id.tv_segment_floor, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StepsHeaderElementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StepsHeaderElementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDestination.setTag(null);
        this.tvPeriod.setTag(null);
        this.tvTimeMinutes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in the 0x5, 0x6 and 0x4 masks, so a full rebind refreshes all three bound
                // views.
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
        if (BR.distanceTime == variableId) {
            setDistanceTime((com.calvitia.corepositioning.cppObjects.swig.DistanceTime) variable);
        }
        else if (BR.selectedRoute == variableId) {
            setSelectedRoute((com.calvitia.positioning.coreObjects.RouteWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDistanceTime(@Nullable com.calvitia.corepositioning.cppObjects.swig.DistanceTime DistanceTime) {
        this.distanceTime = DistanceTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.distanceTime);
        super.requestRebind();
    }
    @Override
    public final void setSelectedRoute(@Nullable com.calvitia.positioning.coreObjects.RouteWrapper SelectedRoute) {
        this.selectedRoute = SelectedRoute;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedRoute);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and resetting the flags under the lock keeps a bit set by a concurrent setter
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.calvitia.corepositioning.cppObjects.swig.DistanceTime distanceTime = this.distanceTime;
        double distanceTimeTimeMinutes = 0.0;
        com.calvitia.positioning.coreObjects.RouteWrapper selectedRoute = this.selectedRoute;
        java.lang.String tvPeriodAndroidTextAttrText = null;
        java.lang.String selectedRouteDestinationName = null;

        // 0x5 is distanceTime or full rebind; a null distanceTime leaves the minutes at 0.0, and
        // that is still formatted into the view.
        if ((dirtyFlags & 0x5L) != 0) {

                if (distanceTime != null) {
                    // read distanceTime.timeMinutes
                    distanceTimeTimeMinutes = distanceTime.getTimeMinutes();
                }
        }
        // 0x6 is selectedRoute or full rebind; a null route leaves the name null, and that null is
        // passed on to setText.
        if ((dirtyFlags & 0x6L) != 0) {

                if (selectedRoute != null) {
                    // read selectedRoute.destinationName
                    selectedRouteDestinationName = selectedRoute.getDestinationName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Spaces on both sides keep the period apart from the neighbouring time and
            // destination text.
            tvPeriodAndroidTextAttrText = " " + this.tvPeriod.getResources().getString(R.string.period) + " ";
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod, tvPeriodAndroidTextAttrText);
        }
        // Example: after only setSelectedRoute the flags are 0x2, so this block runs but the 0x4
        // and 0x5 blocks do not, and the minutes and period stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestination, selectedRouteDestinationName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.calvitia.ui.base.DistanceTimeBindings.bindFormattedTime(this.tvTimeMinutes, distanceTimeTimeMinutes);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always reports no change.
        return false;
    }

    // 0x1: distanceTime changed, 0x2: selectedRoute changed, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
