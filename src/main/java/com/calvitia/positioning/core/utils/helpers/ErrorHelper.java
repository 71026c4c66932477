package com.calvitia.positioning.core.utils.helpers;

/**
 * Turns a caught exception into one line of text and logs it.
 */
public class ErrorHelper {

    /**
     * @return the exception's class name and message, e.g. "IOException: timeout"
     */
    public static String getError(Throwable error) {
        String message = error.getClass().getSimpleName() + ": " + error.getMessage();
        LogHelper.ce(ErrorHelper.class, message);
        return message;
    }
}
