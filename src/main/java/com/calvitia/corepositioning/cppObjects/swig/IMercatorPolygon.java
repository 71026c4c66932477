/*
 * Polygon contract: a native interface pointer, boundary vertices and a centroid, as supplied by
 * CppMapPolygon.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public interface IMercatorPolygon {
  public long IMercatorPolygon_GetInterfaceCPtr();
  public MercatorVector getBoundary();
  public Mercator getCentroid();
}
