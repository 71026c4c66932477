/*
 * A checked exception carrying an optional message through Exception's own constructors.
 */
package com.calvitia.positioning.core.exceptions;

public final class PositioningException extends Exception {
    public PositioningException() {
        super();
    }

    public PositioningException(String s) {
        super(s);
    }
}
