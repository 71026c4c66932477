/*
 * Binds the route-steps screen: the constructor takes the views out of a layout rooted in a
 * NestedScrollView, and the two route-flag setters drive the text colour of the first and last
 * route labels. mDirtyFlags, guarded by the object's lock, records which flag changed: 0x1 for the
 * last route, 0x4 for the first, and 0x10 for a full rebind. executeBindings snapshots and clears
 * the flags, then recolours only the label whose mask matches. The two adapters are only stored
 * and are not applied to any view here.
 */
package com.calvitia.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.ui.BR;
import com.calvitia.ui.R;

public class StepsFragmentBindingImpl extends StepsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root scroll view and slots 1 and 2 are the tagged route labels, so the
        // id'd views take slots 3 to 8 of the 9 requested.
        sViewsWithIds.put(R.id.cl_steps_parent, 3);
        sViewsWithIds.put(R.id.cl_steps_summary, 4);
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.rv_steps, 8);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public StepsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StepsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tvLastRoute.setTag(null);
        this.tvFirstRoute.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls within both the 0x11 and 0x14 masks, so one pass recolours both
                // labels.
                mDirtyFlags = 0x10L;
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
        if (BR.isLastRoute == variableId) {
            setLastRoute((java.lang.Boolean) variable);
        }
        else if (BR.steps_header_adapter == variableId) {
            // Stored without a dirty bit or a rebind request, and executeBindings never reads it.
            this.stepsHeaderAdapter = (com.calvitia.ui.map.routing.adapter.StepsHeaderAdapter) variable;
        }
        else if (BR.isFirstRoute == variableId) {
            setFirstRoute((java.lang.Boolean) variable);
        }
        else if (BR.steps_details_adapter == variableId) {
            this.stepsDetailsAdapter = (com.calvitia.ui.map.routing.adapter.StepsDetailsAdapter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLastRoute(@Nullable Boolean LastRoute) {
        this.lastRoute = LastRoute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLastRoute);
        super.requestRebind();
    }
    @Override
    public final void setFirstRoute(@Nullable Boolean FirstRoute) {
        this.firstRoute = FirstRoute;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFirstRoute);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits that setters add during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean lastRoute = this.lastRoute;
        java.lang.Boolean firstRoute = this.firstRoute;
        boolean isLastRoute = false;
        boolean isFirstRoute = false;
        int tvLastRouteTextColor = 0;
        int tvFirstRouteTextColor = 0;

        // Example: after setLastRoute(true) the flags are 0x1, so 0x1 & 0x11 selects this block,
        // while 0x1 & 0x14 is 0 and the first-route label keeps its colour.
        if ((dirtyFlags & 0x11L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset flag gives the green
                // colour.
                isLastRoute = androidx.databinding.ViewDataBinding.safeUnbox(lastRoute);
                if((dirtyFlags & 0x11L) != 0) {
                    if(isLastRoute) {
                            // Records in the local copy which colour branch was chosen (0x40 for
                            // true, 0x20 for false); mDirtyFlags is not affected.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // the last route is shown gray, any other green
                tvLastRouteTextColor = ((isLastRoute) ? (getColorFromResource(tvLastRoute, R.color.steps_dark_gray)) : (getColorFromResource(tvLastRoute, R.color.green)));
        }
        if ((dirtyFlags & 0x14L) != 0) {

                isFirstRoute = androidx.databinding.ViewDataBinding.safeUnbox(firstRoute);
                if((dirtyFlags & 0x14L) != 0) {
                    if(isFirstRoute) {
                            // Same branch record for the first-route flag: 0x100 for true, 0x80
                            // for false.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // the first route is shown gray, any other green
                tvFirstRouteTextColor = ((isFirstRoute) ? (getColorFromResource(tvFirstRoute, R.color.steps_dark_gray)) : (getColorFromResource(tvFirstRoute, R.color.green)));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The colour is applied only under the same mask that computed it, so a label whose
            // flag did not change is not set back to the default of 0.
            this.tvLastRoute.setTextColor(tvLastRouteTextColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvFirstRoute.setTextColor(tvFirstRouteTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 0x1: lastRoute changed, 0x4: firstRoute changed, 0x10: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
