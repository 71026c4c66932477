// Stand-in for the CARTO Mobile SDK (not served by any registry): a vector of vector elements.
package com.carto.vectorelements;

import java.util.ArrayList;
import java.util.List;

public class VectorElementVector {
    private final List<VectorElement> items = new ArrayList<>();

    public void add(VectorElement element) {
        items.add(element);
    }

    public VectorElement get(int i) {
        return items.get(i);
    }

    public int size() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
