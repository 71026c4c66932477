package com.calvitia.positioning.cppObjects.modules.c;

import androidx.lifecycle.LifecycleObserver;

import com.calvitia.positioning.CalvitiaCore;

/**
 * Process lifecycle observer holding a reference to the engine.
 */
final class ProcessObserver implements LifecycleObserver {

    /**
     * Kept for as long as the process lifecycle holds this observer; no callback in this class
     * reads it.
     */
    private final CalvitiaCore engine;

    /**
     *
     * @param engine - engine kept by this observer
     */
    public ProcessObserver(CalvitiaCore engine) {
        this.engine = engine;
    }
}
