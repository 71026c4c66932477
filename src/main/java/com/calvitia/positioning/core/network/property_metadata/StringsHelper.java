/*
 * Builds comma-joined lists from strings or property ids and returns the StringBuilder so callers
 * can keep appending to it.
 */
package com.calvitia.positioning.core.network.property_metadata;

import java.util.List;

/**
 * Joins values into the comma-separated lists the metadata queries take, e.g. [3, 7] gives "3,7".
 */
public class StringsHelper {

    public static StringBuilder createCsvString(List<String> values) {
        StringBuilder csv = new StringBuilder();
        for (String value : values) {
            // A comma goes in only once something has been written, so an empty list yields an
            // empty builder and no trailing comma appears.
            if (csv.length() > 0) csv.append(',');
            csv.append(value);
        }
        return csv;
    }

    public static StringBuilder createCsvStringFromPropertyIds(List<Integer> propertyIds) {
        StringBuilder csv = new StringBuilder();
        for (Integer propertyId : propertyIds) {
            if (csv.length() > 0) csv.append(',');
            csv.append(propertyId);
        }
        return csv;
    }
}
