/*
 * Typesafe enum for a segment's scope, with three constants numbered 0, 1 and 2 in declaration
 * order. swigToEnum turns a native integer back into the constant, and swigValue() gives the
 * integer for native calls.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public final class RouteSegmentType {
    public static final RouteSegmentType ROUTE_OUTSIDE_PROPERTY = new RouteSegmentType("ROUTE_OUTSIDE_PROPERTY");
    public static final RouteSegmentType ROUTE_WITHIN_PROPERTY = new RouteSegmentType("ROUTE_WITHIN_PROPERTY");
    public static final RouteSegmentType ROUTE_WITHIN_BUILDING = new RouteSegmentType("ROUTE_WITHIN_BUILDING");
    private static RouteSegmentType[] swigValues = new RouteSegmentType[]{ROUTE_OUTSIDE_PROPERTY, ROUTE_WITHIN_PROPERTY, ROUTE_WITHIN_BUILDING};
    /**
     * Runs after the constants are built; all three already used the counter from its default of
     * 0.
     */
    private static int swigNext = 0;
    private final String swigName;
    private final int swigValue;

    public final int swigValue() {
        return this.swigValue;
    }

    public String toString() {
        return this.swigName;
    }

    public static RouteSegmentType swigToEnum(int swigValue) {
        // For 0 through 2 the fast path always hits, because each value equals its array index.
        // Any other value falls to the scan, finds nothing and throws.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
            return swigValues[swigValue];
        } else {
            for (int i = 0; i < swigValues.length; ++i) {
                if (swigValues[i].swigValue == swigValue) {
                    return swigValues[i];
                }
            }

            throw new IllegalArgumentException("No enum " + RouteSegmentType.class + " with value " + swigValue);
        }
    }

    private RouteSegmentType(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    /**
     * Explicit-value constructor: the next automatic constant continues from this value plus one.
     */
    private RouteSegmentType(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue + 1;
    }

    /**
     * Alias constructor: copies another constant's value.
     */
    private RouteSegmentType(String swigName, RouteSegmentType swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue + 1;
    }
}
