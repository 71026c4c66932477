/*
 * Gives typed access to the map theme popup's views: two section titles, a radio group holding
 * default and dark map-type buttons, and a 3D toggle. It also offers a static inflate that builds
 * the layout and returns this binding. No variables are bound, so the caller's code reads and
 * listens to these views directly.
 */
package com.calvitia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitia.ui.R;

//@formatter:off
//CHECKSTYLE:OFF Generated code
public abstract class LayoutMapThemesPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMap3dTitle;

  @NonNull
  public final RadioGroup mapTypeRadioGroup;

  @NonNull
  public final TextView tvMapTypeTitle;

  @NonNull
  public final RadioButton radioDark;

  @NonNull
  public final RadioButton radioDefault;

  @NonNull
  public final ToggleButton toggle3d;

  protected LayoutMapThemesPopupBinding(Object _bindingComponent, View _root,
      TextView tvMap3dTitle, RadioGroup mapTypeRadioGroup, TextView tvMapTypeTitle,
      RadioButton radioDark, RadioButton radioDefault, ToggleButton toggle3d) {
    super(_bindingComponent, _root, 0);
    this.tvMap3dTitle = tvMap3dTitle;
    this.mapTypeRadioGroup = mapTypeRadioGroup;
    this.tvMapTypeTitle = tvMapTypeTitle;
    this.radioDark = radioDark;
    this.radioDefault = radioDefault;
    this.toggle3d = toggle3d;
  }

  @NonNull
  public static LayoutMapThemesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (LayoutMapThemesPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_map_themes_popup, null, false, defaultComponent);
  }
}
//CHECKSTYLE:ON
//@formatter:on
