/*
 * Fragment base that has each subclass build mViewModel in onCreate via createViewModel, clears it
 * on detach, and offers a toast helper and a click debounce.
 */
package com.calvitia.ui.base;

import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<VM extends BaseViewModel> extends Fragment {

    private static final int DELAY_BETWEEN_CLICK = 150;
    public VM mViewModel;
    private long mLastClickTime = 0;

    protected abstract void createViewModel();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createViewModel();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mViewModel = null;
    }

    protected void toast(final String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Lets a click through only if 150 ms have passed since the last accepted one; after an
     * accepted click at 1000, a click at 1100 is rejected without moving the mark, and one at 1160
     * passes.
     */
    protected boolean canClick() {
        final long now = SystemClock.elapsedRealtime();
        if ((now - mLastClickTime) < DELAY_BETWEEN_CLICK) {
            return false;
        }
        mLastClickTime = now;
        return true;
    }
}
