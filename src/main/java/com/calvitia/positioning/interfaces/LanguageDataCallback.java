package com.calvitia.positioning.interfaces;

/**
 * Use this interface to receive language data download callbacks.
 */
public interface LanguageDataCallback {


    /**
     * Receive callback about download progress of language data for specific locale.
     *
     * @param localeCode the locale code the download was attempted for.
     * @param progress the download progress.
     * @param isSuccess whether the language data download was successful.
     */
    void onLanguageDataCallback(final String localeCode, final int progress, final boolean isSuccess);
}
