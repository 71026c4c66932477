/*
 * Holds typed references to the views of a compass instruction dialog: a header, two message
 * texts, an accuracy image with its status text, and a done button. The Impl subclass finds these
 * views and passes them to the constructor, which stores them in final fields. This class declares
 * no variables for binding.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MapCompassInstructionDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView accuracyImage;

  @NonNull
  public final TextView accuracyStatusText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView message1Text;

  @NonNull
  public final TextView message2Text;

  protected MapCompassInstructionDialogBinding(Object _bindingComponent, View _root,
      Button doneButton, ImageView accuracyImage,
      TextView accuracyStatusText, TextView headerText, TextView message1Text,
      TextView message2Text) {
    super(_bindingComponent, _root, 0);
    this.doneButton = doneButton;
    this.accuracyImage = accuracyImage;
    this.accuracyStatusText = accuracyStatusText;
    this.headerText = headerText;
    this.message1Text = message1Text;
    this.message2Text = message2Text;
  }
}
