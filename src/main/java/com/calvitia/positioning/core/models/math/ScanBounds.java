/*
 * Records a minimum and a maximum value together with their index positions. The four fields can
 * only be written here, through final setters, and are never read.
 */
package com.calvitia.positioning.core.models.math;

public class ScanBounds
{
	private double minValue;
	private double maxValue;

	private int minIndex;
	private int maxIndex;

	public final void setMinValue(double minValue) {
		this.minValue = minValue;
	}

	public final void setMaxValue(double maxValue) {
		this.maxValue = maxValue;
	}

	public final void setMaxIndex(int maxIndex) {
		this.maxIndex = maxIndex;
	}

	public final void setMinIndex(int minIndex) {
		this.minIndex = minIndex;
	}
}
