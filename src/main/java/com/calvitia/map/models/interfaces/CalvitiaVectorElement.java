package com.calvitia.map.models.interfaces;

import com.carto.vectorelements.VectorElement;

/**
 * A project map item drawn by one Carto vector element.
 */
public interface CalvitiaVectorElement {
    VectorElement getVectorElement();

    void setVisible(boolean visible);

    boolean isVisible();
}
