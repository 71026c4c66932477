package com.calvitia.map.listeners.interfaces;

import com.calvitia.map.listeners.CalvitiaMapNotification;

/**
 * Receives each posted CalvitiaMapNotification type on the main thread.
 */
public interface OnMapNotifiedListener {
    void onMapNotified(CalvitiaMapNotification.Type type);

}
