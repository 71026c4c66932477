/*
 * Wires the side menu's nine text items to one click dispatcher and forwards each click to the
 * current IOnSideMenuItemClicked. The constructor maps the layout into a 14-slot array and stores
 * the views through the parent constructor. It then builds one ClickListener per item with source
 * ids 1 to 9 and marks the binding dirty. The first executeBindings pass attaches each
 * ClickListener to its text view, and later clicks arrive in _internalCallbackOnClick, whose
 * source id picks the listener method. mDirtyFlags is shared between the setters and
 * executeBindings and is only touched under the binding's lock.
 */
package com.calvitia.template_mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitia.template_mall.BR;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.callback.ClickListener;
import com.calvitia.template_mall.ui.main.interfaces.IOnSideMenuItemClicked;

public class SideMenuFragmentBindingImpl extends SideMenuFragmentBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions go in slots 10 to 13. Slots 0 to 9 hold
        // the root MotionLayout and the nine bound text views, which together give the count of 14
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.side_menu_background, 10);
        sViewsWithIds.put(R.id.side_menu_close, 11);
        sViewsWithIds.put(R.id.side_menu_background_clickable, 12);
        sViewsWithIds.put(R.id.side_menu_black, 13);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback18;

    public SideMenuFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SideMenuFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout's binding indices, not the field order: slot 1 is the home
        // item, slot 2 map, slot 5 change building and slot 9 logout. The 0 is the count of
        // observed local fields, which matches onFieldChange tracking none.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (View) bindings[12]
            , (View) bindings[13]
            , (ImageView) bindings[11]
            , (MotionLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // Clears the tags mapBindings used to find the bound views. setRootTag then marks the root
        // so the binding can be found again from that view.
        this.sideMenuParent.setTag(null);
        this.tvSideMenuChangeBuilding.setTag(null);
        this.tvSideMenuExplore.setTag(null);
        this.tvSideMenuHome.setTag(null);
        this.tvSideMenuLogout.setTag(null);
        this.tvSideMenuMap.setTag(null);
        this.tvSideMenuNewsFeed.setTag(null);
        this.tvSideMenuProfile.setTag(null);
        this.tvSideMenuSettings.setTag(null);
        this.tvSideMenuWelcome.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new ClickListener(this, 5);
        mCallback15 = new ClickListener(this, 3);
        mCallback13 = new ClickListener(this, 1);
        mCallback21 = new ClickListener(this, 9);
        mCallback19 = new ClickListener(this, 7);
        mCallback20 = new ClickListener(this, 8);
        mCallback16 = new ClickListener(this, 4);
        mCallback14 = new ClickListener(this, 2);
        mCallback18 = new ClickListener(this, 6);
        // Runs only after all nine callbacks exist, so the first executeBindings never attaches a
        // null listener to a view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, keeping only 0x2, the flag that
                // reattaches click listeners. A pending 0x1 is dropped, and executeBindings does
                // nothing else with it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the constructor's invalidateAll, or any later setter, until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listener is accepted; any other id leaves state unchanged and returns false. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (BR.listener == variableId) {
            setListener((IOnSideMenuItemClicked) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable IOnSideMenuItemClicked Listener) {
        // The field is written before the flag is set and observers are notified, so both see the
        // new listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never invalidates this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the view updates
            // sets a fresh flag and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IOnSideMenuItemClicked listener = mListener;
        // Only flag 0x2 touches the views. A listener change alone (0x1) needs no view update
        // because the handlers read mListener when clicked: setListener after the first bind sets
        // 0x1, and this pass just clears it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSideMenuChangeBuilding.setOnClickListener(mCallback17);
            this.tvSideMenuExplore.setOnClickListener(mCallback15);
            this.tvSideMenuHome.setOnClickListener(mCallback13);
            this.tvSideMenuLogout.setOnClickListener(mCallback21);
            this.tvSideMenuMap.setOnClickListener(mCallback14);
            this.tvSideMenuNewsFeed.setOnClickListener(mCallback16);
            this.tvSideMenuProfile.setOnClickListener(mCallback19);
            this.tvSideMenuSettings.setOnClickListener(mCallback18);
            this.tvSideMenuWelcome.setOnClickListener(mCallback20);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mListener into a local once, so the null check and the call use the
        // same reference even if setListener swaps it in between.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                IOnSideMenuItemClicked listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // With no listener set, the click does nothing.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onHomeClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                IOnSideMenuItemClicked listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onChangeBuildingClicked();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                IOnSideMenuItemClicked listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onLogoutClicked();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                IOnSideMenuItemClicked listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onWelcomeClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                IOnSideMenuItemClicked listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSettingsClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                IOnSideMenuItemClicked listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onFeedClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                IOnSideMenuItemClicked listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onMapClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                IOnSideMenuItemClicked listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onProfileClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                IOnSideMenuItemClicked listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onExploreClicked();
                }
                break;
            }
            // Source ids outside 1 to 9 match no item and are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
