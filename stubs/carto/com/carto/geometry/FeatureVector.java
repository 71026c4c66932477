// Stand-in for the CARTO Mobile SDK (not served by any registry): a vector of features.
package com.carto.geometry;

import java.util.ArrayList;
import java.util.List;

public class FeatureVector {
    private final List<Feature> items = new ArrayList<>();

    public void add(Feature feature) {
        items.add(feature);
    }

    public Feature get(int i) {
        return items.get(i);
    }

    public int size() {
        return items.size();
    }
}
