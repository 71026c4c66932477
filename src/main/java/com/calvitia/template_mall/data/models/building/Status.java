/*
 * Immutable open flag; only classes in this package can construct it.
 */
package com.calvitia.template_mall.data.models.building;

public class Status {

    private boolean open;

    Status(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }
}
