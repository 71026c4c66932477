/*
 * Binds a tag-creation layout to a TagsViewModel and a CreateTagUserAction. The constructor
 * locates the views, and invalidateAll schedules a first pass. executeBindings later applies
 * whatever the dirtyFlags bitmask marks as changed. The text field is bound both ways: the
 * viewmodel's title LiveData fills the input, and editTextInverseListener writes typed text back
 * into that same LiveData. Clicks on the two buttons go through OnClickListener wrappers, which
 * call _internalCallbackOnClick with a source id; the current user action is looked up at click
 * time. Setters and observer changes only set bits and request a rebind, and views change in
 * executeBindings alone.
 */
package com.calvitia.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.calvitia.ui.BR;
import com.calvitia.ui.R;
import com.calvitia.ui.generated.callback.OnClickListener;

public class TagCreationBindingImpl extends TagCreationBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view has an id but no binding expression, so it gets slot 4 in the array that
        // mapBindings fills. Slot 0 is the root, and slots 1 to 3 hold the three bound views
        // passed to the superclass.
        sViewsWithIds.put(R.id.tag_creation_title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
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
    public TagCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 5 is the size of the bindings array: one slot for the root plus the four views
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TagCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and bound views frees each view's tag for other use.
        // setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.createButton.setTag(null);
        this.cancelButton.setTag(null);
        this.tagNameInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.calvitia.ui.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.calvitia.ui.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist, so the initial pass it marks has real listeners to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing replaces every bit, including the all-bits-set start
                // value of -1, with the initial-binding bit alone. Because 0x8 also lies inside
                // the 0xd mask, the next pass both attaches the listeners and reads the title.
                dirtyFlags = 0x8L;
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
        // Any id other than listener or viewmodel returns false, so a caller can tell the variable
        // does not belong to this layout. An object of the wrong type for a known id fails at the
        // cast.
        if (BR.listener == variableId) {
            setUserAction((com.calvitia.ui.map.tags.interfaces.CreateTagUserAction) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewModel((com.calvitia.ui.map.tags.TagsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x2, which neither mask in executeBindings tests (0x2 & 0xd and 0x2 & 0x8 are
     * both 0), so a new user action causes a pass that changes no view. The buttons still reach
     * the new action because the click handler reads mUserAction when clicked.
     */
    @Override
    public final void setUserAction(@Nullable com.calvitia.ui.map.tags.interfaces.CreateTagUserAction UserAction) {
        this.mUserAction = UserAction;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes the next pass re-read the title LiveData and re-register the observer on it.
     * Since 0x4 & 0xd is 0x4 but 0x4 & 0x8 is 0, the listeners are not attached again.
     */
    @Override
    public final void setViewModel(@Nullable com.calvitia.ui.map.tags.TagsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title LiveData registered in executeBindings. A true result lets
        // the base binding schedule a rebind; any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLiveData(fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all field id marks bit 0x1 and returns true; any other field id leaves the flags
     * untouched.
     */
    private boolean onChangeViewModelTitleLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the same lock the setters use means a setter
        // running during this pass marks bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitleLiveDataGetValue = null;
        com.calvitia.ui.map.tags.TagsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleLiveData = null;

        // 0xd covers the title LiveData, the viewmodel and the initial binding, so any of these
        // re-reads the title. A user-action change alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleLiveData
                    viewModelTitleLiveData = viewModel.getTitleLiveData();
                }
                // Called even with null, so dropping the viewmodel also stops observing the
                // previous LiveData. Observation only takes effect once a lifecycle owner is set
                // on the binding.
                updateLiveDataRegistration(0, viewModelTitleLiveData);


                if (viewModelTitleLiveData != null) {
                    // read viewModel.titleLiveData.getValue()
                    viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.createButton.setOnClickListener(mCallback1);
            this.cancelButton.setOnClickListener(mCallback2);
            // Passes editTextInverseListener as the only text-change hook, so every edit of the
            // input is pushed back through it. This is done on the initial pass alone because the
            // listener object never changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tagNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextInverseListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null viewmodel or LiveData the text is set to null. The adapter's setText
            // leaves the field untouched when the text is unchanged, which keeps a value typed by
            // the user from being rewritten as it loops back from the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagNameInput, viewModelTitleLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. The action is
        // read when clicked, so a click with no user action set does nothing.
        switch(sourceId) {
            case 1: {
                boolean viewModelNotNull = false;
                com.calvitia.ui.map.tags.interfaces.CreateTagUserAction userAction = mUserAction;
                // userAction != null
                viewModelNotNull = (userAction) != (null);
                if (viewModelNotNull) {
                    userAction.onCancelClicked();
                }
                break;
            }
            case 2: {
                boolean viewModelNotNull = false;
                com.calvitia.ui.map.tags.interfaces.CreateTagUserAction userAction = mUserAction;
                // userAction != null
                viewModelNotNull = (userAction) != (null);
                if (viewModelNotNull) {
                    userAction.onDoneClicked();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextInverseListener = new InverseBindingListener() {
        // Reads the input's current text and stores it in the viewmodel's title LiveData, and
        // skips without effect if the viewmodel or its LiveData is null. While the LiveData is
        // observed, the setValue call returns through onFieldChange and schedules a pass that
        // writes the same text.
        @Override
        public final void onChange() {
            // Inverse of viewModel.getTitleLiveData().getValue()
            //         is viewModel.getTitleLiveData().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tagNameInput);
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.getTitleLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> userActionTitle = null;
            // viewModel
            com.calvitia.ui.map.tags.TagsViewModel viewModel = mViewModel;
            // viewModel.getTitleLiveData() != null
            boolean userActionTitleJavaLangObjectNull = false;



            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {


                userActionTitle = viewModel.getTitleLiveData();

                userActionTitleJavaLangObjectNull = (userActionTitle) != (null);
                if (userActionTitleJavaLangObjectNull) {




                    userActionTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLiveData
        flag 1 (0x2L): userAction
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding of all views
    flag mapping end*/
}
