/*
 * Holds the RecyclerView of the mall list layout as a public final field. The subclass supplies it
 * from the mapped view array, and code that includes this layout, such as the property list
 * screen, sets its adapter.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The mall list.
 */
public abstract class LayoutMallListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView propertyListRecycler;

  protected LayoutMallListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView propertyListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.propertyListRecycler = propertyListRecycler;
  }
}
