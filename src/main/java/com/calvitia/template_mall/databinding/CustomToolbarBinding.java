/*
 * Exposes the app bar's ConstraintLayout parent and its three image views as final fields, filled
 * once by the protected constructor. The subclass passes the root view itself as the parent, so
 * that field doubles as the binding's root reference.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The app bar: home, profile picture and the side-menu gear.
 */
public abstract class CustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout custoomToolbarParent;

  @NonNull
  public final ImageView toolbarHome;

  @NonNull
  public final ImageView toolbarProfileImage;

  @NonNull
  public final ImageView toolbarSettings;

  protected CustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout custoomToolbarParent, ImageView toolbarHome, ImageView toolbarProfileImage, ImageView toolbarSettings) {
    // Subclasses pass 0 here, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.custoomToolbarParent = custoomToolbarParent;
    this.toolbarHome = toolbarHome;
    this.toolbarProfileImage = toolbarProfileImage;
    this.toolbarSettings = toolbarSettings;
  }
}
