/*
 * Declares the view references and two bindable variables, a SearchResult and a MapViewModel, for
 * one search result row. The row has distance and name texts, an image, an indicator view and four
 * margin guidelines. Subclasses pass the views in resolved form and must implement
 * setSearchResult. The constructor reserves one observable field slot, which
 * MapSearchItemBindingImpl uses to watch the SearchResult.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.ui.map.MapViewModel;
import com.calvitia.ui.models.beans.map.SearchResult;

public abstract class MapSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView distanceText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Guideline marginBottomGuideline;

  @NonNull
  public final Guideline marginEndGuideline;

  @NonNull
  public final Guideline marginStartGuideline;

  @NonNull
  public final Guideline marginTopGuideline;

  @NonNull
  public final View indicatorView;

  @Bindable
  protected SearchResult mSearchResult;

  @Bindable
  protected MapViewModel mViewmodel;

  protected MapSearchItemBinding(Object _bindingComponent, View _root,
      TextView distanceText, ImageView imageView, TextView nameText, Guideline marginBottomGuideline,
      Guideline marginEndGuideline, Guideline marginStartGuideline, Guideline marginTopGuideline,
      View indicatorView) {
    // The single local field, id 0, is the slot that setSearchResult in MapSearchItemBindingImpl
    // registers the result under.
    super(_bindingComponent, _root, 1);
    this.distanceText = distanceText;
    this.imageView = imageView;
    this.nameText = nameText;
    this.marginBottomGuideline = marginBottomGuideline;
    this.marginEndGuideline = marginEndGuideline;
    this.marginStartGuideline = marginStartGuideline;
    this.marginTopGuideline = marginTopGuideline;
    this.indicatorView = indicatorView;
  }

  public abstract void setSearchResult(@Nullable SearchResult searchResult);
}
