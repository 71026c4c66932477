/*
 * Response body carrying just a sync identifier string.
 */
package com.calvitia.positioning.core.network.property_metadata.response;

public class PropertySyncResponse {
    public String syncId = "0"; // init default value
}
