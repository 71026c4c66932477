/*
 * Row holder for an itinerary destination; it passes its data binding unchanged to the shared base
 * ViewHolder.
 */
package com.calvitia.ui.map.viewholders;

import com.calvitia.ui.base.ViewHolder;
import com.calvitia.ui.databinding.MapItineraryDestinationItemBinding;

public class ItineraryViewHolder extends ViewHolder {

    public ItineraryViewHolder(MapItineraryDestinationItemBinding itemBinding) {
        super(itemBinding);
    }
}
