/*
 * Groups analytics label strings into UserAction and Screens, and each value matches its
 * constant's name. CalvitiaAnalyticsApi.updateScreen takes any String label, so any of these can
 * be passed there as a plain string. Nothing there checks a label against this list.
 */
package com.calvitia.positioning;

public class AnalyticsLabels {

    /**
     * User action labels; only one is defined.
     */
    public static class UserAction {
        public static final String MAP_ROUTING_COMPLETED = "MAP_ROUTING_COMPLETED";
    }

    /**
     * Screen labels, grouped by area with blank lines between the groups.
     */
    public static class Screens {
        public static final String IN_APP_FEED_FRAGMENT = "IN_APP_FEED_FRAGMENT";

        public static final String SPLASH = "SPLASH";

        /**
         * Map screens: the main map, its search, routing, route preview as a map or as steps, and
         * tag routing.
         */
        public static final String MAP = "MAP";
        public static final String MAP_SEARCH = "MAP_SEARCH";
        public static final String MAP_ROUTING = "MAP_ROUTING";
        public static final String MAP_ROUTE_PREVIEW_MAP = "MAP_ROUTE_PREVIEW_MAP";
        public static final String MAP_ROUTE_PREVIEW_STEPS = "MAP_ROUTE_PREVIEW_STEPS";
        public static final String MAP_TAG_ROUTING = "MAP_TAG_ROUTING";

        /**
         * The map info screen, followed by its attributions, legal and contact sub-screens.
         */
        public static final String MAP_INFO = "MAP_INFO";
        public static final String MAP_INFO_ATTRIBUTIONS = "MAP_INFO_ATTRIBUTIONS";
        public static final String MAP_INFO_LEGAL = "MAP_INFO_LEGAL";
        public static final String MAP_INFO_CONTACT_US = "MAP_INFO_CONTACT_US";

        /**
         * Tag screens on the map: the list, one selected tag, and tag creation.
         */
        public static final String MAP_TAGS_LIST = "MAP_TAGS_LIST";
        public static final String MAP_TAGS_SELECTED = "MAP_TAGS_SELECTED";
        public static final String MAP_TAGS_CREATE = "MAP_TAGS_CREATE";

        /**
         * The itinerary view and the entity selection screen.
         */
        public static final String MAP_ITINERARY = "MAP_ITINERARY";
        public static final String MAP_SELECT_ENTITY = "MAP_SELECT_ENTITY";

        /**
         * Global search, split into indoor and outdoor labels.
         */
        public static final String GLOBAL_SEARCH_INDOOR = "GLOBAL_SEARCH_INDOOR";
        public static final String GLOBAL_SEARCH_OUTDOOR = "GLOBAL_SEARCH_OUTDOOR";

        /**
         * Indoor screens: home, hours, search, explore list and item, tags, category search
         * results, category list, feed and building list.
         */
        public static final String INDOOR_HOME = "INDOOR_HOME";
        public static final String INDOOR_HOURS = "INDOOR_HOURS";
        public static final String INDOOR_SEARCH = "INDOOR_SEARCH";
        public static final String INDOOR_EXPLORE_LIST = "INDOOR_EXPLORE_LIST";
        public static final String INDOOR_EXPLORE_ITEM = "INDOOR_EXPLORE_ITEM";
        public static final String INDOOR_TAGS_LIST = "INDOOR_TAGS_LIST";
        public static final String INDOOR_CATEGORY_SEARCH_ENTITY_LIST = "INDOOR_CATEGORY_SEARCH_ENTITY_LIST";
        public static final String INDOOR_CATEGORY_LIST = "INDOOR_CATEGORY_LIST";
        public static final String INDOOR_FEED_LIST = "INDOOR_FEED_LIST";
        public static final String INDOOR_BUILDING_LIST = "INDOOR_BUILDING_LIST";

        /**
         * Outdoor screens, mirroring many indoor ones and adding property lists, feed and store
         * lists, and category items.
         */
        public static final String OUTDOOR_HOME = "OUTDOOR_HOME";
        public static final String OUTDOOR_PROPERTY_LIST = "OUTDOOR_PROPERTY_LIST";
        public static final String OUTDOOR_SEARCH = "OUTDOOR_SEARCH";
        public static final String OUTDOOR_SEARCH_ITEM = "OUTDOOR_SEARCH_ITEM";
        public static final String OUTDOOR_FEED_LIST = "OUTDOOR_FEED_LIST";
        public static final String OUTDOOR_FEED_PROPERTY_LIST = "OUTDOOR_FEED_PROPERTY_LIST";
        public static final String OUTDOOR_FEED_ITEM = "OUTDOOR_FEED_ITEM";
        public static final String OUTDOOR_STORE_PROPERTY_LIST = "OUTDOOR_STORE_PROPERTY_LIST";
        public static final String OUTDOOR_EXPLORE_LIST = "OUTDOOR_EXPLORE_LIST";
        public static final String OUTDOOR_CATEGORY_ITEM = "OUTDOOR_CATEGORY_ITEM";
        public static final String OUTDOOR_CATEGORY_LIST = "OUTDOOR_CATEGORY_LIST";
        public static final String OUTDOOR_CATEGORY_SEARCH_ENTITY_LIST = "OUTDOOR_CATEGORY_SEARCH_ENTITY_LIST";

        /**
         * Screens outside the indoor and outdoor groups: property info, settings and route
         * options.
         */
        public static final String PROPERTY_INFO = "PROPERTY_INFO";
        public static final String SETTINGS = "SETTINGS";
        public static final String ROUTE_OPTIONS = "ROUTE_OPTIONS";

        /**
         * Label for the forced update dialog.
         */
        public static final String FORCE_UPDATE_DIALOG = "FORCE_UPDATE_DIALOG";
    }
}
