/*
 * Base binding for a screen with a heading TextView, an image and two buttons. Each is a public
 * final field set once in the constructor, so callers can attach listeners to the two buttons
 * directly.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A contest open to users who log in: log in, read the rules, or skip.
 */
public abstract class SureToSkipFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView sureSkipH3;

  @NonNull
  public final ImageView sureSkipImage;

  @NonNull
  public final Button sureSkipLogin;

  @NonNull
  public final Button sureSkipSkip;

  protected SureToSkipFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView sureSkipH3, ImageView sureSkipImage, Button sureSkipLogin, Button sureSkipSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sureSkipH3 = sureSkipH3;
    this.sureSkipImage = sureSkipImage;
    this.sureSkipLogin = sureSkipLogin;
    this.sureSkipSkip = sureSkipSkip;
  }
}
