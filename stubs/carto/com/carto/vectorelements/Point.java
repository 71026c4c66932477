// Stand-in for the CARTO Mobile SDK (not served by any registry): a point element.
package com.carto.vectorelements;

public class Point extends VectorElement {
}
