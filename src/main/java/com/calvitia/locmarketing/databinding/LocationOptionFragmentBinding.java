/*
 * Gives typed access to the nine views of the location_option_fragment layout: a button, a logo
 * image, a RecyclerView, two TextViews and four Guideline objects. It declares no bindable
 * variables. Each inflate and bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls ViewDataBinding with
 * R.layout.location_option_fragment. The constructor stores each view once in a public final
 * field.
 */
package com.calvitia.locmarketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.locmarketing.R;

public abstract class LocationOptionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNavigateClosestLocation;

  @NonNull
  public final ImageView ivLocationOptionLogo;

  /**
   * Guidelines are exposed like the other views, so code can reposition them at run time, for
   * example with setGuidelineBegin or setGuidelinePercent.
   */
  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginEnd;

  @NonNull
  public final Guideline marginStart;

  @NonNull
  public final Guideline marginTop;

  @NonNull
  public final RecyclerView rvLocationOptionList;

  @NonNull
  public final TextView tvLocationOptionMsg;

  @NonNull
  public final TextView tvLocationPropertyName;

  /**
   * The view parameters arrive in alphabetical field order, and a subclass must pass its views in
   * exactly this order. Four Guidelines and two TextViews share a type, so swapping two of them
   * would still compile.
   */
  protected LocationOptionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNavigateClosestLocation, ImageView ivLocationOptionLogo,
      Guideline marginBottom, Guideline marginEnd, Guideline marginStart, Guideline marginTop,
      RecyclerView rvLocationOptionList, TextView tvLocationOptionMsg,
      TextView tvLocationPropertyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavigateClosestLocation = btnNavigateClosestLocation;
    this.ivLocationOptionLogo = ivLocationOptionLogo;
    this.marginBottom = marginBottom;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.marginTop = marginTop;
    this.rvLocationOptionList = rvLocationOptionList;
    this.tvLocationOptionMsg = tvLocationOptionMsg;
    this.tvLocationPropertyName = tvLocationPropertyName;
  }

  @NonNull
  public static LocationOptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true the view is added to root; with
    // false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationOptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationOptionFragmentBinding>inflateInternal(inflater, R.layout.location_option_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LocationOptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationOptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the fragment view is returned unattached.
    return ViewDataBinding.<LocationOptionFragmentBinding>inflateInternal(inflater, R.layout.location_option_fragment, null, false, component);
  }

  public static LocationOptionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationOptionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.location_option_fragment, since the general bind result is
    // cast to this type.
    return (LocationOptionFragmentBinding)bind(component, view, R.layout.location_option_fragment);
  }
}
