package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the stand-alone map activity: the map view container, the map UI fragment container and a progress bar.
 */
public abstract class CalvitiaMapActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mapContent;

  @NonNull
  public final FrameLayout mapFragment;

  @NonNull
  public final ProgressBar progressBar;

  protected CalvitiaMapActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mapContent, FrameLayout mapFragment, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapContent = mapContent;
    this.mapFragment = mapFragment;
    this.progressBar = progressBar;
  }
}
