/*
 * Holds an int index paired with a double weight, both set only by the constructor.
 */
package com.calvitia.positioning.core.models.math;

public class IndexedWeight
{
    private int index;
    private double weight;

    public IndexedWeight(int index, double weight) {
        this.index = index;
        this.weight = weight;
    }
}
