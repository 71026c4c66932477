/*
 * Base binding for a dialog layout that exposes an accept button and a skip button as public final
 * fields. They are set once in the constructor, so callers can attach click handlers directly.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A newer app version is out: update or skip.
 */
public abstract class VersionUpdateDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnSkip;

  protected VersionUpdateDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAccept, Button btnSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnSkip = btnSkip;
  }
}
