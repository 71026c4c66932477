// Stand-in for the CARTO Mobile SDK (not served by any registry): a variant value: string, long, bool, double or an object of named variants.
package com.carto.core;

import java.util.Collections;
import java.util.Map;

public class Variant {
    private final Object value;

    Variant(Object value) {
        this.value = value;
    }

    public String getString() {
        return value == null ? "" : value.toString();
    }

    public long getLong() {
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }

    public boolean getBool() {
        return Boolean.TRUE.equals(value);
    }

    public Variant getObjectElement(String key) {
        return object().get(key);
    }

    public StringVector getObjectKeys() {
        StringVector keys = new StringVector();
        for (String key : object().keySet()) {
            keys.add(key);
        }
        return keys;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Variant> object() {
        return value instanceof Map ? (Map<String, Variant>) value : Collections.<String, Variant>emptyMap();
    }
}
