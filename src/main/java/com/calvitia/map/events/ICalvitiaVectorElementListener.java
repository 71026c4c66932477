package com.calvitia.map.events;

import com.carto.ui.VectorElementClickInfo;

/**
 * Receives clicks on vector elements, as {@link VectorElementClickRelay} forwards them. Returning
 * true consumes the click.
 */
public interface ICalvitiaVectorElementListener {
    boolean onVectorElementClicked(VectorElementClickInfo vectorElementClickInfo);
}
