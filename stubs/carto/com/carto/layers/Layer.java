// Stand-in for the CARTO Mobile SDK (not served by any registry): base of the map layers; handleClick() is this stand-in's click hand-over.
package com.carto.layers;

import com.carto.core.MapPos;
import com.carto.core.MapRange;
import com.carto.ui.ClickType;

public abstract class Layer {
    private volatile boolean visible = true;
    private volatile float opacity = 1;
    private volatile MapRange visibleZoomRange = new MapRange(0, Float.POSITIVE_INFINITY);
    private volatile int updatePriority;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public MapRange getVisibleZoomRange() {
        return visibleZoomRange;
    }

    public void setVisibleZoomRange(MapRange visibleZoomRange) {
        this.visibleZoomRange = visibleZoomRange;
    }

    public void setUpdatePriority(int updatePriority) {
        this.updatePriority = updatePriority;
    }

    // Releases nothing: the layer holds no native memory here.
    public void delete() {
    }

    // Offers a click at pos to this layer's listener; true when the listener consumed it.
    public boolean handleClick(ClickType type, MapPos pos, double tolerance) {
        return false;
    }
}
