// Stand-in for the CARTO Mobile SDK (not served by any registry): a tile source of named layers, each holding a feature collection.
package com.carto.datasources;

import com.carto.core.MapPos;
import com.carto.geometry.Feature;
import com.carto.geometry.FeatureCollection;
import com.carto.projections.Projection;

import java.util.ArrayList;
import java.util.List;

public class GeoJSONVectorTileDataSource extends TileDataSource {
    private final List<String> layerNames = new ArrayList<>();
    private final List<FeatureCollection> layers = new ArrayList<>();

    public GeoJSONVectorTileDataSource(int minZoom, int maxZoom) {
        super(minZoom, maxZoom);
    }

    public synchronized int createLayer(String name) {
        layerNames.add(name);
        layers.add(null);
        return layers.size() - 1;
    }

    // Every source here is in the map's projection, so the features are kept as given.
    public synchronized void setLayerFeatureCollection(int layerIndex, Projection projection, FeatureCollection features) {
        layers.set(layerIndex, features);
    }

    // A deleted layer leaves an empty slot, so later indices stay valid; an index never created throws.
    public synchronized void deleteLayer(int layerIndex) {
        layerNames.set(layerIndex, null);
        layers.set(layerIndex, null);
    }

    @Override
    public synchronized Feature featureAt(MapPos pos, double tolerance) {
        for (int i = layers.size() - 1; i >= 0; i--) {
            FeatureCollection layer = layers.get(i);
            for (int j = layer == null ? -1 : layer.getFeatureCount() - 1; j >= 0; j--) {
                if (layer.getFeature(j).getGeometry().hits(pos, tolerance)) {
                    return layer.getFeature(j);
                }
            }
        }
        return null;
    }
}
