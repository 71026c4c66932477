/*
 * Keeps one process-wide set of map listeners and sends each notification type to all of them on
 * the main thread. Registration methods lock on the class. Inside its main-thread task, post
 * copies the set under that same lock, so a listener can add or remove listeners during its
 * callback without disturbing the loop.
 */
package com.calvitia.map.listeners;

import android.os.Handler;
import android.os.Looper;

import com.calvitia.map.listeners.interfaces.OnMapNotifiedListener;

import java.util.HashSet;

public class CalvitiaMapNotification {

    public enum Type {
        startListening,
        floorChange,
        buildingDrew,
        buildingChange,
        propertyChange,
        routing,
        routingInstruction, //Routing Instruction Changed
        routingRecalculation,
        routingDestinationReached,
        routingFailed,
        showPropertyList
    }

    /**
     * A HashSet ignores a second add of the same listener, so it is called once per post; callback
     * order follows set iteration and is not fixed.
     */
    private static HashSet<OnMapNotifiedListener> onMapNotifiedListeners = new HashSet<>();



    public static synchronized void addListener(OnMapNotifiedListener onMapNotifiedListener){
        onMapNotifiedListeners.add(onMapNotifiedListener);
    }

    public static synchronized void removeListener(OnMapNotifiedListener onMapNotifiedListener){
        onMapNotifiedListeners.remove(onMapNotifiedListener);
    }

    public static synchronized void addListenerAndPost(OnMapNotifiedListener onMapNotifiedListener) {
        onMapNotifiedListeners.add(onMapNotifiedListener);
        // The startListening notice reaches every registered listener, not only the one just
        // added.
        post(Type.startListening);
    }

    public static void post(Type type){
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            HashSet<OnMapNotifiedListener> snapshot;
            // The copy is taken when the task runs, not when post is called, so a listener added
            // in between still receives this type.
            synchronized (CalvitiaMapNotification.class) {
                snapshot = new HashSet<>(onMapNotifiedListeners);
            }
            for (OnMapNotifiedListener onMapNotifiedListener : snapshot) {
                if (onMapNotifiedListener != null) {
                    onMapNotifiedListener.onMapNotified(type);
                }
            }
        });

    }
}
