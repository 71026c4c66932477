package com.calvitia.positioning.core.models.userMapReporting;

/**
 * An existing entity name that the server offers for user map reports.
 */
public class EntityDescription {
    private int id;
    private String name;

    public EntityDescription(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
