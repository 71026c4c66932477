package com.calvitia.positioning.core.utils.helpers;

import android.Manifest;

/**
 * Logging entry points; all output is disabled.
 */
public class LogHelper {

    private static String logTag = "CALVITIA_LOG-";

    private static String wtfPrefix = "WTF: ";
    private static String errorPrefix = "ERROR: ";
    private static String verbosePrefix = "VERBOSE: ";
    private static String debugPrefix = "DEBUG: ";
    private static String genericErrorPrefix = "Error: ";
    private static String licenceErrorPrefix = "Licence Error: ";
    private static String emptyPrefix = "";
    private static String[] storagePermissions = new String[] {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public enum LogTag {
        /**
         * Each constant carries a prefix text; GENERAL's is empty.
         */
        GENERAL(""), MAJID("AlphaLog -> "), SEAN("BravoLog -> "), JERRY("CharlieLog -> "), GARY("DeltaLog: -> "), AMY("EchoLog: -> ");

        private final String mText;

        LogTag(String text) {
            mText = text;
        }

        /**
         * Concatenating a LogTag inserts its prefix text, not the constant's name.
         */
        @Override
        public final String toString() {
            return mText;
        }
    }

    /**
     * Critical error
     *
     * @param classType for tagging purpose
     * @param logTag    to identify the calling class
     * @param msg       the description of error
     */
    public static void ce(Class classType, LogTag logTag, String msg) {
    }

    /**
     * Critical error
     *
     * @param classType for tagging purpose
     * @param msg       the description of error
     */
    public static void ce(Class classType, String msg) {
    }

    /**
     * Critical error
     *
     * @param tag    for tagging purpose
     * @param logTag to identify the calling class
     * @param msg    the description of error
     */
    public static void ce(String tag, LogTag logTag, String msg) {
    }

    /**
     * Critical error
     *
     * @param tag for tagging purpose
     * @param msg the description of error
     */
    public static void ce(String tag, String msg) {
    }

    public static void d(Class classType, LogTag logTag, String msg) {
    }

    public static void d(Class classType, String msg) {
    }

    public static void d(String className, String msg) {
    }

    public static void e(Class classType, LogTag logTag, String msg) {
    }

    public static void e(Class classType, String msg) {
    }

    public static void e(String className, String msg) {
    }

    public static void e(String className, LogTag logTag, String msg) {
    }

    public static void ltf(String TAG, String message) {
    }

    public static void le(String line) {
    }

    public static void v(Class classType, LogTag logTag, String msg) {
    }

    public static void v(Class classType, String msg) {
    }

    public static void v(String TAG, String msg) {
    }

    public static void v(String msg) {
    }

    public static void w(Class classType, String msg) {
    }

    public static void wtf(Class classType, LogTag logTag, String msg) {
    }

    public static void wtf(Class classType, String msg) {
    }

    public static void wtf(String className, LogTag logTag, String msg) {
    }

    public static void wtf(String className, String msg) {
    }

}
