// Stand-in for the CARTO Mobile SDK (not served by any registry): receives clicks on vector elements.
package com.carto.layers;

import com.carto.ui.VectorElementClickInfo;

public class VectorElementEventListener {
    public boolean onVectorElementClicked(VectorElementClickInfo clickInfo) {
        return false;
    }
}
