/*
 * Declares a mall card for a horizontal list. Five views are exposed as public final fields: a
 * picture, a download icon, two progress bars and a status text. Two bindable values are stored in
 * protected fields: the list item and a click listener. The getters read those fields back
 * directly. The setters are abstract, so the subclass decides which views a new value refreshes,
 * while other code can still drive the exposed views itself.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvitia.template_mall.data.models.property.PropertyListItem;

/**
 * A mall card of the horizontal list: picture, name and download state.
 */
public abstract class PropertyListHorizontalItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemHorizontalDownload;

  @NonNull
  public final ProgressBar itemHorizontalDownloadProgressBar;

  @NonNull
  public final ImageView itemHorizontalImage;

  @NonNull
  public final TextView itemHorizontalProgressStatus;

  @NonNull
  public final ProgressBar itemHorizontalProgressbar;

  /**
   * This holds the item whose name and picture are shown; it is written only through setData, and
   * getData returns the same reference.
   */
  @Bindable
  protected PropertyListItem mData;

  /**
   * The click listener for the card, read back unchanged by getListener.
   */
  @Bindable
  protected OnClickListener mListener;

  /**
   * Parameters are in name order, not layout order, so the subclass must pass each mapped slot to
   * the matching parameter.
   */
  protected PropertyListHorizontalItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemHorizontalDownload, ProgressBar itemHorizontalDownloadProgressBar, ImageView itemHorizontalImage, TextView itemHorizontalProgressStatus, ProgressBar itemHorizontalProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHorizontalDownload = itemHorizontalDownload;
    this.itemHorizontalDownloadProgressBar = itemHorizontalDownloadProgressBar;
    this.itemHorizontalImage = itemHorizontalImage;
    this.itemHorizontalProgressStatus = itemHorizontalProgressStatus;
    this.itemHorizontalProgressbar = itemHorizontalProgressbar;
  }

  /**
   * Implementations must store the value in mData, since getData only reads that field.
   */
  public abstract void setData(@Nullable PropertyListItem data);

  @Nullable
  public PropertyListItem getData() {
    return mData;
  }

  /**
   * Implementations must store the value in mListener, which getListener reads.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }
}
