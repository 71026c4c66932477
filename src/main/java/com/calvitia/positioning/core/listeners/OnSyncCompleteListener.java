package com.calvitia.positioning.core.listeners;

/**
 * Told when a sync of the unsent data has finished.
 */
public interface OnSyncCompleteListener {

    void onSyncComplete();

}
