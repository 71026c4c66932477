/*
 * Connects a BuildingInfo to the building info panel. setBuildingInfo, reached directly or through
 * setVariable, stores the object, raises dirty bit 0x1 and requests a rebind. executeBindings
 * later copies and clears the flags under the lock, reads imageId and longName from the stored
 * object, and pushes them into the image and name views. Bit 0x2 marks the full first pass set by
 * invalidateAll.
 */
package com.calvitia.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.positioning.coreObjects.BuildingInfo;
import com.calvitia.ui.BR;
import com.calvitia.ui.R;

public class MapBuildingInfoFragmentBindingImpl extends MapBuildingInfoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without a bound value are listed, in slots 3 to 6. The image and name views
        // take slots 1 and 2, which their casts in the constructor show, and the root takes slot
        // 0.
        sViewsWithIds.put(R.id.margin_start, 3);
        sViewsWithIds.put(R.id.margin_end, 4);
        sViewsWithIds.put(R.id.tv_building_description, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public MapBuildingInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MapBuildingInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The bound views' layout tags are cleared once they have been found, the same as the
        // root's.
        this.buildingImage.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, which tells the caller that this binding did not take the
        // value.
        if (BR.buildingInfo == variableId) {
            setBuildingInfo((BuildingInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBuildingInfo(@Nullable BuildingInfo BuildingInfo) {
        // Null is accepted. The next rebind then passes null as both the image id and the name.
        this.mBuildingInfo = BuildingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners of the buildingInfo property. requestRebind
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.buildingInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one synchronized block means that a setter running
            // during this pass raises its bit again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvitia.positioning.coreObjects.BuildingInfo buildingInfo = mBuildingInfo;
        java.lang.String buildingInfoImageId = null;
        java.lang.String buildingInfoLongName = null;

        // Mask 0x3 covers both the variable bit and the first-pass bit. For example, flags of 0x2
        // alone still reach the view updates, with nulls if no BuildingInfo was set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (buildingInfo != null) {
                    // read buildingInfo.imageId
                    buildingInfoImageId = buildingInfo.getImageId();
                    // read buildingInfo.longName
                    buildingInfoLongName = buildingInfo.getLongName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image id goes through the project's StoreLogoBindings adapter, and the long name
            // goes through the standard TextView adapter.
            com.calvitia.ui.base.StoreLogoBindings.bindStoreLogo(this.buildingImage, buildingInfoImageId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, buildingInfoLongName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buildingInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
