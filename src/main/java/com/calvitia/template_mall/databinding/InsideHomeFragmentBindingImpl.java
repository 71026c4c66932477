/*
 * Concrete binding for inside_home_fragment. It maps views into a 28-slot array, wires a click
 * callback on the bottom sheet container and loads the property logo from the view model. A bit
 * mask of dirty flags records what changed. setListener and setViewmodel each add a bit, and
 * executeBindings consumes the mask to decide which work to redo. Clicks arrive through
 * _internalCallbackOnClick and are forwarded to the current listener.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.template_mall.BR;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.callback.ClickListener;

public class InsideHomeFragmentBindingImpl extends InsideHomeFragmentBinding implements ClickListener.ClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 4 to 27 come from view ids. Slots 1 to 3 and root 0 have no entry; mapBindings finds
    // them by their binding tags, which is why the constructor clears those tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.home_constraint, 4);
    sViewsWithIds.put(R.id.margin_left, 5);
    sViewsWithIds.put(R.id.margin_right, 6);
    sViewsWithIds.put(R.id.margin_bottom, 7);
    sViewsWithIds.put(R.id.center, 8);
    sViewsWithIds.put(R.id.home_header_container, 9);
    sViewsWithIds.put(R.id.home_header_content, 10);
    sViewsWithIds.put(R.id.home_property_image, 11);
    sViewsWithIds.put(R.id.coverImageErrorView, 12);
    sViewsWithIds.put(R.id.home_property_bar, 13);
    sViewsWithIds.put(R.id.home_property_logo_name, 14);
    sViewsWithIds.put(R.id.propertyName, 15);
    sViewsWithIds.put(R.id.home_search_hint, 16);
    sViewsWithIds.put(R.id.home_search, 17);
    sViewsWithIds.put(R.id.labelTodaysHour, 18);
    sViewsWithIds.put(R.id.todaysHour, 19);
    sViewsWithIds.put(R.id.cityName, 20);
    sViewsWithIds.put(R.id.home_categories_title, 21);
    sViewsWithIds.put(R.id.btnViewAllCategories, 22);
    sViewsWithIds.put(R.id.category_item_recycler_view, 23);
    sViewsWithIds.put(R.id.home_feed_background, 24);
    sViewsWithIds.put(R.id.home_feed_title, 25);
    sViewsWithIds.put(R.id.home_feed_view_all, 26);
    sViewsWithIds.put(R.id.rvGridFeeds, 27);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback11;

  // 0x1: listener changed, 0x2: viewmodel changed, 0x4: initial binding
  private long mDirtyFlags = -1L;

  public InsideHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 is the array length: indices 0 to 27.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private InsideHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the base constructor's parameter order, not the slot numbers.
    // For example, slot 22 is passed first as btnViewAllCategories.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.view.View) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.Button) bindings[26]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.view.View) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (android.widget.TextView) bindings[19]
        );
    this.feedEmptyView.setTag(null);
    this.homeBottomSheetContainer.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.propertyLogo.setTag(null);
    setRootTag(root);
    // listeners
    mCallback11 = new ClickListener(this, 1);
    // Sets only the initial-binding bit 0x4, which overwrites the -1 start value, so the first
    // pass installs the click listener and loads the logo.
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
      // Dispatch by BR id. An unknown id returns false so callers can tell the variable was not
      // set here.
      if (BR.listener == variableId) {
        setListener((com.calvitia.template_mall.ui.insidehome.interfaces.InsideHomeUserActions) variable);
      }
      else if (BR.viewmodel == variableId) {
        setViewmodel((com.calvitia.template_mall.ui.insidehome.InsideHomeViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable com.calvitia.template_mall.ui.insidehome.interfaces.InsideHomeUserActions Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // The flag must be set before requestRebind, or the scheduled pass would see no change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  @Override
  public void setViewmodel(@Nullable com.calvitia.template_mall.ui.insidehome.InsideHomeViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x2 alone triggers only the logo reload on the next pass, not the click wiring.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewmodel);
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
    com.calvitia.template_mall.ui.insidehome.interfaces.InsideHomeUserActions listener = mListener;
    java.lang.String viewmodelBuildingLogo = null;
    com.calvitia.template_mall.ui.insidehome.InsideHomeViewModel viewmodel = mViewmodel;

    // The mask 0x6 covers a view model change or the first binding. For example, flags 0x6 after
    // construction plus setViewmodel read the logo. A later flag of 0x1, from setListener alone,
    // skips this read and leaves the logo unchanged.
    if ((dirtyFlags & 0x6L) != 0) {



        if (viewmodel != null) {
          // read viewmodel.buildingLogo
          viewmodelBuildingLogo = viewmodel.getBuildingLogo();
        }
    }
    // Only the first binding (0x4) installs the click listener. Later passes keep it, because the
    // callback reads mListener each time a click arrives.
    if ((dirtyFlags & 0x4L) != 0) {

      this.homeBottomSheetContainer.setOnClickListener(mCallback11);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Runs with a null logo value when the view model is null.
      com.calvitia.template_mall.ui.base.CustomBindingAdapters.loadLogoImage(this.propertyLogo, viewmodelBuildingLogo);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The field is copied to a local so the null check and the call below use the same reference.
    com.calvitia.template_mall.ui.insidehome.interfaces.InsideHomeUserActions listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {



      listener.bottomSheetClick();
    }
  }
}
