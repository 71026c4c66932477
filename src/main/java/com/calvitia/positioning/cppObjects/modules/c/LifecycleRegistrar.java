/*
 * Builds a ProcessObserver for the engine and adds it to the process lifecycle, with the
 * registration run later on the main thread.
 */
package com.calvitia.positioning.cppObjects.modules.c;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.calvitia.positioning.CalvitiaCore;

/**
 * Registers a {@link ProcessObserver} with the process lifecycle on the main thread.
 */
public final class LifecycleRegistrar {
    @NonNull
    private ProcessObserver observer;

    public LifecycleRegistrar(CalvitiaCore engine) {
        observer = new ProcessObserver(engine);
        // Lifecycle observers must be added on the main thread, so the call is posted rather than
        // made here.
        new Handler(Looper.getMainLooper()).post(this::registerObserver);
    }

    private void registerObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
    }
}
