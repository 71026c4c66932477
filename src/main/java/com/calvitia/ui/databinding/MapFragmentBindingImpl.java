/*
 * Binds the map screen layout to three variables, a user-actions listener, a search adapter and a
 * view model, and routes two clicks to them. The constructor maps the inflated view tree into a
 * 31-slot array with mapBindings, hands the typed views to the superclass, creates two click
 * callbacks and marks everything dirty. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears the bits and applies only what they
 * select, while clicks read the listener or view model at the moment they happen.
 */
package com.calvitia.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.ui.BR;
import com.calvitia.ui.R;

public class MapFragmentBindingImpl extends MapFragmentBinding implements com.calvitia.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 have no entry here;
        // they hold the four views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_motion_layout, 4);
        sViewsWithIds.put(R.id.fragment_top_notification_bar, 5);
        sViewsWithIds.put(R.id.map_search_container, 6);
        sViewsWithIds.put(R.id.map_search, 7);
        sViewsWithIds.put(R.id.map_tags, 8);
        sViewsWithIds.put(R.id.tag_subtitle, 9);
        sViewsWithIds.put(R.id.ib_map_options, 10);
        sViewsWithIds.put(R.id.ib_speech_guidance, 11);
        sViewsWithIds.put(R.id.speech_subtitle, 12);
        sViewsWithIds.put(R.id.map_top_sheet_container, 13);
        sViewsWithIds.put(R.id.map_search_results_container, 14);
        sViewsWithIds.put(R.id.map_search_my_location_icon, 15);
        sViewsWithIds.put(R.id.map_search_item_name, 16);
        sViewsWithIds.put(R.id.floor_changer_up, 17);
        sViewsWithIds.put(R.id.floor_selector_parent, 18);
        sViewsWithIds.put(R.id.floor_selector_selected, 19);
        sViewsWithIds.put(R.id.floor_selector_button_up, 20);
        sViewsWithIds.put(R.id.floor_selector_recycler, 21);
        sViewsWithIds.put(R.id.floor_selector_button_down, 22);
        sViewsWithIds.put(R.id.floor_changer_down, 23);
        sViewsWithIds.put(R.id.ll_goto_property_list, 24);
        sViewsWithIds.put(R.id.ib_goto_property_list, 25);
        sViewsWithIds.put(R.id.choose_mercator_pin, 26);
        sViewsWithIds.put(R.id.bottom_sheet_container, 27);
        sViewsWithIds.put(R.id.progress_bar, 28);
        sViewsWithIds.put(R.id.fragment_positioning_inaccuracy_notification_bar, 29);
        sViewsWithIds.put(R.id.fragment_wifi_throttle_notification_bar, 30);
    }
    /**
     * Click handler with callback id 2; executeBindings attaches it to mapContainer, and a click
     * calls bottomSheetClick on the user actions.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Click handler with callback id 1; executeBindings attaches it to sheetLayout, and a click
     * calls onMyLocationSelected on the view model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public MapFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 is the array size and must exceed the highest slot, 30, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor order, not slot order, and a view of another
     * type in a slot fails with ClassCastException at its cast.
     */
    private MapFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // The views in slots 0 to 3 have their tags reset once mapped, and setRootTag attaches
        // this binding to root.
        this.mapContainer.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.sheetLayout.setTag(null);
        this.searchResults.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.calvitia.ui.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 given here are the sourceId values that the switch in
        // _internalCallbackOnClick tests.
        mCallback4 = new com.calvitia.ui.generated.callback.OnClickListener(this, 1);
        // Queues the first pass, which attaches both click listeners and the current search
        // adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 user actions, 0x2 search adapter, 0x4 view model, 0x8 full refresh.
                // Assigning rather than or-ing drops other pending bits, and nothing is lost
                // because every check in executeBindings also passes on 0x8.
                mDirtyFlags = 0x8L;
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
        if (BR.listener == variableId) {
            setUserActions((com.calvitia.ui.map.interfaces.IMapUserActions) variable);
        }
        else if (BR.searchadapter == variableId) {
            setSearchAdapter((com.calvitia.ui.map.adapters.MapSearchAdapter) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewModel((com.calvitia.ui.map.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setUserActions(@Nullable com.calvitia.ui.map.interfaces.IMapUserActions UserActions) {
        // Only bit 0x1 is set, and executeBindings has no branch for it, so no view changes; the
        // new listener is read from mUserActions when a click arrives.
        this.mUserActions = UserActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public final void setSearchAdapter(@Nullable com.calvitia.ui.map.adapters.MapSearchAdapter SearchAdapter) {
        // Bit 0x2 makes the next executeBindings pass this adapter, even null, to searchResults.
        this.mSearchAdapter = SearchAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchadapter);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.calvitia.ui.map.MapViewModel ViewModel) {
        // The view model binds no view either. Bit 0x4 only triggers a pass, and clicks read
        // mViewModel when they happen.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the bound objects never schedule a
        // rebind by themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvitia.ui.map.adapters.MapSearchAdapter searchAdapter = mSearchAdapter;

        // Bit 0x8 comes only from invalidateAll, so the listeners are attached once per full
        // refresh rather than on each variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mapContainer.setOnClickListener(mCallback5);
            this.sheetLayout.setOnClickListener(mCallback4);
        }
        // 0xa is 0x8 | 0x2. After only setSearchAdapter the flags are 0x2: 0x2 & 0xa is nonzero,
        // so the adapter is set, while 0x2 & 0x8 is zero, so the listeners are left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.searchResults.setAdapter(searchAdapter);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // userActions != null
        boolean userActionsJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // userActions
        com.calvitia.ui.map.interfaces.IMapUserActions userActions = mUserActions;
        // viewModel
        com.calvitia.ui.map.MapViewModel viewModel = mViewModel;



        // Case 1 is the sheetLayout click and case 2 the mapContainer click. Each ignores the
        // click while its target is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMyLocationSelected();
                }
                break;
            }
            case 2: {
                // userActions != null
                userActionsJavaLangObjectNull = (userActions) != (null);
                if (userActionsJavaLangObjectNull) {




                    userActions.bottomSheetClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
