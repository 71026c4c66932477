/*
 * Stores each variable and sets its bit in mDirtyFlags before asking the base binding for a
 * rebind. executeBindings later takes and clears the bits under the same lock and rewrites both
 * texts from whichever object is set. The constructor maps nine view slots, clears the tags used
 * to find them, and forces a first pass through invalidateAll. Since each pass reads both fields
 * afresh, the order of setter calls does not matter; only which field is non-null at bind time
 * does.
 */
package com.calvitia.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitia.positioning.coreObjects.ISearchable;
import com.calvitia.ui.R;
import com.calvitia.ui.data.local.db.entities.Tag;

/**
 * Binds the title and subtitle of the selected-entity sheet to the selected entity, or to the
 * selected tag when no entity is set. BR declares no ids for these two variables, so they are set
 * through their setters only.
 */
public class MapSelectedEntityFragmentBindingImpl extends MapSelectedEntityFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 and 2 (title and subtitle) are bound and found by their tags.
    sViewsWithIds = new SparseIntArray();
    // Each number is the index of that view in the array mapBindings returns, and the super call
    // reads slots 3 to 8 at these same indexes.
    sViewsWithIds.put(R.id.first_guideline, 3);
    sViewsWithIds.put(R.id.second_guideline, 4);
    sViewsWithIds.put(R.id.primary_button, 5);
    sViewsWithIds.put(R.id.secondary_button, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.footer_text, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MapSelectedEntityFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private MapSelectedEntityFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags served only to find these views during mapBindings, so they are reset once the
    // views are held in fields.
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned, not ORed: bit 0x4 alone means a full refresh, and executeBindings treats it like
      // any other bit.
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
    return false;
  }

  @Override
  public void setSelectedEntity(@Nullable ISearchable SelectedEntity) {
    this.mSelectedEntity = SelectedEntity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setSelectedTag(@Nullable Tag SelectedTag) {
    this.mSelectedTag = SelectedTag;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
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
      // Reading and zeroing in one locked step means a setter running during the pass sets a fresh
      // bit and requests another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The entity wins: with both set, the tag stays hidden until the entity is set to null. For
    // example, setSelectedTag(t) while an entity is set raises bit 0x2, yet the texts still show
    // the entity.
    ISearchable shown = mSelectedEntity != null ? mSelectedEntity : mSelectedTag;
    java.lang.String name = null;
    java.lang.String categoryName = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if (shown != null) {
        name = shown.getName();
        categoryName = shown.getCategoryName();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, name);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, categoryName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): selectedEntity
      flag 1 (0x2L): selectedTag
      flag 2 (0x4L): null
  flag mapping end*/
}
