package com.calvitia.ui.interfaces;

import android.app.Dialog;

/**
 * Receives the button presses of a CalvitiaDialog, with the dialog they came from.
 */
public interface DialogListener {

    void onPositiveClick(Dialog dialog);

    void onNegativeClick(Dialog dialog);

}
