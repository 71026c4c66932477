/*
 * Full-screen dialog that loads an instructions page, whose address comes from a string resource,
 * into a WebView. It hides the progress bar once the page finishes and closes on its close button.
 * onCreateView installs the page client before starting the load, so the finish callback is in
 * place for the first page. onResume stretches the dialog window to fill the screen each time the
 * dialog comes to the front.
 */
package com.calvitia.ui.wifi_throttle_instruction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.calvitia.ui.R;
import com.calvitia.ui.databinding.DialogWifiThrottleInstructionBinding;

/**
 * Shows the web page that tells how to turn Wi-Fi scan throttling off, opened from the Wi-Fi
 * throttle banner of the map. The progress bar shows until the page has loaded.
 */
public class WifiThrottleDisableWebFragment extends DialogFragment {

    /**
     * Tag for the fragment manager, taken from the simple class name.
     */
    public static final String TAG = WifiThrottleDisableWebFragment.class.getSimpleName();

    public static WifiThrottleDisableWebFragment newInstance() {
        return new WifiThrottleDisableWebFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogWifiThrottleInstructionBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_wifi_throttle_instruction, container, false);
        // Set before loadUrl, so the finish of the very first load reaches this client.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs on every finished load, so later navigations inside the view also leave the
                // bar hidden.
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.webView.loadUrl(getString(R.string.wifi_throttle_instruction_url));
        // The close button only dismisses the dialog; the page's state is dropped with it.
        binding.btnClose.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDialog() is null when the fragment is not shown as a dialog, and the window can also
        // be null; either case skips the resize.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            // Done in onResume, after the dialog's window exists, so the full-screen size replaces
            // the dialog's default size.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }
}
