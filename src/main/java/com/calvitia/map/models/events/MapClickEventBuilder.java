/*
 * Fills in a MapClickEvent step by step through chained setters that each return the builder. One
 * event is created with the builder, and build returns that same instance. Setters called after
 * build therefore change the event already handed out, and repeated build calls return one shared
 * object.
 */
package com.calvitia.map.models.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.IMercatorZone;
import com.calvitia.positioning.coreObjects.Entity;

import java.util.HashMap;

public class MapClickEventBuilder {

    private MapClickEvent event = new MapClickEvent();

    public MapClickEventBuilder() {
        //default constructor
    }


    public MapClickEventBuilder setClickType(ClickType clickType) {
        this.event.setClickType(clickType);
        return this;
    }


    public MapClickEventBuilder setClickLocation(IMercatorZone clickLocation) {
        this.event.setClickLocation(clickLocation);
        return this;
    }


    public MapClickEventBuilder setClickEntity(@Nullable Entity clickEntity) {
        this.event.setClickEntity(clickEntity);
        return this;
    }


    public MapClickEventBuilder setCustomMetaData(@NonNull HashMap<String, String> customMetaData) {
        this.event.setCustomMetaData(customMetaData);
        return this;
    }

    public MapClickEvent build() {
        return this.event;
    }
}
