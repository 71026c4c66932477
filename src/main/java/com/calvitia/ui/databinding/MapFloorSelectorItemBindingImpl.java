/*
 * Binds one floor selector row. setVariable stores either the floor name (bit 0x1) or the selected
 * flag (bit 0x2), then requests a rebind. executeBindings writes the name into the text view and
 * picks blue or black text from the flag. Bit 0x4 marks the full first pass. The table of ids is
 * null, so the LinearLayout root in slot 0 and the text view in slot 1 are both located by their
 * binding tags.
 */
package com.calvitia.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.ui.BR;
import com.calvitia.ui.R;

public class MapFloorSelectorItemBindingImpl extends MapFloorSelectorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public MapFloorSelectorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 slots are the root and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MapFloorSelectorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.floorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.floorname == variableId) {
            // There is no typed setter, so a value of the wrong type fails here with
            // ClassCastException.
            this.mFloorName = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.floorname);
            super.requestRebind();
        }
        else if (BR.selected == variableId) {
            this.mSelected = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.selected);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String floorName = mFloorName;
        java.lang.Boolean selected = mSelected;

        int textColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // read ViewDataBinding.safeUnbox(selected)
                boolean selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read selected ? @color/blue : @color/black
                textColor = ((selectedBoolean) ? (getColorFromResource(floorText, R.color.blue)) : (getColorFromResource(floorText, R.color.black)));
        }
        // Mask 0x5 is the name bit plus the first-pass bit. For example, setting only selected
        // gives 0x2, which skips setText and only changes the color.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.floorText, floorName);
        }
        // Mask 0x6 resets the color only when the selection changes or on the first pass, so a
        // change to the name alone (0x1) leaves the color as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.floorText.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): floorName
        flag 1 (0x2L): selected
    flag mapping end*/
}
