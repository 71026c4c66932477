/*
 * Implements the location-option binding. It maps the layout's views into slots, tracks which
 * inputs changed in a two-bit dirty mask, and on each rebind reads the SearchEntity's logo id and
 * name. The logo id goes to StoreLogoBindings.bindStoreLogo, and the name goes to tvName.
 * setSearchEntity sets bit 0 and invalidateAll sets bit 1. executeBindings snapshots and clears
 * the mask under the lock, then updates both views whenever either bit is set.
 */
package com.calvitia.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.ui.BR;
import com.calvitia.ui.R;

//@formatter:off
//CHECKSTYLE:OFF Generated code
public class ExploreMapLocationOptionFragmentBindingImpl extends ExploreMapLocationOptionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 have no entry here. They belong to logoImage and tvName, the two views
        // that executeBindings writes.
        sViewsWithIds.put(R.id.margin_top, 3);
        sViewsWithIds.put(R.id.margin_start, 4);
        sViewsWithIds.put(R.id.margin_end, 5);
        sViewsWithIds.put(R.id.margin_bottom, 6);
        sViewsWithIds.put(R.id.tv_explore_location_option_msg, 7);
        sViewsWithIds.put(R.id.tv_explore_location_option_num_locations, 8);
        sViewsWithIds.put(R.id.rv_explore_location_option_list, 9);
        sViewsWithIds.put(R.id.btn_navigate_closest_location, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ExploreMapLocationOptionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 covers slots 0 through 10: the root, the two bound views and the eight
        // ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExploreMapLocationOptionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor. For example, slot 6 (margin_bottom)
        // must go to guidelineBottom and slot 3 (margin_top) to guidelineTop. All four are
        // Guidelines, so a swap would still cast but would bind the wrong one.
        super(bindingComponent, root
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.logoImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the bit for no variable. The 0x3 mask in executeBindings
                // still matches it, so both views are refreshed even if searchEntity was never
                // set.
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
        // Only BR.search_entity is accepted, and any other id returns false. A value that is not a
        // SearchEntity fails at the cast with a ClassCastException.
        if (BR.search_entity == variableId) {
            setSearchEntity((com.calvitia.positioning.coreObjects.SearchEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSearchEntity(@Nullable SearchEntity SearchEntity) {
        this.searchEntity = SearchEntity;
        synchronized(this) {
            // Bit 0 marks searchEntity as changed. OR-ing keeps any pending bit 1 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.search_entity);
        // Only schedules executeBindings, so several setter calls before the next pass are applied
        // together.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that races with this pass sets a
            // fresh bit and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvitia.positioning.coreObjects.SearchEntity searchEntity = this.searchEntity;
        java.lang.String logoImageUidSearchEntityName = null;
        java.lang.String searchEntityName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // When the entity is null, both strings stay null. The logo binder then receives
                // null, and tvName is given null text.
                if (searchEntity != null) {
                    // read searchEntity.logoImageUid
                    logoImageUidSearchEntityName = searchEntity.getLogoImageUid();
                    // read searchEntity.name
                    searchEntityName = searchEntity.getName();
                }
        }
        // Example: after only setSearchEntity, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // both views are rewritten. After invalidateAll, 0x2 & 0x3 also matches.
        if ((dirtyFlags & 0x3L) != 0) {
            com.calvitia.ui.base.StoreLogoBindings.bindStoreLogo(this.logoImage, logoImageUidSearchEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, searchEntityName);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
//CHECKSTYLE:ON
//@formatter:on
