package com.calvitia.positioning.util.interfaces;

import android.content.DialogInterface;

/**
 * Receives the button presses of a plain message dialog.
 */
public interface DialogInterfaceListener {

    void OnPositiveClick(DialogInterface dialog);

    void OnNegativeClick(DialogInterface dialog);

}
