package com.calvitia.positioning.core.models.Responses;

/**
 * One data item of a PropertyDataResponse.
 */
public class PropertyDataItem {
}
