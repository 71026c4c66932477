// Stand-in for the CARTO Mobile SDK (not served by any registry): builds 3D polygon styles.
package com.carto.styles;

import com.carto.graphics.Color;

public class Polygon3DStyleBuilder {
    private Color color;

    public void setColor(Color color) {
        this.color = color;
    }

    public Polygon3DStyle buildStyle() {
        return new Polygon3DStyle(color);
    }
}
