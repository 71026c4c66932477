/*
 * A dialog fragment that shows an error message with an okay button that dismisses it. The message
 * is kept only in a field, and setupUI reads it once while the view is being created. This means
 * setErrorMessage must be called before the fragment creates its view, or the text stays null.
 * When a dialog window exists, it is stretched to fill the screen.
 */
package com.calvitia.template_mall.ui.login;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.databinding.CreateAccountErrorDialogFragmentBinding;

public class CreateAccountErrorDialog extends DialogFragment {

    private CreateAccountErrorDialogFragmentBinding mBinding;
    private String errorMessage;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment CreateAccountErrorDialog.
     */
    public static CreateAccountErrorDialog newInstance() {
        return new CreateAccountErrorDialog();
    }

    public CreateAccountErrorDialog() {
        // Required empty public constructor
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the user cancel the dialog, for example with the back button, as well as through
        // the okay button.
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager adds the returned view
        // itself.
        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.create_account_error_dialog_fragment,
                container,
                false
        );

        setupUI();
        return mBinding.getRoot();
    }

    private void setupUI() {
        Dialog dialog = getDialog();
        // getDialog can return null, or return a dialog without a window, when the fragment is not
        // shown as a dialog. The layout change is skipped in that case.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        mBinding.tvErrorMessage.setText(errorMessage);

        mBinding.btnOkay.setOnClickListener(view -> dismiss());
    }
}
