/*
 * Base binding for a weekly timetable layout holding sixteen TextViews: a place name, today's
 * date, seven day labels and seven time labels numbered 1 to 7. The constructor only stores the
 * references, and the bindings themselves set no text.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A mall's opening hours for the week.
 */
public abstract class TimeTableFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityCountryName;

  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView day3;

  @NonNull
  public final TextView day4;

  @NonNull
  public final TextView day5;

  @NonNull
  public final TextView day6;

  @NonNull
  public final TextView day7;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  @NonNull
  public final TextView time5;

  @NonNull
  public final TextView time6;

  @NonNull
  public final TextView time7;

  @NonNull
  public final TextView todayDate;

  /**
   * Parameters are grouped by kind (days, then times, then the date) rather than in layout order;
   * the subclass reorders its slots to match.
   */
  protected TimeTableFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cityCountryName, TextView day1, TextView day2, TextView day3, TextView day4, TextView day5, TextView day6, TextView day7, TextView time1, TextView time2, TextView time3, TextView time4, TextView time5, TextView time6, TextView time7, TextView todayDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityCountryName = cityCountryName;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.time5 = time5;
    this.time6 = time6;
    this.time7 = time7;
    this.todayDate = todayDate;
  }
}
