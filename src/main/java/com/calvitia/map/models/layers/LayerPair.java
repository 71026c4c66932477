/*
 * Pairs two vector element layers with a flag marking the pair as primary; the fields are set once
 * in the constructor and have no setters.
 */
package com.calvitia.map.models.layers;

import androidx.annotation.NonNull;

public final class LayerPair {
    private boolean primary;
    private VectorElementMapLayer firstLayer;
    private VectorElementMapLayer secondLayer;

    public LayerPair(@NonNull VectorElementMapLayer first, @NonNull VectorElementMapLayer second, boolean isPrimary) {
        firstLayer = first;
        secondLayer = second;
        primary = isPrimary;
    }

    @NonNull
    public final VectorElementMapLayer getFirstLayer() {
        return firstLayer;
    }

    @NonNull
    public final VectorElementMapLayer getSecondLayer() {
        return secondLayer;
    }

    public final boolean isPrimary() {
        return primary;
    }
}
