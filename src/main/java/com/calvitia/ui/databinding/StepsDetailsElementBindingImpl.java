/*
 * Binds one route-step row: the constructor pulls the row's views out of the inflated layout,
 * setDistanceTime stores a distance/time value, and executeBindings writes the formatted distance
 * and time into the row's text views. The setters, invalidateAll and executeBindings share one bit
 * set, mDirtyFlags, and touch it only under the object's lock. Setters OR in their bit and ask for
 * a rebind; executeBindings takes and clears the whole set, then updates only the views whose
 * inputs changed. The comma label is written only on a full rebind.
 */
package com.calvitia.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.ui.BR;
import com.calvitia.ui.R;

public class StepsDetailsElementBindingImpl extends StepsDetailsElementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 3 are the views found by their binding tags, so these
        // id'd views take slots 4 to 9, which is why mapBindings is asked for 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_instruction_parent, 4);
        sViewsWithIds.put(R.id.iv_instruction_direction, 5);
        sViewsWithIds.put(R.id.tv_instruction_text, 6);
        sViewsWithIds.put(R.id.iv_status, 7);
        sViewsWithIds.put(R.id.ll_sub_text, 8);
        sViewsWithIds.put(R.id.line, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public StepsDetailsElementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StepsDetailsElementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Drops the binding tags that mapBindings used to find these views, now that the binding
        // holds direct references to them.
        this.comma.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stepDistance.setTag(null);
        this.stepTime.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the comma label and the distance and time views are filled
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every block in executeBindings tests a mask
                // that includes 0x8, so this one bit covers all inputs.
                mDirtyFlags = 0x8L;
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
        // Returns false for ids this layout does not declare, so the caller can see the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.distanceTime == variableId) {
            setDistanceTime((com.calvitia.corepositioning.cppObjects.swig.DistanceTime) variable);
        }
        else if (BR.instruction == variableId) {
            // Stored without a dirty bit or a rebind request, so setting this alone refreshes no
            // view in this class.
            this.mInstruction = (com.calvitia.corepositioning.cppObjects.swig.InstructionType) variable;
        }
        else if (BR.viewModel == variableId) {
            this.mViewModel = (com.calvitia.ui.map.MapViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDistanceTime(@Nullable com.calvitia.corepositioning.cppObjects.swig.DistanceTime DistanceTime) {
        this.mDistanceTime = DistanceTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.distanceTime);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter that runs during this pass leaves its
            // bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvitia.corepositioning.cppObjects.swig.DistanceTime distanceTime = mDistanceTime;
        double distanceTimeTimeMinutes = 0.0;
        double distanceTimeDistanceMeters = 0.0;
        java.lang.String commaText = null;

        // 0x9 is 0x1 (distanceTime) or 0x8 (full rebind); with a null distanceTime both values
        // stay 0.0 and are still formatted.
        if ((dirtyFlags & 0x9L) != 0) {

                if (distanceTime != null) {
                    // read distanceTime.timeMinutes
                    distanceTimeTimeMinutes = distanceTime.getTimeMinutes();
                    // read distanceTime.distanceMeters
                    distanceTimeDistanceMeters = distanceTime.getDistanceMeters();
                }
        }
        // Example: after only setDistanceTime the flags are 0x1, and 0x1 & 0x8 is 0, so the comma
        // is left as it was.
        if ((dirtyFlags & 0x8L) != 0) {
                commaText = this.comma.getResources().getString(R.string.comma) + " ";
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comma, commaText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.calvitia.ui.base.DistanceTimeBindings.bindFormattedDistance(this.stepDistance, distanceTimeDistanceMeters);
            com.calvitia.ui.base.DistanceTimeBindings.bindFormattedTime(this.stepTime, distanceTimeTimeMinutes);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change is never reported.
        return false;
    }

    // 0x1: distanceTime changed, 0x8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
