// Stand-in for the CARTO Mobile SDK (not served by any registry): base of the vector elements: an id, metadata and a visible flag.
package com.carto.vectorelements;

import com.carto.core.StringVariantMap;
import com.carto.geometry.Geometry;

import java.util.concurrent.atomic.AtomicLong;

public abstract class VectorElement {
    private static final AtomicLong nextId = new AtomicLong();
    private final long id = nextId.incrementAndGet();
    private final StringVariantMap metaData = new StringVariantMap();
    private volatile boolean visible = true;

    public long getId() {
        return id;
    }

    public StringVariantMap getMetaData() {
        return metaData;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    // Null for an element that has no geometry here.
    public Geometry getGeometry() {
        return null;
    }

    // Releases nothing: the element holds no native memory here.
    public void delete() {
    }
}
