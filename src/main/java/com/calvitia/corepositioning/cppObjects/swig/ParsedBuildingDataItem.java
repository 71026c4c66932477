/*
 * Wraps a native building data record and reads its building id, data type, data version and
 * compressed data from native memory through swigCPtr. The public constructor creates a new native
 * record owned by this wrapper. Whether that record is freed depends on swigCMemOwn, which
 * swigSetCMemOwn can change without a native call.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class ParsedBuildingDataItem
{
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ParsedBuildingDataItem(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ParsedBuildingDataItem obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Changes only the Java-side flag. After it is set to false, delete and finalize leave the
   * native record alive.
   */
  protected void swigSetCMemOwn(boolean own)
  {
    swigCMemOwn = own;
  }

  protected void finalize()
  {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete()
  {
    // Frees the native record only when owned. The pointer is zeroed either way, so delete is
    // idempotent.
    if (swigCPtr != 0) if (swigCMemOwn)
    {
      swigCMemOwn = false;
      CalvitiaCpp_WrapperJNI.delete_ParsedBuildingDataItem(swigCPtr);
    }
    swigCPtr = 0;
  }

  public ParsedBuildingDataItem()
  {
    this(CalvitiaCpp_WrapperJNI.new_ParsedBuildingDataItem(), true);
  }

  public int getBuildingId()
  {
    return CalvitiaCpp_WrapperJNI.ParsedBuildingDataItem_getBuildingId(swigCPtr, this);
  }

  /**
   * Returned as a raw int, unlike Node, which maps its data type through an enum.
   */
  public int getDataType()
  {
    return CalvitiaCpp_WrapperJNI.ParsedBuildingDataItem_getDataType(swigCPtr, this);
  }

  public int getDataVersion()
  {
    return CalvitiaCpp_WrapperJNI.ParsedBuildingDataItem_getDataVersion(swigCPtr, this);
  }

  public ByteArray getCompressedData()
  {
    // Ownership is true, so the returned ByteArray frees its native object on delete or finalize,
    // separately from this item's own lifetime.
    return new ByteArray(CalvitiaCpp_WrapperJNI.ParsedBuildingDataItem_getCompressedData(swigCPtr, this), true);
  }

}
