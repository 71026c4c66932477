/*
 * Exposes the views of a navigation-option list row (root layout, action icon, title, subtitle and
 * a near-by label) plus a bindable ExploreLocationOption. The implementing subclass supplies the
 * views and implements setData, which stores the option and schedules the rebind that fills the
 * title and subtitle.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.ui.map.explore.model.ExploreLocationOption;

//@formatter:off
//CHECKSTYLE:OFF Generated code
public abstract class ExploreMapNavigateOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvNearBy;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * The row's model. Its floor name goes to tvTitle and its building name to tvSubtitle. tvNearBy
   * and btnAction are not bound to it.
   */
  @Bindable
  protected ExploreLocationOption data;

  protected ExploreMapNavigateOptionItemBinding(Object _bindingComponent, View _root,
      ImageView btnAction, ConstraintLayout rootLayout, TextView tvTitle,
      TextView tvNearBy, TextView tvSubtitle) {
    super(_bindingComponent, _root, 0);
    this.btnAction = btnAction;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.tvNearBy = tvNearBy;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Stores the option and requests a rebind. Null is accepted and blanks both texts.
   */
  public abstract void setData(@Nullable ExploreLocationOption data);
}
//CHECKSTYLE:ON
//@formatter:on
