/*
 * Gives typed access to the views of the child_category_list_item layout: an icon, two guidelines,
 * a category name label and a plain view. The static inflate and bind methods all pass that layout
 * id to the ViewDataBinding helpers. The concrete subclass those helpers build hands the resolved
 * views to the protected constructor, which stores them in the public final fields.
 */
package com.calvitia.template_mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitia.template_mall.R;

public abstract class ChildCategoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final View view;

  /**
   * Only a subclass calls this, after it has looked up the views. _localFieldCount is the number
   * of observable objects that subclass watches, and each view argument goes into the field of the
   * same name.
   */
  protected ChildCategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView filterIcon, Guideline guideline1, Guideline guideline2, TextView tvCategoryName,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterIcon = filterIcon;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.tvCategoryName = tvCategoryName;
    this.view = view;
  }

  @NonNull
  public static ChildCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the app-wide default DataBindingComponent, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChildCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to it. When attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ChildCategoryListItemBinding>inflateInternal(inflater, R.layout.child_category_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChildCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChildCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildCategoryListItemBinding>inflateInternal(inflater, R.layout.child_category_list_item, null, false, component);
  }

  public static ChildCategoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ChildCategoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, so view must be the root of
    // child_category_list_item, and the cast relies on that.
    return (ChildCategoryListItemBinding)bind(component, view, R.layout.child_category_list_item);
  }
}
