package com.calvitia.ui.interfaces;

/**
 * Told when an action (such as a connection check) completes, and whether it succeeded.
 */
public interface OnActionCompleteCallback {

    void onActionComplete(boolean success);

}
