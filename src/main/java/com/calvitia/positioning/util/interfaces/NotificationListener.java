package com.calvitia.positioning.util.interfaces;

import android.app.Dialog;

/**
 * Told when a notification dialog is confirmed or cancelled; it closes the dialog itself.
 */
public interface NotificationListener {

    void onDismiss(Dialog dialog);

}
