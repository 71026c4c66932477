// Stand-in for the CARTO Mobile SDK (not served by any registry): the SDK's log switches, kept as flags.
package com.carto.utils;

public class Log {
    private static volatile boolean showDebug, showError, showInfo, showWarn;

    public static void setShowDebug(boolean show) {
        showDebug = show;
    }

    public static void setShowError(boolean show) {
        showError = show;
    }

    public static void setShowInfo(boolean show) {
        showInfo = show;
    }

    public static void setShowWarn(boolean show) {
        showWarn = show;
    }
}
