package com.calvitia.map.models.interfaces;

/**
 * A map item that knows whether it has been placed in a layer, and can rebuild its element.
 */
public interface IsMapItemInitialized {
    boolean isInitialized();

    void setInitialized(boolean status);

    void reInitialize();
}
