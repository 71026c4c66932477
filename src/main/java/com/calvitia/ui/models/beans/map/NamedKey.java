/*
 * Pairs a display name with a numeric long id; both are set once in the constructor and only read
 * afterwards.
 */
package com.calvitia.ui.models.beans.map;

public final class NamedKey {

    public NamedKey(final String name, final long id) {
        this.name = name;
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    private String name;

    public final long getId() {
        return this.id;
    }

    private long id;
}
