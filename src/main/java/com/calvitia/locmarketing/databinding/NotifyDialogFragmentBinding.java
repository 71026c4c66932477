/*
 * Abstract binding for the notify dialog: it exposes the two buttons and two images as public
 * final fields and keeps the bound PopupNotify. The static inflate and bind methods are the entry
 * points. The plain overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones. Those pass R.layout.notify_dialog_fragment to the data binding library and
 * return the concrete subclass it builds.
 */
package com.calvitia.locmarketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitia.locmarketing.R;
import com.calvitia.locmarketing.model.PopupNotify;

/**
 * Binding for R.layout.notify_dialog_fragment. The texts and button labels come from the bound
 * PopupNotify; the images are loaded by the dialog.
 */
public abstract class NotifyDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btNegative;

  @NonNull
  public final Button btPositive;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLogo;

  @Bindable
  protected PopupNotify mPopupNotify;

  /**
   * The view fields are assigned once here, after the superclass has taken the root and the count
   * of observed local fields.
   */
  protected NotifyDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNegative, Button btPositive, ImageView ivImage, ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNegative = btNegative;
    this.btPositive = btPositive;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views update
   * in the next binding pass, not at once.
   */
  public abstract void setPopupNotify(@Nullable PopupNotify popupNotify);

  @Nullable
  public PopupNotify getPopupNotify() {
    return mPopupNotify;
  }

  @NonNull
  public static NotifyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot work as in LayoutInflater.inflate: root supplies layout params, and
    // attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotifyDialogFragmentBinding>inflateInternal(inflater, R.layout.notify_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NotifyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is inflated detached, and it has no parent layout params.
    return ViewDataBinding.<NotifyDialogFragmentBinding>inflateInternal(inflater, R.layout.notify_dialog_fragment, null, false, component);
  }

  public static NotifyDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotifyDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (NotifyDialogFragmentBinding)bind(component, view, R.layout.notify_dialog_fragment);
  }
}
