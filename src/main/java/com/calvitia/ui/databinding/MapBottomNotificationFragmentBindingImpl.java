/*
 * Builds the bottom notification binding from an inflated root view. The static table gives each
 * of five view ids a slot from 1 to 5 in the array that mapBindings fills, and slot 0 holds the
 * root. The private constructor casts each slot into the matching superclass field. The layout has
 * no variables, so the single dirty bit only marks that the first pass is pending, and
 * executeBindings just clears it.
 */
package com.calvitia.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.ui.R;

public class MapBottomNotificationFragmentBindingImpl extends MapBottomNotificationFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 1);
        sViewsWithIds.put(R.id.guideline_end, 2);
        sViewsWithIds.put(R.id.tv_notification_message, 3);
        sViewsWithIds.put(R.id.bt_learn_more, 4);
        sViewsWithIds.put(R.id.iv_dismiss, 5);
    }

    public MapBottomNotificationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five mapped ids. It must be larger than the
        // highest index in sViewsWithIds, or the array is too short for bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MapBottomNotificationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root's layout tag was only needed to locate it during mapBindings, so it is cleared
        // here; setRootTag then links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Setting the dirty bit schedules one rebind, so hasPendingBindings returns true until
        // executeBindings first runs.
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
        // No variable ids are matched here, so any call returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
