// Stand-in for the CARTO Mobile SDK (not served by any registry): a vector of strings.
package com.carto.core;

import java.util.ArrayList;
import java.util.List;

public class StringVector {
    private final List<String> items = new ArrayList<>();

    public void add(String s) {
        items.add(s);
    }

    public String get(int i) {
        return items.get(i);
    }

    public int size() {
        return items.size();
    }
}
