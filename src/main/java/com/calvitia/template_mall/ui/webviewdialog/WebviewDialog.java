/*
 * Dialog that loads a given URL in a WebView with JavaScript and DOM storage enabled. It shows a
 * progress view while a page loads and closes when the close button is tapped. newInstance stores
 * the URL both in a field and in the fragment arguments. onViewCreated prefers the arguments, so a
 * dialog the framework recreates, whose field is null, still gets its URL before setupUI
 * configures the WebView and loads it.
 */
package com.calvitia.template_mall.ui.webviewdialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.databinding.WebviewDialogBinding;

/**
 * WebviewDialog class is used to show a dialog with webview template
 */
public class WebviewDialog extends DialogFragment {

    private WebviewDialogBinding mBinding;
    private String url;
    long startTimeMillis = 0;

    public WebviewDialog() {
        startTimeMillis = System.currentTimeMillis();
    }

    /**
     * url must not be null, because onViewCreated calls isEmpty on it. newInstance also keeps it in
     * the arguments, so a dialog the framework recreates reads it back.
     */
    private WebviewDialog(@NonNull String url) {
        startTimeMillis = System.currentTimeMillis();
        this.url = url;
    }

    public static WebviewDialog newInstance(@NonNull String url) {
        WebviewDialog dialog = new WebviewDialog(url);
        Bundle args = new Bundle();
        args.putString("url", url);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.webview_dialog, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // getString falls back to the field only when the "url" key is absent, so a value in
            // the arguments always wins.
            url = getArguments().getString("url", url);
        }
        if (url.isEmpty())
            dismissDialog();
        setupUI();
    }

    private void setupUI() {
        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mBinding.webviewProgress.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mBinding.webviewProgress.setVisibility(View.GONE);
            }
        });
        WebSettings settings = mBinding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        // Under this mode an HTTPS page does not load HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // The client and settings are in place before loading, so the first page also gets the
        // progress handling.
        mBinding.webview.loadUrl(url);
        mBinding.webviewClose.setOnClickListener(v -> dismissDialog());
    }

    private void dismissDialog() {
        dismiss();
    }
}
