package com.calvitia.template_mall.data.models.global_search;

import com.calvitia.positioning.core.network.property_metadata.response.Cms.Entity;
import com.calvitia.template_mall.ui.category.adapter.Poi;

import java.util.List;

/**
 * A store found in search: the entities of all malls that share its name (a {@link Poi}).
 */
public class POI extends Poi {

    public POI(String name, List<Entity> entities) {
        super(name, entities);
    }

    public String getName() {
        return entityNameId;
    }
}
