/*
 * Routes lifecycle events to a BaseFloorSelectorObserver, calling disconnectListener on ON_DESTROY
 * and doing nothing for any other event.
 */
package com.calvitia.ui.map.floorselector;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class FloorSelectorLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {

    BaseFloorSelectorObserver observer;

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The observer has no ON_ANY handler, so that pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // When a logger is given, it must approve this method name, which stops the call from
            // running twice for one event.
            if (!hasLogger || logger.approveCall("disconnectListener", 1)) {
                observer.disconnectListener();
            }
        }
    }

}
