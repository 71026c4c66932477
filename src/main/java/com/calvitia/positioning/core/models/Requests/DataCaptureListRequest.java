package com.calvitia.positioning.core.models.Requests;

/**
 * Query for the list of data capture packages. A null custom host means the default host.
 */
public class DataCaptureListRequest {
    private String customHostUrl;

    public String getCustomHostUrl() {
        return customHostUrl;
    }
}
