/*
 * Makes the dialog non-cancellable in its factory, so it must be created through newInstance. Its
 * view inflates a data-bound layout and wires the one button to an ACTION_VIEW intent on a store
 * URL read from string resources.
 */
package com.calvitia.template_mall.ui.forceupdatedialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.databinding.ForceUpdateFragmentBinding;

/**
 * Shown when the server no longer serves this app version: it cannot be dismissed, and its button
 * opens the app's store page.
 */
public class ForceUpdateDialog extends DialogFragment {

    public static ForceUpdateDialog newInstance() {
        ForceUpdateDialog dialog = new ForceUpdateDialog();
        // This is set on the fragment before it is shown, so the dialog it builds already ignores
        // back presses and taps outside.
        dialog.setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ForceUpdateFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.force_update_fragment, container, false);
        // The click does not dismiss the dialog, so it is still there on returning from the store.
        binding.btnUpdate.setOnClickListener(v ->
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_store_url)))));
        return binding.getRoot();
    }
}
