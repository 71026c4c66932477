// Stand-in for the CARTO Mobile SDK (not served by any registry): a source that keeps its vector elements in order.
package com.carto.datasources;

import com.carto.geometry.DouglasPeuckerGeometrySimplifier;
import com.carto.projections.Projection;
import com.carto.vectorelements.VectorElement;
import com.carto.vectorelements.VectorElementVector;

import java.util.ArrayList;
import java.util.List;

public class LocalVectorDataSource {
    private final Projection projection;
    private final LocalSpatialIndexType spatialIndexType;
    private final List<VectorElement> elements = new ArrayList<>();
    private DouglasPeuckerGeometrySimplifier geometrySimplifier;

    public LocalVectorDataSource(Projection projection) {
        this(projection, null);
    }

    /**
     * Only stored here; the SDK indexes its elements with this index type.
     */
    public LocalVectorDataSource(Projection projection, LocalSpatialIndexType spatialIndexType) {
        this.projection = projection;
        this.spatialIndexType = spatialIndexType;
    }

    public synchronized void add(VectorElement element) {
        elements.add(element);
    }

    public synchronized void addAll(VectorElementVector vector) {
        for (int i = 0; i < vector.size(); i++) {
            elements.add(vector.get(i));
        }
    }

    public synchronized boolean remove(VectorElement element) {
        return elements.remove(element);
    }

    public synchronized void clear() {
        elements.clear();
    }

    public synchronized VectorElementVector getAll() {
        VectorElementVector all = new VectorElementVector();
        for (VectorElement element : elements) {
            all.add(element);
        }
        return all;
    }

    public synchronized void setGeometrySimplifier(DouglasPeuckerGeometrySimplifier geometrySimplifier) {
        this.geometrySimplifier = geometrySimplifier;
    }

    /**
     * Empty here, unlike the SDK, where it makes layers on this source redraw its elements.
     */
    public void notifyElementsChanged() {
    }
}
