/*
 * Builds the binding for the same dialog layout. A static table maps each view ID to a slot in an
 * array, mapBindings fills that array from the inflated tree, and the private constructor casts
 * the slots into the base class fields. The layout binds no variables. The single dirty bit set by
 * invalidateAll therefore only drives one rebind pass, and executeBindings just clears it.
 */
package com.calvitia.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.ui.R;

//@formatter:off
//CHECKSTYLE:OFF Generated code
public class DialogWifiThrottleInstructionBindingImpl extends DialogWifiThrottleInstructionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the array returned by mapBindings. Slot 0 holds the root
        // layout, so the ID-mapped views start at 1.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogWifiThrottleInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 must cover slots 0 through 3: the root plus the three ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogWifiThrottleInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot numbers in sViewsWithIds. For example, slot 3 is btnClose
        // and must land in the Button parameter.
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first executeBindings pass runs even
        // though nothing is bound.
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
        // With no variables declared, any id is reported as set, and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass; afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
//CHECKSTYLE:ON
//@formatter:on
