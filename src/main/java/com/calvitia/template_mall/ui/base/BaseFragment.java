package com.calvitia.template_mall.ui.base;

import android.os.Bundle;
import android.os.SystemClock;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.main.CalvitiaAppTemplateMainActivity;
import com.calvitia.template_mall.ui.settingsdialog.SettingsDialogFragment;
import com.calvitia.ui.utils.helpers.AndroidHelper;

/**
 * Base class for all fragments
 *
 * @param <VM> is a MallmApp generic type for view models
 */
public abstract class BaseFragment<VM extends MallmAppBaseViewModel> extends Fragment {

    public VM viewModel;

    /**
     * elapsedRealtime counts from boot, so with a start value of 0 the first click is accepted.
     */
    private long mLastClickTime = 0;
    private static final int DELAY_BETWEEN_CLICK = 150;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createViewModel();
        //view models needs to be set up before loadProfileImage
        loadProfileImage();
    }

    /**
     * Load a profile image url in case we have it from mapped
     */
    public void loadProfileImage() {
        // Does nothing if createViewModel left viewModel null. The mapped profile image url wins
        // over the stored photo, and a url is passed on only when it is non-null and the fragment
        // is attached. The cast requires the host to be CalvitiaAppTemplateMainActivity; any other
        // host throws ClassCastException.
        if (viewModel != null) {
            String url = null;
            if (viewModel.getUserProfileImageUrl() != null) {
                url = viewModel.getUserProfileImageUrl();
            } else {
                url = viewModel.getUserPhoto();
            }
            if (url != null && getActivity() != null) {
                ((CalvitiaAppTemplateMainActivity) getActivity()).loadProfileImageUsingImageUrl(url);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so loadProfileImage and subclasses see null until the next onCreate.
        viewModel = null;
    }

    /**
     * Create view model.
     */
    protected abstract void createViewModel();

    /**
     * Displaying messages with Android Toast
     *
     * @param msg text which represented in toast message
     */
    protected void toast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Can click prevention from spamming buttons
     *
     * @return true, because button can be clicked safely, false if otherwise
     */
    protected boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        // Clicks within 150 ms of the last accepted click are refused. A refused click does not
        // move mLastClickTime, so taps every 100 ms are accepted at 0, 200, 400 ms and so on.
        if (now - mLastClickTime < DELAY_BETWEEN_CLICK) {
            return false;
        }
        mLastClickTime = now;
        return true;
    }

    /**
     * Settings Dialog default
     */
    protected void showSettingsDialog(boolean isLocaleSelectDialog) {
        SettingsDialogFragment settingsDialogFragment = SettingsDialogFragment.newInstance(isLocaleSelectDialog);
        settingsDialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Translucent_Dialog);
        // Shown through the child fragment manager, which ties the dialog to this fragment's
        // lifecycle.
        settingsDialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * The implementation for the search view listener.
     */
    protected SearchView.OnCloseListener getSearchViewCloseButtonClickListener() {
        return () -> {
            // Returning true overrides SearchView's default close handling, so only the keyboard
            // is hidden.
            AndroidHelper.hideKeyboard(requireActivity());
            return true;
        };
    }
}
