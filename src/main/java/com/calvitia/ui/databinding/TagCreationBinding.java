package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.ui.map.tags.TagsViewModel;
import com.calvitia.ui.map.tags.interfaces.CreateTagUserAction;

/**
 * Declares the view references and bindable inputs for the tag-creation form: create and cancel
 * buttons, a name input and a title. The implementation fills the view fields from the layout and
 * implements the setters for the tags view model and the user-action handler.
 */
public abstract class TagCreationBinding extends ViewDataBinding {
  @NonNull
  public final Button createButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText tagNameInput;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through setViewModel; null is allowed.
   */
  @Bindable
  protected TagsViewModel mViewModel;

  /**
   * Set through setUserAction; null is allowed.
   */
  @Bindable
  protected CreateTagUserAction mUserAction;

  protected TagCreationBinding(Object _bindingComponent, View _root,
      Button createButton, Button cancelButton, EditText tagNameInput, TextView tvTitle) {
    // The 1 reserves one slot for an observable value whose changes this binding watches.
    super(_bindingComponent, _root, 1);
    this.createButton = createButton;
    this.cancelButton = cancelButton;
    this.tagNameInput = tagNameInput;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable TagsViewModel viewModel);

  public abstract void setUserAction(@Nullable CreateTagUserAction userAction);
}
