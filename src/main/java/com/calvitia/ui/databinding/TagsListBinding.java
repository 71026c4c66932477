/*
 * Declares the binding contract for the tag-list layout: three non-null views handed in at
 * construction, plus two observable variables, the list adapter and the view model, whose setters
 * subclasses implement so that setting either one marks the bindings for a refresh.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.ui.map.tags.TagsViewModel;
import com.calvitia.ui.map.tags.adapters.TagListAdapter;

public abstract class TagsListBinding extends ViewDataBinding {

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView tagsList;

  @NonNull
  public final TextView tagsTitle;

  @Bindable
  protected TagListAdapter adapter;

  @Bindable
  protected TagsViewModel viewModel;

  protected TagsListBinding(Object _bindingComponent, View _root, Button actionButton,
      RecyclerView tagsList, TextView tagsTitle) {
    // The 0 is the count of observed local fields passed to ViewDataBinding; this layout observes
    // none, which is why the implementation's onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.tagsList = tagsList;
    this.tagsTitle = tagsTitle;
  }

  public abstract void setAdapter(@Nullable TagListAdapter adapter);

  public abstract void setViewModel(@Nullable TagsViewModel viewModel);
}
