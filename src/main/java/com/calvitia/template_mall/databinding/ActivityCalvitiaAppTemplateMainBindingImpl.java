/*
 * Builds the main template binding from its inflated root and keeps the two included bindings in
 * step with it. mapBindings fills a six-slot array using the static include and id tables, the
 * constructor casts each slot into its field, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the toolbar and side-menu bindings. State
 * lives in mDirtyFlags: bit 0x1 marks a new view model and 0x2 a full rebind, both read and
 * written under the object lock.
 */
package com.calvitia.template_mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.calvitia.template_mall.BR;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.MallmAppViewModel;

public class ActivityCalvitiaAppTemplateMainBindingImpl extends ActivityCalvitiaAppTemplateMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Both includes sit inside slot 0, the root, and take slots 4 and 5; with the id'd views in
    // slots 1 to 3 the array needs six slots, the count given to mapBindings.
    sIncludes.setIncludes(0, new String[] {"custom_toolbar", "side_menu_fragment"},
        new int[] {4, 5},
        new int[] {R.layout.custom_toolbar, R.layout.side_menu_fragment});
    // slot 0 is the root; each view id maps to its slot in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_map_content, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.bottom_navigation, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityCalvitiaAppTemplateMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityCalvitiaAppTemplateMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, so bindings[3]
    // comes first.
    super(bindingComponent, root, 0
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
        , (CustomToolbarBinding) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (SideMenuFragmentBinding) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of each include, so a rebind one of them requests is routed
    // through this one.
    setContainedBinding(this.customToolbar);
    setContainedBinding(this.sideMenu);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed, since the full-rebind bit already covers the view model bit.
      mDirtyFlags = 0x2L;
    }
    customToolbar.invalidateAll();
    sideMenu.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (customToolbar.hasPendingBindings()) {
      return true;
    }
    if (sideMenu.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewmodel == variableId) {
      setViewmodel((MallmAppViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable MallmAppViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Pairs with the read-and-clear in executeBindings: a bit set here is either taken by a
      // running pass or kept for the next one, which requestRebind schedules.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    customToolbar.setLifecycleOwner(lifecycleOwner);
    sideMenu.setLifecycleOwner(lifecycleOwner);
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
    MallmAppViewModel viewmodel = mViewmodel;
    executeBindingsOn(customToolbar);
    executeBindingsOn(sideMenu);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
