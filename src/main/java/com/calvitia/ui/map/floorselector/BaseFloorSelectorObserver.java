/*
 * Lifecycle observer whose disconnectListener runs when the owner reaches ON_DESTROY.
 */
package com.calvitia.ui.map.floorselector;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

abstract class BaseFloorSelectorObserver implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public abstract void disconnectListener();
}
