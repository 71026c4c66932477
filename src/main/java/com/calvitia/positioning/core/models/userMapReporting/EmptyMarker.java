/*
 * A final class with no fields or methods, so it cannot be subclassed.
 */
package com.calvitia.positioning.core.models.userMapReporting;

public final class EmptyMarker {
}
