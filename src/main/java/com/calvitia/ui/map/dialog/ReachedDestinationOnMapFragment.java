/*
 * Shows a short notification dialog with a title, a message and a confirm button. The dialog
 * closes itself delayMillis after its view is created, which is 5000 ms by default. newInstance
 * stores the two strings both in fields and in the argument bundle. onCreate reads them back from
 * the bundle, so they survive the framework recreating the fragment. Pressing confirm also closes
 * the dialog, and onResume sizes the window to about a third of the screen's height.
 */
package com.calvitia.ui.map.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.calvitia.ui.R;
import com.calvitia.ui.databinding.CalvitiaNotifyDialogFragmentBinding;

import javax.annotation.Nullable;

public class ReachedDestinationOnMapFragment extends DialogFragment {

    private CalvitiaNotifyDialogFragmentBinding binding;
    private String title;
    private String message;
    boolean autoDismiss;
    long delayMillis;


    public ReachedDestinationOnMapFragment() {
        // Both constructors start with auto-dismiss on and a 5000 ms delay.
        this.autoDismiss = true;
        this.delayMillis = 5000;
    }

    private ReachedDestinationOnMapFragment(String title, String message) {
        this.title = title;
        this.message = message;

        this.autoDismiss = true;
        this.delayMillis = 5000;
    }

    public static ReachedDestinationOnMapFragment newInstance(String title, String message) {
        ReachedDestinationOnMapFragment fragment = new ReachedDestinationOnMapFragment(title, message);
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The current field values act as defaults, so a missing key keeps what the
            // constructor set.
            title = args.getString("title", title);
            message = args.getString("message", message);
        }
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.calvitia_notify_dialog_fragment, container, false);

        binding.setMessage(title);
        binding.setConfirmText(message);

        // The dialog is read once here and captured by both runnables below. Each closes it only
        // while it is still showing, so after a manual close the timed close does nothing.
        final Dialog notifyDialog = getDialog();

        // Dismiss the dialog automatically after the delay
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (notifyDialog != null && notifyDialog.isShowing()) {
                    notifyDialog.dismiss();
                }
            }
        }, delayMillis);




        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Posting defers the dismissal until the click handling has returned. This Handler
                // uses the looper of the thread running onClick.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (notifyDialog != null && notifyDialog.isShowing()) {
                            notifyDialog.dismiss();
                        }
                    }
                });
            }

        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Size the dialog window relative to the screen
        super.onResume();

        Context context = getContext();

        if (context != null) {

            // The cast assumes the context is an Activity.
            Activity act = (Activity) context;

            Dialog dialog = getDialog();

            if ((act != null) && (dialog != null)) {
                DisplayMetrics metrics = new DisplayMetrics();
                act.getWindowManager().getDefaultDisplay().getMetrics(metrics);

                int display_Height = metrics.heightPixels;
                int display_Width = metrics.widthPixels - 50;
                // The height is a third of the screen's height minus 110 pixels: a screen 2340
                // pixels high gives 780 - 110 = 670 pixels. The width is the screen's width minus
                // 50, e.g. 1080 - 50 = 1030.
                int dialog_Height = display_Height / 3 - 110;

                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(display_Width, dialog_Height);
                }
            }
        }
    }


}
