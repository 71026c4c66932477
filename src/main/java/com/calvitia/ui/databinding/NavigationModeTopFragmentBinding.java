/*
 * Exposes the instruction icon, spinner and text of the top bar as final public fields, filled
 * once through the protected constructor that the subclass calls with the views it has found.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Top bar of turn-by-turn mode: the instruction icon (or a spinner while calculating) and its text.
 */
public abstract class NavigationModeTopFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  protected NavigationModeTopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ProgressBar progressBar, TextView textView) {
    // Only references are kept; nothing here sets the views' visibility or content.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.textView = textView;
  }
}
