/*
 * Declares the bindable state of a search-result row: the POI it shows and the click listener it
 * reports to. The getters return the stored fields directly. The setters are abstract, so the
 * concrete subclass decides how a new value marks the row for rebinding.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvitia.template_mall.data.models.global_search.POI;
import com.calvitia.template_mall.ui.global_search.interfaces.IOnOutdoorPOIClickListener;

/**
 * A store of any mall among the search results.
 */
public abstract class GlobalSearchStoreItemBinding extends ViewDataBinding {
  @Bindable
  protected POI mPoi;

  @Bindable
  protected IOnOutdoorPOIClickListener mListener;

  protected GlobalSearchStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mPoi, because getPoi only reads that field back.
   */
  public abstract void setPoi(@Nullable POI poi);

  @Nullable
  public POI getPoi() {
    return mPoi;
  }

  /**
   * As with setPoi, an implementation must write mListener, or getListener will return a stale
   * value.
   */
  public abstract void setListener(@Nullable IOnOutdoorPOIClickListener listener);

  @Nullable
  public IOnOutdoorPOIClickListener getListener() {
    return mListener;
  }
}
