/*
 * Holds typed references to the views of a bottom notification panel: a message text, a learn-more
 * button and a dismiss button inside a ConstraintLayout root with two guidelines. The Impl
 * subclass finds each view and passes it to the constructor, which stores it in a final field so
 * callers can reach views without lookups.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class MapBottomNotificationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button learnMoreButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageButton dismissButton;

  @NonNull
  public final TextView messageText;

  protected MapBottomNotificationFragmentBinding(Object _bindingComponent, View _root,
      Button learnMoreButton, ConstraintLayout rootLayout,
      Guideline endGuideline, Guideline startGuideline, ImageButton dismissButton,
      TextView messageText) {
    // The 0 is the count of observed local fields, so the base binding keeps no slots for watching
    // data changes.
    super(_bindingComponent, _root, 0);
    this.learnMoreButton = learnMoreButton;
    this.rootLayout = rootLayout;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.dismissButton = dismissButton;
    this.messageText = messageText;
  }
}
