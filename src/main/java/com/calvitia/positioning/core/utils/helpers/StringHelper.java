/*
 * Reads the device's language from its resource configuration and turns it into a short language
 * code. getLanguageCode builds on getLanguageLocale. MetaDataElements holds fixed attribute keys
 * and state values, and NAME_LANG joins the name key to the current language code.
 */
package com.calvitia.positioning.core.utils.helpers;

import android.content.Context;

import java.util.Locale;

public class StringHelper {

    /**
     * Returns a locale based on device's language setting.
     *
     * @param c context used to read the configuration
     * @return the first configured locale
     */
    public static Locale getLanguageLocale(Context c) {
        // getLocales lists locales in the user's order of preference, so index 0 is the main
        // language.
        return c.getResources().getConfiguration().getLocales().get(0);
    }

    public static String getLanguageCode(Context c) {
        Locale locale = getLanguageLocale(c);
        // The code keeps only the text before the first underscore, so "en_US" gives "en" and "fr"
        // stays "fr". A locale that has a country but no language, shown as "_GB", gives an empty
        // code.
        String lang = locale.toString().split("_")[0];
        Object[] logArgs = {locale.getDisplayName(), lang};

        return lang;
    }

    public static class MetaDataElements {
        public static final String CLASS = "class";
        public static final String CUSTOM_META_DATA_VALUE = "CUSTOM_META_DATA_VALUE";
        public static final String CUSTOM_META_DATA_KEY = "CUSTOM_META_DATA_KEY";
        public static final String PROPERTY_ID = "PROPERTY_ID";
        public static final String BUILDING_ID = "BUILDING_ID";
        public static final String ENTITY_ID = "ENTITY_ID";
        public static final String FLOOR_ID = "FLOOR_ID";
        public static final String TAG_POPUP_ENTITY_ID = "POPUP";
        public static final String IS_SELECTABLE = "IS_SELECTABLE";
        public static final String SELECTED_ENTITY_ID = "selected_entity_id";
        public static final String NAME = "name";
        public static final String LANG = "lang";
        public static final String HEIGHT = "render_height";
        public static final String ROTATION = "rotation";
        public static final String USE_3D = "use_3d";

        public static final String STATE_TRUE = "true";
        /**
         * Unlike STATE_TRUE, the false state is the empty string and not the word "false".
         */
        public static final String STATE_FALSE = "";
        public static final String STATE_NEW_LINE_CHARS = "\n";
        public static final String STATE_SIZE = "size";
        public static final String STATE_TEXT_WRAP = "text-wrap-character";
        public static final String STATE_LARGE = "large";
        public static final String STATE_MEDIUM = "medium";
        public static final String STATE_SMALL = "small";
        public static final String STATE_FADE = "fade";
        public static final String STATE_NORMAL = "normal";
        public static final String STATE_ROTATION_LOCK = "rotation_lock";

        public static String NAME_LANG(Context context) {
            // On a device set to English (US), this gives "name:en".
            return NAME + ":" + getLanguageCode(context);
        }
    }

}
