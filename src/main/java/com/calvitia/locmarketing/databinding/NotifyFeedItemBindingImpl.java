/*
 * Binds the notify feed item layout, which declares no variables. The public constructor maps the
 * layout's views into twelve slots by id and passes eleven of them to the NotifyFeedItemBinding
 * constructor. It keeps slot 0, the root ConstraintLayout, itself. invalidateAll sets the dirty
 * flag and requests a rebind, hasPendingBindings reports whether the flag is still set, and
 * executeBindings only clears it. Every access to the flags is synchronized on the binding.
 */
package com.calvitia.locmarketing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitia.locmarketing.R;

public class NotifyFeedItemBindingImpl extends NotifyFeedItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root ConstraintLayout; the ids fill slots 1 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_feed_logo_height, 1);
    sViewsWithIds.put(R.id.item_feed_logo, 2);
    sViewsWithIds.put(R.id.item_feed_store, 3);
    sViewsWithIds.put(R.id.item_feed_property_name, 4);
    sViewsWithIds.put(R.id.item_feed_share, 5);
    sViewsWithIds.put(R.id.item_feed_animation, 6);
    sViewsWithIds.put(R.id.item_feed_image, 7);
    sViewsWithIds.put(R.id.item_feed_flip, 8);
    sViewsWithIds.put(R.id.item_feed_flip_button, 9);
    sViewsWithIds.put(R.id.item_feed_message, 10);
    sViewsWithIds.put(R.id.item_feed_action, 11);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public NotifyFeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the slot count: the root plus the 11 ids below. Adding an id to the map means raising
    // it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private NotifyFeedItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 is the number of observed local fields, which is why onFieldChange returns false. The
    // views are passed in the superclass's parameter order, not slot order, so the action Button
    // in slot 11 comes first.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageButton) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // setRootTag tags the root with this binding so the binding can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 0, the only flag in the mapping below.
        mDirtyFlags = 0x1L;
    }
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
      // Copies and clears the flags under the lock, so a rebind requested while binding runs sets
      // them again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
