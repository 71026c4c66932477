/*
 * Wraps a native map from int keys to ByteArray values. Lookups, inserts, removal, clearing and
 * size all run natively through swigCPtr. getIterator returns an ObjectDataMapIterator for walking
 * the entries. Wrappers created by the public constructors own their native map and free it in
 * delete or finalize.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class ObjectDataMap
{
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ObjectDataMap(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ObjectDataMap obj)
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
    // Frees the native map only when owned. The pointer is zeroed in both cases, so a later
    // finalize does nothing.
    if (swigCPtr != 0) if (swigCMemOwn)
    {
      swigCMemOwn = false;
      CalvitiaCpp_WrapperJNI.delete_ObjectDataMap(swigCPtr);
    }
    swigCPtr = 0;
  }

  public ObjectDataMap()
  {
    this(CalvitiaCpp_WrapperJNI.new_ObjectDataMap__SWIG_0(), true);
  }

  public ObjectDataMap(ObjectDataMap other)
  {
    // A native copy of other is created and owned by this wrapper. A null other reaches native
    // code as address 0.
    this(CalvitiaCpp_WrapperJNI.new_ObjectDataMap__SWIG_1(ObjectDataMap.getCPtr(other), other), true);
  }

  public boolean containsKey(int key)
  {
    return CalvitiaCpp_WrapperJNI.ObjectDataMap_containsKey(swigCPtr, this, key);
  }

  public boolean empty()
  {
    return CalvitiaCpp_WrapperJNI.ObjectDataMap_empty(swigCPtr, this);
  }

  public ByteArray get(int key)
  {
    long cPtr = CalvitiaCpp_WrapperJNI.ObjectDataMap_get(swigCPtr, this, key);
    // A native result of 0 means the key has no value, and the method returns null. Otherwise the
    // new ByteArray takes ownership of the returned native object and frees it on delete or
    // finalize.
    return (cPtr == 0) ? null : new ByteArray(cPtr, true);
  }

  public void set(int key, ByteArray value)
  {
    // value goes as its native address, so a null value arrives natively as 0.
    CalvitiaCpp_WrapperJNI.ObjectDataMap_set(swigCPtr, this, key, ByteArray.getCPtr(value), value);
  }

  public void clear()
  {
    CalvitiaCpp_WrapperJNI.ObjectDataMap_clear(swigCPtr, this);
  }

  public boolean remove(int key)
  {
    return CalvitiaCpp_WrapperJNI.ObjectDataMap_remove(swigCPtr, this, key);
  }

  public long size()
  {
    return CalvitiaCpp_WrapperJNI.ObjectDataMap_size(swigCPtr, this);
  }

  public ObjectDataMapIterator getIterator()
  {
    // The iterator wrapper owns its native iterator and frees it on delete or finalize.
    return new ObjectDataMapIterator(CalvitiaCpp_WrapperJNI.ObjectDataMap_getIterator(swigCPtr, this), true);
  }

}
