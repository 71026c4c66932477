package com.calvitia.positioning.util.interfaces;

import android.app.Dialog;

/**
 * Receives the button presses of a CalvitiaDialog, with the dialog they came from.
 */
public interface DialogListener {

    void OnPositiveClick(Dialog dialog);

    void OnNegativeClick(Dialog dialog);

}
