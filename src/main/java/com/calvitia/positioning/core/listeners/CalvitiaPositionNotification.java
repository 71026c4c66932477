package com.calvitia.positioning.core.listeners;

import android.os.Handler;
import android.os.Looper;

import com.calvitia.positioning.core.listeners.interfaces.OnCoreNotified;

import java.util.HashSet;

/**
 * Calvitia SDK Position Notification
 *
 * How to use:
 * 1.For getting event -> just call to static method, CalvitiaPositionNotification.addListener(this)
 * 2.For getting a startListening event right away -> call CalvitiaPositionNotification.addListenerAndPost(this)
 *
 * Events are delivered on the main thread through OnCoreNotified.onCoreNotified().
 */

public class CalvitiaPositionNotification {
    /**
     * A set, so registering the same listener twice still gives it one callback per event; the
     * order in which listeners are called is not defined.
     */
    private static HashSet<OnCoreNotified> listeners = new HashSet<>();
    public enum Type {
        startListening, licenseChanged, positionChanged
    }

    public static synchronized void addListener(OnCoreNotified listener) {
        listeners.add(listener);
    }

    public static void addListenerAndPost(OnCoreNotified listener) {
        addListener(listener);
        // The event is only queued, so it arrives after this method returns, and every registered
        // listener receives it, not just the one added here.
        post(Type.startListening);
    }

    public static synchronized void removeListener(OnCoreNotified listener) {
        listeners.remove(listener);
    }

    public static void post(final Type postType) {
        // Dispatch always runs on the main thread, whatever thread calls post.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> dispatchToListeners(postType));
    }

    private static void dispatchToListeners(Type postType) {
        HashSet<OnCoreNotified> snapshot;
        synchronized (CalvitiaPositionNotification.class) {
            snapshot = new HashSet<>(listeners);
        }
        for (OnCoreNotified listener : snapshot) {
            // HashSet accepts a null entry, so null is skipped here.
            if (listener != null) {
                listener.onCoreNotified(postType);
            }
        }
    }
}
