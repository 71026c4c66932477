// Stand-in for the CARTO Mobile SDK (not served by any registry): a vector of map positions.
package com.carto.core;

import java.util.ArrayList;
import java.util.List;

public class MapPosVector {
    private final List<MapPos> items = new ArrayList<>();

    public void add(MapPos pos) {
        items.add(pos);
    }

    public MapPos get(int i) {
        return items.get(i);
    }

    public int size() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
