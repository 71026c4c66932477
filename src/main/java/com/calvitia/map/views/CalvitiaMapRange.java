/*
 * Mutable min/max float pair, used as the allowed zoom range of the map.
 */
package com.calvitia.map.views;

public class CalvitiaMapRange {
    /**
     * The 0 and 24 initial values are always replaced, because the only constructor sets both
     * fields.
     */
    private float min = 0;
    private float max = 24;

    public CalvitiaMapRange(float min,float max){
        this.min=min;
        this.max=max;
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }
}
