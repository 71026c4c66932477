/*
 * Fixed-size series of float values with a per-slot flag recording whether each was set, plus a
 * text label. Slots start at 0.0 and unset.
 */
package com.calvitia.ui.models.internal;

public class ValueSeries {
    private Float[] values;
    private Boolean[] flags;
    private String label;

    public ValueSeries(int size) {
        values = new Float[size];
        flags = new Boolean[size];
        for (int i = 0; i < size; i++) {
            values[i] = 0.0f;
            flags[i] = false;
        }
        label = "";
    }

    public final void setValue(int idx, float value) {
        // Indexes past the end are ignored rather than stored, e.g. size 3 with idx 3 does
        // nothing.
        if (idx >= values.length) {
            return;
        }
        values[idx] = value;
        flags[idx] = true;
    }

    public final int getSize() {
        return values.length;
    }

    public final float getValue(int idx) {
        return values[idx];
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    /**
     * Flags every slot as set without touching the values, and also clears the label.
     */
    public final void markAll() {
        for (int i = 0; i < flags.length; i++) {
            flags[i] = true;
        }
        this.label = "";
    }

    public final Boolean isSet(int idx) {
        return flags[idx];
    }

    public final String getLabel() {
        return this.label;
    }
}
