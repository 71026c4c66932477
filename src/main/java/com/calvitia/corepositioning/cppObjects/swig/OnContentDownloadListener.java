/*
 * Wraps a native content-download listener and forwards download results to it: a success flag,
 * content type, map data type, id and payload. The class has no public constructor and no
 * connection back to Java. Instances therefore come only from a native address through the
 * protected constructor, and calls go only from Java to native code.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class OnContentDownloadListener
{
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected OnContentDownloadListener(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(OnContentDownloadListener obj)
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
    if (swigCPtr != 0) if (swigCMemOwn)
    {
      swigCMemOwn = false;
      CalvitiaCpp_WrapperJNI.delete_OnContentDownloadListener(swigCPtr);
    }
    swigCPtr = 0;
  }

  public void onContentDownload(boolean isSuccess, ContentType contentType, Common.MapDataType dataType, int id, ByteArray byteArray)
  {
    // A null contentType or dataType throws NullPointerException on swigValue() before native code
    // runs. A null byteArray is sent as address 0.
    CalvitiaCpp_WrapperJNI.OnContentDownloadListener_onContentDownload(swigCPtr, this, isSuccess, contentType.swigValue(), dataType.swigValue(), id, ByteArray.getCPtr(byteArray), byteArray);
  }

}
