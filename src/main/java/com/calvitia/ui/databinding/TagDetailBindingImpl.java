/*
 * Fills a tag-detail layout from a TagsViewModel and routes its eight click targets to a
 * TagDetailUserAction listener, except for one target that calls the viewmodel directly. The
 * constructor maps 23 views, wraps this binding in eight OnClickListener objects with source ids 1
 * to 8, and marks the initial pass. executeBindings then attaches those listeners once and copies
 * five strings from the viewmodel and its current tag into text views. Nothing here observes the
 * viewmodel, so new values reach the screen only after setViewmodel or invalidateAll marks bits
 * and a pass runs. Clicks read mListener and mViewmodel at click time.
 */
package com.calvitia.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.ui.BR;
import com.calvitia.ui.R;
import com.calvitia.ui.generated.callback.OnClickListener;

public class TagDetailBindingImpl extends TagDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expression take slots 14 to 22. These come after the root
        // in slot 0 and the thirteen bound views in slots 1 to 13, which is why mapBindings is
        // asked for 23 slots.
        sViewsWithIds.put(R.id.margin_start, 14);
        sViewsWithIds.put(R.id.margin_end, 15);
        sViewsWithIds.put(R.id.margin_top, 16);
        sViewsWithIds.put(R.id.margin_bottom, 17);
        sViewsWithIds.put(R.id.tag_layout_position_icon, 18);
        sViewsWithIds.put(R.id.tag_layout_separator, 19);
        sViewsWithIds.put(R.id.tag_layout_time_icon, 20);
        sViewsWithIds.put(R.id.tag_layout_separator_two, 21);
        sViewsWithIds.put(R.id.tag_layout_confirm_overlay, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback wraps this binding with a fixed source id. That id, not the field name, picks
     * the branch in _internalCallbackOnClick, and executeBindings decides which button receives
     * which callback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long dirtyFlags = -1L;
    /**
     * This constructor acquires a mapping of Views within This layout
     *
     * @param bindingComponent The Data Binding Component
     * @param root The root view of the layout
     */
    public TagDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TagDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root and the thirteen bound views lose their tags. The guidelines, icons,
        // separators and overlay found by id keep theirs.
        this.cancelDeleteButton.setTag(null);
        this.confirmDeleteButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.positionButton.setTag(null);
        this.addToItineraryButton.setTag(null);
        this.deleteButton.setTag(null);
        this.editButton.setTag(null);
        this.editIconButton.setTag(null);
        this.navigateButton.setTag(null);
        this.detailText.setTag(null);
        this.propertyNameText.setTag(null);
        this.positionText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.calvitia.ui.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.calvitia.ui.generated.callback.OnClickListener(this, 5);
        mCallback8 = new com.calvitia.ui.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.calvitia.ui.generated.callback.OnClickListener(this, 6);
        mCallback1 = new com.calvitia.ui.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.calvitia.ui.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.calvitia.ui.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.calvitia.ui.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly bit 0x4, which lies inside both the 0x4 and 0x6 masks, so the next
                // pass attaches all eight click listeners and fills all five texts.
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
        // Unknown ids return false. The listener and viewmodel ids are cast to their types, so a
        // mismatched object fails at the cast.
        if (BR.listener == variableId) {
            setListener((com.calvitia.ui.map.tags.interfaces.TagDetailUserAction) variable);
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
     * Bit 0x1 is in neither mask of executeBindings (0x1 & 0x6 and 0x1 & 0x4 are both 0), so
     * swapping the listener redraws nothing. The click handler sees the new listener on the next
     * click.
     */
    @Override
    public final void setListener(@Nullable com.calvitia.ui.map.tags.interfaces.TagDetailUserAction Listener) {
        this.mListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects the text block (0x2 & 0x6 = 0x2) but not the listener block (0x2 & 0x4 = 0).
     * Setting the same viewmodel again is therefore how refreshed strings reach the screen.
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

    /**
     * Always false, in line with the 0 observed fields passed to the superclass, so no change
     * inside the viewmodel starts a pass by itself.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the setters' lock, so bits set by a setter during
        // this pass are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewmodelCurrentTagGetCreationDateText = null;
        java.lang.String viewmodelDistanceTagGetDistanceToCurrentTag = null;
        java.lang.String descriptionTextCreation = null;
        java.lang.String viewmodelCurrentTagGetProperty = null;
        com.calvitia.ui.data.local.db.entities.Tag viewmodelCurrentTag = null;
        com.calvitia.ui.map.tags.TagsViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCurrentTagTitle = null;

        // Runs on a viewmodel change or the first pass. With a null viewmodel every string stays
        // null, and with a null current tag the title and property name stay null, so the setText
        // calls below clear those views.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.getCreationDateText()
                    viewmodelCurrentTagGetCreationDateText = viewmodel.getCreationDateText();
                    // read viewmodel.getDistanceToCurrentTag()
                    viewmodelDistanceTagGetDistanceToCurrentTag = viewmodel.getDistanceToCurrentTag();
                    // read viewmodel.getTimeSinceCreatedText()
                    descriptionTextCreation = viewmodel.getTimeSinceCreatedText();
                    // read viewmodel.getCurrentTag()
                    viewmodelCurrentTag = viewmodel.getCurrentTag();
                }


                if (viewmodelCurrentTag != null) {
                    // read viewmodel.getCurrentTag().getPropertyName()
                    viewmodelCurrentTagGetProperty = viewmodelCurrentTag.getPropertyName();
                    // read viewmodel.getCurrentTag().getTitle()
                    viewmodelCurrentTagTitle = viewmodelCurrentTag.getTitle();
                }
        }
        // Listeners are attached only on the initial pass because the eight callback objects never
        // change; later passes marked only with 0x2 leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelDeleteButton.setOnClickListener(mCallback8);
            this.confirmDeleteButton.setOnClickListener(mCallback7);
            this.positionButton.setOnClickListener(mCallback1);
            this.addToItineraryButton.setOnClickListener(mCallback5);
            this.deleteButton.setOnClickListener(mCallback2);
            this.editButton.setOnClickListener(mCallback4);
            this.editIconButton.setOnClickListener(mCallback3);
            this.navigateButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each text view takes one string read above, and all five are written whenever this
            // block runs, even if only one value changed. The adapter skips any view whose text is
            // already equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewmodelDistanceTagGetDistanceToCurrentTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyNameText, viewmodelCurrentTagGetProperty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, viewmodelCurrentTagGetCreationDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, descriptionTextCreation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewmodelCurrentTagTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Branches on the source id given in the constructor. A branch whose required object is
        // null does nothing, so a click before setListener or setViewmodel is ignored.
        switch(sourceId) {
            case 3: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.calvitia.ui.map.tags.interfaces.TagDetailUserAction listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onTagEditClicked();
                }
                break;
            }
            case 5: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // viewmodel
                com.calvitia.ui.map.tags.TagsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // listener
                com.calvitia.ui.map.tags.interfaces.TagDetailUserAction listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // Needs both listener and viewmodel. The tag passed is whatever getCurrentTag
                // returns at click time, which may be null. It may also differ from the tag on
                // screen if the viewmodel changed after the last pass.
                if (listenerJavaLangObjectNull && viewmodelJavaLangObjectNull) {




                    listener.onTagAddToItineraryClicked(viewmodel.getCurrentTag());
                }
                break;
            }
            case 8: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.calvitia.ui.map.tags.interfaces.TagDetailUserAction listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onTagCancelDeleteClicked();
                }
                break;
            }
            case 6: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // viewmodel
                com.calvitia.ui.map.tags.TagsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // listener
                com.calvitia.ui.map.tags.interfaces.TagDetailUserAction listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // Same rule as the itinerary branch: both objects must be present, and the current
                // tag is read at click time.
                if (listenerJavaLangObjectNull && viewmodelJavaLangObjectNull) {




                    listener.onTagNavigateClicked(viewmodel.getCurrentTag());
                }
                break;
            }
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.calvitia.ui.map.tags.TagsViewModel viewmodel = mViewmodel;



                // The only branch that bypasses the listener, so it works with no listener set as
                // long as a viewmodel is.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.cancelAction();
                }
                break;
            }
            case 7: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.calvitia.ui.map.tags.interfaces.TagDetailUserAction listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onTagConfirmDeleteClicked();
                }
                break;
            }
            // Cases 3 and 4 both end in onTagEditClicked, so two different views lead to the same
            // listener call.
            case 4: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.calvitia.ui.map.tags.interfaces.TagDetailUserAction listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onTagEditClicked();
                }
                break;
            }
            case 2: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.calvitia.ui.map.tags.interfaces.TagDetailUserAction listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onTagDeleteClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): initial binding of all views
    flag mapping end*/
}
