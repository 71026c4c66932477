/*
 * Declares the view references and bindable variables for the route-steps screen, which has a
 * pager, tabs, a steps list and first/last route labels. The generated implementation fills the
 * view fields from the inflated layout and implements the two abstract setters.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calvitia.ui.map.routing.adapter.StepsDetailsAdapter;
import com.calvitia.ui.map.routing.adapter.StepsHeaderAdapter;

public abstract class StepsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStepsParent;

  @NonNull
  public final ConstraintLayout clStepsSummary;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView rvSteps;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvLastRoute;

  @NonNull
  public final TextView tvFirstRoute;

  /**
   * Null is allowed; the implementation unboxes it to false.
   */
  @Bindable
  protected Boolean lastRoute;

  /**
   * No abstract setter is declared for this or for stepsDetailsAdapter; the implementation assigns
   * both directly in setVariable.
   */
  @Bindable
  protected StepsHeaderAdapter stepsHeaderAdapter;

  @Bindable
  protected Boolean firstRoute;

  @Bindable
  protected StepsDetailsAdapter stepsDetailsAdapter;

  protected StepsFragmentBinding(Object _bindingComponent, View _root,
      ConstraintLayout clStepsParent, ConstraintLayout clStepsSummary, Guideline guideline,
      ViewPager pager, RecyclerView rvSteps, TabLayout tabLayout, TextView tvLastRoute,
      TextView tvFirstRoute) {
    // The 0 means this binding watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.clStepsParent = clStepsParent;
    this.clStepsSummary = clStepsSummary;
    this.guideline = guideline;
    this.pager = pager;
    this.rvSteps = rvSteps;
    this.tabLayout = tabLayout;
    this.tvLastRoute = tvLastRoute;
    this.tvFirstRoute = tvFirstRoute;
  }

  public abstract void setLastRoute(@Nullable Boolean isLastRoute);

  public abstract void setFirstRoute(@Nullable Boolean isFirstRoute);
}
