/*
 * Wires the route options layout's click events to an IRouteOptionsApplyButtonClickListener. The
 * constructor maps thirteen slots, creates four callbacks with source ids 1 to 4, and calls
 * invalidateAll to set bit 0x2. The next executeBindings attaches callback 4 to the apply button
 * and callbacks 2, 3 and 1 to the first, second and third option switches. A click reaches
 * _internalCallbackOnClick, which reads mListener at that moment, so setListener only stores the
 * listener and flags bit 0x1. The accessibility switch and the radio buttons get no listener here.
 */
package com.calvitia.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.ui.BR;
import com.calvitia.ui.R;

public class MapRouteOptionsFragmentBindingImpl extends MapRouteOptionsFragmentBinding implements com.calvitia.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold the three option switches and the apply button, which have no entry
        // here. Ids 5 to 12 cover the remaining views, and with the root in slot 0 that makes the
        // 13 slots passed to mapBindings.
        sViewsWithIds.put(R.id.slide_indicator, 5);
        sViewsWithIds.put(R.id.route_options_title, 6);
        sViewsWithIds.put(R.id.route_options_set_route, 7);
        sViewsWithIds.put(R.id.route_options_set_route_order, 8);
        sViewsWithIds.put(R.id.route_options_set_route_shortest, 9);
        sViewsWithIds.put(R.id.route_options_subtitle, 10);
        sViewsWithIds.put(R.id.route_options_accessibility, 11);
        sViewsWithIds.put(R.id.margin_bottom, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MapRouteOptionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MapRouteOptionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the superclass constructor's parameters, not the slot
        // numbers. For example, the third option switch sits in slot 1 but is the ninth view
        // argument.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Button) bindings[4]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and on the four views that receive listeners.
        this.applyButton.setTag(null);
        this.optionSwitchFirst.setTag(null);
        this.optionSwitchSecond.setTag(null);
        this.optionSwitchThird.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.calvitia.ui.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.calvitia.ui.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.calvitia.ui.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.calvitia.ui.generated.callback.OnClickListener(this, 1);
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
        // Any id other than the listener one returns false and changes nothing.
        if (BR.listener == variableId) {
            setListener((com.calvitia.ui.map.interfaces.IRouteOptionsApplyButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setListener(@Nullable com.calvitia.ui.map.interfaces.IRouteOptionsApplyButtonClickListener Listener) {
        this.mListener = Listener;
        // Bit 0x1 is set under the lock that executeBindings uses, although executeBindings acts
        // only on bit 0x2.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on the first pass and after each invalidateAll. Replacing the
        // listener through setListener needs no reattachment, because the callbacks read mListener
        // on every click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.applyButton.setOnClickListener(mCallback4);
            this.optionSwitchFirst.setOnClickListener(mCallback2);
            this.optionSwitchSecond.setOnClickListener(mCallback3);
            this.optionSwitchThird.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            // Cases 1 to 3 come from the third, first and second option switches, and each of them
            // asks the listener to set route options.
            case 1: {
                com.calvitia.ui.map.interfaces.IRouteOptionsApplyButtonClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // With no listener set, the switch click is dropped and nothing else happens.
                if (listenerJavaLangObjectNull) {


                    listener.setRouteOptions();
                }
                break;
            }
            case 2: {
                com.calvitia.ui.map.interfaces.IRouteOptionsApplyButtonClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.setRouteOptions();
                }
                break;
            }
            case 3: {
                com.calvitia.ui.map.interfaces.IRouteOptionsApplyButtonClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.setRouteOptions();
                }
                break;
            }
            // Case 4 is the apply button, the only source that reaches onApplyButtonClicked.
            case 4: {
                com.calvitia.ui.map.interfaces.IRouteOptionsApplyButtonClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onApplyButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
        flag mapping end*/
}
