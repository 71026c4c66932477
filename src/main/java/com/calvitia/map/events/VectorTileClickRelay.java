/*
 * Passes each vector tile click to the listener currently set and returns its result, or false
 * when none is set.
 */
package com.calvitia.map.events;

import com.carto.ui.VectorTileClickInfo;

public final class VectorTileClickRelay implements ICalvitiaVectorTileClicked {
    private ICalvitiaVectorTileClicked listener = null;

    public final void setListener(ICalvitiaVectorTileClicked listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onVectorTileClicked(VectorTileClickInfo vectorTileClickInfo) {
        // A single read keeps the null check and the call on the same listener.
        ICalvitiaVectorTileClicked localListener = listener;
        if (localListener != null) {
            return localListener.onVectorTileClicked(vectorTileClickInfo);
        }

        return false;
    }
}
