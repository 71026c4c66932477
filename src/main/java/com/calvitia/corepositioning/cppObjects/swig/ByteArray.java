/*
 * Wraps a native byte buffer that can be built empty, copied from another ByteArray, filled from a
 * Java byte array or converted from a CharVector or UnsignedCharVector. Its length and a
 * CharVector taken from it are read back through JNI.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class ByteArray {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ByteArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ByteArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_ByteArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ByteArray() {
    this(CalvitiaCpp_WrapperJNI.new_ByteArray__SWIG_0(), true);
  }

  public ByteArray(ByteArray array) {
    this(CalvitiaCpp_WrapperJNI.new_ByteArray__SWIG_1(ByteArray.getCPtr(array), array), true);
  }

  public ByteArray(byte[] array) {
    // The Java array itself goes to the native call, rather than a wrapper address as the other
    // constructors pass.
    this(CalvitiaCpp_WrapperJNI.new_ByteArray__SWIG_2(array), true);
  }

  public ByteArray(CharVector rhs) {
    this(CalvitiaCpp_WrapperJNI.new_ByteArray__SWIG_3(CharVector.getCPtr(rhs), rhs), true);
  }

  public ByteArray(UnsignedCharVector rhs) {
    this(CalvitiaCpp_WrapperJNI.new_ByteArray__SWIG_4(UnsignedCharVector.getCPtr(rhs), rhs), true);
  }

  public int getLength() {
    return CalvitiaCpp_WrapperJNI.ByteArray_getLength(swigCPtr, this);
  }

  public CharVector getCharArray() {
    // The returned CharVector is marked as owner, so its delete or finalize releases it.
    return new CharVector(CalvitiaCpp_WrapperJNI.ByteArray_getCharArray(swigCPtr, this), true);
  }

}
