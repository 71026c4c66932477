/*
 * Read-only List view of a native vector of ParsedBuildingDataItem, where size and get call into
 * native code. Because neither add nor set is overridden, AbstractList makes both throw
 * UnsupportedOperationException.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of ParsedBuildingDataItem. Size and contents exist only on the
 * native side.
 */
public class ParsedBuildingDataItemVector extends AbstractList<ParsedBuildingDataItem> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ParsedBuildingDataItemVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ParsedBuildingDataItemVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public ParsedBuildingDataItem get(int index) {
    // Each get wraps the native element in a new non-owning ParsedBuildingDataItem, so dropping
    // that wrapper never frees the element.
    return new ParsedBuildingDataItem(CalvitiaCpp_WrapperJNI.ParsedBuildingDataItemVector_doGet(swigCPtr, this, index), false);
  }

  /**
   * The size is read from native code on every call and is never cached.
   */
  public int size() {
    return CalvitiaCpp_WrapperJNI.ParsedBuildingDataItemVector_doSize(swigCPtr, this);
  }

}
