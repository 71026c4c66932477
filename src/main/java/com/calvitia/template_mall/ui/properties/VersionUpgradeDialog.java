/*
 * A cancellable full-screen dialog fragment offers an upgrade with accept and skip buttons and
 * reports the choice to an optional VersionUpgradeListener passed through newInstance.
 * onCreateView inflates the layout with data binding. It then calls setupUI, which stretches the
 * dialog window and wires both buttons. The dialog can also hold a vertical and a horizontal
 * property view holder, which callers store and read through its accessors.
 */
package com.calvitia.template_mall.ui.properties;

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
import com.calvitia.template_mall.databinding.VersionUpdateDialogFragmentBinding;
import com.calvitia.template_mall.ui.properties.adapters.PropertyHorizontalListAdapter;
import com.calvitia.template_mall.ui.properties.adapters.PropertyListVerticalAdapter;

public class VersionUpgradeDialog extends DialogFragment {
    private VersionUpdateDialogFragmentBinding mBinding;
    private PropertyListVerticalAdapter.PropertyListItemViewHolder mPropertyVerticalViewHolder;
    private PropertyHorizontalListAdapter.PropertyHorizontalViewHolder mPropertyHorizontalViewHolder;
    /**
     * Null when the fragment was built through the public no-argument constructor; both click
     * handlers check it.
     */
    private VersionUpgradeListener mListener;

    /**
     * Called only after the dialog has already been dismissed.
     */
    public interface VersionUpgradeListener {
        void upgradeAcceptClicked();

        void upgradeSkipClicked();
    }

    /**
     * The listener lives only in this field and is supplied through newInstance; a dialog the
     * framework recreates has none, so its buttons only close it.
     */
    private VersionUpgradeDialog(VersionUpgradeListener versionUpgradeListener) {
        mListener = versionUpgradeListener;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, for
     * example after a configuration change.
     */
    public VersionUpgradeDialog() {
    }

    public static VersionUpgradeDialog newInstance(VersionUpgradeListener upgradeListener) {
        return new VersionUpgradeDialog(upgradeListener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A back press or outside touch closes the dialog without calling either listener method.
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment itself attaches the returned root view.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.version_update_dialog_fragment, container, false);
        setupUI();
        return mBinding.getRoot();
    }

    private void setupUI() {
        Dialog fullscreenDialog = getDialog();
        // Sets both dimensions to MATCH_PARENT to fill the screen. This is skipped when there is
        // no dialog or window, as when the fragment is not shown as a dialog.
        if (fullscreenDialog != null && fullscreenDialog.getWindow() != null) {
            fullscreenDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // Each button dismisses first, then notifies the listener, if any, once per click.
        mBinding.btnAccept.setOnClickListener(view -> {
            dismiss();
            if (mListener != null) {
                mListener.upgradeAcceptClicked();
            }
        });

        mBinding.btnSkip.setOnClickListener(view -> {
            dismiss();
            if (mListener != null) {
                mListener.upgradeSkipClicked();
            }
        });
    }

    /**
     * The holders are only stored here for callers; the dialog's own code does not use them.
     */
    public PropertyHorizontalListAdapter.PropertyHorizontalViewHolder getPropertyHorizontalViewHolder() {
        return mPropertyHorizontalViewHolder;
    }

    public void setPropertyHorizontalViewHolder(PropertyHorizontalListAdapter.PropertyHorizontalViewHolder mPropertyHorizontalViewHolder) {
        this.mPropertyHorizontalViewHolder = mPropertyHorizontalViewHolder;
    }

    public PropertyListVerticalAdapter.PropertyListItemViewHolder getPropertyVerticalViewHolder() {
        return mPropertyVerticalViewHolder;
    }

    public void setPropertyVerticalViewHolder(PropertyListVerticalAdapter.PropertyListItemViewHolder mPropertyVerticalViewHolder) {
        this.mPropertyVerticalViewHolder = mPropertyVerticalViewHolder;
    }
}
