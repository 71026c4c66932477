/*
 * Concrete binding for the outside-home layout: it locates its 22 views once, then keeps the malls
 * list's adapter in step with the propertiesAdapter variable. Setters record what changed as bits
 * in mDirtyFlags and ask for a rebind. executeBindings then takes a snapshot of those bits, clears
 * them and applies only the affected updates. The constructor marks a full rebind, so the first
 * pass sets the adapter even while it is still null. No observable fields are registered, so only
 * explicit setter calls cause updates.
 */
package com.calvitia.template_mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.template_mall.BR;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.outsidehome.OutsideHomeViewModel;
import com.calvitia.template_mall.ui.properties.adapters.PropertyHorizontalListAdapter;

public class OutsideHomeFragmentBindingImpl extends OutsideHomeFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view ID to its slot in the bindings array. Slots 0, 1 and 2 are absent because
    // mapBindings finds those views by their binding tags rather than by ID.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.margin_left, 3);
    sViewsWithIds.put(R.id.margin_right, 4);
    sViewsWithIds.put(R.id.margin_bottom, 5);
    sViewsWithIds.put(R.id.center, 6);
    sViewsWithIds.put(R.id.home_search_background, 7);
    sViewsWithIds.put(R.id.home_search_hint, 8);
    sViewsWithIds.put(R.id.home_search, 9);
    sViewsWithIds.put(R.id.outside_home_malls_title, 10);
    sViewsWithIds.put(R.id.outside_home_malls_view_all, 11);
    sViewsWithIds.put(R.id.home_malls_separator, 12);
    sViewsWithIds.put(R.id.home_categories_title, 13);
    sViewsWithIds.put(R.id.home_categories_view_all, 14);
    sViewsWithIds.put(R.id.category_item_recycler_view, 15);
    sViewsWithIds.put(R.id.emptyCategories, 16);
    sViewsWithIds.put(R.id.home_categories_separator, 17);
    sViewsWithIds.put(R.id.home_feed_title, 18);
    sViewsWithIds.put(R.id.home_feed_view_all, 19);
    sViewsWithIds.put(R.id.rvGridFeeds, 20);
    sViewsWithIds.put(R.id.home_bottom_sheet_container, 21);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public OutsideHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Scans the root once into a 22-slot array, one slot for each view the private constructor
    // casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private OutsideHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 registers no observable fields, which is why onFieldChange never reacts to anything.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[21]
        , (android.view.View) bindings[17]
        , (android.widget.TextView) bindings[13]
        , (android.widget.Button) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (android.widget.Button) bindings[19]
        , (android.view.View) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.Button) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        );
    // Resets the tags that marked slots 2, 0 and 1 for lookup, now that those views have been
    // found.
    this.feedEmptyView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.outsideHomeMallsList.setTag(null);
    // Tags the root with this binding so the binding can later be looked up from the view.
    setRootTag(root);
    // Makes the first executeBindings apply every update by replacing the all-ones initial flags
    // with 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because the 0x4 bit alone already satisfies executeBindings'
        // 0x5 mask, so the adapter is covered anyway.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, for example 0x1 after setPropertiesAdapter, means executeBindings still has
        // work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.propertiesAdapter == variableId) {
      setPropertiesAdapter((PropertyHorizontalListAdapter) variable);
    }
    else if (BR.viewmodel == variableId) {
      setViewmodel((OutsideHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setPropertiesAdapter(@Nullable PropertyHorizontalListAdapter PropertiesAdapter) {
    this.mPropertiesAdapter = PropertiesAdapter;
    synchronized(this) {
      // ORs in the adapter bit so that pending bits from earlier changes survive until the next
      // pass.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners first, then schedules the rebind that applies the adapter.
    notifyPropertyChanged(BR.propertiesAdapter);
    super.requestRebind();
  }
  public void setViewmodel(@Nullable OutsideHomeViewModel Viewmodel) {
    // Only stores the view model for getViewmodel: no bit is set, no rebind is requested, and
    // executeBindings reads nothing from it.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the reset happen under one lock. A setter that runs after this point
      // therefore sets fresh bits for the next pass instead of having them lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PropertyHorizontalListAdapter propertiesAdapter = mPropertiesAdapter;

    // 0x5 is 0x1 | 0x4. After setPropertiesAdapter the flags are 0x1, and 0x1 & 0x5 = 0x1, so the
    // adapter is applied. After invalidateAll, 0x4 & 0x5 = 0x4 applies it too. With flags 0,
    // nothing runs.
    if ((dirtyFlags & 0x5L) != 0) {
        this.outsideHomeMallsList.setAdapter(propertiesAdapter);
    }
  }
  // 0x1L: propertiesAdapter changed, 0x4L: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
