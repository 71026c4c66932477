/*
 * Implements the pre-navigation binding. It maps the layout's views into slots and tracks changes
 * in a three-bit dirty mask: bit 0 for selectedRoute, bit 1 for viewModel and bit 2 for a full
 * invalidate. On each pass, executeBindings snapshots and clears the mask under the lock. It
 * recomputes only the values whose inputs changed: the route estimate under mask 0x5 and the
 * navigate state under mask 0x6. It then writes the affected views, and writes the separator text
 * only on a full invalidate.
 */
package com.calvitia.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.positioning.coreObjects.RouteWrapper;
import com.calvitia.ui.BR;
import com.calvitia.ui.R;
import com.calvitia.ui.map.MapViewModel;

//@formatter:off
//CHECKSTYLE:OFF Generated code
public class MapBeforeNavigationFragmentBindingImpl extends MapBeforeNavigationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 through 4 have no entry here. They hold tvTimeMinutes, tvSeparator, tvDistance
        // and btnNavigate, the views that executeBindings writes.
        sViewsWithIds.put(R.id.slide_indicator, 5);
        sViewsWithIds.put(R.id.before_navigation_from_to, 6);
        sViewsWithIds.put(R.id.before_navigation_view_steps_button, 7);
        sViewsWithIds.put(R.id.margin_bottom, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MapBeforeNavigationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 covers the root at slot 0 plus slots 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MapBeforeNavigationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must follow the base constructor. For example, slot 3 is tvDistance and slot 1
        // is tvTimeMinutes. Swapping these two TextViews would still cast but would show time
        // where distance belongs.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.tvDistance.setTag(null);
        this.btnNavigate.setTag(null);
        this.tvTimeMinutes.setTag(null);
        this.tvSeparator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is included in both the 0x5 and the 0x6 masks and is the only bit
                // for the separator. An invalidate therefore refreshes every bound view.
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
        // Accepts BR.selectedRoute and BR.viewmodel and returns false for any other id. A value of
        // the wrong type throws at its cast.
        if (BR.selectedRoute == variableId) {
            setSelectedRoute((com.calvitia.positioning.coreObjects.RouteWrapper) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewModel((com.calvitia.ui.map.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSelectedRoute(@Nullable RouteWrapper SelectedRoute) {
        this.selectedRoute = SelectedRoute;
        synchronized(this) {
            // Bit 0 marks the route as changed. OR-ing keeps any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedRoute);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable MapViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks the view model as changed. It selects only the navigate-button block,
            // not the route block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen in one locked step, so a setter running during the pass
            // sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.calvitia.positioning.coreObjects.RouteWrapper selectedRoute = this.selectedRoute;
        // These zero defaults are what the distance and time binders receive when the route or its
        // estimate is null.
        double selectedRouteRequestEstimateGetTimeMinutes = 0;
        double selectedRouteRequestEstimateGetDistanceMeters = 0;
        com.calvitia.ui.map.MapViewModel viewModel = this.viewModel;
        com.calvitia.corepositioning.cppObjects.swig.DistanceTime selectedRouteRequestEstimate = null;
        float btnNavigateAndroidViewViewAlphaFloat05F1F = 0;
        boolean viewmodelCanNavigate = false;

        // Mask 0x5 matches a route change (0x1) or an invalidate (0x4). A view-model change alone
        // skips calling requestEstimate.
        if ((dirtyFlags & 0x5L) != 0) {
                if (selectedRoute != null) {
                    // read selectedRoute.requestEstimate()
                    selectedRouteRequestEstimate = selectedRoute.requestEstimate();
                }


                // requestEstimate is called again on every pass that enters this block, and a null
                // result leaves both numbers at 0.
                if (selectedRouteRequestEstimate != null) {
                    // read selectedRoute.requestEstimate().getTimeMinutes()
                    selectedRouteRequestEstimateGetTimeMinutes = selectedRouteRequestEstimate.getTimeMinutes();
                    // read selectedRoute.requestEstimate().getDistanceMeters()
                    selectedRouteRequestEstimateGetDistanceMeters = selectedRouteRequestEstimate.getDistanceMeters();
                }
        }
        // Mask 0x6 matches a view-model change (0x2) or an invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewmodel.canNavigate()
                    viewmodelCanNavigate = viewModel.canNavigate();
                }


            // read viewmodel.canNavigate() ? 1f : 0.5f
            btnNavigateAndroidViewViewAlphaFloat05F1F = ((viewmodelCanNavigate) ? (1f) : (0.5f));
        }
        // Both texts are rewritten together, even though a single route change always moves both
        // values.
        if ((dirtyFlags & 0x5L) != 0) {
            com.calvitia.ui.base.DistanceTimeBindings.bindFormattedDistance(this.tvDistance, selectedRouteRequestEstimateGetDistanceMeters);
            com.calvitia.ui.base.DistanceTimeBindings.bindFormattedTime(this.tvTimeMinutes, selectedRouteRequestEstimateGetTimeMinutes);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // setAlpha needs API 11
            if (getBuildSdkInt() >= 11) {
                this.btnNavigate.setAlpha(btnNavigateAndroidViewViewAlphaFloat05F1F);
            }
            this.btnNavigate.setEnabled(viewmodelCanNavigate);
        }
        // The separator depends on no variable, so it is written only when bit 2 is set, as by the
        // invalidateAll in the constructor. Setter calls never rewrite it.
        if ((dirtyFlags & 0x4L) != 0) {
            // The text is the comma string resource followed by one space, read from the separator
            // view's own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeparator, tvSeparator.getResources().getString(R.string.comma)+" ");
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedRoute
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
//CHECKSTYLE:ON
//@formatter:on
