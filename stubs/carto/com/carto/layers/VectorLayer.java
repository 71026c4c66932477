// Stand-in for the CARTO Mobile SDK (not served by any registry): a layer over a local vector source; a click on one of its elements goes to its listener.
package com.carto.layers;

import com.carto.core.MapPos;
import com.carto.datasources.LocalVectorDataSource;
import com.carto.geometry.Geometry;
import com.carto.ui.ClickType;
import com.carto.ui.VectorElementClickInfo;
import com.carto.vectorelements.VectorElement;
import com.carto.vectorelements.VectorElementVector;

public class VectorLayer extends Layer {
    private final LocalVectorDataSource dataSource;
    private volatile VectorElementEventListener listener;

    public VectorLayer(LocalVectorDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setVectorElementEventListener(VectorElementEventListener listener) {
        this.listener = listener;
    }

    // The top element, last added, is offered first; the next one only while none consumes it.
    @Override
    public boolean handleClick(ClickType type, MapPos pos, double tolerance) {
        VectorElementEventListener l = listener;
        if (l == null) {
            return false;
        }
        VectorElementVector elements = dataSource.getAll();
        for (int i = elements.size() - 1; i >= 0; i--) {
            VectorElement element = elements.get(i);
            Geometry geometry = element.getGeometry();
            if (element.isVisible() && geometry != null && geometry.hits(pos, tolerance)
                    && l.onVectorElementClicked(new VectorElementClickInfo(type, pos, element))) {
                return true;
            }
        }
        return false;
    }
}
