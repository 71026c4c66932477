/*
 * Holds typed references to a dialog layout's close button, progress bar and web view, so callers
 * can reach them without looking up view IDs. The subclass constructor supplies all three views,
 * and the zero passed to the super constructor registers no observed fields.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

//@formatter:off
//CHECKSTYLE:OFF Generated code
public abstract class DialogWifiThrottleInstructionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  protected DialogWifiThrottleInstructionBinding(Object _bindingComponent, View _root,
      Button btnClose, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.btnClose = btnClose;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
//CHECKSTYLE:ON
//@formatter:on
