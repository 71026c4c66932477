/*
 * Fills one search result row from a SearchResult: the name text, an indicator shown for an empty
 * name, an image loaded with Glide, and the distance text. The result is registered as observable
 * field 0, so its property changes reach onChangeSearchResult. That method sets bit 0x1 for a
 * change to all properties and bit 0x4 for a distance change. executeBindings redraws the name,
 * indicator and image when 0x1 or the full-invalidation bit 0x8 is set, and redraws the distance
 * when any of 0x1, 0x4 or 0x8 is set.
 */
package com.calvitia.ui.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.calvitia.ui.BR;
import com.calvitia.ui.R;
import com.calvitia.ui.map.MapViewModel;
import com.calvitia.ui.models.beans.map.SearchResult;

public class MapSearchItemBindingImpl extends MapSearchItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 4 hold the image, name, indicator and distance views, which have no entry here.
    // The guidelines take slots 5 to 8, so with the root there are nine slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.margin_top, 5);
    sViewsWithIds.put(R.id.margin_bottom, 6);
    sViewsWithIds.put(R.id.margin_start, 7);
    sViewsWithIds.put(R.id.margin_end, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public MapSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root){
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private MapSearchItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (Guideline) bindings[6]
        , (Guideline) bindings[8]
        , (Guideline) bindings[7]
        , (Guideline) bindings[5]
        , (View) bindings[3]
    );
    this.distanceText.setTag(null);
    this.imageView.setTag(null);
    this.nameText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.indicatorView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    if (BR.viewmodel1 == variableId) {
      // The view model is stored without setting a dirty bit or requesting a rebind, so setting it
      // alone causes no redraw.
      this.mViewmodel = (MapViewModel) variable;
    }
    else if (BR.data == variableId) {
      setSearchResult((SearchResult) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSearchResult(@Nullable SearchResult SearchResult) {
    // Registering under local field 0 moves observation from the previous result to this one, so
    // only the current result's changes mark the row dirty.
    updateRegistration(0, SearchResult);
    this.mSearchResult = SearchResult;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSearchResult(fieldId);
    }
    return false;
  }
  private boolean onChangeSearchResult(int fieldId) {
    // A change to all properties sets 0x1, the same bit used when the result is replaced. A
    // distance-only change sets 0x4 and redraws just the distance text, and any other property
    // returns false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.distance) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringNameApplyRenderEmojiTrue = null;
    java.lang.String searchResult1DistancePositioningModelsBeansMapSearchResultGetDistance = null;
    java.lang.Boolean javaLangStringNameEqualsEmptyStringApplyRenderEmojiTrue = null;
    int searchResultNameEqualsEmptyStringBooleanTrueViewVISIBLEViewGONE = 0;
    java.lang.String searchResultGetName = null;
    com.calvitia.ui.models.beans.map.SearchResult searchResult = mSearchResult;
    java.lang.String javaLangStringNameGetSearchResultApplyRenderEmojiTrue = null;
    boolean javaLangStringNameEqualsEmptyString = false;
    java.lang.String searchResultGetNameApplyRenderEmojiTrue = null;

    // Mask 0x9 joins 0x1 (result replaced or fully changed) and 0x8 (full invalidation), so a
    // distance-only change of 0x4 skips this block.
    if ((dirtyFlags & 0x9L) != 0) {



        if (searchResult != null) {
          // read searchResult.getName()
          searchResultGetName = searchResult.getName();
        }


        searchResultGetNameApplyRenderEmojiTrue = searchResultGetName;


        // a missing name does not count as empty
        javaLangStringNameEqualsEmptyString = (searchResultGetNameApplyRenderEmojiTrue != null) && (searchResultGetNameApplyRenderEmojiTrue).equals("");
        javaLangStringNameEqualsEmptyStringApplyRenderEmojiTrue = (javaLangStringNameEqualsEmptyString);

        // Bits 0x20 and 0x10 mark the empty-name and non-empty-name cases on the local copy only;
        // mDirtyFlags is not touched.
        if((dirtyFlags & 0x9L) != 0) {
          if(javaLangStringNameEqualsEmptyStringApplyRenderEmojiTrue) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }


        javaLangStringNameApplyRenderEmojiTrue = searchResultGetName;
        // the indicator is shown only for an empty name
        searchResultNameEqualsEmptyStringBooleanTrueViewVISIBLEViewGONE = ((javaLangStringNameEqualsEmptyStringApplyRenderEmojiTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // A null SearchResult leaves the name, image URI and distance as null, and null is what gets
      // passed to the name text and to Glide.
      if (searchResult != null) {
        // read searchResult.imageUri
        javaLangStringNameGetSearchResultApplyRenderEmojiTrue = searchResult.getImageUri();
      }
    }
    // Mask 0xd is 0x1 | 0x4 | 0x8. For a distance-only change, dirtyFlags is 0x4: 0x4 & 0xd is
    // non-zero, so the distance updates, while 0x4 & 0x9 is zero, so the name, indicator and image
    // stay as they are.
    if ((dirtyFlags & 0xdL) != 0) {



      if (searchResult != null) {
        // read searchResult.distance
        searchResult1DistancePositioningModelsBeansMapSearchResultGetDistance = searchResult.getDistance();
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {

      Context context = this.imageView.getContext();
      // A new spinning progress drawable is built on each pass and shown while the image loads.
      CircularProgressDrawable placeholder = new CircularProgressDrawable(context);
      placeholder.setStrokeWidth(5.0F);
      placeholder.setCenterRadius(30.0F);
      placeholder.start();
      // FitCenter scales the image to fit inside the view. Loading into the same image view
      // replaces any earlier request for it, which matters when the row shows a different result.
      Glide.with(this.imageView.getContext())
          .load(javaLangStringNameGetSearchResultApplyRenderEmojiTrue)
          .placeholder(placeholder)
          .error(R.drawable.ic_no_internet_feed_icon)
          .transform(new MultiTransformation<>(new FitCenter()))
          .into(this.imageView);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, javaLangStringNameApplyRenderEmojiTrue);
      this.indicatorView.setVisibility(searchResultNameEqualsEmptyStringBooleanTrueViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, searchResult1DistancePositioningModelsBeansMapSearchResultGetDistance);
    }
  }
}
