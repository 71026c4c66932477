/*
 * Implements the fragment_notify_feed binding over a 6-slot array that mapBindings fills. The id
 * table covers slots 2 to 5. Slot 1 has no id entry yet is read as the feedEmptyView container,
 * and slot 0 is read as the root ConstraintLayout. With no variables, setVariable returns true,
 * onFieldChange returns false, and executeBindings only resets the dirty flags that invalidateAll
 * sets.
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

public class FragmentNotifyFeedBindingImpl extends FragmentNotifyFeedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indices the private constructor casts; for example, recyclerView
    // sits in slot 5.
    sViewsWithIds.put(R.id.no_connection_sign, 2);
    sViewsWithIds.put(R.id.feed_title, 3);
    sViewsWithIds.put(R.id.feed_separator, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentNotifyFeedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentNotifyFeedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    // Slots 0 and 1 are the views reached without an id here, and both have their tags cleared
    // before setRootTag.
    this.feedEmptyView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the single flag, since there is no other bit to keep.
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
      // seen now or left pending for the next pass.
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
