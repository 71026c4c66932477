package com.calvitia.positioning.core.utils.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.provider.Settings;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.calvitia.positioning.CalvitiaCore;
import com.calvitia.positioning.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the backend URLs and device id as static fields that initialize fills; they stay empty
 * (deviceId null) until it runs.
 */
public class Params {

    // Constants for cleaner and less error prone access
    // to environment settings
    public static final class ENVIRONMENT {

        /**
         * These ints are persisted under Keys.ENVIRONMENT, so renumbering one changes what an
         * already stored value selects.
         */
        public static final int LIVE = 0;
        public static final int STAGING = 10;
        public static final int TEST = 20;
        public static final int DEVELOPMENT = 30;

        @IntDef({LIVE, STAGING, TEST, DEVELOPMENT})
        @Retention(RetentionPolicy.SOURCE)
        public @interface TypeDef {
        }

    }

    // Type definition for analytics modes
    public static final class ANALYTICS_MODE {

        @Retention(RetentionPolicy.SOURCE)
        public @interface TypeDef {
        }

    }

    // Type definition for wifi scan modes
    public static final class WIFI_SCAN_MODE {

        @Retention(RetentionPolicy.SOURCE)
        public @interface TypeDef {
        }

    }

    // Creates constant strings for cleaner and less error prone access to settings and preferences
    public static class Keys {

        // Shared Preference Keys
        public static final String CALVITIA_PREFERENCES = "CALVITIA_PREFERENCES";
        public static final String CALVITIA_BACKEND_PREFERENCES = "CALVITIA_BACKEND_PREFERENCES";

        public static final String ENVIRONMENT = "ENVIRONMENT";
        public static final String ALGORITHM_PARAMS = "ALG_PARAMS";

        public static final String BY_PATH_TUTORIAL = "BY_PATH_TUTORIAL";
        public static final String BY_REGION_TUTORIAL = "BY_REG_TUTORIAL";
        public static final String ENTITIES_TUTORIAL = "ENTITIES_TUTORIAL";

        public static final String AUTH_LOGIN_REQUEST = "AUTH_LOGIN_REQUEST";
        public static final String DEVICE_INFO = "DEVICE_INFO";

        public static final String TUTORIAL_MODE_TOGGLE = "TUTORIAL_MODE_TOGGLE";
        public static final String TUTORIAL_MODE_EDITOR = "TUTORIAL_MODE_EDITOR";
        public static final String TUTORIAL_MODE_PATH = "TUTORIAL_MODE_PATH";
        public static final String TUTORIAL_MODE_REGION = "TUTORIAL_MODE_REGION";

        public static final String STORE_EDITING_BUILDING_TABLE = "STORE_EDITING_BUILDING_TABLE";
        public static final String STORE_EDITING_PREFIX = "STORE_EDITING_FOR_BUILDING_ID_";

    }

    public static String hostUrl = "";
    public static String sdkUrl = "";
    public static String fileDataUrl = "";
    public static String imageUrl = "";
    public static String deviceId;

    /**
     * Makes initialize run once per process; later environment changes take effect only in a new
     * process.
     */
    private static AtomicBoolean hasInitUrls = new AtomicBoolean(false);

    /**
     * Reads the backend URLs for the stored environment from resources and sets the device id.
     * Only the first call has an effect.
     *
     * @param context used to read resources and preferences
     */
    public static void initialize(Context context) {
        if (hasInitUrls.get()) {
            return;
        }

        // The flag is set before any resource lookup, so a throw further down still leaves later
        // calls returning early without retrying.
        hasInitUrls.set(true);

        Resources resources = context.getResources();

        int environmentConstant = getEnvironment(context);

        // Development uses CalvitiaCore.sdkTag as the host when it is set and falls back to the
        // staging host otherwise.
        if (environmentConstant == ENVIRONMENT.DEVELOPMENT) {
            if (CalvitiaCore.sdkTag != null) {
                hostUrl = CalvitiaCore.sdkTag;
            } else {
                hostUrl = resources.getString(R.string.HOST_URL_STAGING);
            }
        } else if (environmentConstant == ENVIRONMENT.STAGING) {
            hostUrl = resources.getString(R.string.HOST_URL_STAGING);
        } else if (environmentConstant == ENVIRONMENT.TEST) {
            hostUrl = resources.getString(R.string.HOST_URL_TEST);
        } else { // ENVIRONMENT.LIVE
            hostUrl = resources.getString(R.string.HOST_URL);
        }

        sdkUrl = resources.getString(R.string.SDK_URL);
        fileDataUrl = resources.getString(R.string.FILE_DATA_URL);
        hostUrl = onServer(hostUrl);
        sdkUrl = onServer(sdkUrl);
        fileDataUrl = onServer(fileDataUrl);

        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The id is the ANDROID_ID with "0-" in front, e.g. "0-" + "abc" gives "0-abc"; a null id
        // becomes "0-null" through string concatenation.
        deviceId = "0-" + androidId;
    }

    /**
     * The setting that points the code's servers at one server for tests and runs: a system property
     * holding its base, e.g. "http://127.0.0.1:8089/". Unset, the production hosts stay.
     */
    public static final String SERVER = "calvitia.server";

    /**
     * Swaps scheme and host of a server URL for the base that {@link #SERVER} names; the path stays,
     * e.g. "https://metadata.example/api/v1" becomes "http://127.0.0.1:8089/api/v1".
     *
     * @param url a production URL
     * @return url on the set server, or url itself when none is set or it names no host
     */
    public static String onServer(String url) {
        String server = System.getProperty(SERVER);
        String path = url.replaceFirst("^[a-z]+://[^/]*/?", "");
        if (server == null || server.isEmpty() || path.equals(url)) return url;
        return server + path;
    }

    /**
     * Get environment constant from Shared Preferences
     *
     * @param c context used to open the preferences
     * @return the stored environment, or LIVE if none is stored
     */
    public static int getEnvironment(@NonNull Context c) {
        SharedPreferences mSharedPreferences =
                c.getSharedPreferences(
                        Keys.CALVITIA_BACKEND_PREFERENCES, Context.MODE_PRIVATE);
        // With no stored value the environment is LIVE.
        return mSharedPreferences.getInt(Keys.ENVIRONMENT, ENVIRONMENT.LIVE);
    }

    /**
     * Sets environment constant in Shared Preferences
     *
     * @param c context used to open the preferences
     */
    public static void setupDevelopmentMode(Context c) {
        // commit() writes synchronously, so a getEnvironment call right after sees DEVELOPMENT.
        // URLs already set by initialize stay as they are.
        c.getSharedPreferences(Keys.CALVITIA_BACKEND_PREFERENCES, Context.MODE_PRIVATE)
                .edit()
                .putInt(Keys.ENVIRONMENT, ENVIRONMENT.DEVELOPMENT)
                .commit();
    }

}
