// Stand-in for the CARTO Mobile SDK (not served by any registry): a vector of map position vectors (polygon holes).
package com.carto.core;

import java.util.ArrayList;
import java.util.List;

public class MapPosVectorVector {
    private final List<MapPosVector> items = new ArrayList<>();

    public void add(MapPosVector ring) {
        items.add(ring);
    }

    public MapPosVector get(int i) {
        return items.get(i);
    }

    public int size() {
        return items.size();
    }
}
