/*
 * Binds a FavoriteMallItem to the choose_mall_item row. The heart icon follows the item's selected
 * flag. The thumbnail and a text view follow the logo URL and short name from the PropertyInfo of
 * its propertyListItem. setMall and invalidateAll set bits in mDirtyFlags and request a rebind,
 * and a change notice from the observed PropertyListItem sets its own bit through onFieldChange.
 * executeBindings then takes and clears the bits and updates only the views whose inputs they
 * cover: 0x1 means the PropertyListItem changed, 0x2 means mall was replaced and 0x4 means full
 * invalidation.
 */
package com.calvitia.template_mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.template_mall.BR;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.models.property.PropertyListItem;
import com.calvitia.template_mall.ui.favorites.adapter.FavoriteMallsAdapter;

public class ChooseMallItemBindingImpl extends ChooseMallItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image background is found by id, at slot 4. The views that carry binding
        // expressions fill slots 0 to 3 through their layout tags.
        sViewsWithIds.put(R.id.choose_item_image_background, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public ChooseMallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: container 0, thumbnail 1, like icon 2, name text 3 and background 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChooseMallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 declares a single observable local field, the PropertyListItem that executeBindings
        // registers at index 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.chooseItemLike.setTag(null);
        this.favoriteItemContainer.setTag(null);
        this.ivThumbnail.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. Both the 0x7 and the 0x6 checks in executeBindings include that
                // bit, so every bound view is refreshed.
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
        // Only BR.mall is accepted. Any other id leaves the binding unchanged and returns false.
        if (BR.mall == variableId) {
            setMall((com.calvitia.template_mall.ui.favorites.adapter.FavoriteMallsAdapter.FavoriteMallItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMall(@Nullable FavoriteMallsAdapter.FavoriteMallItem Mall) {
        this.mMall = Mall;
        synchronized(this) {
            // 0x2 drives both the heart and the thumbnail/text branches, because mall is the start
            // of both chains.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mall);
        // notifyPropertyChanged tells this binding's listeners that mall changed, and
        // requestRebind then schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the PropertyListItem registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeMallPropertyListItem((com.calvitia.template_mall.data.models.property.PropertyListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMallPropertyListItem(PropertyListItem MallPropertyListItem, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1. A notice for a single field returns false
        // and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so bits set by another thread during
        // this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMallPropertyListItemPropertyInfoLogoImageUrl = null;
        boolean MallSelected = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMallPropertyListItemPropertyInfoShortName = null;
        com.calvitia.template_mall.data.models.property.PropertyListItem MallPropertyListItem = null;
        // MallSelected ? @drawable/ic_icon_heart_selected : @drawable/ic_icon_heart
        android.graphics.drawable.Drawable MallSelectedDrawableIcIconHeartSelectedChooseItemLikeAndroidDrawableIcIconHeartSelectedChooseItemLikeAndroidDrawableIcIconHeart = null;
        com.calvitia.positioning.coreObjects.PropertyInfo MallPropertyListItemPropertyInfo = null;
        com.calvitia.template_mall.ui.favorites.adapter.FavoriteMallsAdapter.FavoriteMallItem mall = mMall;

        // Any of the three bits refreshes the text and the thumbnail. For example, a BR._all
        // change gives 0x1: 0x1 & 0x7 is 1, so this block runs, but 0x1 & 0x6 is 0, so the heart
        // is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mall != null) {
                    // read mall.propertyListItem
                    MallPropertyListItem = mall.propertyListItem;
                }
                // Registering on each pass moves the listener to the current PropertyListItem, or
                // drops it when mall or the item is null, so only the shown item reaches
                // onFieldChange.
                updateRegistration(0, MallPropertyListItem);


                if (MallPropertyListItem != null) {
                    // read mall.propertyListItem.propertyInfo
                    MallPropertyListItemPropertyInfo = MallPropertyListItem.getPropertyInfo();
                }


                // If mall, propertyListItem or PropertyInfo is null, both strings stay null and
                // those nulls are passed on to the views.
                if (MallPropertyListItemPropertyInfo != null) {
                    // read mall.propertyListItem.propertyInfo.logoImageUrl
                    androidxDatabindingViewDataBindingSafeUnboxMallPropertyListItemPropertyInfoLogoImageUrl = MallPropertyListItemPropertyInfo.getLogoImageUrl();
                    // read mall.propertyListItem.propertyInfo.shortName
                    androidxDatabindingViewDataBindingSafeUnboxMallPropertyListItemPropertyInfoShortName = MallPropertyListItemPropertyInfo.getShortName();
                }


            // selected is read from mall itself, so only 0x2 or 0x4 refresh the heart. When mall
            // is null, selected stays false and the plain heart drawable is chosen.
            if ((dirtyFlags & 0x6L) != 0) {



                if (mall != null) {
                    // read mall.selected
                    MallSelected = mall.selected;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(MallSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read MallSelected ? @drawable/ic_icon_heart_selected : @drawable/ic_icon_heart
                MallSelectedDrawableIcIconHeartSelectedChooseItemLikeAndroidDrawableIcIconHeartSelectedChooseItemLikeAndroidDrawableIcIconHeart = ((MallSelected) ? (getDrawableFromResource(chooseItemLike, R.drawable.ic_icon_heart_selected)) : (getDrawableFromResource(chooseItemLike, R.drawable.ic_icon_heart)));
            }
        }
        // This runs under the same condition that computed the drawable. Otherwise the local would
        // still be null and would blank the icon.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.chooseItemLike, MallSelectedDrawableIcIconHeartSelectedChooseItemLikeAndroidDrawableIcIconHeartSelectedChooseItemLikeAndroidDrawableIcIconHeart);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The URL may be null when any link in the chain is null, and it is passed to
            // CustomBindingAdapters.loadImageUrl unchanged.
            com.calvitia.template_mall.ui.base.CustomBindingAdapters.loadImageUrl(this.ivThumbnail, androidxDatabindingViewDataBindingSafeUnboxMallPropertyListItemPropertyInfoLogoImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxMallPropertyListItemPropertyInfoShortName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
