/*
 * Implements the creative_feed_item binding by finding its views once and handing them to the
 * parent's fields. A static table maps each view id to a slot in a 13-entry array that mapBindings
 * fills. The private constructor reads slot 0 as the ConstraintLayout kept in mboundView0, and
 * slots 1 to 12 as the named views. The layout has no variables: setVariable returns true without
 * storing anything, onFieldChange reports no change, and executeBindings only clears mDirtyFlags.
 * That flag word is shared with invalidateAll and hasPendingBindings under this object's lock.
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

public class CreativeFeedItemBindingImpl extends CreativeFeedItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the indices read in the private constructor. For example,
    // item_feed_action goes to slot 12, which the constructor reads as the Button for
    // itemFeedAction.
    sViewsWithIds.put(R.id.item_feed_logo_height, 1);
    sViewsWithIds.put(R.id.item_feed_flip_button, 2);
    sViewsWithIds.put(R.id.item_feed_logo, 3);
    sViewsWithIds.put(R.id.item_feed_store, 4);
    sViewsWithIds.put(R.id.item_feed_headline, 5);
    sViewsWithIds.put(R.id.item_feed_status, 6);
    sViewsWithIds.put(R.id.item_feed_message, 7);
    sViewsWithIds.put(R.id.item_feed_animation, 8);
    sViewsWithIds.put(R.id.item_feed_image, 9);
    sViewsWithIds.put(R.id.item_feed_flip_background, 10);
    sViewsWithIds.put(R.id.item_feed_flip, 11);
    sViewsWithIds.put(R.id.item_feed_action, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public CreativeFeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 13 covers slot 0 plus the highest mapped slot, 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private CreativeFeedItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, not slot order, which is why
    // bindings[12] comes first.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[12]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[10]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, so the first rebind never sees a half-built object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and maps to no variable; any nonzero value counts as pending work.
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
      // The copy and the reset happen inside the lock, so a concurrent invalidateAll is either
      // consumed now or left pending for the next pass.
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
