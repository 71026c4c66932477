/*
 * Returns fixed values: layer index 0, and null for both the line width and the line colour.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.Colour;

public class LineStyle {

	public int getLayerIdx() {
		return 0;
	}
	
	public Float getLineWidth() { 
		return null;
	}
	
	public Colour getLineColour() {
		return null;
	}
	

	
}
