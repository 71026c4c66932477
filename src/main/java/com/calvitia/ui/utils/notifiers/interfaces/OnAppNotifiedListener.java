/*
 * Callback that receives AppNotifier events on the main thread.
 */
package com.calvitia.ui.utils.notifiers.interfaces;

import com.calvitia.ui.utils.notifiers.AppNotifier;

public interface OnAppNotifiedListener {
    void onAppNotified(AppNotifier.AppEvent event);
}
