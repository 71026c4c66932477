/*
 * Posts app-wide events to listeners held in one static list shared by the whole process.
 * Listeners are added and removed through the static methods. addListenerAndPost registers a
 * listener and then sends StartListening to every registered listener, on the main thread.
 */
package com.calvitia.ui.utils.notifiers;

import android.os.Handler;
import android.os.Looper;

import com.calvitia.ui.utils.notifiers.interfaces.OnAppNotifiedListener;

import java.util.ArrayList;

public final class AppNotifier {

    /**
     * Events sent to listeners; only StartListening is sent here.
     */
    public enum AppEvent {
        StartListening,
        PropertyDistanceSort
    }

    private static ArrayList<OnAppNotifiedListener> listeners = new ArrayList<OnAppNotifiedListener>();

    public static void addListener(OnAppNotifiedListener item) {
        listeners.add(item);
    }

    /**
     * The event goes to every listener in the list, not only the one just added.
     */
    public static void addListenerAndPost(OnAppNotifiedListener item) {
        listeners.add(item);
        AppEvent event = AppEvent.StartListening;
        for (final OnAppNotifiedListener listener : listeners) {
            // Called on the main thread, listeners run at once; from any other thread each call is
            // queued on the main looper.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                if (listener != null) {
                    listener.onAppNotified(event);
                }
            }
            else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) {
                            return;
                        }
                        listener.onAppNotified(event);
                    }
                });
            }
        }
    }

    /**
     * Removes the first entry equal to item; nothing happens if it is absent.
     */
    public static void removeListener(OnAppNotifiedListener item) {
        listeners.remove(item);
    }
    
}
