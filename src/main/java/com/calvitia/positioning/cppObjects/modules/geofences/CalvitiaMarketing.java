/*
 * Fans out marketing callbacks from the core to every registered listener, skipping null entries.
 * Listeners live in a HashSet, so registering the same one twice keeps a single entry and the call
 * order is not fixed.
 */
package com.calvitia.positioning.cppObjects.modules.geofences;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MarketingEventCallback;
import com.calvitia.corepositioning.cppObjects.swig.MarketingDataCallback;

import java.util.HashSet;

/**
 * Marketing helper class that forwards geofence marketing events to registered listeners
 */
public class CalvitiaMarketing implements MarketingEventCallback {

    private final HashSet<MarketingEventCallback> listeners = new HashSet<>();

    @Override
    public void onMarketingContentRequest(int eventId, MarketingDataCallback callback) {
        // With no listeners the request is answered at once with false and null data, so the
        // requester still gets a reply; with listeners, each one receives the same callback to
        // answer.
        if(listeners.isEmpty() && callback != null) {
            // provide an empty notification
            callback.onMarketingDataReady(eventId, false, null);
        }

        for(MarketingEventCallback listener : listeners) {
            if(listener != null) {
                listener.onMarketingContentRequest(eventId, callback);
            }
        }
    }

    @Override
    public void onMarketingEvent(int eventType, String eventID, String eventToken) {
        for(MarketingEventCallback listener : listeners) {
            if(listener != null) {
                listener.onMarketingEvent(eventType, eventID, eventToken);
            }
        }
    }

    /**
     * Register a new marketing event listener
     *
     * @param marketingEventCallback callback
     */
    public void registerMarketingEventListener(MarketingEventCallback marketingEventCallback) {
        // HashSet accepts null, which is why both loops check each listener before calling it.
        listeners.add(marketingEventCallback);
    }

    /**
     * Un-register a marketing event listener
     *
     * @param marketingEventCallback callback
     */
    public void unRegisterMarketingEventListener(MarketingEventCallback marketingEventCallback) {
        listeners.remove(marketingEventCallback);
    }
}
