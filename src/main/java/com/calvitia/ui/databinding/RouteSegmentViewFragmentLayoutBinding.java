/*
 * Abstract data-binding holder for the route preview layout. It keeps one public final reference
 * per view with an id: the info text, the previous and next buttons, the pager, and the segments
 * container and list. Callers reach those views directly instead of looking them up. The
 * constructor stores the views a subclass passes in and hands the binding component, root and
 * local field count to ViewDataBinding.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Route preview: a pager of routes with previous and next buttons, the strip of segments and an info line.
 */
public abstract class RouteSegmentViewFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final LinearLayout segmentsContainer;

  @NonNull
  public final RecyclerView segmentsRecyclerView;

  /**
   * Only a subclass can call this. It must pass the views already resolved from the inflated root,
   * each in the parameter slot of the field it fills.
   */
  protected RouteSegmentViewFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoText, ImageButton nextButton, ViewPager pager, ImageButton previousButton, LinearLayout segmentsContainer, RecyclerView segmentsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText = infoText;
    this.nextButton = nextButton;
    this.pager = pager;
    this.previousButton = previousButton;
    this.segmentsContainer = segmentsContainer;
    this.segmentsRecyclerView = segmentsRecyclerView;
  }
}
