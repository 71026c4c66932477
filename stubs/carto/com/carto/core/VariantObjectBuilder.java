// Stand-in for the CARTO Mobile SDK (not served by any registry): builds an object variant from named values.
package com.carto.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class VariantObjectBuilder {
    private final Map<String, Variant> elements = new LinkedHashMap<>();

    public void setString(String key, String value) {
        elements.put(key, new Variant(value));
    }

    public void setLong(String key, long value) {
        elements.put(key, new Variant(value));
    }

    public void setBool(String key, boolean value) {
        elements.put(key, new Variant(value));
    }

    public void setDouble(String key, double value) {
        elements.put(key, new Variant(value));
    }

    public Variant buildVariant() {
        return new Variant(new LinkedHashMap<>(elements));
    }
}
