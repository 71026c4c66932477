// Stand-in for the CARTO Mobile SDK (not served by any registry): the map view's ordered layer list, bottom first.
package com.carto.components;

import com.carto.layers.Layer;

import java.util.ArrayList;
import java.util.List;

public class Layers {
    private final List<Layer> layers = new ArrayList<>();

    public synchronized int count() {
        return layers.size();
    }

    public synchronized Layer get(int index) {
        return layers.get(index);
    }

    public synchronized void add(Layer layer) {
        layers.add(layer);
    }

    public synchronized void insert(int index, Layer layer) {
        layers.add(index, layer);
    }

    public synchronized boolean remove(Layer layer) {
        return layers.remove(layer);
    }
}
