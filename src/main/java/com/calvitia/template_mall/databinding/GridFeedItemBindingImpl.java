/*
 * Concrete binding for grid_feed_item. It collects the layout's views into a four-slot array,
 * passes them to the base constructor and marks itself dirty so that a first rebind is scheduled.
 * It declares no variables and no observed fields, so a rebind only consumes the dirty flag.
 * hasPendingBindings reports whether that flag is still set.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.template_mall.R;

public class GridFeedItemBindingImpl extends GridFeedItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to array slots 1 to 3. Slot 0 is the root, which mapBindings fills without an
    // id entry.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.home_feed_image_one, 1);
    sViewsWithIds.put(R.id.home_feed_title_one, 2);
    sViewsWithIds.put(R.id.home_feed_subtitle_one, 3);
  }

  /**
   * Starts at -1 and is replaced by 0x1 in the constructor's invalidateAll call. Any nonzero value
   * means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public GridFeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the array length: the root at index 0 plus three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GridFeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 3 (subtitle) comes before index 2 (title) because the base constructor takes image,
    // subtitle and title in that order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the binding tag that mapping used to find the root, which leaves the tag free.
    this.clFeedContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Setting the flag under the lock comes first, so the scheduled rebind sees it.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist here, and any id reports as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing under the lock makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
