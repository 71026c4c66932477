/*
 * Binds the header layout, whose root view is itself the title TextView. mapBindings gets a
 * one-slot array and no id table, because the only view needed is the root in slot 0. The
 * constructor passes that view to the base class, clears its tag and schedules a first rebind.
 * With no variables, executeBindings only consumes the dirty flag.
 */
package com.calvitia.template_mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchResultSampleItemHeaderViewBindingImpl extends SearchResultSampleItemHeaderViewBinding {
    // Include layout IDs
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views that must be bound
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1;

    public SearchResultSampleItemHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchResultSampleItemHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The tag is cleared after capture, and setRootTag then records this binding on the root
        // view.
        this.tvTitle.setTag(null);
        setRootTag(root);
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
        // Accepts any variable id and reports it as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock that invalidateAll uses, so a concurrent
            // request is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
