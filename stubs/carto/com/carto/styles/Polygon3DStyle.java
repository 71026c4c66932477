// Stand-in for the CARTO Mobile SDK (not served by any registry): a 3D polygon style.
package com.carto.styles;

import com.carto.graphics.Color;

public class Polygon3DStyle {
    private final Color color;

    Polygon3DStyle(Color color) {
        this.color = color;
    }
}
