// Stand-in for the CARTO Mobile SDK (not served by any registry): a 3D polygon element with its style.
package com.carto.vectorelements;

import com.carto.styles.Polygon3DStyle;

public class Polygon3D extends VectorElement {
    private volatile Polygon3DStyle style;

    public void setStyle(Polygon3DStyle style) {
        this.style = style;
    }
}
