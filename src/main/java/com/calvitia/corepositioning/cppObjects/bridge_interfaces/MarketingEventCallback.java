/*
 * Handles marketing content requests by id, answered through a MarketingDataCallback, and
 * marketing events carrying a type, id and token.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.MarketingDataCallback;

public interface MarketingEventCallback {

    void onMarketingContentRequest(int contentId, MarketingDataCallback callback);

    void onMarketingEvent(int eventType, String eventId, String eventToken);

}
