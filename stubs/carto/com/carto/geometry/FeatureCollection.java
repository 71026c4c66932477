// Stand-in for the CARTO Mobile SDK (not served by any registry): a collection of features.
package com.carto.geometry;

public class FeatureCollection {
    private final FeatureVector features = new FeatureVector();

    public FeatureCollection(FeatureVector features) {
        for (int i = 0; i < features.size(); i++) {
            this.features.add(features.get(i));
        }
    }

    public int getFeatureCount() {
        return features.size();
    }

    public Feature getFeature(int index) {
        return features.get(index);
    }
}
