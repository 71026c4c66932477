/*
 * Callback a parent fragment implements to receive the fragment class to open.
 */
package com.calvitia.ui.map;

import androidx.fragment.app.Fragment;

public interface UnknownUserPositionHandler {
    void onShowChooseMercatorThenLaunchFragment(Class<? extends Fragment> destinationFragment);
}
