// Stand-in for the CARTO Mobile SDK (not served by any registry): a string-to-variant map (vector element metadata).
package com.carto.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class StringVariantMap {
    private final Map<String, Variant> map = new LinkedHashMap<>();

    public int size() {
        return map.size();
    }

    public boolean has_key(String key) {
        return map.containsKey(key);
    }

    public Variant get(String key) {
        return map.get(key);
    }

    public String get_key(int index) {
        return new ArrayList<>(map.keySet()).get(index);
    }
}
