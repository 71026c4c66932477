/*
 * A lazily created singleton that forwards screen, search, marketing and map events to the mobile
 * analytics manager of a static CalvitiaCore. The core lives apart from the instance, so
 * getInstance works before setCore. Every caller shares whichever core is currently set.
 */
package com.calvitia.positioning;

import com.calvitia.corepositioning.cppObjects.swig.AnalyticsBundleContent;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.Waypoint;
import com.calvitia.positioning.coreObjects.ISearchable;
import com.calvitia.positioning.coreObjects.WaypointHelper;

/**
 * Forwards analytics to the CalvitiaCore set through setCore. Every call does nothing before
 * that and after onDestroy.
 */
public class CalvitiaAnalyticsApi {
    private static CalvitiaAnalyticsApi instance = null;

    private static CalvitiaCore analyticsCore = null;

    public static CalvitiaAnalyticsApi getInstance() {
        if (instance == null) {
            instance = new CalvitiaAnalyticsApi();
        }

        return instance;
    }

    private CalvitiaAnalyticsApi() {
    }

    /**
     * Package-private, so only this package can attach a core. Passing null has the same effect as
     * onDestroy.
     */
    static void setCore(CalvitiaCore core) {
        analyticsCore = core;
    }

    public void updateScreen(String label) {
        if (analyticsCore != null) {
            analyticsCore.getMobileAnalyticsManager().updateCurrentScreen(label);
        }
    }

    /**
     * Works like the one-argument form but also passes extra bundle content along with the screen
     * label.
     */
    public void updateScreen(String label, AnalyticsBundleContent additionalContent) {
        if (analyticsCore != null) {
            analyticsCore.getMobileAnalyticsManager().updateCurrentScreen(label, additionalContent);
        }
    }

    public void addSearchEvent(String globalBuildingSearchLabel, String searchLabel, String searchQuery) {
        // A null in any of the three strings drops the event, even when a core is set.
        if (searchLabel == null) return;
        if (globalBuildingSearchLabel == null) return;
        if (searchQuery == null) return;

        if (analyticsCore != null) {
            // The manager takes the labels in a different order: searchLabel, then searchQuery,
            // then globalBuildingSearchLabel.
            analyticsCore.getMobileAnalyticsManager().addSearchEvent(searchLabel,
                    searchQuery, globalBuildingSearchLabel);
        }
    }

    /**
     * propertyId arrives as a float and is forwarded unchanged.
     */
    public void addMarketingAnalyticsEvent(String fromLabel, String toLabel, float propertyId,
                                           Common.MarketingInteractionType marketingInteractionType) {
        if (analyticsCore != null) {
            analyticsCore.getMobileAnalyticsManager().addMarketingAnalyticsEvent(
                    fromLabel, toLabel, propertyId, marketingInteractionType);
        }
    }

    public void addMapAnalyticsEvent(ISearchable item,
                                     Common.MapAnalyticsActionType action) {
        if (analyticsCore != null) {
            // The item is converted to a Waypoint only when a core is set, so nothing is built
            // while analytics is detached.
            final Waypoint analyticsEntity = WaypointHelper.from(item);
            analyticsCore.getMobileAnalyticsManager().addMapAnalyticsEvent(analyticsEntity, action);
        }
    }

    /**
     * Static, so it clears the shared core for every caller. Later events are ignored until
     * setCore runs again.
     */
    public static void onDestroy() {
        analyticsCore = null;
    }
}
