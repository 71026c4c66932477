/*
 * Holds the four views of a dialog layout, a dismiss button and the title, message and detail
 * texts, as public final fields set once by the constructor. It has no bindable variables and
 * tells the superclass that no observable fields are tracked.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MapPositioningUnavailableDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button dismissButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  protected MapPositioningUnavailableDialogBinding(Object _bindingComponent, View _root,
      Button dismissButton, TextView messageText, TextView titleText,
      TextView detailText) {
    super(_bindingComponent, _root, 0);
    this.dismissButton = dismissButton;
    this.messageText = messageText;
    this.titleText = titleText;
    this.detailText = detailText;
  }
}
