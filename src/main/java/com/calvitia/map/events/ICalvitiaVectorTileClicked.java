package com.calvitia.map.events;

import com.carto.ui.VectorTileClickInfo;

/**
 * Receives clicks on vector tile features. Returning true consumes the click.
 */
public interface ICalvitiaVectorTileClicked {
    boolean onVectorTileClicked(VectorTileClickInfo vectorTileClickInfo);
}
