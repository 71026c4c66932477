/*
 * Groups string constants under the nested Prefs class. Each is a compile-time constant, so
 * classes that use one carry the value inlined and must be recompiled if it changes. Every value
 * is distinct, and all but one are identical to their field name.
 */
package com.calvitia.ui.utils.common;

public class Keys {
  public static class Prefs {
    public final static String ACCOUNT_DETAIL = "ACCOUNT_DETAIL";
    public final static String USER_PROFILE = "USER_PROFILE";
    public static final String FIRST_NAME = "FIRST_NAME";
    public static final String LAST_NAME = "LAST_NAME";
    public static final String AGE_RANGE = "AGE_RANGE";
    public static final String PHONE_NUMBER = "PHONE_NUMBER";
    public static final String EMAIL = "EMAIL";
    public static final String GENDER = "GENDER";

    public final static String DATA_USAGE = "DATA_USAGE";
    public final static String STORAGE_OPTIONS = "STORAGE_OPTIONS";

    public final static String BATTERY_USAGE = "BATTERY_USAGE";

    public final static String BASE_MAP_STYLE = "BASE_MAP_STYLE";
    public final static String DISTANCE_UNIT = "DISTANCE_UNIT";
    public final static String DATE_TIME_PATTERN = "DATE_TIME_PATTERN";
    public final static String MAP_PERSPECTIVE = "MAP_PERSPECTIVE";

    public final static String DEV_OPTIONS = "DEV_OPTIONS";
    public final static String STAGING_MODE = "STAGING_MODE";
    /**
     * Unlike the other values, this one differs from its field name and ends in an underscore.
     */
    public final static String STORE_EDITING_PREFIX = "STORE_EDITING_FOR_BUILDING_ID_";
    public final static String STORE_EDITING_BUILDING_TABLE = "STORE_EDITING_BUILDING_TABLE";
    public static final String TUTORIAL_IS_SHOWN = "TUTORIAL_IS_SHOWN";

    public final static String ENTITY_DESCRIP_LIST = "ENTITY_DESCRIP_LIST";

    public final static String PROFILE_SELECTION = "PROFILE_SELECTION";
    public static final String IF_NAV_ELEVATOR = "IF_NAV_ELEVATOR";
    public static final String IF_NAV_STAIRS = "IF_NAV_STAIRS";
    public static final String IF_NAV_ESCALATORS = "IF_NAV_ESCALATORS";

    public static final String PROMO_LIST = "PROMO_LIST";
    public static final String CUSTOM_PROMO_LIST = "CUSTOM_PROMO_LIST";
    public static final String TOOLTIP_HISTORY = "TOOLTIP_HISTORY";
    public static final String SPEECH_VOICE = "SPEECH_VOICE";
    public static final String FEEDBACK_ITEM = "FEEDBACK_ITEM";
  }
}
