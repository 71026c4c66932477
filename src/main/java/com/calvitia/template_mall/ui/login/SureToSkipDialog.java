package com.calvitia.template_mall.ui.login;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.databinding.SureToSkipFragmentBinding;

/**
 * Asks the user to confirm skipping login. The host reacts to the choice through
 * SureToSkipListener.
 */
public class SureToSkipDialog extends DialogFragment {

    private static final String
            RULES_URL = "rulesUrl";

    interface SureToSkipListener {
        void logInClicked();
        void skipClicked();
        void urlClicked(String url);
    }

    private SureToSkipFragmentBinding mBinding;
    private SureToSkipListener listener;

    private Bitmap mImageResource;

    /**
     * Used when the framework recreates the dialog. The listener can't be kept in the arguments,
     * and the dialog can't be cancelled, so a recreated dialog closes itself in onCreate.
     */
    public SureToSkipDialog() {
    }

    private SureToSkipDialog(SureToSkipListener listener) {
        this.listener = listener;
    }

    /**
     * The URL goes into the arguments Bundle so it survives recreation of the fragment. The
     * listener is only held in a field.
     */
    public static SureToSkipDialog newInstance(final SureToSkipListener listener, final String url) {
        SureToSkipDialog dialog = new SureToSkipDialog(listener);
        Bundle args = new Bundle();
        args.putString(RULES_URL, url);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            dismissAllowingStateLoss();
        }
        // The user must choose skip or log in. Back press and outside taps do not close the
        // dialog.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.sure_to_skip_fragment, container, false);
        if (getArguments() != null) {
            setupUI(getArguments().getString(RULES_URL, null));
        }
        return mBinding.getRoot();
    }

    /**
     * Call this before the view is created, because setupUI reads the bitmap only once.
     */
    void setImageResource(Bitmap iconResource){
        this.mImageResource = iconResource;
    }

    public void setupUI(String url){
        mBinding.sureSkipImage.setImageBitmap(mImageResource);
        // Skip leaves the dialog open, and closing it is up to the listener. Login dismisses
        // first, then notifies.
        mBinding.sureSkipSkip.setOnClickListener(v -> {
            listener.skipClicked();
        });
        mBinding.sureSkipLogin.setOnClickListener(v -> {
            dismissDialog();
            listener.logInClicked();
        });
        // With no rules URL the heading stays unclickable.
        if (url != null) {
            mBinding.sureSkipH3.setOnClickListener(v -> {
                listener.urlClicked(url);
            });
        }
    }

    private void dismissDialog(){
        this.dismiss();
    }

}
