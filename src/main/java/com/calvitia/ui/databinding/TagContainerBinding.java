/*
 * Exposes the single FrameLayout that serves as the content slot of the tag container layout; the
 * binding has no variables.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TagContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tagContainerContent;

  protected TagContainerBinding(Object _bindingComponent, View _root,
      FrameLayout tagContainerContent) {
    // The 0 means no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.tagContainerContent = tagContainerContent;
  }
}
