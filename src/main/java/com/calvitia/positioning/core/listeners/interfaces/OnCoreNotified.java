package com.calvitia.positioning.core.listeners.interfaces;

import com.calvitia.positioning.core.listeners.CalvitiaPositionNotification;

/**
 * Called on the main thread for each notification type posted by CalvitiaPositionNotification.
 */
public interface OnCoreNotified {
    void onCoreNotified(CalvitiaPositionNotification.Type notificationValue);
}
