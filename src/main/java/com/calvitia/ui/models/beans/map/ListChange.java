/*
 * Describes one change to a list: its kind, the starting position and the number of items
 * involved, all fixed at construction and only read through getters afterwards.
 */
package com.calvitia.ui.models.beans.map;

public final class ListChange {

    public final ChangeType getType() {
        return this.type;
    }

    private ChangeType type;

    public final int getPosition() {
        return this.position;
    }

    private int position;

    public final int getCount() {
        return this.count;
    }

    private int count;

    public ListChange(ChangeType type, int position, int count) {
        this.type = type;
        this.position = position;
        this.count = count;
    }

    /**
     * Kinds of change that a list change can report.
     */
    public static enum ChangeType {
        ADD,
        CHANGED,
        REMOVE,
        MOVE,
        SWIPED;
    }
}
