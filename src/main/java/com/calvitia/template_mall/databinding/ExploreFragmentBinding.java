/*
 * Gives typed access to the explore screen's views (search container, search field, filter label,
 * progress bar, empty-state text and store list) and holds one bindable value, the list adapter.
 * The subclass assigns the views once through the protected constructor. It also implements
 * setExploreAdapter, which stores the adapter and schedules it onto the list; getExploreAdapter
 * returns whatever was last stored.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calvitia.template_mall.ui.explore.adapters.ExploreAdapter;

/**
 * One mall's stores, filtered by category, floor or name.
 */
public abstract class ExploreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView exploreAppliedFilter;

  @NonNull
  public final TextView exploreNoItems;

  @NonNull
  public final RecyclerView exploreRecycler;

  @NonNull
  public final MotionLayout mlSearchContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchView svExplore;

  @Bindable
  protected ExploreAdapter mExploreAdapter;

  protected ExploreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView exploreAppliedFilter, TextView exploreNoItems, RecyclerView exploreRecycler, MotionLayout mlSearchContainer, ProgressBar progressBar, SearchView svExplore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreAppliedFilter = exploreAppliedFilter;
    this.exploreNoItems = exploreNoItems;
    this.exploreRecycler = exploreRecycler;
    this.mlSearchContainer = mlSearchContainer;
    this.progressBar = progressBar;
    this.svExplore = svExplore;
  }

  public abstract void setExploreAdapter(@Nullable ExploreAdapter exploreAdapter);

  @Nullable
  public ExploreAdapter getExploreAdapter() {
    return mExploreAdapter;
  }
}
