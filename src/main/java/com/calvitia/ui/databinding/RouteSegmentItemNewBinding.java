package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One segment of the route strip: dots that link it to the previous one, and its floor and time.
 */
public abstract class RouteSegmentItemNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView segmentDot;

  @NonNull
  public final TextView segmentInfo;

  @NonNull
  public final ImageView segmentLeftDot;

  protected RouteSegmentItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView segmentDot, TextView segmentInfo, ImageView segmentLeftDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.segmentDot = segmentDot;
    this.segmentInfo = segmentInfo;
    this.segmentLeftDot = segmentLeftDot;
  }
}
