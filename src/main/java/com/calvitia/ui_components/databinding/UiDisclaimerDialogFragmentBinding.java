/*
 * Exposes the disclaimer dialog's accept button, four guidelines and disclaimer text view as final
 * fields, each set once by the constructor from views a subclass supplies. The static inflate
 * overloads inflate R.layout.ui_disclaimer_dialog_fragment through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * their two-argument or four-argument counterpart marked deprecated.
 */
package com.calvitia.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitia.ui_components.R;

public abstract class UiDisclaimerDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginEnd;

  @NonNull
  public final Guideline marginStart;

  @NonNull
  public final Guideline marginTop;

  @NonNull
  public final TextView tvDisclaimerText;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks, and the
   * view arguments come in the order the subclass looked them up.
   */
  protected UiDisclaimerDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAccept, Guideline marginBottom, Guideline marginEnd,
      Guideline marginStart, Guideline marginTop, TextView tvDisclaimerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.marginBottom = marginBottom;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.marginTop = marginTop;
    this.tvDisclaimerText = tvDisclaimerText;
  }

  @NonNull
  public static UiDisclaimerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload so callers need not pick a binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiDisclaimerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with it false, root only
    // supplies layout params.
    return ViewDataBinding.<UiDisclaimerDialogFragmentBinding>inflateInternal(inflater, R.layout.ui_disclaimer_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UiDisclaimerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiDisclaimerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<UiDisclaimerDialogFragmentBinding>inflateInternal(inflater, R.layout.ui_disclaimer_dialog_fragment, null, false, component);
  }

  public static UiDisclaimerDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiDisclaimerDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding by this layout's id; the cast assumes the view was inflated from that
    // layout.
    return (UiDisclaimerDialogFragmentBinding)bind(component, view, R.layout.ui_disclaimer_dialog_fragment);
  }
}
