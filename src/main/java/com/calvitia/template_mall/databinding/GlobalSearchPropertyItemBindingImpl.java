/*
 * Binds one mall row: the constructor maps the root and a text view into a two-slot array and
 * schedules a first pass. Each pass shows the property's short name and attaches a click handler
 * to the root. setProperty sets dirty bit 0x1 and setListener 0x2, both under the lock before
 * requesting a rebind; invalidateAll replaces the flags with 0x4.
 */
package com.calvitia.template_mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calvitia.template_mall.BR;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.models.property.PropertyListItem;
import com.calvitia.template_mall.ui.global_search.interfaces.IOnPropertyClickListener;

public class GlobalSearchPropertyItemBindingImpl extends GlobalSearchPropertyItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public GlobalSearchPropertyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private GlobalSearchPropertyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // Unknown ids return false; a value of another type makes the cast throw ClassCastException.
    if (BR.property == variableId) {
      setProperty((PropertyListItem) variable);
    }
    else if (BR.listener == variableId) {
      setListener((IOnPropertyClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProperty(@Nullable PropertyListItem Property) {
    this.mProperty = Property;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.property);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable IOnPropertyClickListener Listener) {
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
    PropertyListItem property = mProperty;
    IOnPropertyClickListener listener = mListener;
    // Text changes only when the property bit or the full-refresh bit is set (0x5), so a
    // listener-only update (0x2) skips it.
    if ((dirtyFlags & 0x5L) != 0) {
      // The text is null when either the property or its info is null; otherwise the short name is
      // read through a second getPropertyInfo call.
      this.mboundView1.setText(property != null && property.getPropertyInfo() != null ? property.getPropertyInfo().getShortName() : null);
    }
    // Set anew on every pass; it reads mListener and mProperty when clicked, so the newest
    // property is passed and a missing listener makes the click do nothing.
    this.mboundView0.setOnClickListener(v -> {
      if (mListener != null) mListener.onPropertyClicked(mProperty);
    });
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
