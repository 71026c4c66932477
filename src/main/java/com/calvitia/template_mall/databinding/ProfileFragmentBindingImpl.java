/*
 * Keeps the profile screen's views and a ProfileViewModel's UserProfile in step, in both
 * directions. Changes to the view model, the LiveData or the profile's own fields set bits in
 * mDirtyFlags. requestRebind later runs executeBindings, which clears those bits and pushes only
 * the matching values into the views. Edits to name, surname, phone and bio go back into the
 * profile through the inverse listeners. The Done button calls saveProfile. Email, country code
 * and the image are only ever written to the views.
 */
package com.calvitia.template_mall.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.calvitia.template_mall.BR;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.models.profile.UserProfile;
import com.calvitia.template_mall.callback.ClickListener;
import com.calvitia.template_mall.ui.base.CustomBindingAdapters;
import com.calvitia.template_mall.ui.profile.ProfileViewModel;

/**
 * Also serves as the click callback: ClickListener forwards the Done button's clicks back to
 * _internalCallbackOnClick with the source id it was built with.
 */
public class ProfileFragmentBindingImpl extends ProfileFragmentBinding implements ClickListener.ClickCallback {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 9–20 of the bindings array. Slots
     * 0–8 are left for views that have expressions, so the super call and the constructor can
     * index the array directly.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.margin_start, 9);
        sViewsWithIds.put(R.id.margin_end, 10);
        sViewsWithIds.put(R.id.margin_top, 11);
        sViewsWithIds.put(R.id.margin_bottom, 12);
        sViewsWithIds.put(R.id.top_space, 13);
        sViewsWithIds.put(R.id.no_connection_sign, 14);
        sViewsWithIds.put(R.id.pb_profile_loading, 15);
        sViewsWithIds.put(R.id.ll_profile_image_container, 16);
        sViewsWithIds.put(R.id.tv_profile_upload, 17);
        sViewsWithIds.put(R.id.et_profile_bio, 18);
        sViewsWithIds.put(R.id.b_profile_favorite_malls, 19);
        sViewsWithIds.put(R.id.b_profile_favorite_stores, 20);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    /**
     * Typed as TextInputEditText, unlike the other text fields, because the bio field is the edit
     * text at slot 8 inside the TextInputLayout at slot 18.
     */
    @NonNull
    private final TextInputEditText bioEditText;
    // listeners
    @Nullable
    private final View.OnClickListener bProfileDoneCallback;
    // Inverse Binding Event Handlers
    private InverseBindingListener etProfileNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the name field's text changes. It is attached by setTextWatcher during the
        // first executeBindings pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfile.name
            //         is viewModel.userProfile.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etProfileName);
            // localize variables for thread safety
            ProfileViewModel viewModel = mViewModel;
            // Each link in the view model, LiveData, value chain can be null before data arrives.
            // In that case the edit is dropped rather than stored anywhere.
            if (viewModel != null) {
                LiveData<UserProfile> viewModelUserProfile = viewModel.getUserProfile();
                if (viewModelUserProfile != null) {
                    UserProfile viewModelUserProfileGetValue = viewModelUserProfile.getValue();
                    if (viewModelUserProfileGetValue != null) {
                        // Writes straight into the object held by the LiveData without posting a
                        // new value. LiveData observers are not told, though the UserProfile's own
                        // observable callbacks may be.
                        viewModelUserProfileGetValue.setName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same shape as the name listener, but for the phone field.
     */
    private InverseBindingListener etProfilePhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfile.phoneNumber
            //         is viewModel.userProfile.setPhoneNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etProfilePhone);
            // localize variables for thread safety
            ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<UserProfile> viewModelUserProfile = viewModel.getUserProfile();
                if (viewModelUserProfile != null) {
                    UserProfile viewModelUserProfileGetValue = viewModelUserProfile.getValue();
                    if (viewModelUserProfileGetValue != null) {
                        viewModelUserProfileGetValue.setPhoneNumber(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same shape as the name listener, but for the surname field.
     */
    private InverseBindingListener etProfileSurnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfile.surname
            //         is viewModel.userProfile.setSurname((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etProfileSurname);
            // localize variables for thread safety
            ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<UserProfile> viewModelUserProfile = viewModel.getUserProfile();
                if (viewModelUserProfile != null) {
                    UserProfile viewModelUserProfileGetValue = viewModelUserProfile.getValue();
                    if (viewModelUserProfileGetValue != null) {
                        viewModelUserProfileGetValue.setSurname(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same shape as the name listener, but for the bio field.
     */
    private InverseBindingListener bioEditTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfile.bio
            //         is viewModel.userProfile.setBio((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(bioEditText);
            // localize variables for thread safety
            ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<UserProfile> viewModelUserProfile = viewModel.getUserProfile();
                if (viewModelUserProfile != null) {
                    UserProfile viewModelUserProfileGetValue = viewModelUserProfile.getValue();
                    if (viewModelUserProfileGetValue != null) {
                        viewModelUserProfileGetValue.setBio(callbackArg_0);
                    }
                }
            }
        }
    };
    // End Of Inverse Binding Event Handlers
    private long mDirtyFlags = -1L;

    /**
     * The 21 is the number of slots mapBindings fills from the layout: tagged views 0–8 plus
     * id-mapped views 9–20.
     */
    public ProfileFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Id 0 is the UserProfile object and id 1 is
        // its LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[1]
            , (Button) bindings[19]
            , (Button) bindings[20]
            , (TextInputLayout) bindings[18]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[7]
            , (EditText) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[16]
            , (Guideline) bindings[12]
            , (Guideline) bindings[10]
            , (Guideline) bindings[9]
            , (Guideline) bindings[11]
            , (TextView) bindings[14]
            , (ProgressBar) bindings[15]
            , (Space) bindings[13]
            , (TextView) bindings[17]
            , (CountryCodePicker) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags no longer
        // carry binding data.
        this.bProfileDone.setTag(null);
        this.etProfileEmail.setTag(null);
        this.etProfileName.setTag(null);
        this.etProfilePhone.setTag(null);
        this.etProfileSurname.setTag(null);
        this.ivProfileImage.setTag(null);
        // The root ScrollView and the bio field are held only here, not in the superclass.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.bioEditText = (TextInputEditText) bindings[8];
        this.bioEditText.setTag(null);
        this.vProfileCountryCode.setTag(null);
        // Marks the root so it can be found from the view later.
        setRootTag(root);
        // listeners
        bProfileDoneCallback = new ClickListener(this, 1);
        // Forces a full first bind. Without it, no listener would be attached and no text set
        // until some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs. Bit 0x1000 is in every mask used by executeBindings, so it
        // alone triggers every block, including the one-time listener setup.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare, so the caller can tell the variable was
     * not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.keepEditData == variableId) {
            setKeepEditData((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. Unlike setViewModel, it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setKeepEditData(boolean KeepEditData) {
        this.mKeepEditData = KeepEditData;
    }
    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model refreshes every bound value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the rebind. The views change when executeBindings runs.
        super.requestRebind();
    }

    /**
     * Returning true tells the base class a rebind is needed. False means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserProfileGetValue((UserProfile) object, fieldId);
            case 1 :
                return onChangeViewModelUserProfile((LiveData<UserProfile>) object, fieldId);
        }
        return false;
    }
    /**
     * Each profile property has its own bit, so a change to one field rebinds only the views that
     * read it. BR._all sets 0x1, which is in every mask, so the whole profile is re-read.
     */
    private boolean onChangeViewModelUserProfileGetValue(UserProfile ViewModelUserProfileGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.profileImageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.photo) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.baseUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.surname) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.bio) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * A changed LiveData sets 0x2, which again is in every mask. A profileImageUrl change arriving
     * here is treated like the profile's own field change.
     */
    private boolean onChangeViewModelUserProfile(LiveData<UserProfile> ViewModelUserProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.profileImageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads bits set by the methods above and writes views only for the bits present. For example,
     * if only name changed, the flags are 0x80. Then 0x80 & 0x1ffb is nonzero, so the profile is
     * fetched; 0x80 & 0x108b is nonzero, so only the name field is set; 0x80 & 0x107b is zero, so
     * the image is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears under the lock. A change that lands while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // android.text.TextUtils.isEmpty(viewModel.userProfile.profileImageUrl)
        boolean androidTextTextUtilsIsEmptyViewModelUserProfileProfileImageUrl = false;
        // viewModel
        ProfileViewModel viewModel = mViewModel;
        // viewModel.userProfile.profileImageUrl
        String viewModelUserProfileProfileImageUrl = null;
        // viewModel.userProfile.bio
        String viewModelUserProfileBio = null;
        // viewModel.userProfile.name
        String viewModelUserProfileName = null;
        // viewModel.userProfile.getValue()
        UserProfile viewModelUserProfileGetValue = null;
        // viewModel.userProfile.countryCode
        String viewModelUserProfileCountryCode = null;
        // viewModel.userProfile.phoneNumber
        String viewModelUserProfilePhoneNumber = null;
        // viewModel.userProfile.surname
        String viewModelUserProfileSurname = null;
        // viewModel.userProfile.email
        String viewModelUserProfileEmail = null;
        // viewModel.userProfile
        LiveData<UserProfile> viewModelUserProfile = null;

        // 0x1ffb is the union of every field bit, the model bits and the invalidate bit.
        if ((dirtyFlags & 0x1ffbL) != 0) {
            if (viewModel != null) {
                viewModelUserProfile = viewModel.getUserProfile();
            }
            // Moves observation to the current LiveData, or drops it when this is null, so a
            // replaced view model stops sending changes.
            updateLiveDataRegistration(1, viewModelUserProfile);

            if (viewModelUserProfile != null) {
                viewModelUserProfileGetValue = viewModelUserProfile.getValue();
            }
            // Observes the current UserProfile value at local id 0, so its property changes reach
            // onChangeViewModelUserProfileGetValue.
            updateRegistration(0, viewModelUserProfileGetValue);

            // The country code has no bit of its own. It is re-read only on whole-object,
            // LiveData, view model or full refreshes.
            if ((dirtyFlags & 0x100bL) != 0 && viewModelUserProfileGetValue != null) {
                viewModelUserProfileCountryCode = viewModelUserProfileGetValue.getCountryCode();
            }
            // The image depends on profileImageUrl, photo and baseUrl (0x10, 0x20, 0x40) plus the
            // shared bits.
            if ((dirtyFlags & 0x107bL) != 0) {
                if (viewModelUserProfileGetValue != null) {
                    viewModelUserProfileProfileImageUrl = viewModelUserProfileGetValue.getProfileImageUrl();
                }
                androidTextTextUtilsIsEmptyViewModelUserProfileProfileImageUrl = TextUtils.isEmpty(viewModelUserProfileProfileImageUrl);
                // pick which branch of the image expression has to be read below
                if (androidTextTextUtilsIsEmptyViewModelUserProfileProfileImageUrl) {
                        // Bits 0x2000 and 0x4000 exist only in this local copy. They mark which
                        // side of the image ternary needs computing, so the unused side is not
                        // read.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x120bL) != 0 && viewModelUserProfileGetValue != null) {
                viewModelUserProfileEmail = viewModelUserProfileGetValue.getEmail();
            }
            if ((dirtyFlags & 0x110bL) != 0 && viewModelUserProfileGetValue != null) {
                viewModelUserProfileSurname = viewModelUserProfileGetValue.getSurname();
            }
            if ((dirtyFlags & 0x140bL) != 0 && viewModelUserProfileGetValue != null) {
                viewModelUserProfilePhoneNumber = viewModelUserProfileGetValue.getPhoneNumber();
            }
            if ((dirtyFlags & 0x180bL) != 0 && viewModelUserProfileGetValue != null) {
                viewModelUserProfileBio = viewModelUserProfileGetValue.getBio();
            }
            if ((dirtyFlags & 0x108bL) != 0 && viewModelUserProfileGetValue != null) {
                viewModelUserProfileName = viewModelUserProfileGetValue.getName();
            }
        }
        // viewModel.userProfile.photo
        String viewModelUserProfilePhoto = ((dirtyFlags & 0x4000L) != 0 && viewModelUserProfileGetValue != null) ? viewModelUserProfileGetValue.getPhoto() : null;
        // (viewModel.userProfile.baseUrl) + (viewModel.userProfile.profileImageUrl)
        String viewModelUserProfileBaseUrlViewModelUserProfileProfileImageUrl = (dirtyFlags & 0x2000L) != 0
                ? (viewModelUserProfileGetValue != null ? viewModelUserProfileGetValue.getBaseUrl() : null) + viewModelUserProfileProfileImageUrl
                : null;
        // android.text.TextUtils.isEmpty(viewModel.userProfile.profileImageUrl) ? (viewModel.userProfile.photo) : ((viewModel.userProfile.baseUrl) + (viewModel.userProfile.profileImageUrl))
        String profileImageSource = null;
        // With an empty or null URL, the photo value is used; otherwise baseUrl is joined to the
        // URL. For example, baseUrl "a/" with URL "b.png" gives "a/b.png".
        if ((dirtyFlags & 0x107bL) != 0) {
            profileImageSource = androidTextTextUtilsIsEmptyViewModelUserProfileProfileImageUrl
                    ? viewModelUserProfilePhoto
                    : viewModelUserProfileBaseUrlViewModelUserProfileProfileImageUrl;
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
            // Runs only on a full refresh. The click listener and text watchers are attached once,
            // not on every field change.
            this.bProfileDone.setOnClickListener(bProfileDoneCallback);
            TextViewBindingAdapter.setTextWatcher(this.etProfileName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etProfileNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etProfilePhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etProfilePhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etProfileSurname, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etProfileSurnameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bioEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bioEditTextTextAttrChanged);
        }
        if ((dirtyFlags & 0x120bL) != 0) {
            // Email is set here but has no inverse listener, so user edits to it never reach the
            // profile.
            TextViewBindingAdapter.setText(this.etProfileEmail, viewModelUserProfileEmail);
        }
        if ((dirtyFlags & 0x108bL) != 0) {
            TextViewBindingAdapter.setText(this.etProfileName, viewModelUserProfileName);
        }
        if ((dirtyFlags & 0x140bL) != 0) {
            TextViewBindingAdapter.setText(this.etProfilePhone, viewModelUserProfilePhoneNumber);
        }
        if ((dirtyFlags & 0x110bL) != 0) {
            TextViewBindingAdapter.setText(this.etProfileSurname, viewModelUserProfileSurname);
        }
        if ((dirtyFlags & 0x107bL) != 0) {
            // Called with null when there is no profile. What then appears is up to
            // CustomBindingAdapters.
            CustomBindingAdapters.loadProfileImage(this.ivProfileImage, profileImageSource);
        }
        if ((dirtyFlags & 0x180bL) != 0) {
            TextViewBindingAdapter.setText(this.bioEditText, viewModelUserProfileBio);
        }
        if ((dirtyFlags & 0x100bL) != 0) {
            CustomBindingAdapters.selectCountryCode(this.vProfileCountryCode, viewModelUserProfileCountryCode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ProfileViewModel viewModel = mViewModel;
        // A click before any view model is set does nothing. The source id is not checked, since
        // only one callback is built.
        if (viewModel != null) {
            viewModel.saveProfile();
        }
    }
}
