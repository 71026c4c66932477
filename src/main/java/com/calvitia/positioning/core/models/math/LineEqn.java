/*
 * Models the line y = m*x + b: getY evaluates it at x, getX solves it back for x, and the setters
 * can change slope and intercept at any time.
 */
package com.calvitia.positioning.core.models.math;

public class LineEqn {
    private double m, b;

    public LineEqn(double m, double b) {
        this.m = m;
        this.b = b;
    }

    public double getY(double x) {
        return m * x + b;
    }

    /**
     * The division is floating point, so a slope of zero gives infinity or NaN rather than an
     * exception.
     */
    public double getX(double y) {
        return (y - b) / m;
    }

    public double getM() {
        return m;
    }

    public void setM(double m) {
        this.m = m;
    }

    public double getB() {
        return b;
    }

    public void setB(double b) {
        this.b = b;
    }
}
