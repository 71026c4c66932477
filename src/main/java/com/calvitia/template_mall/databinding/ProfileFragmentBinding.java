/*
 * Exposes the inflated profile screen as typed references to its buttons, text inputs, image,
 * progress bar, country code picker and layout guides. It also carries two bindable variables: a
 * ProfileViewModel and a keepEditData flag. All inflate and bind overloads route to
 * ViewDataBinding with R.layout.profile_fragment, and the subclass the library returns fills the
 * final view fields through the protected constructor. Getters read the protected backing fields,
 * while the abstract setters leave storage and any rebind to that subclass.
 */
package com.calvitia.template_mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.profile.ProfileViewModel;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button bProfileDone;

  @NonNull
  public final Button bProfileFavoriteMalls;

  @NonNull
  public final Button bProfileFavoriteStores;

  /**
   * Unlike the other etProfile fields, this is the Material TextInputLayout wrapper, so its text
   * is reached through getEditText() rather than directly.
   */
  @NonNull
  public final TextInputLayout etProfileBio;

  @NonNull
  public final EditText etProfileEmail;

  @NonNull
  public final EditText etProfileName;

  @NonNull
  public final EditText etProfilePhone;

  @NonNull
  public final EditText etProfileSurname;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final LinearLayout llProfileImageContainer;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginEnd;

  @NonNull
  public final Guideline marginStart;

  @NonNull
  public final Guideline marginTop;

  @NonNull
  public final TextView noConnectionSign;

  @NonNull
  public final ProgressBar pbProfileLoading;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvProfileUpload;

  /**
   * Typed as the hbb20 CountryCodePicker, so that library's API is usable without a cast.
   */
  @NonNull
  public final CountryCodePicker vProfileCountryCode;

  /**
   * Backing field for viewModel; getViewModel returns null until a setter stores one.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * A primitive boolean, so it reads false until setKeepEditData stores a value, and
   * getKeepEditData can never yield null.
   */
  @Bindable
  protected boolean mKeepEditData;

  /**
   * Parameters follow field declaration order. Several share a type (four EditTexts, four
   * Guidelines, three Buttons), so a swapped argument would compile but wire the wrong view.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bProfileDone, Button bProfileFavoriteMalls, Button bProfileFavoriteStores,
      TextInputLayout etProfileBio, EditText etProfileEmail, EditText etProfileName,
      EditText etProfilePhone, EditText etProfileSurname, ImageView ivProfileImage,
      LinearLayout llProfileImageContainer, Guideline marginBottom, Guideline marginEnd,
      Guideline marginStart, Guideline marginTop, TextView noConnectionSign,
      ProgressBar pbProfileLoading, Space topSpace, TextView tvProfileUpload,
      CountryCodePicker vProfileCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bProfileDone = bProfileDone;
    this.bProfileFavoriteMalls = bProfileFavoriteMalls;
    this.bProfileFavoriteStores = bProfileFavoriteStores;
    this.etProfileBio = etProfileBio;
    this.etProfileEmail = etProfileEmail;
    this.etProfileName = etProfileName;
    this.etProfilePhone = etProfilePhone;
    this.etProfileSurname = etProfileSurname;
    this.ivProfileImage = ivProfileImage;
    this.llProfileImageContainer = llProfileImageContainer;
    this.marginBottom = marginBottom;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.marginTop = marginTop;
    this.noConnectionSign = noConnectionSign;
    this.pbProfileLoading = pbProfileLoading;
    this.topSpace = topSpace;
    this.tvProfileUpload = tvProfileUpload;
    this.vProfileCountryCode = vProfileCountryCode;
  }

  /**
   * Abstract so the subclass decides whether storing the view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; the subclass decides how a new flag value reaches the views.
   */
  public abstract void setKeepEditData(boolean keepEditData);

  public boolean getKeepEditData() {
    return mKeepEditData;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates profile_fragment and returns its binding already typed as this class.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  /**
   * Binds an existing view, which is expected to be the root of profile_fragment.
   */
  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind; the layout ID determines which
    // binding class is produced.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
