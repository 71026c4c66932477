/*
 * Fills one tag row from a Tag and a TagsViewModel and makes the whole row clickable to select
 * that tag. Setters mark bits in dirtyFlags and request a rebind. executeBindings writes the tag's
 * title and a location line built from the property name and the viewmodel's distance to the tag's
 * x and y. A click hands mData, read at click time, to the viewmodel's setCurrentTag, so the row
 * selects whichever tag setData last stored.
 */
package com.calvitia.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.ui.BR;
import com.calvitia.ui.R;
import com.calvitia.ui.generated.callback.OnClickListener;

public class TagItemBindingImpl extends TagItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon, selection icon and separator have ids but no expressions. They take slots 3 to
        // 5, after the root in slot 0 and the two text views in slots 1 and 2.
        sViewsWithIds.put(R.id.tag_item_icon, 3);
        sViewsWithIds.put(R.id.tag_item_select_icon, 4);
        sViewsWithIds.put(R.id.tag_item_separator, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // dirty flag
    private  long dirtyFlags = -1L;
    /**
     * This constructor acquires a mapping of Views within This layout
     *
     * @param bindingComponent The Data Binding Component
     * @param root The root view of the layout
     */
    public TagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.locationText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.calvitia.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which lies in every mask, so the first pass attaches the
                // click listener and fills both texts.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.calvitia.ui.data.local.db.entities.Tag) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.calvitia.ui.map.tags.TagsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in both the 0x5 and 0x7 masks, so a new tag refreshes the title and the location
     * line.
     */
    @Override
    public final void setData(@Nullable com.calvitia.ui.data.local.db.entities.Tag Data) {
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in 0x7 but not in 0x5 or 0x4. A new viewmodel recomputes only the location line,
     * since the title depends on the tag alone.
     */
    @Override
    public final void setViewmodel(@Nullable com.calvitia.ui.map.tags.TagsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        double dataY = 0.0;
        double dataX = 0.0;
        java.lang.String descriptionText = null;
        java.lang.String viewmodelDistanceToDataYDataX = null;
        com.calvitia.ui.data.local.db.entities.Tag data = mData;
        java.lang.String nameText = null;
        java.lang.String nameTextViewmodelGetProperty = null;
        com.calvitia.ui.map.tags.TagsViewModel viewmodel = mViewmodel;
        java.lang.String dataTitle = null;

        // The outer mask covers data, viewmodel and the initial pass. The inner 0x5 check limits
        // the title read to data or initial changes.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
            }

                // With a null tag, x and y keep their 0.0 defaults, so getDistanceTo(0.0, 0.0) is
                // still called when a viewmodel exists, and nameText stays null.
                if (data != null) {
                    // read data.propertyName
                    nameText = data.getPropertyName();
                    // read data.y
                    dataY = data.getY();
                    // read data.x
                    dataX = data.getX();
                }

                // read nameText + " "
                nameTextViewmodelGetProperty = nameText + " ";

                // With a null viewmodel the distance stays null. Java string concatenation turns a
                // null part into the text null: property name P and distance D give "P D", while a
                // null viewmodel gives "P null".
                if (viewmodel != null) {
                    // read viewmodel.getDistanceTo(dataX, dataY)
                    viewmodelDistanceToDataYDataX = viewmodel.getDistanceTo(dataX, dataY);
                }

                // read (nameText + " ") + viewmodel.getDistanceTo(dataX, dataY)
                descriptionText = (nameTextViewmodelGetProperty) + (viewmodelDistanceToDataYDataX);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once on the initial pass; the callback object never changes, so later
            // passes skip it.
            this.rootLayout.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, descriptionText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.calvitia.ui.data.local.db.entities.Tag data = mData;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.calvitia.ui.map.tags.TagsViewModel viewmodel = mViewmodel;



        // sourceId is not checked because the row's single callback uses id 1. Only the viewmodel
        // is required; a null mData is still passed to setCurrentTag.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.setCurrentTag(data);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): initial binding of all views
    flag mapping end*/
}
