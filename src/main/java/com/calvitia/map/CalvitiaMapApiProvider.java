package com.calvitia.map;

/**
 * Provides access to the {@link CalvitiaMapApi}
 */
public interface CalvitiaMapApiProvider {
    /**
     * Gets the instance of the CalvitiaMapApi.
     * @return CalvitiaMapApi
     */
    CalvitiaMapApi getApi();
}
