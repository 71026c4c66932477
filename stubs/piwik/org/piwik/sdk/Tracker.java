package org.piwik.sdk;

/**
 * Stand-in for the Piwik (Matomo) Android SDK's tracker, an analytics service that no registry
 * serves. The app only declares a field of this type and calls nothing on it.
 */
public class Tracker {
}
