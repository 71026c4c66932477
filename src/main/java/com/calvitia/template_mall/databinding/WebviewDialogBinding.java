/*
 * Declares the data-binding base for the webview_dialog layout, holding final, non-null references
 * to its web view, close button, container and progress bar. The static inflate and bind methods
 * are its entry points. The shorter overloads add the default binding component and pass it to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.webview_dialog. The data binding runtime then returns the generated subclass that fills
 * these fields.
 */
package com.calvitia.template_mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitia.template_mall.R;

public abstract class WebviewDialogBinding extends ViewDataBinding {
    @NonNull
    public final WebView webview;

    @NonNull
    public final ImageButton webviewClose;

    @NonNull
    public final ConstraintLayout webviewContainer;

    @NonNull
    public final ProgressBar webviewProgress;

    /**
     * Receives views that a subclass has already located in the inflated tree; each is assigned
     * once and never replaced afterwards.
     */
    protected WebviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webview,
                                   ImageButton webviewClose, ConstraintLayout webviewContainer, ProgressBar webviewProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
        this.webviewClose = webviewClose;
        this.webviewContainer = webviewContainer;
        this.webviewProgress = webviewProgress;
    }

    @NonNull
    public static WebviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // Root may be null; attachToRoot decides whether the inflated tree is added to root or
        // only uses it as a parent reference.
        return ViewDataBinding.<WebviewDialogBinding>inflateInternal(inflater, R.layout.webview_dialog, root,
                attachToRoot, component);
    }

    @NonNull
    public static WebviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached anywhere and the caller must add it itself.
        return ViewDataBinding.<WebviewDialogBinding>inflateInternal(inflater, R.layout.webview_dialog, null,
                false, component);
    }

    public static WebviewDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebviewDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from webview_dialog; the layout id tells the
        // runtime which binding class to build.
        return (WebviewDialogBinding)bind(component, view, R.layout.webview_dialog);
    }
}
