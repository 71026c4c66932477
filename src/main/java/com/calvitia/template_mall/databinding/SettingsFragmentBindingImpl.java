/*
 * Connects the settings layout to an ISettingsFragmentActionListener. The constructor maps 25
 * views, clears tags, creates eight ClickListener callbacks with source ids 1 to 8 and schedules a
 * first rebind. executeBindings then attaches those callbacks to the switches and text items, and
 * rebuilds the two radio group stubs whenever the listener changes. Clicks come back through
 * _internalCallbackOnClick, which picks a private handler by source id; each handler reads
 * mListener at click time and does nothing when it is null.
 */
package com.calvitia.template_mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitia.template_mall.BR;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.callback.ClickListener;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding implements ClickListener.ClickCallback {
    // Include layout IDs
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views that must be bound
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views referenced only by id take slots 11 to 24. Slots 0 to 10 hold the root and the ten
        // views that get listeners, and those are not in this table, so the array needs 25
        // entries.
        sViewsWithIds.put(R.id.margin_left, 11);
        sViewsWithIds.put(R.id.margin_right, 12);
        sViewsWithIds.put(R.id.tv_settings, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.tv_distance_units, 15);
        sViewsWithIds.put(R.id.rb_meter, 16);
        sViewsWithIds.put(R.id.rb_feet, 17);
        sViewsWithIds.put(R.id.view3, 18);
        sViewsWithIds.put(R.id.tv_time_format, 19);
        sViewsWithIds.put(R.id.rb_12h, 20);
        sViewsWithIds.put(R.id.rb_24h, 21);
        sViewsWithIds.put(R.id.view4, 22);
        sViewsWithIds.put(R.id.route_options_subtitle, 23);
        sViewsWithIds.put(R.id.view5, 24);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private com.calvitia.template_mall.databinding.SettingsFragmentBindingImpl.OnCheckedChangeListenerImpl mListenerSetIsTwelveHourFormatAndroidWidgetRadioGroupOnCheckedChangeListener;
    /**
     * Cached stub for the distance units group. It is created on the first bind that has a
     * listener and reused afterwards, with only its target replaced.
     */
    @Nullable
    private com.calvitia.template_mall.databinding.SettingsFragmentBindingImpl.OnCheckedChangeListenerImpl1 mListenerSetIsMetricSystemAndroidWidgetRadioGroupOnCheckedChangeListener;
    /**
     * The click callbacks are final and built once. The source id given to each, not the digit in
     * its name, selects its case in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1;

    public SettingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one past the highest slot, which is 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Each cast takes a view from its slot: ids in the table above give slots 11 to 24,
            // the ten listener views fill 1 to 10, and the ScrollView root sits at 0.
            super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Tags on the root and on the ten views with listeners are cleared once captured; the
        // views referenced only by id are left as they are.
        this.mboundView0.setTag(null);
        this.rgDistanceUnits.setTag(null);
        this.rgTimeFormat.setTag(null);
        this.routeOptionsAccessibility.setTag(null);
        this.routeOptionsElevators.setTag(null);
        this.routeOptionsEscalators.setTag(null);
        this.routeOptionsStairs.setTag(null);
        this.tvAttributions.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvSendFeedback.setTag(null);
        this.tvTermOfUserPolicy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickListener(this, 6);
        mCallback6 = new ClickListener(this, 4);
        mCallback4 = new ClickListener(this, 2);
        mCallback10 = new ClickListener(this, 8);
        mCallback9 = new ClickListener(this, 7);
        mCallback7 = new ClickListener(this, 5);
        mCallback5 = new ClickListener(this, 3);
        mCallback3 = new ClickListener(this, 1);
        // Runs after the final callbacks exist, so the first executeBindings, which sees bit 0x2,
        // has them to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which is enough: the radio group checks mask with 0x3, so every
                // block of executeBindings runs on a full invalidation.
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
        // Only the listener variable is recognised; any other id leaves the binding unchanged and
        // returns false.
        if (BR.listener == variableId) {
            setListener((com.calvitia.template_mall.ui.settings.interfaces.ISettingsFragmentActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.calvitia.template_mall.ui.settings.interfaces.ISettingsFragmentActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rebuild the radio group listeners. It does
            // not reattach the click callbacks, which read mListener themselves when clicked.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the listener property before the rebind is
        // scheduled.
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
        // Copies the field once, so both stubs get the same listener even if setListener runs
        // during the pass.
        com.calvitia.template_mall.ui.settings.interfaces.ISettingsFragmentActionListener listener = mListener;
        com.calvitia.template_mall.databinding.SettingsFragmentBindingImpl.OnCheckedChangeListenerImpl listenerSetIsTwelveHourFormatAndroidWidgetRadioGroupOnCheckedChangeListener = null;
        com.calvitia.template_mall.databinding.SettingsFragmentBindingImpl.OnCheckedChangeListenerImpl1 listenerSetIsMetricSystemAndroidWidgetRadioGroupOnCheckedChangeListener = null;

        // Mask 0x3 covers both a listener change and a full invalidation. For example, after
        // setListener on an already bound screen the flags are 0x1, so this block and the
        // setListeners block run while the 0x2 click block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener both stub variables stay null, and the calls below pass
                // null to the radio groups.
                if (listener != null) {
                    // read listener::setIsTwelveHourFormat
                    listenerSetIsTwelveHourFormatAndroidWidgetRadioGroupOnCheckedChangeListener = (((mListenerSetIsTwelveHourFormatAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mListenerSetIsTwelveHourFormatAndroidWidgetRadioGroupOnCheckedChangeListener = new com.calvitia.template_mall.databinding.SettingsFragmentBindingImpl.OnCheckedChangeListenerImpl()) : mListenerSetIsTwelveHourFormatAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(listener));
                    // read listener::setIsMetricSystem
                    listenerSetIsMetricSystemAndroidWidgetRadioGroupOnCheckedChangeListener = (((mListenerSetIsMetricSystemAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mListenerSetIsMetricSystemAndroidWidgetRadioGroupOnCheckedChangeListener = new com.calvitia.template_mall.databinding.SettingsFragmentBindingImpl.OnCheckedChangeListenerImpl1()) : mListenerSetIsMetricSystemAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Distance units gets the stub that calls setIsMetricSystem, and time format gets the
            // one that calls setIsTwelveHourFormat. No inverse listener is given, so no two-way
            // value flows back from the groups.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgDistanceUnits, listenerSetIsMetricSystemAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgTimeFormat, listenerSetIsTwelveHourFormatAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The click callbacks never change after construction, so they are set only on a full
            // invalidation, bit 0x2.
            this.routeOptionsAccessibility.setOnClickListener(mCallback7);
            this.routeOptionsElevators.setOnClickListener(mCallback9);
            this.routeOptionsEscalators.setOnClickListener(mCallback10);
            this.routeOptionsStairs.setOnClickListener(mCallback8);
            this.tvAttributions.setOnClickListener(mCallback5);
            this.tvPrivacyPolicy.setOnClickListener(mCallback3);
            this.tvSendFeedback.setOnClickListener(mCallback6);
            this.tvTermOfUserPolicy.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        /**
         * The listener this stub forwards to; it is replaced on each bind instead of allocating a
         * new stub.
         */
        private com.calvitia.template_mall.ui.settings.interfaces.ISettingsFragmentActionListener value;
        public OnCheckedChangeListenerImpl setValue(com.calvitia.template_mall.ui.settings.interfaces.ISettingsFragmentActionListener value) {
            this.value = value;
            // Returns null for a null value, so a caller can pass the result straight to a view
            // and attach no listener.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // Passes the group and the newly checked button id unchanged to the listener.
            this.value.setIsTwelveHourFormat(arg0, arg1); 
        }
    }
    public static class OnCheckedChangeListenerImpl1 implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.calvitia.template_mall.ui.settings.interfaces.ISettingsFragmentActionListener value;
        public OnCheckedChangeListenerImpl1 setValue(com.calvitia.template_mall.ui.settings.interfaces.ISettingsFragmentActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // Works like the stub above but forwards to setIsMetricSystem, for the distance units
            // group.
            this.value.setIsMetricSystem(arg0, arg1); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id outside 1 to 8 matches no case, so the click is ignored.
        switch(sourceId) {
            case 1: {
                mCallback3(callbackArg_0);
                break;
            }
            case 2: {
                mCallback4(callbackArg_0);
                break;
            }
            case 3: {
                mCallback5(callbackArg_0);
                break;
            }
            case 4: {
                mCallback6(callbackArg_0);
                break;
            }
            case 5: {
                mCallback7(callbackArg_0);
                break;
            }
            case 6: {
                mCallback8(callbackArg_0);
                break;
            }
            case 7: {
                mCallback9(callbackArg_0);
                break;
            }
            case 8: {
                mCallback10(callbackArg_0);
                break;
            }
        } // end switch
    }
    /**
     * Handles the privacy policy item, source id 1. It reads mListener when clicked, not at bind
     * time, so a listener set later is used without waiting for a rebind, and a null listener
     * means the click is ignored.
     */
    private void mCallback3(@SuppressWarnings("unused") android.view.View callbackArg_0) {
        com.calvitia.template_mall.ui.settings.interfaces.ISettingsFragmentActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {












            listener.onPrivacyPolicyClicked();
        }
    }
    /**
     * Handles the terms item, source id 2, in the same way.
     */
    private void mCallback4(@SuppressWarnings("unused") android.view.View callbackArg_0) {
        com.calvitia.template_mall.ui.settings.interfaces.ISettingsFragmentActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {












            listener.onTermOfUserPolicyClicked();
        }
    }
    /**
     * Handles the attributions item, source id 3.
     */
    private void mCallback5(@SuppressWarnings("unused") android.view.View callbackArg_0) {
        com.calvitia.template_mall.ui.settings.interfaces.ISettingsFragmentActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {












            listener.onAttributionsClicked();
        }
    }
    /**
     * Handles the send feedback item, source id 4.
     */
    private void mCallback6(@SuppressWarnings("unused") android.view.View callbackArg_0) {
        com.calvitia.template_mall.ui.settings.interfaces.ISettingsFragmentActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {












            listener.onSendFeedbackClicked();
        }
    }
    /**
     * Handles the accessibility switch, source id 5, the only switch that calls
     * setAccessibilityOption.
     */
    private void mCallback7(@SuppressWarnings("unused") android.view.View callbackArg_0) {
        com.calvitia.template_mall.ui.settings.interfaces.ISettingsFragmentActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {












            listener.setAccessibilityOption();
        }
    }
    /**
     * Handles the stairs switch, source id 6. The elevators and escalators handlers below call the
     * same setRouteOptions, and no argument tells the three apart.
     */
    private void mCallback8(@SuppressWarnings("unused") android.view.View callbackArg_0) {
        com.calvitia.template_mall.ui.settings.interfaces.ISettingsFragmentActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {












            listener.setRouteOptions();
        }
    }
    /**
     * Handles the elevators switch, source id 7.
     */
    private void mCallback9(@SuppressWarnings("unused") android.view.View callbackArg_0) {
        com.calvitia.template_mall.ui.settings.interfaces.ISettingsFragmentActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {












            listener.setRouteOptions();
        }
    }
    /**
     * Handles the escalators switch, source id 8, the last case of the dispatch.
     */
    private void mCallback10(@SuppressWarnings("unused") android.view.View callbackArg_0) {
        com.calvitia.template_mall.ui.settings.interfaces.ISettingsFragmentActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {












            listener.setRouteOptions();
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
