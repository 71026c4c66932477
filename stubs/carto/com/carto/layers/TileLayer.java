// Stand-in for the CARTO Mobile SDK (not served by any registry): base of the tile layers.
package com.carto.layers;

import com.carto.datasources.TileDataSource;

public abstract class TileLayer extends Layer {
    protected final TileDataSource dataSource;

    protected TileLayer(TileDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public TileDataSource getDataSource() {
        return dataSource;
    }

    // Nothing is cached from the source, so there is nothing to reload.
    public void refresh() {
    }
}
