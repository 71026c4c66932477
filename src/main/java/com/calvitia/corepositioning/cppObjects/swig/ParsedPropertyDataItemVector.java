/*
 * Read-only List view of a native vector of ParsedPropertyDataItem, where only size and get reach
 * native code. It has no finalize, so when the wrapper is collected nothing native is freed.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of ParsedPropertyDataItem. Size and contents exist only on the
 * native side.
 */
public class ParsedPropertyDataItemVector extends AbstractList<ParsedPropertyDataItem> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ParsedPropertyDataItemVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ParsedPropertyDataItemVector obj) {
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

  public ParsedPropertyDataItem get(int index) {
    // A new non-owning ParsedPropertyDataItem wraps each element, so two calls for one index
    // return different Java objects.
    return new ParsedPropertyDataItem(CalvitiaCpp_WrapperJNI.ParsedPropertyDataItemVector_doGet(swigCPtr, this, index), false);
  }

  public int size() {
    // Read from native code on every call.
    return CalvitiaCpp_WrapperJNI.ParsedPropertyDataItemVector_doSize(swigCPtr, this);
  }

}
