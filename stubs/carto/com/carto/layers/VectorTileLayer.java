// Stand-in for the CARTO Mobile SDK (not served by any registry): a vector tile layer; a click on one of its source's features goes to its listener.
package com.carto.layers;

import com.carto.core.MapPos;
import com.carto.datasources.TileDataSource;
import com.carto.geometry.Feature;
import com.carto.ui.ClickType;
import com.carto.ui.VectorTileClickInfo;
import com.carto.vectortiles.VectorTileDecoder;

public class VectorTileLayer extends TileLayer {
    private final VectorTileDecoder decoder;
    private volatile VectorTileRenderOrder labelRenderOrder, buildingRenderOrder;
    private volatile VectorTileEventListener listener;

    public VectorTileLayer(TileDataSource dataSource, VectorTileDecoder decoder) {
        super(dataSource);
        this.decoder = decoder;
    }

    public void setLabelRenderOrder(VectorTileRenderOrder order) {
        labelRenderOrder = order;
    }

    public void setBuildingRenderOrder(VectorTileRenderOrder order) {
        buildingRenderOrder = order;
    }

    public void setVectorTileEventListener(VectorTileEventListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean handleClick(ClickType type, MapPos pos, double tolerance) {
        VectorTileEventListener l = listener;
        Feature feature = l == null ? null : dataSource.featureAt(pos, tolerance);
        return feature != null && l.onVectorTileClicked(new VectorTileClickInfo(type, pos, feature));
    }
}
