/*
 * Binds one category row: the root (slot 0) and its text view (slot 1) are mapped without an id
 * map. Each binding pass writes the category's name into the text and installs a click handler on
 * the root. Setters record the value, set a dirty bit (0x1 category, 0x2 listener) and request a
 * rebind; invalidateAll sets 0x4 for a full refresh.
 */
package com.calvitia.template_mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.template_mall.BR;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.global_search.interfaces.IOnCategoryClickListener;

public class GlobalSearchCategoryItemBindingImpl extends GlobalSearchCategoryItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view ids are mapped; the two slots hold the root and the one bound text view.
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public GlobalSearchCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private GlobalSearchCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // An id matching neither variable returns false; a value of the wrong type throws
    // ClassCastException from the cast.
    if (BR.category == variableId) {
      setCategory((Category) variable);
    }
    else if (BR.listener == variableId) {
      setListener((IOnCategoryClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCategory(@Nullable Category Category) {
    this.mCategory = Category;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.category);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable IOnCategoryClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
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
      mDirtyFlags = 0;
    }
    Category category = mCategory;
    IOnCategoryClickListener listener = mListener;
    // 0x5 is the category bit plus the full-refresh bit, so changing only the listener (0x2)
    // leaves the text untouched; a null category sets null text.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView1.setText(category != null ? category.getName() : null);
    }
    // A new handler is set on every pass, whatever the flags. It reads mListener and mCategory at
    // click time, so a click with no listener does nothing, and a click right after a setter uses
    // the new value even before the rebind.
    this.mboundView0.setOnClickListener(v -> {
      if (mListener != null) mListener.onCategoryClicked(mCategory);
    });
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
