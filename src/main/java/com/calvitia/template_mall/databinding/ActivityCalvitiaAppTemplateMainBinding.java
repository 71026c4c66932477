/*
 * Declares what the main template layout exposes to code: the bottom navigation, a FrameLayout map
 * container, a progress bar, and the toolbar and side menu as included bindings of their own. The
 * one layout variable, a MallmAppViewModel, lives in mViewmodel; the concrete subclass fills the
 * view fields from the inflated tree and implements setViewmodel.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvitia.template_mall.ui.MallmAppViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The template host: map container, nav host, toolbar, bottom navigation and side menu.
 */
public abstract class ActivityCalvitiaAppTemplateMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final FrameLayout flMapContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SideMenuFragmentBinding sideMenu;

  /**
   * Null until setViewmodel stores a value; getViewmodel returns it as it stands.
   */
  @Bindable
  protected MallmAppViewModel mViewmodel;

  protected ActivityCalvitiaAppTemplateMainBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNavigation, CustomToolbarBinding customToolbar, FrameLayout flMapContent, ProgressBar progressBar, SideMenuFragmentBinding sideMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.customToolbar = customToolbar;
    this.flMapContent = flMapContent;
    this.progressBar = progressBar;
    this.sideMenu = sideMenu;
  }

  /**
   * Abstract so the subclass can flag a rebind when it stores the value.
   */
  public abstract void setViewmodel(@Nullable MallmAppViewModel viewmodel);

  @Nullable
  public MallmAppViewModel getViewmodel() {
    return mViewmodel;
  }
}
