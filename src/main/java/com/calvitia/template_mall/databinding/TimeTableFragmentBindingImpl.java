/*
 * Binds the timetable layout: mapBindings reads seventeen slots, the LinearLayout root at 0 and
 * sixteen TextViews by id, and the layout alternates day and time labels. The constructor regroups
 * those slots into the base class's parameter order and queues one bind. With no variables,
 * executeBindings afterwards only clears the dirty flags.
 */
package com.calvitia.template_mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calvitia.template_mall.R;

public class TimeTableFragmentBindingImpl extends TimeTableFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // slot 0 is the root; each view id maps to its slot in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.city_country_name, 1);
    sViewsWithIds.put(R.id.today_date, 2);
    // From here the ids alternate: dayN sits at slot 2N+1 and timeN at 2N+2, so day3 is at 7 and
    // time3 at 8.
    sViewsWithIds.put(R.id.day1, 3);
    sViewsWithIds.put(R.id.time1, 4);
    sViewsWithIds.put(R.id.day2, 5);
    sViewsWithIds.put(R.id.time2, 6);
    sViewsWithIds.put(R.id.day3, 7);
    sViewsWithIds.put(R.id.time3, 8);
    sViewsWithIds.put(R.id.day4, 9);
    sViewsWithIds.put(R.id.time4, 10);
    sViewsWithIds.put(R.id.day5, 11);
    sViewsWithIds.put(R.id.time5, 12);
    sViewsWithIds.put(R.id.day6, 13);
    sViewsWithIds.put(R.id.time6, 14);
    sViewsWithIds.put(R.id.day7, 15);
    sViewsWithIds.put(R.id.time7, 16);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TimeTableFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the root plus the 16 id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private TimeTableFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 comes first as cityCountryName. Odd slots 3 to 15 go to day1 to day7, even slots 4 to
    // 16 go to time1 to time7, and slot 2 goes last to todayDate.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough, as there are no variables to track separately.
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
    // This layout declares no variables.
    boolean variableSet = true;
    // Returns true for any id; nothing is stored.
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
      dirtyFlags = mDirtyFlags;
      // Clearing the flags is all the bind does here.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
