package com.calvitia.ui.models.beans.map;

/**
 * Describes a list edit: its kind, starting position and number of items affected.
 */
public final class ListChange {

    public final FeatureFlags getType() {
        return this.type;
    }

    private FeatureFlags type;

    public final int getPosition() {
        return this.position;
    }

    private int position;

    public final int getCount() {
        return this.count;
    }

    private int count;

    public ListChange(FeatureFlags type, int position, int count) {
        this.type = type;
        this.position = position;
        this.count = count;
    }

    /**
     * Kinds of list edit; SWIPED is kept separate from REMOVE.
     */
    public static enum FeatureFlags {
        ADD,
        CHANGED,
        REMOVE,
        MOVE,
        SWIPED;
    }
}
