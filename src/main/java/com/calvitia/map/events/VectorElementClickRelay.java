/*
 * Forwards the map SDK's vector element click callback to the listener currently set and returns
 * its result, or false when none is set.
 */
package com.calvitia.map.events;

import com.carto.layers.VectorElementEventListener;
import com.carto.ui.VectorElementClickInfo;

public final class VectorElementClickRelay extends VectorElementEventListener {
    private ICalvitiaVectorElementListener listener;

    public final void setListener(ICalvitiaVectorElementListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onVectorElementClicked(VectorElementClickInfo vectorElementClickInfo) {
        // Reads the field once, so a concurrent setListener(null) cannot clear it between the
        // check and the call.
        ICalvitiaVectorElementListener localListener = listener;
        if (localListener != null) {
            return localListener.onVectorElementClicked(vectorElementClickInfo);
        }

        return false;
    }
}
