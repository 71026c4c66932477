/*
 * Shows a disclaimer given as HTML in a full-screen dialog and tells a listener when the accept
 * button is pressed. newInstance hands the listener and text to the private constructor and also
 * stores the text in the arguments. onCreate reads the text back from the arguments when the field
 * is empty, which is the case after the framework recreates the fragment through the public
 * no-argument constructor. onCreateView inflates the layout, finds the two views and calls
 * setupUI, which sizes the window, fills in the text and wires the accept button.
 */
package com.calvitia.ui_components.property;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calvitia.ui_components.R;
import com.calvitia.ui_components.databinding.UiDisclaimerDialogFragmentBinding;

public class DisclaimerDialogFragment extends DialogFragment {

    public interface DisclaimerListener {
        void acceptClicked();
        void dismissClicked();
    }

    /**
     * HTML source of the disclaimer, set by the private constructor or restored in onCreate; while
     * it is null the text view keeps whatever text the layout gives it.
     */
    private String mDisclaimerHtml;
    /**
     * Set only through newInstance, so it stays null in a recreated dialog, and accepting then
     * just dismisses.
     */
    private DisclaimerListener mListener;
    private UiDisclaimerDialogFragmentBinding mBinding;

    private TextView tvDisclaimerText;
    private Button btnAccept;

    /**
     * Bundle key under which newInstance stores the text and onCreate reads it back.
     */
    private static final String ARG_DISCLAIMER_HTML = "disclaimer_html";

    /**
     * Callers go through newInstance; the text is also kept in the arguments, so a dialog the
     * framework recreates shows it again, without a listener.
     */
    private DisclaimerDialogFragment(@NonNull DisclaimerListener listener, @NonNull String text) {
        mListener = listener;
        mDisclaimerHtml = text;
    }

    public DisclaimerDialogFragment() {
    }

    public static DisclaimerDialogFragment newInstance(@NonNull DisclaimerListener listener, @NonNull String text) {
        DisclaimerDialogFragment fragment = new DisclaimerDialogFragment(listener, text);
        Bundle args = new Bundle();
        args.putString(ARG_DISCLAIMER_HTML, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments only when the field is still null, so text passed directly through
        // newInstance takes precedence.
        if (mDisclaimerHtml == null && getArguments() != null) {
            mDisclaimerHtml = getArguments().getString(ARG_DISCLAIMER_HTML);
        }
        // Back press or a touch outside dismisses the dialog without calling the listener.
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ui_disclaimer_dialog_fragment, container, false);

        btnAccept = (Button) view.findViewById(R.id.btn_accept);
        tvDisclaimerText = (TextView) view.findViewById(R.id.tv_disclaimer_text);

        setupUI();
        return view;
    }

    private void setupUI() {

        Dialog dialog = getDialog();
        // The window is only resized when a dialog with a window exists; otherwise the layout
        // keeps its own size.
        if(dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        if(mDisclaimerHtml != null) {
            Spanned result;

            // FROM_HTML_MODE_LEGACY separates block elements such as paragraphs with blank lines.
            result = Html.fromHtml(mDisclaimerHtml, Html.FROM_HTML_MODE_LEGACY);

            // Copying the characters into a String drops every span, so the view shows only the
            // plain text, with no bold or links.
            char[] text = new char[result.length()];
            TextUtils.getChars(result, 0, result.length(), text, 0);
            String message = new String(text);

            tvDisclaimerText.setText(message);
        }

        btnAccept.setOnClickListener(v -> {
            // Dismisses before notifying, so the listener runs after the dialog has been asked to
            // close.
            dismiss();
            if (mListener != null) {
                mListener.acceptClicked();
            }
        });
    }

}
