/*
 * Holds a single name string exposed through a read-only getter.
 */
package com.calvitia.ui.models.beans.identity;

public final class NameHolder {
    private String name;

    public final String getName() {
        return name;
    }
}
