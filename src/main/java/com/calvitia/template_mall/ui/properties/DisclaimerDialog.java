/*
 * Shows disclaimer HTML as plain text in a full-screen dialog fragment and tells a listener when
 * the user accepts. newInstance keeps the HTML both in a field and in the fragment arguments. When
 * the framework recreates the dialog through the public no-arg constructor, onCreate restores the
 * text from those arguments. The listener is kept only in the field, so after such a recreation
 * the accept button just dismisses. The two view holder fields are simply stored and returned for
 * callers.
 */
package com.calvitia.template_mall.ui.properties;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.databinding.DisclaimerDialogFragmentBinding;
import com.calvitia.template_mall.ui.properties.adapters.PropertyHorizontalListAdapter;
import com.calvitia.template_mall.ui.properties.adapters.PropertyListVerticalAdapter;

public class DisclaimerDialog extends DialogFragment {
  private DisclaimerDialogFragmentBinding mBinding;
  private DisclaimerListener mListener;
  private String mDisclaimerHtml;
  private PropertyHorizontalListAdapter.PropertyHorizontalViewHolder mPropertyHorizontalViewHolder;
  private PropertyListVerticalAdapter.PropertyListItemViewHolder mPropertyVerticalViewHolder;

  private static final String ARG_DISCLAIMER_HTML = "disclaimer_html";

  public DisclaimerDialog() {
  }

  private DisclaimerDialog(DisclaimerListener listener, String disclaimerHtml) {
    mListener = listener;
    mDisclaimerHtml = disclaimerHtml;
  }

  public static DisclaimerDialog newInstance(DisclaimerListener listener, String disclaimerHtml) {
    DisclaimerDialog dialog = new DisclaimerDialog(listener, disclaimerHtml);
    Bundle args = new Bundle();
    // The HTML goes into the arguments too, so that it survives recreation; the listener cannot be
    // kept in the bundle.
    args.putString(ARG_DISCLAIMER_HTML, disclaimerHtml);
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The arguments are used only when the field is empty, which is the case after the framework
    // recreates the dialog through the public constructor.
    if (mDisclaimerHtml == null && getArguments() != null) {
      mDisclaimerHtml = getArguments().getString(ARG_DISCLAIMER_HTML);
    }

    setCancelable(true);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    mBinding = DataBindingUtil.
        inflate(inflater, R.layout.disclaimer_dialog_fragment, container, false);
    setupUI();
    return mBinding.getRoot();
  }

  private void setupUI() {
    Dialog dialog = getDialog();

    // getDialog can return null when the fragment is not shown as a dialog, so the window sizing
    // is skipped in that case.
    if (dialog != null) {
      Window window = dialog.getWindow();

      if (window != null) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      }
    }

    if (mDisclaimerHtml != null) {
      Spanned html = Html.fromHtml(mDisclaimerHtml, Html.FROM_HTML_MODE_LEGACY);

      // Copying the characters into a plain String drops the spans, so the tags still shape line
      // breaks while links and styling are not kept.
      char[] buffer = new char[html.length()];
      TextUtils.getChars(html, 0, html.length(), buffer, 0);
      String disclaimerText = new String(buffer);

      mBinding.tvDisclaimerText.setText(disclaimerText);
    }

    mBinding.btnAccept.setOnClickListener(v -> {
      // The dialog is dismissed before the listener runs, so the callback can open other UI
      // without this dialog still on top.
      dismiss();
      if (mListener != null) {
        mListener.acceptClicked();
      }
    });
  }

  public PropertyHorizontalListAdapter.PropertyHorizontalViewHolder getPropertyHorizontalViewHolder() {
    return mPropertyHorizontalViewHolder;
  }

  public void setPropertyHorizontalViewHolder(PropertyHorizontalListAdapter.PropertyHorizontalViewHolder propertyHorizontalViewHolder) {
    mPropertyHorizontalViewHolder = propertyHorizontalViewHolder;
  }

  public PropertyListVerticalAdapter.PropertyListItemViewHolder getPropertyVerticalViewHolder() {
    return mPropertyVerticalViewHolder;
  }

  public void setPropertyVerticalViewHolder(PropertyListVerticalAdapter.PropertyListItemViewHolder propertyVerticalViewHolder) {
    mPropertyVerticalViewHolder = propertyVerticalViewHolder;
  }

  public interface DisclaimerListener {
    void acceptClicked();
  }
}
