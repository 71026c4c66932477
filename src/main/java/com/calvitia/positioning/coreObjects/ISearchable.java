/*
 * Contract for items that search can match: a display name, a settable matched word, category id,
 * name and tags, map locations, and property and building IDs.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.MercatorZoneVector;

import java.util.Set;

public interface ISearchable {
  String getName();
  void setMatchWord(String word);
  String getMatchWord();
  String getCategoryUid();
  String getCategoryName();
  Set<String> getCategoryTags();
  Set<String> getCategoryTagUIDs();
  MercatorZoneVector getLocations();
  int getPropertyId();
  int getBuildingId();
}
