/*
 * Holds typed references to the side menu layout's views and its click-listener variable, and
 * creates instances by inflating or binding the side_menu_fragment layout. Every inflate and bind
 * overload ends in a ViewDataBinding call with that layout id, so the object returned is the
 * concrete subclass that implements setListener. The view fields are final and filled once by the
 * constructor, so they point at the same views for the binding's whole life. Only the listener
 * changes afterward, and the subclass marks it dirty and rebinds when it does.
 */
package com.calvitia.template_mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.main.interfaces.IOnSideMenuItemClicked;

public abstract class SideMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout sideMenuBackground;

  @NonNull
  public final View sideMenuBackgroundClickable;

  @NonNull
  public final View sideMenuBlack;

  @NonNull
  public final ImageView sideMenuClose;

  @NonNull
  public final MotionLayout sideMenuParent;

  @NonNull
  public final TextView tvSideMenuChangeBuilding;

  @NonNull
  public final TextView tvSideMenuExplore;

  @NonNull
  public final TextView tvSideMenuHome;

  @NonNull
  public final TextView tvSideMenuLogout;

  @NonNull
  public final TextView tvSideMenuMap;

  @NonNull
  public final TextView tvSideMenuNewsFeed;

  @NonNull
  public final TextView tvSideMenuProfile;

  @NonNull
  public final TextView tvSideMenuSettings;

  @NonNull
  public final TextView tvSideMenuWelcome;

  @Bindable
  protected IOnSideMenuItemClicked mListener;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the shown subclass passes 0 because
   * it observes no fields.
   */
  protected SideMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout sideMenuBackground, View sideMenuBackgroundClickable, View sideMenuBlack,
      ImageView sideMenuClose, MotionLayout sideMenuParent, TextView tvSideMenuChangeBuilding,
      TextView tvSideMenuExplore, TextView tvSideMenuHome, TextView tvSideMenuLogout,
      TextView tvSideMenuMap, TextView tvSideMenuNewsFeed, TextView tvSideMenuProfile,
      TextView tvSideMenuSettings, TextView tvSideMenuWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sideMenuBackground = sideMenuBackground;
    this.sideMenuBackgroundClickable = sideMenuBackgroundClickable;
    this.sideMenuBlack = sideMenuBlack;
    this.sideMenuClose = sideMenuClose;
    this.sideMenuParent = sideMenuParent;
    this.tvSideMenuChangeBuilding = tvSideMenuChangeBuilding;
    this.tvSideMenuExplore = tvSideMenuExplore;
    this.tvSideMenuHome = tvSideMenuHome;
    this.tvSideMenuLogout = tvSideMenuLogout;
    this.tvSideMenuMap = tvSideMenuMap;
    this.tvSideMenuNewsFeed = tvSideMenuNewsFeed;
    this.tvSideMenuProfile = tvSideMenuProfile;
    this.tvSideMenuSettings = tvSideMenuSettings;
    this.tvSideMenuWelcome = tvSideMenuWelcome;
  }

  /**
   * Left abstract so the implementation can also mark its dirty flag, notify observers and request
   * a rebind, not just store the value in mListener.
   */
  public abstract void setListener(@Nullable IOnSideMenuItemClicked listener);

  @Nullable
  public IOnSideMenuItemClicked getListener() {
    // Returns null until setListener has been given a listener.
    return mListener;
  }

  @NonNull
  public static SideMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // parameters and the inflated tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SideMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SideMenuFragmentBinding>inflateInternal(inflater, R.layout.side_menu_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SideMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, for callers that add the root view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SideMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SideMenuFragmentBinding>inflateInternal(inflater, R.layout.side_menu_fragment, null, false, component);
  }

  public static SideMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SideMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from side_menu_fragment; the cast relies on
    // that layout id resolving to this class.
    return (SideMenuFragmentBinding)bind(component, view, R.layout.side_menu_fragment);
  }
}
