/*
 * Walks an ObjectDataMap with a cursor kept in native memory. hasNext, next, getKey, getValue and
 * reset all act on that same native cursor, so each read depends on where earlier next and reset
 * calls left it. Objects come only from the protected constructor, as ObjectDataMap.getIterator
 * does.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class ObjectDataMapIterator
{
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ObjectDataMapIterator(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ObjectDataMapIterator obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize()
  {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete()
  {
    // Frees the native iterator only when owned, then zeroes the pointer so repeated calls do
    // nothing.
    if (swigCPtr != 0) if (swigCMemOwn)
    {
      swigCMemOwn = false;
      CalvitiaCpp_WrapperJNI.delete_ObjectDataMapIterator(swigCPtr);
    }
    swigCPtr = 0;
  }

  public boolean hasNext()
  {
    return CalvitiaCpp_WrapperJNI.ObjectDataMapIterator_hasNext(swigCPtr, this);
  }

  public void next()
  {
    CalvitiaCpp_WrapperJNI.ObjectDataMapIterator_next(swigCPtr, this);
  }

  public int getKey()
  {
    return CalvitiaCpp_WrapperJNI.ObjectDataMapIterator_getKey(swigCPtr, this);
  }

  public ByteArray getValue()
  {
    long cPtr = CalvitiaCpp_WrapperJNI.ObjectDataMapIterator_getValue(swigCPtr, this);
    // A native result of 0 gives null. Otherwise the new ByteArray owns the returned native
    // object.
    return (cPtr == 0) ? null : new ByteArray(cPtr, true);
  }

  public void reset()
  {
    CalvitiaCpp_WrapperJNI.ObjectDataMapIterator_reset(swigCPtr, this);
  }

}
